/*
 * Gives the base validator the Recadv schema as a stream opened from a path relative to the
 * working directory, opened on first request and then cached.
 */
package org.valnelor.Recadv_2_0;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import ph.fenvetec.xml.AbstractXmlValidator;

public class RecadvXmlValidator extends AbstractXmlValidator {
	private InputStream xsdStream;

	@Override
	protected InputStream getSchemaInputStream() throws IOException {

		if (xsdStream == null) {
			xsdStream = new FileInputStream("components/RECADV_2_0.component/RECADV_2.0_schema.xsd");
		}
		return xsdStream;

	}

}
