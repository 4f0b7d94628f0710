/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.common.service;

/**
 * The gateway's side that publishes a parsed frame's message on the queue of queueType.
 */
public interface NotifyEventService {
    void eventNotification(int queueType, Object message);
}
