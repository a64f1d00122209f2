package com.github.lanvetix.events;

import java.util.concurrent.ExecutorService;

/**
 * Builds either the owner-thread bus or a pool-backed bus.
 */
public class HALOEventsFactory {

    /**
     * 在创建对象的同一线程中同步消息回调
     * @return HALOEvents
     */
    public static HALOEvents newSameThreadEvents(){
        return new SameThreadEvents();
    }

    /**
     * 固定线程池大小为：CPU核心数 * 4。
     * 一般可以认为足以去处大部分并行情况。
     * 如果对多线程情况下相当有自信的情况下，
     * 可以使用{@link com.github.lanvetix.events.HALOEventsFactory#newMultiThreadsEvents(java.util.concurrent.ExecutorService)}或者
     * {@link com.github.lanvetix.events.HALOEventsFactory#newMultiThreadsEvents(int)}自定义线程池大小
     * @return HALOEvents
     */
    public static HALOEvents newMultiThreadsEvents(){
        // With 8 available processors this gives a fixed pool of 32 threads.
        return new MultiThreadsEvents();
    }

    /**
     * 自定义固定的线程池大小。参考{@link com.github.lanvetix.events.HALOEventsFactory#newMultiThreadsEvents() newMultiThreadsEvents()}
     * @param threads 线程数量
     * @return HALOEvents
     */
    public static HALOEvents newMultiThreadsEvents(int threads) {
        // Passed straight to Executors.newFixedThreadPool, which rejects a count below 1.
        return new MultiThreadsEvents(threads);
    }

    /**
     * 使用ExecutorService自定义线程池
     * @param executorService ExecutorService
     * @return HALOEvents
     */
    public static HALOEvents newMultiThreadsEvents(ExecutorService executorService){
        // The given service is shut down by destroy.
        return new MultiThreadsEvents(executorService);
    }
}
