/*
 * Parses a RECADV XML byte payload into a bean. It first validates the bytes, then rewinds the
 * stream and unmarshals it. It then replaces the payload, sets the bean type, and copies the
 * document id and the shipper's GLN as recipient. A non-byte-array payload or any failure is
 * rethrown as a ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import java.io.ByteArrayInputStream;

import org.valnelor.Recadv_2_0.RecadvXmlConverter;
import org.valnelor.Recadv_2_0.RecadvXmlValidator;
import org.valnelor.Recadv_2_0.Recadv_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.AbstractConverter;
import ph.net.iconnect.processor.ProcessorException;

public class Recadv_2_0XmlToXmlBeanConverter extends AbstractConverter {

    public Recadv_2_0XmlToXmlBeanConverter() {
        setSourceType(new Type("RECADV/XML/2.0"));
        setTargetType(new Type("RECADV/BEAN/2.0"));
    }

    @Override
    protected void convert(Message message) throws ProcessorException {
        try {
            ByteArrayInputStream inStream = new ByteArrayInputStream((byte[]) message.getPayload());
            new RecadvXmlValidator().validate(inStream);

            // Validation consumes the stream; resetting a ByteArrayInputStream returns it to its
            // mark, which is the start here, so unmarshalling reads the document from its first
            // byte.
            inStream.reset();
            Recadv_Element RecadvDocument = RecadvXmlConverter.unmarshal(inStream);

            message.setPayload(RecadvDocument);
            message.setType(new Type("RECADV/BEAN/2.0"));
            // The document id and recipient come from the parsed bean, so they are only set once
            // parsing has succeeded.
            message.setDocumentId( RecadvDocument.get_RecadvIdAsString());
            message.setRecipient(RecadvDocument.get_Shipper().get_GlnAsString());

        } catch (Exception e) {
            throw new ProcessorException(e.getMessage(), e);
        }
    }

}
