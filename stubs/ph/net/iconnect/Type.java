// Stand-in for the integration host's class of the same name: only what this component calls.
package ph.net.iconnect;

/**
 * A message type such as RECADV/XML/2.0, compared by name.
 */
public class Type {

    private final String name;

    public Type(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Type && name.equals(((Type) object).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
