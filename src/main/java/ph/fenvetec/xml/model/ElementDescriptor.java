package ph.fenvetec.xml.model;

import java.lang.reflect.Method;

/**
 * Describes one attribute or child element of a model: its XML name, the property that holds it
 * and how it is written. The property names the model's accessors: "_glnAsString" is read with
 * get_GlnAsString() and written with set_GlnAsString(String); a repeated child such as
 * "_logisticsUnit" is read with get_LogisticsUnit() and filled with add_LogisticsUnit(...).
 */
public class ElementDescriptor {

    /** An attribute holding text. */
    public static final int ATTRIBUTE = 101;

    /** One complex child element. */
    public static final int COMPLEX_ELEMENT = 103;

    /** A repeated complex child element, held as a List. */
    public static final int COMPLEX_ELEMENT_LIST = 105;

    /** A child element holding text. */
    public static final int SIMPLE_ELEMENT = 106;

    private final String name;

    private final String property;

    private final Class type;

    private final int kind;

    public ElementDescriptor(String name, String property, Class type, int kind) {
        this.name = name;
        this.property = property;
        this.type = type;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    /**
     * True for the kinds that hold text: attributes and simple child elements.
     */
    public boolean isSimple() {
        return kind == ATTRIBUTE || kind == SIMPLE_ELEMENT;
    }

    /**
     * The property's value in the model: a String, a model, or for a repeated child the List.
     */
    public Object getValue(Object model) {
        try {
            return model.getClass().getMethod(accessor("get")).invoke(model);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Sets the property, or adds one entry to a repeated child.
     */
    public void setValue(Object model, Object value) {
        try {
            Method method = model.getClass().getMethod(accessor(kind == COMPLEX_ELEMENT_LIST ? "add" : "set"), type);
            method.invoke(model, value);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private String accessor(String prefix) {
        return prefix + "_" + Character.toUpperCase(property.charAt(1)) + property.substring(2);
    }
}
