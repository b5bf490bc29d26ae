package ph.fenvetec.xml.datatype;

/**
 * The text of an xs:decimal value.
 */
public class DecimalType extends AnyType {
}
