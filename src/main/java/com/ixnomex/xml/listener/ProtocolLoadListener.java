package com.ixnomex.xml.listener;

import com.ixnomex.xml.config.XmlGwConfig;
import com.ixnomex.xml.xml.ProtocolHelper;
import com.ixnomex.xml.xml.ProtocolInstance;

/**
 * The start: once the gateway has loaded its settings, loads the protocol file at
 * XmlGwConfig's xmlPath as the process-wide ProtocolInstance.
 */
public class ProtocolLoadListener implements IPropertiesListener {

    @Override
    public void beforeLoad() {
    }

    @Override
    public void afterLoad() {
        ProtocolInstance.setProtocolInstance(new ProtocolHelper(XmlGwConfig.getXmlPath()));
    }
}
