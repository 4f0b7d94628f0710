/*
 * Checks that DataItemEntity's sort returns the head items it was given, keyed by Seq in ascending
 * order, each keeping its length or name.
 */
package com.ixnomex.xml.xml.entity;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DataItemEntityTest {

    @Test
    @SuppressWarnings("unchecked")
    void sortGivesTheHeadItemsInSeqOrder() {
        DataItemEntity entity = new DataItemEntity();
        entity.setDataItemSeq(4);
        entity.setDataItemLen(8);
        entity.setFunctionNo(2);
        entity.setFunctionCodeLen(1);
        entity.setFunctionName("function");
        entity.setAddSeq(1);
        entity.setAddLen(4);
        entity.setDataLenLen(2);

        // Address (Seq 1, length 4), function (Seq 2) and data item (Seq 4, length 8) should come
        // out as keys 1, 2 and 4.
        Map<Integer, DataItemEntity.DItem> sorted = entity.sort(entity);

        assertEquals(Arrays.asList(1, 2, 4), new ArrayList<>(sorted.keySet()));
        assertEquals(4, sorted.get(1).getLen());
        assertEquals("function", sorted.get(2).getName());
        assertEquals(8, sorted.get(4).getLen());
    }
}
