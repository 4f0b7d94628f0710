/*
 * Loads the sample protocol through the listener and checks what ProtocolHelper derives from it:
 * head fields ordered by Seq, head offsets, and the up and down AFN tables. It also checks that a
 * missing file fails with an error that names the file.
 */
package com.ixnomex.xml.listener;

import com.ixnomex.xml.config.XmlGwConfig;
import com.ixnomex.xml.xml.ProtocolHelper;
import com.ixnomex.xml.xml.ProtocolInstance;
import com.ixnomex.xml.xml.entity.AFN;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProtocolLoadListenerTest {

    @Test
    void afterLoadSetsTheProtocolFromXmlPath() {
        // afterLoad reads the path from XmlGwConfig, so the path has to be set first.
        XmlGwConfig.setXmlPath("example/protocol.xml");
        new ProtocolLoadListener().afterLoad();

        ProtocolHelper helper = ProtocolInstance.get();
        assertEquals("sample", helper.getVcareType().getProtocalName());
        // The head fields come back in ascending Seq order because ditMap is a TreeMap.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), new ArrayList<>(helper.getDitMap().keySet()));
        assertEquals("sn", helper.getDitMap().get(4).getName());
        // 4 + 4 + 1 + 6 + 2 bytes of head before DataSeq
        assertEquals(17, helper.getFrameIndex(helper.getVcareType().getDataSeq().getSeq()));
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(helper.getUpAfns().keySet()));
        assertEquals(2, helper.getUpAfns().get(2).getDataElement().size());
        // Down AFNs are grouped by their afn number. The sample has one down AFN under 1 and
        // another under 129.
        assertEquals(Arrays.asList(1, 129), new ArrayList<>(helper.getDownAFNs().keySet()));
        List<AFN> down1 = helper.getDownAFNs().get(1);
        assertEquals(1, down1.size());
        assertEquals(0, down1.get(0).getDirection());
    }

    @Test
    void aMissingFileFailsWithItsPath() {
        XmlGwConfig.setXmlPath("example/missing.xml");
        // ProtocolHelper wraps the read failure in an IllegalStateException whose message holds
        // the path.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ProtocolLoadListener().afterLoad());
        assertTrue(e.getMessage().contains("example/missing.xml"), e.getMessage());
    }
}
