/*
 * Tests reading the RECADV sample XML into a bean and writing it back, with schema refusal and the
 * shipper's normalizing setup. The helpers read the sample file and run the XML-to-bean converter
 * the way the host does, and the other tests start from that bean.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.valnelor.Recadv_2_0.Recadv_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_ReceivedItem_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.ProcessorException;

class RecadvXmlConvertersTest {

    /**
     * The path is relative, so the tests must run from the project root.
     */
    static byte[] sample() throws Exception {
        return Files.readAllBytes(Paths.get("src/test/resources/recadv.xml"));
    }

    /** The sample file read the way the host reads it: XML bytes to a bean. */
    static Message sampleBean(byte[] xml) throws Exception {
        Message message = new Message(xml, new Recadv_2_0Component().getType());
        new Recadv_2_0XmlToXmlBeanConverter().process(message);
        return message;
    }

    @Test
    void xmlToBeanReadsTheDocumentAndItsRouting() throws Exception {
        // Besides the bean, reading sets the message's document id and recipient from the
        // document; the second unit holds a single item.
        Message message = sampleBean(sample());

        assertEquals(new Type("RECADV/BEAN/2.0"), message.getType());
        assertEquals("RA-1001", message.getDocumentId());
        assertEquals("4800000000035", message.getRecipient());
        Recadv_Element recadv = (Recadv_Element) message.getPayload();
        assertEquals("2026-11-30", recadv.get_LastUpdateDateAsString());
        assertEquals("Central Warehouse, Parañaque", recadv.get_Shipper().get_NameAndAddressAsString());
        assertEquals(2, recadv.get_LogisticsUnit().size());
        Recadv_LogisticsUnit_ReceivedItem_Element item = recadv.get_LogisticsUnit().get(0).get_ReceivedItem().get(0);
        assertEquals("1", item.get_NumberAsString());
        assertEquals("SUPPLIER_ASSIGNED", item.get_TradeItemId().get_AdditionalTradeItemId()
                .get_AdditionalTradeItemIdType().get_TypeAsString());
        assertEquals(1, recadv.get_LogisticsUnit().get(1).get_ReceivedItem().size());
    }

    @Test
    void documentThatBreaksTheSchemaIsRefused() throws Exception {
        // A non-date lastUpdateDate breaks the schema, so the conversion throws and the message
        // keeps the same byte array.
        byte[] xml = new String(sample(), StandardCharsets.UTF_8)
                .replace("lastUpdateDate=\"2026-11-30\"", "lastUpdateDate=\"yesterday\"").getBytes(StandardCharsets.UTF_8);
        Message message = new Message(xml, new Recadv_2_0Component().getType());

        assertThrows(ProcessorException.class, () -> new Recadv_2_0XmlToXmlBeanConverter().process(message));
        assertSame(xml, message.getPayload());
    }

    @Test
    void beanToXmlReadsBackToAnEqualBean() throws Exception {
        // The written XML is read again and compared with a fresh read of the sample, so every
        // value the beans compare must survive the round trip.
        Message message = sampleBean(sample());

        new Recadv_2_0XmlBeanToXmlConverter().process(message);

        assertEquals(new Type("RECADV/XML/2.0"), message.getType());
        assertEquals("4800000000035", message.getRecipient());
        assertEquals(sampleBean(sample()).getPayload(), sampleBean((byte[]) message.getPayload()).getPayload());
    }

    @Test
    void shippersNormalizingSetupMergesUnitsWithTheSameSscc(@TempDir Path dir) throws Exception {
        // The setup maps the shipper's GLN to the path "Recadv/logisticsUnit". Giving the second
        // unit the first one's SSCC makes the two merge on write, leaving one unit with all three
        // items. The property is cleared in finally so later tests write without normalizing.
        Path setup = dir.resolve("normalizing.properties");
        Files.writeString(setup, "4800000000035=Recadv/logisticsUnit\n");
        Message message = sampleBean(sample());
        Recadv_Element recadv = (Recadv_Element) message.getPayload();
        recadv.get_LogisticsUnit().get(1).set_SsccAsString(recadv.get_LogisticsUnit().get(0).get_SsccAsString());

        System.setProperty("iconnect.normalizing", setup.toString());
        try {
            new Recadv_2_0XmlBeanToXmlConverter().process(message);
        } finally {
            System.clearProperty("iconnect.normalizing");
        }

        Recadv_Element written = (Recadv_Element) sampleBean((byte[]) message.getPayload()).getPayload();
        assertEquals(1, written.get_LogisticsUnit().size());
        Recadv_LogisticsUnit_Element unit = written.get_LogisticsUnit().get(0);
        assertEquals(3, unit.get_ReceivedItem().size());
    }
}
