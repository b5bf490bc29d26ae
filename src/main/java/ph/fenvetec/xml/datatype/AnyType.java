package ph.fenvetec.xml.datatype;

/**
 * Holds the text of one XML value. The subclasses name the schema type of the value and add
 * nothing: the schema checks their formats.
 */
public class AnyType {

    private String valueString;

    public void setValueString(String value) {
        this.valueString = value;
    }

    /**
     * Returns the text exactly as it was set, null included.
     */
    @Override
    public String toString() {
        return valueString;
    }

    /**
     * Equal when both are of the same class and hold the same text.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || object.getClass() != getClass())
            return false;
        AnyType other = (AnyType) object;
        return valueString == null ? other.valueString == null : valueString.equals(other.valueString);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + (valueString == null ? 0 : valueString.hashCode());
    }
}
