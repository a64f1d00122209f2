/*
 * Delivers events synchronously on the posting thread, and throws if register or post is called
 * from a thread other than the constructing one.
 */
package com.github.lanvetix.events;

class SameThreadEvents extends AbstractEvents {

    private final long mThreadId;
    SameThreadEvents(){
        mThreadId = Thread.currentThread().getId();
    }

    @Override
    public void register(Object host) {
        checkThread();
        super.register(host);
    }

    @Override
    public void post(Object event) {
        checkThread();
        super.post(event);
    }

    @Override
    public void destroy() {
    }

    private void checkThread(){
        // Thread ids are compared before any base class work, so a wrong-thread call changes no
        // state.
        if (mThreadId != Thread.currentThread().getId()){
            throw new IllegalStateException("Not in the same thread");
        }
    }
}
