/*
 * Fixes Filter's type parameter to Object, so one filter type accepts events of any class.
 */
package com.github.lanvetix.events.internal;

import com.github.lanvetix.events.supports.Filter;

public interface EventFilter extends Filter<Object>{}
