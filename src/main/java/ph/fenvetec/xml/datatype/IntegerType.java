package ph.fenvetec.xml.datatype;

/**
 * The text of an xs:integer value.
 */
public class IntegerType extends AnyType {
}
