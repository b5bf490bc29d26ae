/*
 * Holds four optional shipment values, each as AnyType with null meaning absent: the shipment id
 * and the despatch advice number, date and delivery date. Every value has a typed getter and
 * setter plus an AsString pair, which reads toString or wraps text in an object from
 * getNewInstance. setupDescriptor names all four as simple child elements through those AsString
 * names. resolve has an empty body, so only the setters change state. equals, hashCode and isEmpty
 * read all four fields alike.
 */
package org.valnelor.Recadv_2_0;

import ph.fenvetec.xml.datatype.AnyType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

/**
 * Describes the details of a shipment.
 * 
 */
public class ShipmentDetailsType_ComplexType extends AbstractElementModel {

	private AnyType _shipmentId;

	private AnyType _despatchAdviceNumber;

	/**
	 * The two dates are held as AnyType like the other fields, so this class attaches no date type
	 * and no date check to them.
	 */
	private AnyType _despatchAdviceDate;

	private AnyType _despatchAdviceDeliveryDate;

	/**
	 * The body is empty, so merging from another instance, or from null, leaves all four fields as
	 * they are.
	 */
	public void resolve(ShipmentDetailsType_ComplexType value) {
	}

	/**
	 * Each entry maps an element name to the matching get_/set_...AsString pair and declares its
	 * value as String.
	 */
	protected void setupDescriptor() {
		addDescriptor("shipmentId", "_shipmentIdAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("despatchAdviceNumber", "_despatchAdviceNumberAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("despatchAdviceDate", "_despatchAdviceDateAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
		addDescriptor("despatchAdviceDeliveryDate", "_despatchAdviceDeliveryDateAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
	}

	public AnyType get_ShipmentId() {
		return _shipmentId;
	}

	public void set_ShipmentId(AnyType value) {
		_shipmentId = value;
	}

	public String get_ShipmentIdAsString() {
		return _shipmentId != null ? _shipmentId.toString() : null;		
	}

	public void set_ShipmentIdAsString(String value) {
		_shipmentId = getNewInstance(AnyType.class);
		_shipmentId.setValueString(value);
	}

	public AnyType get_DespatchAdviceNumber() {
		return _despatchAdviceNumber;
	}

	public void set_DespatchAdviceNumber(AnyType value) {
		_despatchAdviceNumber = value;
	}

	public String get_DespatchAdviceNumberAsString() {
		return _despatchAdviceNumber != null ? _despatchAdviceNumber.toString() : null;		
	}

	/**
	 * Replaces the field with what getNewInstance returns before setting the text. Once this
	 * returns the field is non-null, so isEmpty is false even if the text was empty.
	 */
	public void set_DespatchAdviceNumberAsString(String value) {
		_despatchAdviceNumber = getNewInstance(AnyType.class);
		_despatchAdviceNumber.setValueString(value);
	}

	public AnyType get_DespatchAdviceDate() {
		return _despatchAdviceDate;
	}

	public void set_DespatchAdviceDate(AnyType value) {
		_despatchAdviceDate = value;
	}

	public String get_DespatchAdviceDateAsString() {
		return _despatchAdviceDate != null ? _despatchAdviceDate.toString() : null;		
	}

	public void set_DespatchAdviceDateAsString(String value) {
		_despatchAdviceDate = getNewInstance(AnyType.class);
		_despatchAdviceDate.setValueString(value);
	}

	public AnyType get_DespatchAdviceDeliveryDate() {
		return _despatchAdviceDeliveryDate;
	}

	public void set_DespatchAdviceDeliveryDate(AnyType value) {
		_despatchAdviceDeliveryDate = value;
	}

	public String get_DespatchAdviceDeliveryDateAsString() {
		return _despatchAdviceDeliveryDate != null ? _despatchAdviceDeliveryDate.toString() : null;		
	}

	public void set_DespatchAdviceDeliveryDateAsString(String value) {
		_despatchAdviceDeliveryDate = getNewInstance(AnyType.class);
		_despatchAdviceDeliveryDate.setValueString(value);
	}

	/**
	 * Two nulls match, and a null against a non-null does not. Any other pair uses AnyType's
	 * equals, and the first of the four fields that differs returns false.
	 */
	public boolean equals(Object object)
	{
		if (this == object)
			return true;
		if (object == null)
			return false;
		if (!(object instanceof ShipmentDetailsType_ComplexType))
			return false;
		ShipmentDetailsType_ComplexType other = (ShipmentDetailsType_ComplexType)object;
		if (_shipmentId == null)
		{
			if (other._shipmentId != null)
				return false;
		}
		else if (!_shipmentId.equals(other._shipmentId))
			return false;

		if (_despatchAdviceNumber == null)
		{
			if (other._despatchAdviceNumber != null)
				return false;
		}
		else if (!_despatchAdviceNumber.equals(other._despatchAdviceNumber))
			return false;

		if (_despatchAdviceDate == null)
		{
			if (other._despatchAdviceDate != null)
				return false;
		}
		else if (!_despatchAdviceDate.equals(other._despatchAdviceDate))
			return false;

		if (_despatchAdviceDeliveryDate == null)
		{
			if (other._despatchAdviceDeliveryDate != null)
				return false;
		}
		else if (!_despatchAdviceDeliveryDate.equals(other._despatchAdviceDeliveryDate))
			return false;

		return true;	
	}

	/**
	 * Example: with all four fields null the fold runs 1 → 31 → 961 → 29791 → 923521, which is the
	 * result. Each non-null field adds its own hash at its step, before the next multiply.
	 */
	public int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((_shipmentId == null) ? 0 : _shipmentId.hashCode());
		result = PRIME * result + ((_despatchAdviceNumber == null) ? 0 : _despatchAdviceNumber.hashCode());
		result = PRIME * result + ((_despatchAdviceDate == null) ? 0 : _despatchAdviceDate.hashCode());
		result = PRIME * result + ((_despatchAdviceDeliveryDate == null) ? 0 : _despatchAdviceDeliveryDate.hashCode());
		return result;
	}

	public String getNodeAlias() {
		return "ShipmentDetailsType";
	}

	public boolean isSimpleType() {
		return false;
	}

	/**
	 * True only when all four fields are null, checked by reference alone.
	 */
	public boolean isEmpty() {
		if (_shipmentId != null) {
			return false;
		}

		if (_despatchAdviceNumber != null) {
			return false;
		}

		if (_despatchAdviceDate != null) {
			return false;
		}

		if (_despatchAdviceDeliveryDate != null) {
			return false;
		}

		return true;
	}		
}
