/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.allcommon.context;

/**
 * The gateway's message of a parsed frame; this project reads none of it.
 */
public class MessageContext {
}
