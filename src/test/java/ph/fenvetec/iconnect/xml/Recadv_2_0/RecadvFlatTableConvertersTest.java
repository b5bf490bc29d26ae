/*
 * Tests the converters between a RECADV bean and a flat table of 40-cell rows, in both directions
 * and as a round trip. Rows are lists of strings: a few fixed cells carry header values repeated
 * on every row, and cells from 29 on carry the unit and item values.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.valnelor.Recadv_2_0.Recadv_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.ProcessorException;

class RecadvFlatTableConvertersTest {

    private static final Type FLAT = new Type("RECADV/FLAT/2.0");

    /**
     * nCopies gives an immutable list, so it is copied into an ArrayList and set can fill single
     * cells.
     */
    private static List<String> row(int cells) {
        return new ArrayList<String>(Collections.nCopies(cells, ""));
    }

    @SuppressWarnings("unchecked")
    private static List<List<String>> toFlat(Message message) throws ProcessorException {
        new Recadv_2_0XmlBeanToFlatTableConverter().process(message);
        return (List<List<String>>) message.getPayload();
    }

    @Test
    void beanGivesOneRowPerReceivedItemAndOneForAUnitWithoutItems() throws Exception {
        // The sample holds three received items, two in the first unit and one in the second. The
        // added unit without items adds a fourth row whose item number cell is blank. Cells 4, 16
        // and 19 repeat the header on every row, and cells 29 to 33 hold the SSCC, item number,
        // GTIN, additional id and its type.
        Message message = RecadvXmlConvertersTest.sampleBean(RecadvXmlConvertersTest.sample());
        Recadv_LogisticsUnit_Element empty = new Recadv_LogisticsUnit_Element();
        empty.set_SsccAsString("348000000000000031");
        ((Recadv_Element) message.getPayload()).add_LogisticsUnit(empty);

        List<List<String>> rows = toFlat(message);

        assertEquals(FLAT, message.getType());
        assertEquals(4, rows.size());
        for (List<String> row : rows) {
            assertEquals(40, row.size());
            assertEquals("RA-1001", row.get(4));
            assertEquals("4800000000035", row.get(16));
            assertEquals("SELLER_ASSIGNED_IDENTIFIER_FOR_A_PARTY", row.get(19));
        }
        assertEquals(List.of("348000000000000017", "1", "04800000000103", "ART-103", "SUPPLIER_ASSIGNED"),
                rows.get(0).subList(29, 34));
        assertEquals(List.of("348000000000000017", "2"), rows.get(1).subList(29, 31));
        assertEquals(List.of("348000000000000024", "3"), rows.get(2).subList(29, 31));
        assertEquals(List.of("348000000000000031", ""), rows.get(3).subList(29, 31));
    }

    @Test
    void rowsMergeIntoOneHeaderAndAddAUnitEach() throws Exception {
        // Header cells merge across rows: the id "RA-2" from the second row replaces "RA-1", while
        // the blank date there leaves the first row's date. The first two rows fill unit or item
        // cells and each add a unit, even the second without an SSCC. The third fills only cell 28
        // and adds none, and blank carrier cells leave the carrier null.
        List<String> first = row(40), second = row(40), headerOnly = row(40);
        first.set(0, "2026-11-01");
        first.set(4, "RA-1");
        first.set(29, "S1");
        first.set(30, "1");
        second.set(4, "RA-2");
        second.set(16, "4800000000035");
        second.set(34, "Sugar 1 kg");
        headerOnly.set(28, "note");
        Message message = new Message(List.of(first, second, headerOnly), FLAT);

        new Recadv_2_0FlatTableToXmlBeanConverter().process(message);

        assertEquals(new Type("RECADV/BEAN/2.0"), message.getType());
        Recadv_Element recadv = (Recadv_Element) message.getPayload();
        assertEquals("2026-11-01", recadv.get_LastUpdateDateAsString());
        assertEquals("RA-2", recadv.get_RecadvIdAsString());
        assertEquals("4800000000035", recadv.get_Shipper().get_GlnAsString());
        assertNull(recadv.get_Carrier());
        assertEquals(2, recadv.get_LogisticsUnit().size());
        assertEquals("S1", recadv.get_LogisticsUnit().get(0).get_SsccAsString());
        assertNull(recadv.get_LogisticsUnit().get(1).get_Sscc());
        assertEquals("Sugar 1 kg", recadv.get_LogisticsUnit().get(1).get_ReceivedItem().get(0).get_DescriptionAsString());
    }

    @Test
    void rowShorterThanFortyCellsIsRefused() {
        // A 39-cell row is refused, and the message keeps its original payload and type.
        List<List<String>> table = List.of(row(39));
        Message message = new Message(table, FLAT);

        assertThrows(ProcessorException.class, () -> new Recadv_2_0FlatTableToXmlBeanConverter().process(message));
        assertSame(table, message.getPayload());
        assertEquals(FLAT, message.getType());
    }

    @Test
    void flatRowsTurnBackIntoXmlThatGivesTheSameRows() throws Exception {
        // Rows go to a bean, to XML bytes, then are read back and flattened again, and must equal
        // the rows they started from; the XML step also sets the document id.
        List<List<String>> rows = toFlat(RecadvXmlConvertersTest.sampleBean(RecadvXmlConvertersTest.sample()));
        Message message = new Message(rows, FLAT);

        new Recadv_2_0FlatTableToXmlBeanConverter().process(message);
        new Recadv_2_0XmlBeanToXmlConverter().process(message);

        assertEquals("RA-1001", message.getDocumentId());
        assertEquals(rows, toFlat(RecadvXmlConvertersTest.sampleBean((byte[]) message.getPayload())));
    }
}
