package com.ixnomex.xml.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * A moment, written as the time field of a frame's head.
 */
public class TimeTag {
    private final long millis;

    public TimeTag(long millis) {
        this.millis = millis;
    }

    /**
     * The local time as 6 BCD bytes: yy MM dd hh mm ss.
     */
    public byte[] toMiddleBcd() {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        int[] parts = {t.getYear() % 100, t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond()};
        byte[] bcd = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bcd[i] = (byte) ((parts[i] / 10) << 4 | parts[i] % 10);
        }
        return bcd;
    }
}
