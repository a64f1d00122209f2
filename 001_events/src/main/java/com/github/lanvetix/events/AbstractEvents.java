package com.github.lanvetix.events;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于注解的事件消息总线
 */
abstract class AbstractEvents implements HALOEvents {

    /**
     * Filled by register and only appended to; no path shown here ever removes an entry, so dead
     * hosts stay listed.
     */
    protected final List<SubscribeMeta> mSubscribeTargets = new ArrayList<>();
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
        // Reported without EventException; with no listener set, a dead host is skipped silently.
        if (meta.isDeadHost()) {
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
