/*
 * Checked exception that wraps a failure's cause together with one of three integer error kinds,
 * which the dispatcher forwards to an ErrorListener.
 */
package com.github.lanvetix.events;

public class EventException extends Exception {

    /**
     * {@link EventException#type}
     */
    public static final int TYPE_DEAD_HOST = 0;

    /**
     * {@link EventException#type}
     */
    public static final int TYPE_BAD_ACCESS = 1;

    /**
     * {@link EventException#type}
     */
    public static final int TYPE_USER_ERROR = 2;

    /**
     * Read by the dispatcher and passed as the type argument of ErrorListener.onErrors.
     */
    final int type;

    public EventException(int type, Throwable error) {
        super(error);
        this.type = type;
    }
}
