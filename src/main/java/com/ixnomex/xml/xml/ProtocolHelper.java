package com.ixnomex.xml.xml;

import com.ixnomex.xml.constant.DataTypeConstant;
import com.ixnomex.xml.xml.entity.AFN;
import com.ixnomex.xml.xml.entity.DItem;
import com.ixnomex.xml.xml.entity.IxnomexPD;

import javax.xml.bind.JAXB;
import javax.xml.bind.DataBindingException;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One protocol definition, read from its XML file, with the lookups that the parser makes in it.
 */
public class ProtocolHelper {

    private final IxnomexPD vcareType;
    private final TreeMap<Integer, DItem> ditMap = new TreeMap<>();
    private final Map<Integer, AFN> upAfns = new HashMap<>();
    private final Map<Integer, List<AFN>> downAFNs = new HashMap<>();

    /**
     * @throws IllegalStateException naming xmlPath where the file can't be read or unmarshalled
     */
    public ProtocolHelper(String xmlPath) {
        try {
            vcareType = JAXB.unmarshal(new File(xmlPath), IxnomexPD.class);
        } catch (DataBindingException e) {
            throw new IllegalStateException("cannot load protocol definition " + xmlPath, e);
        }
        for (DItem item : new DItem[]{vcareType.getFAddress(), vcareType.getTAddress(),
                vcareType.getFunction(), vcareType.getSn(), vcareType.getDataLen()}) {
            if (item != null) {
                ditMap.put(item.getSeq(), item);
            }
        }
        for (AFN afn : vcareType.getDataItem()) {
            if (afn.getDirection() == DataTypeConstant.CMD_DIR_UP) {
                upAfns.put(afn.getAfn(), afn);
            } else if (afn.getDirection() == DataTypeConstant.CMD_DIR_DOWN) {
                downAFNs.computeIfAbsent(afn.getAfn(), k -> new ArrayList<>()).add(afn);
            }
        }
    }

    public IxnomexPD getVcareType() {
        return vcareType;
    }

    /**
     * The head fields between the start symbol and the body, by ascending Seq.
     */
    public Map<Integer, DItem> getDitMap() {
        return ditMap;
    }

    /**
     * The offset after the start symbol of the field with this Seq.
     */
    public int getFrameIndex(int seq) {
        int index = 0;
        for (DItem item : ditMap.headMap(seq).values()) {
            index += item.getLen();
        }
        return index;
    }

    public Map<Integer, AFN> getUpAfns() {
        return upAfns;
    }

    /**
     * The down AFNs by afn, in file order.
     */
    public Map<Integer, List<AFN>> getDownAFNs() {
        return downAFNs;
    }
}
