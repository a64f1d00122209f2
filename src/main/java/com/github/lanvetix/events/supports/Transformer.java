package com.github.lanvetix.events.supports;

/**
 * 将事件数据转换为其它格式
 */
public interface Transformer<S, M> {

    /**
     * 转换一个事件数据为其它类型对象
     * @param target 要转换的事件数据
     * @return 事件数据数据转换后对应的对象实例。
     */
    public M transform(S target);
}
