package com.github.lanvetix.events;

/**
 * Event bus contract: register hosts with Subscribe methods, then post events to them.
 */
public interface HALOEvents {

    /**
     * 设置错误监听器
     * @param listener 错误监听器
     */
    public void setErrorListener(ErrorListener listener);

    /**
     * 注册事件消息对象
     * @param host 事件消息对象，e.g：Activity | Service | Fragment
     */
    public void register(Object host);

    /**
     * 提交事件对象
     * @param event 自定义的事件对象
     */
    public void post(Object event);

    /**
     * 销毁一切
     */
    public void destroy();
}
