package ph.fenvetec.xml.datatype;

/**
 * The text of an xs:string value.
 */
public class StringType extends AnyType {
}
