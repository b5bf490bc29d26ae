/*
 * Holds a reference and an id as two optional StringType values, with null meaning absent. Each
 * value can be read and written either as its typed object or as plain text through its AsString
 * pair. setupDescriptor names those AsString pairs as the two simple child elements.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

/**
 * Holds a reference and an id.
 * 
 */
public class ReferenceType_ComplexType extends AbstractElementModel {

	private StringType _reference;

	private StringType _id;

	/**
	 * The body is empty, so merging another instance, or null, leaves both fields as they are.
	 */
	public void resolve(ReferenceType_ComplexType value) {
	}

	protected void setupDescriptor() {
		addDescriptor("reference", "_referenceAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("id", "_idAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
	}

	public StringType get_Reference() {
		return _reference;
	}

	public void set_Reference(StringType value) {
		_reference = value;
	}

	public String get_ReferenceAsString() {
		return _reference != null ? _reference.toString() : null;		
	}

	/**
	 * Replaces the field reference with what getNewInstance returns before setting the text, so a
	 * StringType given earlier to set_Reference is no longer held.
	 */
	public void set_ReferenceAsString(String value) {
		_reference = getNewInstance(StringType.class);
		_reference.setValueString(value);
	}

	public StringType get_Id() {
		return _id;
	}

	public void set_Id(StringType value) {
		_id = value;
	}

	public String get_IdAsString() {
		return _id != null ? _id.toString() : null;		
	}

	public void set_IdAsString(String value) {
		_id = getNewInstance(StringType.class);
		_id.setValueString(value);
	}

	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (!(object instanceof ReferenceType_ComplexType))
			return false;
		ReferenceType_ComplexType other = (ReferenceType_ComplexType)object;
		if (_reference == null)
		{
			if (other._reference != null)
				return false;
		}
		else if (!_reference.equals(other._reference))
			return false;

		if (_id == null)
		{
			if (other._id != null)
				return false;
		}
		else if (!_id.equals(other._id))
			return false;

		return true;	
	}

	/**
	 * Example: with both fields null the result is 31 × (31 × 1 + 0) + 0 = 961. Equal objects hash
	 * alike because both fields are folded in the order equals checks them.
	 */
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_reference == null) ? 0 : _reference.hashCode());
		result = PRIME * result + ((_id == null) ? 0 : _id.hashCode());
		return result;
	}

	public String getNodeAlias() {
		return "ReferenceType";
	}

	public boolean isSimpleType() {
		return false;
	}

	/**
	 * True only while both references are null. Any successful AsString setter call makes it
	 * false.
	 */
	public boolean isEmpty() {
		if (_reference != null) {
			return false;
		}

		if (_id != null) {
			return false;
		}

		return true;
	}		
}
