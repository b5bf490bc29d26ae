package ph.fenvetec.xml.model;

import java.util.List;

/**
 * A model class of one XML element or complex type, as the XML binding reads and writes it.
 */
public interface ElementModel {

    String getNodeAlias();

    boolean isSimpleType();

    boolean isEmpty();

    /**
     * The element's attributes and children, in document order.
     */
    List<ElementDescriptor> getDescriptors();
}
