package com.github.lanvetix.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基于注解的事件消息总线
 */
abstract class AbstractEvents implements HALOEvents {

    /**
     * Filled by register; a dead host's entry is removed when an event reaches it. Posting iterates
     * a snapshot, so other threads may register meanwhile.
     */
    protected final List<SubscribeMeta> mSubscribeTargets = new CopyOnWriteArrayList<>();
    protected ErrorListener mErrorListener;

    @Override
    public void setErrorListener(ErrorListener listener) {
        mErrorListener = listener;
    }

    @Override
    public void register(Object host) {
        mSubscribeTargets.addAll(new AnnotatedFinder(host).find());
    }

    @Override
    public void post(Object event) {
        dispatchEvents(event);
    }

    protected void dispatchEvents(final Object event) {
        for (SubscribeMeta meta : mSubscribeTargets){
            dispatchToSubscriber(event, meta);
        }
    }

    /**
     * A subscriber receives the event only when its parameter type equals the event's exact class;
     * subclasses do not match.
     */
    protected void dispatchToSubscriber(Object event, SubscribeMeta meta) {
        if (!meta.isEventMatch(event)) {
            return;
        }
        // Reported without EventException; with no listener set, a dead host is dropped silently.
        if (meta.isDeadHost()) {
            mSubscribeTargets.remove(meta);
            if (null != mErrorListener) {
                mErrorListener.onErrors(EventException.TYPE_DEAD_HOST, new NullPointerException("Host object is NULL"));
            }
            return;
        }
        try {
            meta.invoke(event);
        } catch (EventException error){
            if (null != mErrorListener) {
                mErrorListener.onErrors(error.type, error);
            } else {
                error.printStackTrace();
            }
        }
    }
}
