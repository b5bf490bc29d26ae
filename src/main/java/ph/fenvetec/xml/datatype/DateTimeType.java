package ph.fenvetec.xml.datatype;

/**
 * The text of an xs:dateTime value.
 */
public class DateTimeType extends AnyType {
}
