/*
 * Moves each subscriber delivery onto a worker pool: the base class loop submits one task per
 * registered subscriber, and each task runs the base class's match, dead-host and invoke steps off
 * the posting thread.
 */
package com.github.lanvetix.events;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class MultiThreadsEvents extends AbstractEvents {

    private final ExecutorService mWorkerThreads;

    MultiThreadsEvents(ExecutorService service){
        mWorkerThreads = service;
    }

    MultiThreadsEvents(int threads) {
        this(Executors.newFixedThreadPool(threads));
    }

    MultiThreadsEvents() {
        // Default pool size is four threads per available processor, e.g. 8 processors give 32
        // threads.
        this(Runtime.getRuntime().availableProcessors() * 4);
    }

    @Override
    protected void dispatchToSubscriber(final Object event, final SubscribeMeta meta) {
        mWorkerThreads.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                /*
                 * 调用父类进行实际的订阅者分发：
                 */
                MultiThreadsEvents.super.dispatchToSubscriber(event, meta);
                return null;
            }
        });
    }

    @Override
    public void destroy() {
        // Queued deliveries still run, but later submissions are rejected by the executor.
        mWorkerThreads.shutdown();
    }
}
