/*
 * Models one received-item line of a logistics unit as eight optional values, with null meaning
 * absent: a number attribute, a nested trade item id, and six simple child values. Each simple
 * value can be set either as its typed object or as a String through its AsString setter, which
 * wraps the text in an object from getNewInstance. setupDescriptor ties each name to those String
 * accessors, and ties the trade item id to its own class. resolve merges only the trade item id
 * from another instance and hands deeper merging to TradeItemIdType_ComplexType. equals, hashCode
 * and isEmpty each read the same eight fields, so they agree on what counts as content.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.AnyType;
import ph.fenvetec.xml.datatype.DecimalType;
import ph.fenvetec.xml.datatype.IntegerType;
import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

/**
 * Logistics Unit Item Received - Information about items that have been received. 
 * 
 */
public class Recadv_LogisticsUnit_ReceivedItem_Element extends AbstractElementModel {

	/**
	 * Held as IntegerType. set_NumberAsString replaces this reference with a new wrapper, so an
	 * IntegerType passed earlier to set_Number is dropped, not updated.
	 */
	private IntegerType _number;

	/**
	 * The only nested member and the only field resolve merges. Unlike the others, it has no
	 * AsString pair.
	 */
	private TradeItemIdType_ComplexType _tradeItemId;

	private StringType _description;

	/**
	 * Ordered and despatched quantities are held as AnyType, while accepted and variance use
	 * DecimalType, so this class attaches no numeric type to the first two.
	 */
	private AnyType _quantityOrdered;

	private AnyType _quantityDespatched;

	private DecimalType _quantityAccepted;

	private DecimalType _quantityVariance;

	private StringType _additionalLineInformation;

	/**
	 * Merges only the trade item id from value and leaves the other seven fields untouched. A null
	 * value does nothing, and so does a pair of ids that compare reports as matching. Otherwise a
	 * missing id here is filled from the argument, and an existing one is merged further by
	 * TradeItemIdType_ComplexType.resolve.
	 */
	public void resolve(Recadv_LogisticsUnit_ReceivedItem_Element value) {
		if (value != null) {
			if (!compare(get_TradeItemId(), value.get_TradeItemId())) {
				if (get_TradeItemId() == null) {
					// Assigns the argument's own object rather than a copy, so both items then
					// hold the same instance, and a later edit through either one shows in both.
					set_TradeItemId(value.get_TradeItemId());
				}
				else {
					get_TradeItemId().resolve(value.get_TradeItemId());
				}
			}
		}
	}

	/**
	 * Simple fields are registered under their AsString names, matching the get_/set_...AsString
	 * pairs below. Only tradeItemId is registered by field and class, as a complex element.
	 * number is an attribute where the other simple fields are child elements.
	 */
	protected void setupDescriptor() {
		addDescriptor("number", "_numberAsString", String.class, ElementDescriptor.ATTRIBUTE);
		addDescriptor("tradeItemId", "_tradeItemId", TradeItemIdType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
		addDescriptor("description", "_descriptionAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("quantityOrdered", "_quantityOrderedAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("quantityDespatched", "_quantityDespatchedAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("quantityAccepted", "_quantityAcceptedAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("quantityVariance", "_quantityVarianceAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("additionalLineInformation", "_additionalLineInformationAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
	}

	public IntegerType get_Number() {
		return _number;
	}

	public void set_Number(IntegerType value) {
		_number = value;
	}

	/**
	 * Returns null when the number is absent, and otherwise whatever the IntegerType's toString
	 * renders.
	 */
	public String get_NumberAsString() {
		return _number != null ? _number.toString() : null;		
	}

	public void set_NumberAsString(String value) {
		// Replaces the field with the object getNewInstance returns before setting the text. Once
		// this returns the field is non-null, so isEmpty reports false whatever text was passed.
		_number = getNewInstance(IntegerType.class);
		_number.setValueString(value);
	}

	public TradeItemIdType_ComplexType get_TradeItemId() {
		return _tradeItemId;
	}

	public void set_TradeItemId(TradeItemIdType_ComplexType value) {
		_tradeItemId = value;
	}

	public StringType get_Description() {
		return _description;
	}

	public void set_Description(StringType value) {
		_description = value;
	}

	public String get_DescriptionAsString() {
		return _description != null ? _description.toString() : null;		
	}

	public void set_DescriptionAsString(String value) {
		_description = getNewInstance(StringType.class);
		_description.setValueString(value);
	}

	public AnyType get_QuantityOrdered() {
		return _quantityOrdered;
	}

	public void set_QuantityOrdered(AnyType value) {
		_quantityOrdered = value;
	}

	public String get_QuantityOrderedAsString() {
		return _quantityOrdered != null ? _quantityOrdered.toString() : null;		
	}

	public void set_QuantityOrderedAsString(String value) {
		_quantityOrdered = getNewInstance(AnyType.class);
		_quantityOrdered.setValueString(value);
	}

	public AnyType get_QuantityDespatched() {
		return _quantityDespatched;
	}

	public void set_QuantityDespatched(AnyType value) {
		_quantityDespatched = value;
	}

	public String get_QuantityDespatchedAsString() {
		return _quantityDespatched != null ? _quantityDespatched.toString() : null;		
	}

	public void set_QuantityDespatchedAsString(String value) {
		_quantityDespatched = getNewInstance(AnyType.class);
		_quantityDespatched.setValueString(value);
	}

	public DecimalType get_QuantityAccepted() {
		return _quantityAccepted;
	}

	public void set_QuantityAccepted(DecimalType value) {
		_quantityAccepted = value;
	}

	public String get_QuantityAcceptedAsString() {
		return _quantityAccepted != null ? _quantityAccepted.toString() : null;		
	}

	public void set_QuantityAcceptedAsString(String value) {
		_quantityAccepted = getNewInstance(DecimalType.class);
		_quantityAccepted.setValueString(value);
	}

	public DecimalType get_QuantityVariance() {
		return _quantityVariance;
	}

	public void set_QuantityVariance(DecimalType value) {
		_quantityVariance = value;
	}

	public String get_QuantityVarianceAsString() {
		return _quantityVariance != null ? _quantityVariance.toString() : null;		
	}

	public void set_QuantityVarianceAsString(String value) {
		_quantityVariance = getNewInstance(DecimalType.class);
		_quantityVariance.setValueString(value);
	}

	public StringType get_AdditionalLineInformation() {
		return _additionalLineInformation;
	}

	public void set_AdditionalLineInformation(StringType value) {
		_additionalLineInformation = value;
	}

	public String get_AdditionalLineInformationAsString() {
		return _additionalLineInformation != null ? _additionalLineInformation.toString() : null;		
	}

	public void set_AdditionalLineInformationAsString(String value) {
		_additionalLineInformation = getNewInstance(StringType.class);
		_additionalLineInformation.setValueString(value);
	}

	/**
	 * Compares all eight fields in pairs. Two nulls match, and a null against a non-null does not.
	 * Any other pair is decided by the field type's own equals, and the first mismatch returns
	 * false. Because the check uses instanceof, a subclass instance holding the same values also
	 * compares equal.
	 */
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (!(object instanceof Recadv_LogisticsUnit_ReceivedItem_Element))
			return false;
		Recadv_LogisticsUnit_ReceivedItem_Element other = (Recadv_LogisticsUnit_ReceivedItem_Element)object;
		if (_number == null)
		{
			if (other._number != null)
				return false;
		}
		else if (!_number.equals(other._number))
			return false;

		if (_tradeItemId == null)
		{
			if (other._tradeItemId != null)
				return false;
		}
		else if (!_tradeItemId.equals(other._tradeItemId))
			return false;

		if (_description == null)
		{
			if (other._description != null)
				return false;
		}
		else if (!_description.equals(other._description))
			return false;

		if (_quantityOrdered == null)
		{
			if (other._quantityOrdered != null)
				return false;
		}
		else if (!_quantityOrdered.equals(other._quantityOrdered))
			return false;

		if (_quantityDespatched == null)
		{
			if (other._quantityDespatched != null)
				return false;
		}
		else if (!_quantityDespatched.equals(other._quantityDespatched))
			return false;

		if (_quantityAccepted == null)
		{
			if (other._quantityAccepted != null)
				return false;
		}
		else if (!_quantityAccepted.equals(other._quantityAccepted))
			return false;

		if (_quantityVariance == null)
		{
			if (other._quantityVariance != null)
				return false;
		}
		else if (!_quantityVariance.equals(other._quantityVariance))
			return false;

		if (_additionalLineInformation == null)
		{
			if (other._additionalLineInformation != null)
				return false;
		}
		else if (!_additionalLineInformation.equals(other._additionalLineInformation))
			return false;

		return true;	
	}

	/**
	 * Folds the same eight fields in the order equals checks them, with each null counting as 0.
	 * Objects equal under equals therefore hash alike, provided each field type's hashCode agrees
	 * with its equals. The int arithmetic wraps silently on overflow.
	 */
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_number == null) ? 0 : _number.hashCode());
		result = PRIME * result + ((_tradeItemId == null) ? 0 : _tradeItemId.hashCode());
		result = PRIME * result + ((_description == null) ? 0 : _description.hashCode());
		result = PRIME * result + ((_quantityOrdered == null) ? 0 : _quantityOrdered.hashCode());
		result = PRIME * result + ((_quantityDespatched == null) ? 0 : _quantityDespatched.hashCode());
		result = PRIME * result + ((_quantityAccepted == null) ? 0 : _quantityAccepted.hashCode());
		result = PRIME * result + ((_quantityVariance == null) ? 0 : _quantityVariance.hashCode());
		result = PRIME * result + ((_additionalLineInformation == null) ? 0 : _additionalLineInformation.hashCode());
		return result;
	}

	/**
	 * The complex types beside this one report their type name as the alias, but this model
	 * reports "receivedItem".
	 */
	public String getNodeAlias() {
		return "receivedItem";
	}

	/**
	 * Reports false because the content is the set of named members registered in setupDescriptor.
	 */
	public boolean isSimpleType() {
		return false;
	}

	/**
	 * True only when all eight references are null. A field holding a wrapper around empty text
	 * still counts as content, because only the references are checked.
	 */
	public boolean isEmpty() {
		if (_number != null) {
			return false;
		}

		if (_tradeItemId != null) {
			return false;
		}

		if (_description != null) {
			return false;
		}

		if (_quantityOrdered != null) {
			return false;
		}

		if (_quantityDespatched != null) {
			return false;
		}

		if (_quantityAccepted != null) {
			return false;
		}

		if (_quantityVariance != null) {
			return false;
		}

		if (_additionalLineInformation != null) {
			return false;
		}

		return true;
	}		
}
