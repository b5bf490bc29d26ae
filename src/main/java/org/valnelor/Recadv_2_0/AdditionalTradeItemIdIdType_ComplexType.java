/*
 * Models an element that pairs an additional trade item id value, kept as a StringType with a
 * string accessor pair, with a nested element that gives the id's type. The descriptor writes the
 * value as a simple element and the nested type as a complex element. resolve merges another
 * instance by descending into the nested type only, leaving the value untouched. equals and
 * hashCode use both fields in the same order, and isEmpty is true only when both are null.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

public class AdditionalTradeItemIdIdType_ComplexType extends AbstractElementModel {
	
	private StringType _additionalTradeItemIdValue;
	private AdditionalTradeItemIdListType_ComplexType _additionalTradeItemIdType;
	
	public void resolve(AdditionalTradeItemIdIdType_ComplexType value) {
		
		// Takes over or merges the nested trade item id type of the given instance
		if (value != null) {
			// Nothing happens for a null value or when the inherited compare finds the nested
			// types alike. Only the nested type takes part in the merge.
			if (!compare(get_AdditionalTradeItemIdType(), value.get_AdditionalTradeItemIdType())) {
				if (get_AdditionalTradeItemIdType() == null) {
					// This instance has no nested type, so it takes the other's object as is, and
					// the two instances then share the same nested object.
					set_AdditionalTradeItemIdType(value.get_AdditionalTradeItemIdType());
				} else {
					// Both sides have a nested type, so merging is passed down to
					// AdditionalTradeItemIdListType_ComplexType.resolve, which leaves its object
					// unchanged.
					get_AdditionalTradeItemIdType().resolve(value.get_AdditionalTradeItemIdType());
				}
			}
		}
	}
	
	protected void setupDescriptor() {
		// The value goes through its AsString accessors as a simple element. The nested type is
		// bound by its field name as a complex element of the list type.
		addDescriptor("additionalTradeItemIdValue", "_additionalTradeItemIdValueAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("additionalTradeItemIdType", "_additionalTradeItemIdType", AdditionalTradeItemIdListType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
	}
	
	/*******************************************************************************************************************************/
	
	public StringType get_AdditionalTradeItemIdValue() {
		return _additionalTradeItemIdValue;
	}

	public void set_AdditionalTradeItemIdValue(StringType value) {
		this._additionalTradeItemIdValue = value;
	}
	
	public String get_AdditionalTradeItemIdValueAsString() {
		return (_additionalTradeItemIdValue != null ? _additionalTradeItemIdValue.toString() : null);
	}

	public void set_AdditionalTradeItemIdValueAsString(String value) {
		// A new StringType replaces the old one on each call. Once this returns, the field is
		// non-null even for a null string.
		this._additionalTradeItemIdValue = getNewInstance(StringType.class);
		this._additionalTradeItemIdValue.setValueString(value);
	}
	
	/*******************************************************************************************************************************/

	public AdditionalTradeItemIdListType_ComplexType get_AdditionalTradeItemIdType() {
		return _additionalTradeItemIdType;
	}

	public void set_AdditionalTradeItemIdType(AdditionalTradeItemIdListType_ComplexType value) {
		this._additionalTradeItemIdType = value;
	}
	
	/*******************************************************************************************************************************/
	
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null) {
			return false;
		}
		if ( !(object instanceof AdditionalTradeItemIdIdType_ComplexType)) {
			return false;
		}
		
		AdditionalTradeItemIdIdType_ComplexType other = (AdditionalTradeItemIdIdType_ComplexType)object;

		if (_additionalTradeItemIdValue == null) {
		if (other._additionalTradeItemIdValue != null) {
		return false;
		}
		} else if (!_additionalTradeItemIdValue.equals(other._additionalTradeItemIdValue)) {
		return false;
		}
		
		if (_additionalTradeItemIdType == null) {
		if (other._additionalTradeItemIdType != null) {
		return false;
		}
		} else if (!_additionalTradeItemIdType.equals(other._additionalTradeItemIdType)) {
		return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_additionalTradeItemIdValue == null) ? 0 : _additionalTradeItemIdValue.hashCode());
		// Both fields null gives 31*(31*1+0)+0 = 961. Any change in field order here has to follow
		// the order used in equals.
		result = PRIME * result + ((_additionalTradeItemIdType == null) ? 0 : _additionalTradeItemIdType.hashCode());
		
		return result;
	}
	
	public String getNodeAlias() {
		return "AdditionalTradeItemIdIdType";
	}
	
	public boolean isSimpleType() {
		return false;
	}
	
	public boolean isEmpty() {
		// An object whose nested type is present but empty is still reported as not empty, because
		// only the references are tested.
		if (_additionalTradeItemIdValue != null) {
			return false;
		}
		if (_additionalTradeItemIdType != null) {
			return false;
		}
		
		return true;
	}
}
