/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.common.service;

/**
 * A plug-in that parses the frames a device sends.
 */
public interface IParserFrameService<T> {
    T parserFrame(byte[] frameData);
}
