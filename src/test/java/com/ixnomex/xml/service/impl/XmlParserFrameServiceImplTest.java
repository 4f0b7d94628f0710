/*
 * Runs hex frames of the sample protocol through the load listener and XmlParserFrameServiceImpl,
 * the same way the gateway does. The tests record every notifier call, check the published JSON in
 * both modes, and check the response frame the service builds. Gateway number, protocol number, MQ
 * switch and JSON mode are shared static config, so they are set up before the tests run.
 */
package com.ixnomex.xml.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.xml.config.XmlAboutConfig;
import com.ixnomex.xml.config.XmlGwConfig;
import com.ixnomex.xml.config.XmlMqConfig;
import com.ixnomex.xml.listener.ProtocolLoadListener;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Frames of example/protocol.xml, through the listener and the parser as the gateway joins them.
 */
class XmlParserFrameServiceImplTest {

    /** Up AFN 1: unitNo "U001", voltage 2205 x 0.1, energy 123456, state 01. */
    private static final String PLAIN = "7e7e112233445566778801261217211500000b55303031089d0001e2400105a4";
    /** Up AFN 2: group 257 with a 5-byte name, group 258 with two rows. */
    private static final String TAGGED = "7e7e112233445566778802261217211500000f01010568656c6c6f010202000a00140538";
    /** Up AFN 3: no body, ack 0, no response. */
    private static final String HEARTBEAT = "7e7e112233445566778803261217211500000002ec";

    /**
     * Each notifier call is stored as a pair of queue type and message, in the order the calls
     * arrive.
     */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * A new service is made for each parse, so getResponseData always refers to the most recent
     * frame.
     */
    private XmlParserFrameServiceImpl service;

    /**
     * The protocol is loaded once for all tests. The gateway number 7 and protocol number 16 set
     * here come back as "7" and "16" in the JSON.
     */
    @BeforeAll
    static void load() {
        XmlGwConfig.setXmlPath("example/protocol.xml");
        new ProtocolLoadListener().afterLoad();
        XmlGwConfig.setGatewayNo(7);
        XmlGwConfig.setProtocolNo(16);
    }

    @BeforeEach
    void setUp() {
        // Some tests switch MQ off or change the JSON mode, so both are reset before each test.
        XmlMqConfig.setEnable(true);
        XmlAboutConfig.setJsonMode(0);
        events.clear();
    }

    /**
     * Returns the message from the last notifier call, or null if the frame produced no event.
     */
    private Object parse(String hex) {
        service = new XmlParserFrameServiceImpl();
        service.parserFrameByXml(HexUtil.hexToByteArray(hex), (queueType, message) -> events.add(new Object[]{queueType, message}));
        return events.isEmpty() ? null : events.get(events.size() - 1)[1];
    }

    /**
     * Builds one expected dataItems entry: an id plus a map made from alternating names and
     * values.
     */
    private static Map<String, Object> item(String id, String... data) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            values.put(data[i], data[i + 1]);
        }
        Map<String, Object> item = new HashMap<>();
        item.put("id", id);
        item.put("data", values);
        return item;
    }

    // Parsing

    @Test
    void plainFieldsReachTheNotifier() {
        // PLAIN has start 7e7e, fDeviceNo 11223344, MP 55667788, AFN 01, SN 261217211500 and
        // length 000b. Its 11 body bytes are 55303031, 089d, 0001e240 and 01, followed by the
        // checksum 05a4.
        JSONObject json = (JSONObject) parse(PLAIN);

        assertEquals(1, events.size());
        // The event for this AFN 1 frame has queue type 1.
        assertEquals(1, events.get(0)[0]);
        assertEquals("7", json.get("gatewayNo"));
        assertEquals("16", json.get("protocolNo"));
        assertEquals("11223344", json.get("fDeviceNo"));
        assertEquals("55667788", json.get("equipmentNo"));
        assertEquals("261217211500", json.get("SN"));
        assertEquals("1", json.get("functionWord"));
        assertEquals("U001", json.get("unitNo"));
        assertEquals("true", json.get("enable"));
        assertEquals(new ArrayList<>(), json.get("dataItems"));
        assertEquals("55667788", service.getDeviceId());
        assertEquals(1, service.getFunWord());
    }

    @Test
    void taggedGroupsReachTheNotifier() {
        // TAGGED's 15 body bytes are group 0101 (257) with count 05 and "hello", then group 0102
        // (258) with 02 rows of 000a and 0014.
        JSONObject json = (JSONObject) parse(TAGGED);

        assertEquals(2, events.get(0)[0]);
        assertEquals("2", json.get("functionWord"));
        assertNull(json.get("unitNo"));
        // Only the first row of a group carries dti_idx. The second row of group 258 has just
        // value and ret.
        List<Map<String, Object>> expected = new ArrayList<>();
        expected.add(item("257", "dti_idx", "257", "cnt", "5", "name", "hello", "ret", "0"));
        expected.add(item("258", "dti_idx", "258", "value", "10", "ret", "0"));
        expected.add(item("258", "value", "20", "ret", "0"));
        assertEquals(expected, json.get("dataItems"));
    }

    @Test
    void aRowCountOf128OrMoreReadsEveryRow(@TempDir Path dir) throws Exception {
        // The sample protocol plus up AFN 4: a 1-byte row count, then that many 1-byte rows.
        Path xml = dir.resolve("protocol.xml");
        // The test inserts up AFN 4 just before DataCheck. It has a single group with num 0, whose
        // rows are a one-byte field v.
        Files.write(xml, new String(Files.readAllBytes(Paths.get("example/protocol.xml")), StandardCharsets.UTF_8)
                .replace("<DataCheck", "<dataItem afn=\"4\" dir=\"1\" type=\"2\" respAfnId=\"0\" ack=\"1\" mq=\"1\">"
                        + "<DataElement><flag>260</flag><num>0</num><data><d1><ElementLen>1</ElementLen>"
                        + "<ElementName>v</ElementName><ElementType>5</ElementType></d1></data></DataElement>"
                        + "</dataItem><DataCheck").getBytes(StandardCharsets.UTF_8));
        // The length 0081 is 129 bytes: the count byte 80 plus 128 rows. As a signed byte, 80
        // would read as -128, so this frame shows whether the count is read unsigned.
        StringBuilder frame = new StringBuilder("7e7e112233445566778804261217211500" + "0081" + "80");
        for (int row = 0; row < 128; row++) {
            frame.append("07");
        }
        String closed = close(frame.toString());
        XmlGwConfig.setXmlPath(xml.toString());
        new ProtocolLoadListener().afterLoad();
        try {
            // The last four hex digits, the 0d0a end symbol that close added, are dropped because
            // the parser takes frames without their end symbol.
            List<?> rows = (List<?>) ((JSONObject) parse(closed.substring(0, closed.length() - 4))).get("dataItems");

            assertEquals(128, rows.size());
            assertEquals(item("260", "v", "7", "ret", "0"), rows.get(127));
        } finally {
            // The sample protocol is reloaded so that later tests do not run against the extended
            // file.
            load();
        }
    }

    /**
     * Each frame breaks one rule. The first starts with 7f, the second ends inside the head, the
     * third claims 10 body bytes but carries 11, and the fourth has its checksum off by one.
     */
    @ParameterizedTest
    @ValueSource(strings = {
            "7f7e112233445566778801261217211500000b55303031089d0001e2400105a4", // start symbol
            "7e7e11223344", // shorter than its head
            "7e7e112233445566778801261217211500000a55303031089d0001e2400105a4", // body length
            "7e7e112233445566778801261217211500000b55303031089d0001e2400105a5"  // checksum
    })
    void aBadFrameSendsNothing(String frame) {
        parse(frame);

        assertTrue(events.isEmpty());
        assertNull(service.getResponseData());
    }

    // JSON output

    @Test
    void bothJsonModesGiveTheSameMessage() throws Exception {
        // Mode 0 yields a JSONObject and mode 1 a String. Comparing the two as Jackson trees
        // ignores key order.
        ObjectMapper mapper = new ObjectMapper();
        for (String frame : new String[]{PLAIN, TAGGED}) {
            String asObject = ((JSONObject) parse(frame)).toJSONString();
            XmlAboutConfig.setJsonMode(1);
            String asJackson = (String) parse(frame);
            XmlAboutConfig.setJsonMode(0);

            assertEquals(mapper.readTree(asObject), mapper.readTree(asJackson));
            // Both modes publish to the same queue type.
            assertEquals(events.get(0)[0], events.get(1)[0]);
            events.clear();
        }
    }

    @Test
    void nothingIsSentWhenMqIsOffOrTheAfnHasNoAck() {
        // HEARTBEAT's AFN has ack 0, so it publishes nothing, and switching MQ off stops PLAIN
        // from publishing too.
        parse(HEARTBEAT);
        assertTrue(events.isEmpty());

        XmlMqConfig.setEnable(false);
        parse(PLAIN);
        assertTrue(events.isEmpty());
    }

    // Response frame

    private static String time(long millis) {
        // Produces twelve local-time digits, yyMMddHHmmss, the same digits that TimeTag writes as
        // six BCD bytes.
        return new SimpleDateFormat("yyMMddHHmmss").format(new Date(millis));
    }

    /** The frame's 2-byte sum after the start symbol, then the end symbol. */
    private static String close(String frame) {
        // Sums the bytes after the four-digit start symbol, keeps the low 16 bits as four hex
        // digits, and then appends 0d0a.
        int sum = 0;
        for (byte b : HexUtil.hexToByteArray(frame.substring(4))) {
            sum += b & 0xff;
        }
        return frame + String.format("%04x", sum & 0xffff) + "0d0a";
    }

    /** Parses frame and returns the time of its response's head, checked to be the time of the parse. */
    private String responseTime(String frame) {
        // The clock is read before and after the parse because the second can change in between.
        // The head time must match one of the two readings.
        long before = System.currentTimeMillis();
        parse(frame);
        long after = System.currentTimeMillis();
        // Hex digits 22 to 34 are the six time bytes, which follow start (4), fDeviceNo (8), MP
        // (8) and function (2).
        String time = HexUtil.byteArrayToHex(service.getResponseData()).substring(22, 34);
        assertTrue(time.equals(time(before)) || time.equals(time(after)), time);
        return time;
    }

    @Test
    void anAfnWithARespAfnIdIsAnswered() {
        String time = responseTime(PLAIN);

        // The addresses stay in place, the AFN becomes 81, and the time fills the SN slot. The
        // length 000f is 4+1+2+4+1+1+2 bytes.
        assertEquals(close("7e7e" + "11223344" + "55667788" + "81" + time + "000f"
                        + "55303031" + "01" + "089d" + "0001e240" + "01" + "01" + "0001"),
                HexUtil.byteArrayToHex(service.getResponseData()));
    }

    @Test
    void anAfnOfType1IsAnsweredWithDownAfn1() {
        String time = responseTime(TAGGED);

        // The length 000b covers 00, the group code 0101, and "hello" padded with spaces to its
        // 8-byte STR field.
        assertEquals(close("7e7e" + "11223344" + "55667788" + "82" + time + "000b"
                        + "00" + "0101" + "68656c6c6f202020"),
                HexUtil.byteArrayToHex(service.getResponseData()));
    }

    @Test
    void anAfnWithoutRespAfnIdLeavesNoResponse() {
        parse(HEARTBEAT);
        assertNull(service.getResponseData());
    }
}
