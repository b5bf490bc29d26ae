/*
 * Models a party identification made of two simple string elements and one nested additional party
 * id element. Each string is kept as a StringType and is also reachable through an AsString
 * accessor pair. resolve merges another instance by descending only into the nested additional
 * party id, which in turn descends into its own nested type. equals, hashCode and isEmpty treat
 * all three fields alike and in declaration order.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

public class PartyIdPHType_ComplexType extends AbstractElementModel {
	
	private StringType _gln;
	private StringType _nameAndAddress;
	private AdditionalPartyIdType_ComplexType _additionalPartyId;
	
	public void resolve(PartyIdPHType_ComplexType value) {
		
		// Takes over or merges the nested additional party id of the given instance
		if (value != null) {
			// The merge skips a null value and any case where the inherited compare finds the two
			// nested ids alike. The gln and nameAndAddress fields are never merged.
			if (!compare(get_AdditionalPartyId(), value.get_AdditionalPartyId())) {
				if (get_AdditionalPartyId() == null) {
					// With no nested id of its own, this object adopts the other's by reference.
					// Later changes through either parent then affect the same object.
					set_AdditionalPartyId(value.get_AdditionalPartyId());
				} else {
					// When both have a nested id, AdditionalPartyIdType_ComplexType.resolve merges
					// them. That call again touches only its own nested type.
					get_AdditionalPartyId().resolve(value.get_AdditionalPartyId());
				}
			}
		}
	}
	
	protected void setupDescriptor() {
		// The two string fields are registered as simple elements through their AsString names,
		// and the nested id as a complex element under its field name, in field order.
		addDescriptor("gln", "_glnAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("nameAndAddress", "_nameAndAddressAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("additionalPartyId", "_additionalPartyId", AdditionalPartyIdType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
	}
	
	/*******************************************************************************************************************************/
	
	public StringType get_Gln() {
		return _gln;
	}

	public void set_Gln(StringType value) {
		this._gln = value;
	}
	
	public String get_GlnAsString() {
		return (_gln != null ? _gln.toString() : null);
	}
	
	public void set_GlnAsString(String value) {
		// Replaces the field with a new StringType on every call, so the object stops being empty
		// even when the given string is null.
		this._gln = getNewInstance(StringType.class);
		this._gln.setValueString(value);
	}
	
	/*******************************************************************************************************************************/
	public StringType get_NameAndAddress() {
		return _nameAndAddress;
	}

	public void set_NameAndAddress(StringType value) {
		this._nameAndAddress = value;
	}
	
	public String get_NameAndAddressAsString() {
		return (_nameAndAddress != null ? _nameAndAddress.toString() : null);
	}
	
	public void set_NameAndAddressAsString(String value) {
		// Like set_GlnAsString, this always installs a fresh StringType rather than updating the
		// existing one.
		this._nameAndAddress = getNewInstance(StringType.class);
		this._nameAndAddress.setValueString(value);
	}

	/*******************************************************************************************************************************/
	
	public AdditionalPartyIdType_ComplexType get_AdditionalPartyId() {
		return _additionalPartyId;
	}

	public void set_AdditionalPartyId(
			AdditionalPartyIdType_ComplexType value) {
		this._additionalPartyId = value;
	}

	/*******************************************************************************************************************************/
	
	public boolean equals(Object object) {
		if (this == object)
			return true;
		if (object == null) {
			return false;
		}
		if ( !(object instanceof PartyIdPHType_ComplexType)) {
			return false;
		}
		
		PartyIdPHType_ComplexType other = (PartyIdPHType_ComplexType)object;

		if (_gln == null) {
		if (other._gln != null) {
		return false;
		}
		} else if (!_gln.equals(other._gln)) {
		return false;
		}
		
		if (_nameAndAddress == null) {
		if (other._nameAndAddress != null) {
		return false;
		}
		} else if (!_nameAndAddress.equals(other._nameAndAddress)) {
		return false;
		}
		
		if (_additionalPartyId == null) {
		if (other._additionalPartyId != null) {
		return false;
		}
		} else if (!_additionalPartyId.equals(other._additionalPartyId)) {
		return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_gln == null) ? 0 : _gln.hashCode());
		result = PRIME * result + ((_nameAndAddress == null) ? 0 : _nameAndAddress.hashCode());
		// With all three fields null the result is 31*(31*(31*1+0)+0)+0 = 29791. The mixing order
		// matches the comparison order in equals.
		result = PRIME * result + ((_additionalPartyId == null) ? 0 : _additionalPartyId.hashCode());
		
		return result;
	}
	
	public String getNodeAlias() {
		return "PartyIdPHType";
	}
	
	public boolean isSimpleType() {
		return false;
	}
	
	public boolean isEmpty() {
		// Returns false as soon as any of the three fields is non-null. Content inside those
		// fields is not inspected.
		if (_gln != null) {
			return false;
		}
		if (_nameAndAddress != null) {
			return false;
		}
		if (_additionalPartyId != null) {
			return false;
		}
		
		return true;
	}
}
