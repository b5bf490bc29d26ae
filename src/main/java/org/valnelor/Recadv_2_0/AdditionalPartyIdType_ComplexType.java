/*
 * Models an element that pairs an additional party id value, kept as a StringType with a string
 * accessor pair, with a nested element that describes the id's type. The descriptor writes the
 * value as a simple element and the nested type as a complex element. resolve merges a second
 * instance into this one by walking into the nested type only. equals, hashCode and isEmpty check
 * both fields in declaration order.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

public class AdditionalPartyIdType_ComplexType extends AbstractElementModel {
	
	private StringType _additionalPartyIdValue;
	private AdditionalPartyIdListType_ComplexType _additionalPartyIdType;
	
	public void resolve(AdditionalPartyIdType_ComplexType value) {
		
		// Takes over or merges the nested party id type of the given instance
		if (value != null) {
			// The merge proceeds only when value is non-null and the inherited compare reports the
			// two nested types as different. The value field is never taken from the other
			// instance.
			if (!compare(get_AdditionalPartyIdType(), value.get_AdditionalPartyIdType())) {
				if (get_AdditionalPartyIdType() == null) {
					// With no nested type of its own, this object adopts the other's nested object
					// by reference, so both instances share it afterwards.
					set_AdditionalPartyIdType(value.get_AdditionalPartyIdType());
				} else {
					// Otherwise the nested type's own resolve is asked to merge, and for
					// AdditionalPartyIdListType_ComplexType that call changes nothing.
					get_AdditionalPartyIdType().resolve(value.get_AdditionalPartyIdType());
				}
			}
		}
	}
	
	protected void setupDescriptor() {
		// The value is registered under its AsString name, so it is read and written as a string.
		// The nested type is registered under its field name as a complex child.
		addDescriptor("additionalPartyIdValue", "_additionalPartyIdValueAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("additionalPartyIdType", "_additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
	}
	
	/*******************************************************************************************************************************/
	
	public StringType get_AdditionalPartyIdValue() {
		return _additionalPartyIdValue;
	}

	public void set_AdditionalPartyIdValue(StringType value) {
		this._additionalPartyIdValue = value;
	}
	
	public String get_AdditionalPartyIdValueAsString() {
		return (_additionalPartyIdValue != null ? _additionalPartyIdValue.toString() : null);
	}

	public void set_AdditionalPartyIdValueAsString(String value) {
		// Every call installs a fresh StringType and drops any earlier one, which makes isEmpty
		// false from then on.
		this._additionalPartyIdValue = getNewInstance(StringType.class);
		this._additionalPartyIdValue.setValueString(value);
	}

	/*******************************************************************************************************************************/
	
	public AdditionalPartyIdListType_ComplexType get_AdditionalPartyIdType() {
		return _additionalPartyIdType;
	}

	public void set_AdditionalPartyIdType(
			AdditionalPartyIdListType_ComplexType value) {
		this._additionalPartyIdType = value;
	}
	
	/*******************************************************************************************************************************/
	
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null) {
			return false;
		}
		if ( !(object instanceof AdditionalPartyIdType_ComplexType)) {
			return false;
		}
		
		AdditionalPartyIdType_ComplexType other = (AdditionalPartyIdType_ComplexType)object;

		if (_additionalPartyIdValue == null) {
		if (other._additionalPartyIdValue != null) {
		return false;
		}
		} else if (!_additionalPartyIdValue.equals(other._additionalPartyIdValue)) {
		return false;
		}
		
		if (_additionalPartyIdType == null) {
		if (other._additionalPartyIdType != null) {
		return false;
		}
		} else if (!_additionalPartyIdType.equals(other._additionalPartyIdType)) {
		return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_additionalPartyIdValue == null) ? 0 : _additionalPartyIdValue.hashCode());
		// With both fields null the result is 31*(31*1+0)+0 = 961. Fields are mixed in the same
		// order that equals compares them.
		result = PRIME * result + ((_additionalPartyIdType == null) ? 0 : _additionalPartyIdType.hashCode());
		
		return result;
	}
	
	public String getNodeAlias() {
		return "AdditionalPartyIdType";
	}
	
	public boolean isSimpleType() {
		return false;
	}
	
	public boolean isEmpty() {
		// Empty only when both the value and the nested type are null. A nested type that is
		// itself empty still counts as present.
		if (_additionalPartyIdValue != null) {
			return false;
		}
		if (_additionalPartyIdType != null) {
			return false;
		}
		
		return true;
	}
}
