/*
 * Models one XML element whose only content is a type attribute, stored as a StringType and also
 * readable and writable as a string. The descriptor links the attribute to the string accessors.
 * equals, hashCode and isEmpty all rest on this single field.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

public class AdditionalTradeItemIdListType_ComplexType extends AbstractElementModel {
	
	private StringType _type;
	
	/**
	 * Accepts an instance to merge but leaves this object as it is, so a merge delegated from
	 * AdditionalTradeItemIdIdType_ComplexType stops here.
	 */
	public void resolve(AdditionalTradeItemIdListType_ComplexType value) {
	}
	
	protected void setupDescriptor() {
		// Declares "type" as an attribute named through its AsString form, so the string accessors
		// carry its value.
		addDescriptor("type", "_typeAsString", String.class, ElementDescriptor.ATTRIBUTE);
	}
	
	/*******************************************************************************************************************************/
	public StringType get_Type() {
		return _type;
	}

	public void set_Type(StringType value) {
		this._type = value;
	}

	public String get_TypeAsString() {
		return (_type != null ? _type.toString() : null);
	}

	public void set_TypeAsString(String value) {
		// Each call swaps in a new StringType, so after a successful call isEmpty returns false,
		// even for a null string.
		this._type = getNewInstance(StringType.class);
		this._type.setValueString(value);
	}
	
	/*******************************************************************************************************************************/
	
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null) {
			return false;
		}
		if ( !(object instanceof AdditionalTradeItemIdListType_ComplexType)) {
			return false;
		}
		
		AdditionalTradeItemIdListType_ComplexType other = (AdditionalTradeItemIdListType_ComplexType)object;
		
		if (_type == null) {
			if (other._type != null) {
				return false;
			}
		} else if (!_type.equals(other._type)) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// An instance without a type always hashes to 31*1+0 = 31, consistent with equals treating
		// two null types as equal.
		result = PRIME * result + ((_type == null) ? 0 : _type.hashCode());
		
		return result;
	}
	
	public String getNodeAlias() {
		return "AdditionalTradeItemIdListType";
	}
	
	public boolean isSimpleType() {
		return false;
	}
	
	public boolean isEmpty() {
		if (_type != null) {
			return false;
		}
		
		return true;
	}
}
