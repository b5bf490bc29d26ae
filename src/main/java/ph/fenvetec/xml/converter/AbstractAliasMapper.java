package ph.fenvetec.xml.converter;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import ph.fenvetec.xml.model.ElementModel;

/**
 * Maps element paths such as "Recadv/carrier/additionalPartyId" to model classes, and keeps the
 * path of the element names being read.
 */
public abstract class AbstractAliasMapper {

    private final Deque<String> path = new ArrayDeque<String>();

    /**
     * The names of the elements being read, from the root down, joined with "/".
     */
    public String getCurrentPath() {
        return String.join("/", path);
    }

    public void enterNode(String name) {
        path.addLast(name);
    }

    public void leaveNode() {
        path.removeLast();
    }

    /**
     * Element paths to model classes; the root's path is its node alias.
     */
    protected abstract Map<String, Class> getAliasMap();

    public abstract boolean isMapped(Class clazz);

    /**
     * A new model for the element at the current path, or null where none is mapped.
     */
    public abstract ElementModel getNextElementModel();
}
