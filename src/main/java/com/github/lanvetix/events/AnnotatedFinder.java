package com.github.lanvetix.events;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 查找事件消息对象中标记了 {@link Subscribe} 的方法，包括继承的公共方法
 */
final class AnnotatedFinder {

    private final Object mHost;

    AnnotatedFinder(Object host) {
        mHost = host;
    }

    /**
     * A marked method without exactly one parameter makes SubscribeMeta throw
     * IllegalArgumentException.
     */
    public List<SubscribeMeta> find() {
        final List<SubscribeMeta> metas = new ArrayList<>();
        // getMethods lists only public methods. Marked private or protected methods are never
        // registered, and their order is unspecified.
        for (Method method : mHost.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                // One rejected method aborts the whole scan, so none of this host's methods are
                // returned.
                metas.add(new SubscribeMeta(mHost, method));
            }
        }
        return metas;
    }
}
