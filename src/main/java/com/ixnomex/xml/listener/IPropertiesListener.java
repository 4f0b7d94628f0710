/*
 * Declares two no-argument hooks, beforeLoad and afterLoad, that implementers supply.
 */
package com.ixnomex.xml.listener;

public interface IPropertiesListener {
    void beforeLoad();
    void afterLoad();
}
