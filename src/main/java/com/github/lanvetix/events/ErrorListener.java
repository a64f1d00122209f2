package com.github.lanvetix.events;

/**
 * Receives dispatch failures; may be called from worker threads when the multi-thread bus is used.
 */
public interface ErrorListener {

    /**
     * 错误回调
     * @param type 错误类型
     *             {@link com.github.lanvetix.events.EventException#TYPE_DEAD_HOST}, 对象已死亡
     *             {@link com.github.lanvetix.events.EventException#TYPE_BAD_ACCESS}, 访问或调用目标方法失败
     *             {@link com.github.lanvetix.events.EventException#TYPE_USER_ERROR}, 用户代码错误
     * @param error 错误
     */
    public void onErrors(int type, Exception error);

}
