package com.github.lanvetix.events;

/**
 * Where a handler's events are delivered: on the posting thread, or on the worker thread pool.
 */
public enum On {

	/**
	 * Runs a handler on the thread that called post.
	 */
	SAME_THREAD,
	MULTI_THREADS

}
