package com.github.lanvetix.events.internal;

/**
 * Unlike Handler, failure is reported through the boolean return value rather than thrown
 * exceptions.
 */
public interface OnEventHandler {

    /**
     * 处理收到的事件
     * @param event 事件对象
     * @return 对事件消息的反馈结果。true：事件处理成功，false：事件处理失败
     */
    boolean handleEvent(Object event);
}
