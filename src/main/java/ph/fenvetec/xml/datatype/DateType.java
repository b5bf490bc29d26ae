package ph.fenvetec.xml.datatype;

/**
 * The text of an xs:date value.
 */
public class DateType extends AnyType {
}
