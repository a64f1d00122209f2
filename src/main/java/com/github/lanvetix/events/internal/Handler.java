package com.github.lanvetix.events.internal;

/**
 * Implementations receive every event as Object; exceptions thrown by onEvent are meant to be
 * delivered to onErrors.
 */
public interface Handler {
    /**
     * 当接收到事件时的回调方法。调度机制（Scheduler）将会调用这个方法回调事件
     * @param event 事件数据
     */
    void onEvent(Object event) throws Exception;

    /**
     * 当执行回调方法（onEvent）时发生的异常错误，会在 onErrors() 方法中得到反馈
     */
    void onErrors(Exception cause);
}
