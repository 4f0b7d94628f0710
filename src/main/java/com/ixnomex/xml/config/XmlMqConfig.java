/*
 * Holds one process-wide static enable flag, which reads false until setEnable is called.
 */
package com.ixnomex.xml.config;

public class XmlMqConfig {

    private static boolean enable;

    public static boolean isEnable() {
        return enable;
    }

    public static void setEnable(boolean enable) {
        XmlMqConfig.enable = enable;
    }
}
