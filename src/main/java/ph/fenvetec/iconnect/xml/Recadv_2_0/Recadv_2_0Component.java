/*
 * Declares a component that identifies itself by the RECADV/XML/2.0 type, set once when
 * constructed.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import ph.net.iconnect.Type;
import ph.net.iconnect.xml.AbstractXmlTypeComponent;

public class Recadv_2_0Component extends AbstractXmlTypeComponent {

    public Recadv_2_0Component() {
        super();
        setType(new Type("RECADV/XML/2.0"));
    }

}
