/*
 * Holds the jsonMode setting, bound under the gw.xml configuration prefix, in a static field that
 * every caller shares through the static accessors.
 */
package com.ixnomex.xml.config;

import com.ixnomex.common.annotation.ConfigurationField;
import com.ixnomex.common.annotation.ConfigurationProperties;

@ConfigurationProperties(prefix = "gw.xml")
public class XmlAboutConfig {
    @ConfigurationField("jsonMode")
    private static int jsonMode;

    public static int getJsonMode() {
        return jsonMode;
    }

    public static void setJsonMode(int jsonMode) {
        XmlAboutConfig.jsonMode = jsonMode;
    }
}
