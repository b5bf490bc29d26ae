/*
 * Identifies a trade item by two optional values. The GTIN is held as AnyType with a text pair.
 * The nested AdditionalTradeItemIdIdType_ComplexType has only typed accessors. resolve merges only
 * the nested id, the same way the received-item model merges its trade item id into this class.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.AnyType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

/**
 * Identifies a trade item by GTIN and additional trade item id.
 * 
 */
public class TradeItemIdType_ComplexType extends AbstractElementModel {

	private AnyType _gtin;

	private AdditionalTradeItemIdIdType_ComplexType _additionalTradeItemId;

	/**
	 * Leaves the GTIN alone and merges only the nested additional id. A null argument does
	 * nothing. When compare reports a mismatch, a missing id here is filled with the argument's
	 * own object, which both then share. An existing id is merged further by its own resolve.
	 */
	public void resolve(TradeItemIdType_ComplexType value) {
		if (value != null) {
			if (!compare(get_AdditionalTradeItemId(), value.get_AdditionalTradeItemId())) {
				if (get_AdditionalTradeItemId() == null) {
					set_AdditionalTradeItemId(value.get_AdditionalTradeItemId());
				}
				else {
					get_AdditionalTradeItemId().resolve(value.get_AdditionalTradeItemId());
				}
			}
		}
	}

	protected void setupDescriptor() {
		addDescriptor("gtin", "_gtinAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		// Registered by field and class as a complex element, not under an AsString name. This
		// field has no string accessor pair.
		addDescriptor("additionalTradeItemId", "_additionalTradeItemId", AdditionalTradeItemIdIdType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
	}

	public AnyType get_Gtin() {
		return _gtin;
	}

	public void set_Gtin(AnyType value) {
		_gtin = value;
	}

	public String get_GtinAsString() {
		return _gtin != null ? _gtin.toString() : null;		
	}

	public void set_GtinAsString(String value) {
		_gtin = getNewInstance(AnyType.class);
		_gtin.setValueString(value);
	}

	public AdditionalTradeItemIdIdType_ComplexType get_AdditionalTradeItemId() {
		return _additionalTradeItemId;
	}

	public void set_AdditionalTradeItemId(AdditionalTradeItemIdIdType_ComplexType value) {
		_additionalTradeItemId = value;
	}

	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (!(object instanceof TradeItemIdType_ComplexType))
			return false;
		TradeItemIdType_ComplexType other = (TradeItemIdType_ComplexType)object;
		if (_gtin == null)
		{
			if (other._gtin != null)
				return false;
		}
		else if (!_gtin.equals(other._gtin))
			return false;

		if (_additionalTradeItemId == null)
		{
			if (other._additionalTradeItemId != null)
				return false;
		}
		else if (!_additionalTradeItemId.equals(other._additionalTradeItemId))
			return false;

		return true;	
	}

	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		// Example: with both fields null the result is 31 × 31 = 961. A GTIN whose hash is h, with
		// no additional id, gives (31 + h) × 31.
		result = PRIME * result + ((_gtin == null) ? 0 : _gtin.hashCode());
		result = PRIME * result + ((_additionalTradeItemId == null) ? 0 : _additionalTradeItemId.hashCode());
		return result;
	}

	public String getNodeAlias() {
		return "TradeItemIdType";
	}

	public boolean isSimpleType() {
		return false;
	}

	/**
	 * True only when both the GTIN and the nested id are null. A nested id that is itself empty
	 * still makes this false, since its isEmpty is not consulted.
	 */
	public boolean isEmpty() {
		if (_gtin != null) {
			return false;
		}

		if (_additionalTradeItemId != null) {
			return false;
		}

		return true;
	}		
}
