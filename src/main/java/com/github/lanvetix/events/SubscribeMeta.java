/*
 * Pairs one subscriber method with a weakly held host, so the bus can check an event's type,
 * detect a collected host, and call the method reflectively, turning failures into typed
 * EventExceptions.
 */
package com.github.lanvetix.events;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/***
 * 已订阅的事件对象
 */
final class SubscribeMeta {

    /** 监听事件对象 */
    private final WeakReference<Object> host;
    /** 监听事件方法 */
    private final Method method;
    /** 监听的事件类型 */
    private final Class<?> eventType;

    public SubscribeMeta(Object host, Method method) {
        this.host = new WeakReference<>(host);
        this.method = method;
        // Methods with zero or several parameters are rejected here, and the single parameter type
        // becomes the exact event class to match.
        final Class<?>[] types = method.getParameterTypes();
        if (types.length != 1) {
            throw new IllegalArgumentException("ONLY accept UNIQUE event parameter at: " + method);
        }
        eventType = types[0];
    }

    public boolean isDeadHost(){
        return (null == host.get());
    }

    public void invoke(Object event) throws EventException{
        final Object targetHost = host.get();
        // Precondition: the caller has already checked isDeadHost.
        assert (targetHost != null);
        try {
            // A subscriber's own exception arrives wrapped in InvocationTargetException and is
            // reported as TYPE_USER_ERROR.
            method.invoke(targetHost, event);
        } catch (IllegalAccessException access) {
            // 访问或调用目标方法失败
            throw new EventException(EventException.TYPE_BAD_ACCESS, access);
        } catch (Throwable user) {
            // user error
            throw new EventException(EventException.TYPE_USER_ERROR, user);
        }
    }

    public boolean isEventMatch(Object event){
        // Exact class comparison, so a subtype never matches: an ArrayList event does not reach a
        // method taking List.
        return eventType.equals(event.getClass());
    }
}
