/*
 * Keeps the protocol number, gateway number and XML path in static fields, so one set of values is
 * shared across the process; setters overwrite them, and until set the getters return 0 or null.
 */
package com.ixnomex.xml.config;

public class XmlGwConfig {
    private static int protocolNo;
    private static int gatewayNo;
    private static String xmlPath;

    public static int getProtocolNo() {
        return protocolNo;
    }

    public static void setProtocolNo(int protocolNo) {
        XmlGwConfig.protocolNo = protocolNo;
    }

    public static int getGatewayNo() {
        return gatewayNo;
    }

    public static void setGatewayNo(int gatewayNo) {
        XmlGwConfig.gatewayNo = gatewayNo;
    }

    public static String getXmlPath() {
        return xmlPath;
    }

    public static void setXmlPath(String xmlPath) {
        XmlGwConfig.xmlPath = xmlPath;
    }
}
