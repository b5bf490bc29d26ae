package ph.fenvetec.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Checks XML documents against the schema that a subclass supplies.
 */
public abstract class AbstractXmlValidator {

    protected abstract InputStream getSchemaInputStream() throws IOException;

    /**
     * Throws with the parser's message when the document does not conform to the schema.
     */
    public void validate(InputStream in) throws IOException, SAXException {
        Schema schema;
        try (InputStream schemaStream = getSchemaInputStream()) {
            schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                    .newSchema(new StreamSource(schemaStream));
        }
        schema.newValidator().validate(new StreamSource(in));
    }
}
