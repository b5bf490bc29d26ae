// Stand-in for the integration host's class of the same name: only what this component calls.
package ph.net.iconnect.xml;

import ph.net.iconnect.Type;

/**
 * A component that handles one XML message type.
 */
public abstract class AbstractXmlTypeComponent {

    private Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
