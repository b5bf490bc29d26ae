package org.valnelor.Recadv_2_0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import ph.fenvetec.xml.converter.XmlConverter;

/*
 * This class is primarily used when marshalling or unmarshalling an input or output XML file.
 */
public class RecadvXmlConverter extends XmlConverter {
	
	// Creates a static instance of the class
	protected static final RecadvXmlConverter INSTANCE = new RecadvXmlConverter();
	
	// Uses the Recadv alias mapper for this converter.
	private RecadvXmlConverter() {
		super(new RecadvAliasMapper());
	}
	
	/*******************************************************************************************************************************/
	/**
	 * Converts XML string to class object.
	 * 
	 * @param xml
	 * @return A Recadv_Element class object.
	 */
	public static Recadv_Element unmarshal(String xml) {
		return (Recadv_Element) INSTANCE.getXStream().fromXML(xml);
	}
	
	/**
	 * Converts XML input stream to class object.
	 * 
	 * @param in
	 * @return A Recadv_Element class object.
	 */
	public static Recadv_Element unmarshal(InputStream in) {
		return (Recadv_Element) INSTANCE.getXStream().fromXML(in);
	}
	
	/**
	 * Converts class object to XML string.
	 * 
	 * @param RecadvDocument
	 * @return XML translation of a Recadv_Element class object.
	 */
	public static String marshal(Recadv_Element RecadvDocument) {
		
		// set-up XML settings
		String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
		return xml + INSTANCE.getXStream().toXML(RecadvDocument);
	}
	
	/**
	 * Converts class object to XML output stream.
	 * 
	 * @param out
	 * @param RecadvDocument
	 */
	public static void marshal(OutputStream out, Recadv_Element RecadvDocument) {
		// set-up XML settings
		try {
			String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
			out.write(xml.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		INSTANCE.getXStream().toXML(RecadvDocument, out);
	}
}
