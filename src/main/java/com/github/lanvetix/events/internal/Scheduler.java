/*
 * Binds Schedule0 to Object events and a list of Handler implementations, and exposes that
 * contract publicly.
 */
package com.github.lanvetix.events.internal;

import java.util.List;

public interface Scheduler extends Schedule0<Object,List<? extends Handler>>{}
