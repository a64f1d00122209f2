package com.github.lanvetix.events.supports;

/**
 * 过滤事件数据
 */
public interface Filter<T> {

    /**
     * 判断一个事件数据是否通过过滤
     * @param target 要过滤的事件数据
     * @return true：事件数据通过，false：事件数据被过滤掉
     */
    public boolean accept(T target);
}
