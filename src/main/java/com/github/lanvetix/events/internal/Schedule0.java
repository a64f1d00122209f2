/*
 * Package-private generic contract that takes one event together with its handlers in a single
 * submit call.
 */
package com.github.lanvetix.events.internal;

interface Schedule0<E,H> {

    void submit(E event, H handlers);

}
