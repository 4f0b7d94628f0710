package com.ixnomex.xml.example;

import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.xml.config.XmlAboutConfig;
import com.ixnomex.xml.config.XmlGwConfig;
import com.ixnomex.xml.config.XmlMqConfig;
import com.ixnomex.xml.listener.IPropertiesListener;
import com.ixnomex.xml.listener.ProtocolLoadListener;
import com.ixnomex.xml.service.impl.XmlParserFrameServiceImpl;
import com.ixnomex.xml.xml.ProtocolInstance;

/**
 * Does the gateway's part: sets the settings, starts the plug-in, feeds it frames, prints what it
 * publishes and answers.
 * Usage: {@code <protocol.xml> <jsonMode> <hex frame>...}, each frame without its end symbol.
 */
public class XmlParserExample {

    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "debug");
        XmlGwConfig.setXmlPath(args[0]);
        XmlGwConfig.setGatewayNo(1);
        XmlMqConfig.setEnable(true);
        XmlAboutConfig.setJsonMode(Integer.parseInt(args[1]));

        IPropertiesListener listener = new ProtocolLoadListener();
        listener.beforeLoad();
        listener.afterLoad();
        XmlGwConfig.setProtocolNo(ProtocolInstance.getVcaretype().getProtocalNo());

        for (int i = 2; i < args.length; i++) {
            XmlParserFrameServiceImpl service = new XmlParserFrameServiceImpl();
            service.parserFrameByXml(HexUtil.hexToByteArray(args[i]),
                    (queueType, message) -> System.out.println("event " + queueType + ": " + message));
            byte[] response = service.getResponseData();
            System.out.println("response: " + (response == null ? "none" : HexUtil.byteArrayToHex(response)));
        }
    }
}
