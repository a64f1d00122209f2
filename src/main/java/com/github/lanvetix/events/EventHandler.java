/*
 * Extends Handler, so implementers also handle onEvent and onErrors, adding one accessor that
 * returns an On value.
 */
package com.github.lanvetix.events;

import com.github.lanvetix.events.emitter.Handler;

public interface EventHandler extends Handler {

	On scheduleOn();
	
}
