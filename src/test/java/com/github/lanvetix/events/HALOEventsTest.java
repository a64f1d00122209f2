/*
 * Exercises the event bus through its two factory variants, using small subscriber classes whose
 * handlers record what arrived and on which thread. Same-thread tests check exact-class delivery,
 * the owning-thread rule, failure reporting and weakly held hosts; multi-thread tests check pool
 * delivery, shutdown on destroy, and posting while another thread registers.
 */
package com.github.lanvetix.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HALOEventsTest {

    public static class Host {
        /**
         * Synchronized because in the multi-thread tests handlers append from a pool thread while
         * the test thread reads afterwards.
         */
        final List<String> received = Collections.synchronizedList(new ArrayList<String>());

        @Subscribe
        public void onString(String event) {
            received.add(event + " on " + Thread.currentThread().getName());
        }

        @Subscribe
        public void onInteger(Integer event) {
            received.add(event + " on " + Thread.currentThread().getName());
        }

        /**
         * Number is a supertype of Integer, yet the first test expects no "Number" entry, so
         * delivery is checked as matching the event's exact class only.
         */
        @Subscribe
        public void onNumber(Number event) {
            received.add("Number " + event);
        }
    }

    /** Its subscribers are inherited from Host. */
    public static class SubHost extends Host {
    }

    public static class Thrower {
        @Subscribe
        public void onString(String event) {
            throw new IllegalStateException(event);
        }
    }

    public static class TwoParameters {
        @Subscribe
        public void onEvents(String first, String second) {
        }
    }

    /**
     * Plain lists suffice here because it is only used with the same-thread bus, where handlers
     * run on the test thread.
     */
    static class RecordingListener implements ErrorListener {
        final List<Integer> types = new ArrayList<>();
        final List<Exception> errors = new ArrayList<>();

        @Override
        public void onErrors(int type, Exception error) {
            types.add(type);
            errors.add(error);
        }
    }

    @Test
    public void sameThreadDeliversToExactClassOnPostingThread() {
        HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        Host host = new Host();
        Host subHost = new SubHost();
        events.register(host);
        events.register(subHost);
        events.post("a");
        events.post(1);

        String thread = Thread.currentThread().getName();
        List<String> expected = Arrays.asList("a on " + thread, "1 on " + thread);
        assertEquals(expected, host.received);
        assertEquals(expected, subHost.received);
    }

    @Test
    public void sameThreadRefusesOtherThreads() throws Exception {
        final HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        final Host host = new Host();
        events.register(host);
        final List<Throwable> thrown = new ArrayList<>();
        // Both calls are expected to throw IllegalStateException because this thread did not
        // create the bus; reading thrown after join is safe since join orders the writes before
        // it.
        Thread other = new Thread(() -> {
            try {
                events.post("a");
            } catch (IllegalStateException e) {
                thrown.add(e);
            }
            try {
                events.register(new Host());
            } catch (IllegalStateException e) {
                thrown.add(e);
            }
        });
        other.start();
        other.join();

        assertEquals(2, thrown.size());
        // Back on the creating thread posting works, so received holds just this one event and
        // nothing from the refused post.
        events.post("b");
        assertEquals(1, host.received.size());
    }

    @Test
    public void multiThreadsDeliversOnPoolAndDestroyShutsItDown() throws Exception {
        // A single named worker lets the assertion check both delivery and the thread it ran on.
        ExecutorService pool = Executors.newSingleThreadExecutor(r -> new Thread(r, "worker"));
        HALOEvents events = HALOEventsFactory.newMultiThreadsEvents(pool);
        Host host = new Host();
        events.register(host);
        events.post("a");
        events.destroy();

        // Waiting for termination confirms destroy shut the supplied pool down and flushed the
        // queued "a" before received is read.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("a on worker"), host.received);
        assertThrows(RejectedExecutionException.class, () -> events.post("b"));
    }

    @Test
    public void multiThreadsPostsWhileAnotherThreadRegisters() throws Exception {
        HALOEvents events = HALOEventsFactory.newMultiThreadsEvents(1);
        Thread registering = new Thread(() -> {
            for (int i = 0; i < 2000; i++) {
                // Thrower only subscribes to String, so the posted Integer 1 never calls it; the
                // test passes if no exception escapes from concurrent register and post.
                events.register(new Thrower());
            }
        });
        registering.start();
        while (registering.isAlive()) {
            events.post(1);
        }
        events.destroy();
    }

    @Test
    public void subscriberFailureIsReportedAsUserError() {
        HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        RecordingListener listener = new RecordingListener();
        events.setErrorListener(listener);
        Thrower thrower = new Thrower();
        events.register(thrower);
        events.post("boom");

        assertEquals(Arrays.asList(EventException.TYPE_USER_ERROR), listener.types);
        assertTrue(listener.errors.get(0) instanceof EventException);
    }

    @Test
    public void collectedHostIsReportedAsDeadWhileLiveHostStillReceives() throws Exception {
        HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        RecordingListener listener = new RecordingListener();
        events.setErrorListener(listener);
        Host live = new Host();
        Host dropped = new Host();
        WeakReference<Host> ref = new WeakReference<>(dropped);
        events.register(live);
        events.register(dropped);
        dropped = null;
        // Up to 100 collection attempts, 10 ms apart, so at most about one second before the
        // assertion below.
        for (int i = 0; i < 100 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertEquals(null, ref.get());
        events.post("a");

        // One post yields one dead-host report for the collected host, while the live host still
        // gets its single event.
        assertEquals(Arrays.asList(EventException.TYPE_DEAD_HOST), listener.types);
        assertEquals(1, live.received.size());
    }

    @Test
    public void registerRefusesTwoParameterSubscriber() {
        HALOEvents events = HALOEventsFactory.newSameThreadEvents();
        // Registration fails eagerly: AnnotatedFinder builds a SubscribeMeta per marked method,
        // which rejects a method without exactly one parameter.
        assertThrows(IllegalArgumentException.class, () -> events.register(new TwoParameters()));
    }
}
