/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.common.service;

/**
 * A plug-in that converts messages to JSON; this project calls none of its members.
 */
public interface IConvertJsonService<T> {
}
