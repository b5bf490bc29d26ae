/*
 * Serializes a RECADV bean to XML bytes. Before serializing, it may normalize received items and
 * logistics units, each step decided by needsNormalizing for the shipper's GLN and a path. The
 * marshalled bytes are validated before the message is updated. On success the payload becomes the
 * byte array, and the document id and recipient are taken from the bean; any exception is rethrown
 * as a ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.valnelor.Recadv_2_0.RecadvXmlConverter;
import org.valnelor.Recadv_2_0.RecadvXmlValidator;
import org.valnelor.Recadv_2_0.Recadv_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.ProcessorException;
import ph.net.iconnect.xml.AbstractNormalizedConverter;

public class Recadv_2_0XmlBeanToXmlConverter extends AbstractNormalizedConverter {

    public Recadv_2_0XmlBeanToXmlConverter() {
        setSourceType(new Type("RECADV/BEAN/2.0"));
        setTargetType(new Type("RECADV/XML/2.0"));
    }

    @Override
    protected void convert(Message message) throws ProcessorException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            Recadv_Element RecadvDocument = (Recadv_Element) message.getPayload();
            //check normalization setup
            if (needsNormalizing(RecadvDocument.get_Shipper().get_GlnAsString(), "Recadv/logisticsUnit/receivedItem")){
            	// Only a null unit list is skipped; an empty list simply runs no iterations.
            	if (RecadvDocument.get_LogisticsUnit() !=null){
            		for (Recadv_LogisticsUnit_Element _logisticsUnit : RecadvDocument.get_LogisticsUnit()) {
            			_logisticsUnit.set_ReceivedItem(_logisticsUnit.getNormalized_ReceivedItem());
            		}
            	}
            }
            if (needsNormalizing(RecadvDocument.get_Shipper().get_GlnAsString(), "Recadv/logisticsUnit")){
            	RecadvDocument.set_LogisticsUnit(RecadvDocument.getNormalized_LogisticsUnit());
            }                                   	
            // The bean is written into the in-memory buffer, which is then validated as a whole.
            RecadvXmlConverter.marshal(outStream, RecadvDocument);

            byte[] data = outStream.toByteArray();
            // Validation runs on the produced bytes, so invalid output throws before the message
            // payload or type is touched.
            new RecadvXmlValidator().validate(new ByteArrayInputStream(data));

            message.setPayload(data);
            message.setType(new Type("RECADV/XML/2.0"));
            message.setDocumentId( RecadvDocument.get_RecadvIdAsString());
            // The recipient is the shipper's GLN, the same value that chose the normalization
            // setup above.
            message.setRecipient(RecadvDocument.get_Shipper().get_GlnAsString());
            
        } catch (Exception e) {
            throw new ProcessorException(e.getMessage(), e);
        }
    }   
}
