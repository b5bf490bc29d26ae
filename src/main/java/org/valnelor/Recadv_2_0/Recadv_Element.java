/*
 * Holds one Recadv document as a tree of typed values: four attribute values, three simple child
 * values, six complex children and a list of logistics units. The descriptor-driven reader and
 * writer move text in and out through the AsString accessors that setupDescriptor registers. Those
 * accessors wrap the text in date, date-time, string or any-type objects. resolve merges another
 * Recadv into this one by filling in missing complex children, passing shared children down to
 * their own resolve, and appending the other side's logistics units. equals, hashCode and isEmpty
 * all read the same fourteen fields, so elements that compare equal also hash alike.
 */
package org.valnelor.Recadv_2_0;

import java.util.List;

import ph.fenvetec.xml.datatype.AnyType;
import ph.fenvetec.xml.datatype.DateTimeType;
import ph.fenvetec.xml.datatype.DateType;
import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

/**
 * Each field starts null and stays null until a setter, an AsString setter or an add call fills
 * it; null is what marks a value as absent everywhere below.
 */
public class Recadv_Element extends AbstractElementModel {

    /**
     * Attribute value; the framework reaches it only as text through the AsString accessors.
     */
    private DateType _lastUpdateDate;

    private DateTimeType _creationDateTime;

    private StringType _documentStatus;

    private StringType _documentStructureVersion;

    /**
     * Simple child value, bound as text the same way as the attributes.
     */
    private StringType _recadvId;

    private DateTimeType _receivedDateTime;

    /**
     * Complex children from here through _shipmentDetails are the only values that resolve merges
     * field by field.
     */
    private ReferenceType_ComplexType _documentReference;

    /**
     * The four party fields share one model type and differ only in the element name registered
     * for each.
     */
    private PartyIdPHType_ComplexType _carrier;

    private PartyIdPHType_ComplexType _shipTo;

    private PartyIdPHType_ComplexType _shipper;

    private PartyIdPHType_ComplexType _receiver;

    private ShipmentDetailsType_ComplexType _shipmentDetails;

    /**
     * Any-type value, though it is registered as plain text like the other simple fields.
     */
    private AnyType _additionalInformation;

    /**
     * Stays null until the first non-null add or an explicit set; a null list and an empty list
     * are different states for equals, hashCode and isEmpty.
     */
    private List<Recadv_LogisticsUnit_Element> _logisticsUnit;

    /**
     * Merges __value into this element in place. For each complex child it does nothing when the
     * inherited compare says the two sides match. It adopts the other side's object when this side
     * has none, and otherwise calls that child's own resolve. Attribute and simple values of this
     * element are never changed here. Example: this carrier null and the other's carrier C leaves
     * this carrier as C, the very same instance, so later edits through either element show in
     * both.
     */
    public void resolve(Recadv_Element __value) {
        // A null source leaves this element unchanged.
        if (__value == null) {
            return;
        }

        if (!compare(get_DocumentReference(), __value.get_DocumentReference())) {
            if (get_DocumentReference() == null) {
                set_DocumentReference(__value.get_DocumentReference());
            } else {
                // Both sides hold a child, so the child's own resolve decides how the two are
                // combined.
                get_DocumentReference().resolve(__value.get_DocumentReference());
            }
        }

        if (!compare(get_Carrier(), __value.get_Carrier())) {
            if (get_Carrier() == null) {
                set_Carrier(__value.get_Carrier());
            } else {
                get_Carrier().resolve(__value.get_Carrier());
            }
        }

        if (!compare(get_ShipTo(), __value.get_ShipTo())) {
            if (get_ShipTo() == null) {
                set_ShipTo(__value.get_ShipTo());
            } else {
                get_ShipTo().resolve(__value.get_ShipTo());
            }
        }

        if (!compare(get_Shipper(), __value.get_Shipper())) {
            if (get_Shipper() == null) {
                set_Shipper(__value.get_Shipper());
            } else {
                get_Shipper().resolve(__value.get_Shipper());
            }
        }

        if (!compare(get_Receiver(), __value.get_Receiver())) {
            if (get_Receiver() == null) {
                set_Receiver(__value.get_Receiver());
            } else {
                get_Receiver().resolve(__value.get_Receiver());
            }
        }

        if (!compare(get_ShipmentDetails(), __value.get_ShipmentDetails())) {
            if (get_ShipmentDetails() == null) {
                set_ShipmentDetails(__value.get_ShipmentDetails());
            } else {
                get_ShipmentDetails().resolve(__value.get_ShipmentDetails());
            }
        }

        // Logistics units are appended, never matched or replaced: merging a source with two units
        // into an element that already has three leaves five. Resolving the same source twice adds
        // its units twice. Null entries are dropped by add_LogisticsUnit.
        if (__value.get_LogisticsUnit() != null) {
            for (Recadv_LogisticsUnit_Element __logisticsUnitDocument : __value.get_LogisticsUnit()) {
                add_LogisticsUnit(__logisticsUnitDocument);
            }
        }

    }

    /**
     * Simple fields are registered under their AsString property with String.class, so they are
     * read and written as text. Complex children and the list are registered with their model
     * class. The first four simple fields are attributes, while recadvId,
     * receivedDateTime and additionalInformation are child elements.
     */
    protected void setupDescriptor() {
        addDescriptor("lastUpdateDate", "_lastUpdateDateAsString", String.class, ElementDescriptor.ATTRIBUTE);
        addDescriptor("creationDateTime", "_creationDateTimeAsString", String.class, ElementDescriptor.ATTRIBUTE);
        addDescriptor("documentStatus", "_documentStatusAsString", String.class, ElementDescriptor.ATTRIBUTE);
        addDescriptor("documentStructureVersion", "_documentStructureVersionAsString", String.class, ElementDescriptor.ATTRIBUTE);
        addDescriptor("recadvId", "_recadvIdAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
        addDescriptor("receivedDateTime", "_receivedDateTimeAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
        addDescriptor("documentReference", "_documentReference", ReferenceType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("carrier", "_carrier", PartyIdPHType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("shipTo", "_shipTo", PartyIdPHType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("shipper", "_shipper", PartyIdPHType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("receiver", "_receiver", PartyIdPHType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("shipmentDetails", "_shipmentDetails", ShipmentDetailsType_ComplexType.class, ElementDescriptor.COMPLEX_ELEMENT);
        addDescriptor("additionalInformation", "_additionalInformationAsString", String.class, ElementDescriptor.SIMPLE_ELEMENT);
        addDescriptor("logisticsUnit", "_logisticsUnit", Recadv_LogisticsUnit_Element.class, ElementDescriptor.COMPLEX_ELEMENT_LIST);
    }

    public DateType get_LastUpdateDate() {
        return _lastUpdateDate;
    }

    public void set_LastUpdateDate(DateType __value) {
        this._lastUpdateDate = __value;
    }

    /**
     * Returns null when unset; otherwise it returns the value object's own text form, which is
     * what the writer emits for the attribute.
     */
    public String get_LastUpdateDateAsString() {
        return this._lastUpdateDate != null ? this._lastUpdateDate.toString() : null;
    }

    /**
     * The field is replaced with the object from getNewInstance before the text is applied. An
     * object obtained earlier from the getter is therefore no longer this field. If setValueString
     * throws, the field already holds the new object.
     */
    public void set_LastUpdateDateAsString(String __value) {
        this._lastUpdateDate = getNewInstance(DateType.class);
        this._lastUpdateDate.setValueString(__value);
    }

    public DateTimeType get_CreationDateTime() {
        return _creationDateTime;
    }

    public void set_CreationDateTime(DateTimeType __value) {
        this._creationDateTime = __value;
    }

    public String get_CreationDateTimeAsString() {
        return this._creationDateTime != null ? this._creationDateTime.toString() : null;
    }

    /**
     * Same replace-then-apply order as set_LastUpdateDateAsString, with a date-time object.
     */
    public void set_CreationDateTimeAsString(String __value) {
        this._creationDateTime = getNewInstance(DateTimeType.class);
        this._creationDateTime.setValueString(__value);
    }

    public StringType get_DocumentStatus() {
        return _documentStatus;
    }

    public void set_DocumentStatus(StringType __value) {
        this._documentStatus = __value;
    }

    public String get_DocumentStatusAsString() {
        return this._documentStatus != null ? this._documentStatus.toString() : null;
    }

    /**
     * Same order as the other AsString setters; any earlier StringType held here is dropped.
     */
    public void set_DocumentStatusAsString(String __value) {
        this._documentStatus = getNewInstance(StringType.class);
        this._documentStatus.setValueString(__value);
    }

    public StringType get_DocumentStructureVersion() {
        return _documentStructureVersion;
    }

    public void set_DocumentStructureVersion(StringType __value) {
        this._documentStructureVersion = __value;
    }

    public String get_DocumentStructureVersionAsString() {
        return this._documentStructureVersion != null ? this._documentStructureVersion.toString() : null;
    }

    /**
     * Same replace-then-apply order; the field holds the new instance even if the text is
     * rejected.
     */
    public void set_DocumentStructureVersionAsString(String __value) {
        this._documentStructureVersion = getNewInstance(StringType.class);
        this._documentStructureVersion.setValueString(__value);
    }

    public StringType get_RecadvId() {
        return _recadvId;
    }

    public void set_RecadvId(StringType __value) {
        this._recadvId = __value;
    }

    public String get_RecadvIdAsString() {
        return this._recadvId != null ? this._recadvId.toString() : null;
    }

    /**
     * Used by the framework when the recadvId child element is read.
     */
    public void set_RecadvIdAsString(String __value) {
        this._recadvId = getNewInstance(StringType.class);
        this._recadvId.setValueString(__value);
    }

    public DateTimeType get_ReceivedDateTime() {
        return _receivedDateTime;
    }

    public void set_ReceivedDateTime(DateTimeType __value) {
        this._receivedDateTime = __value;
    }

    public String get_ReceivedDateTimeAsString() {
        return this._receivedDateTime != null ? this._receivedDateTime.toString() : null;
    }

    /**
     * Same replace-then-apply order, reached when the receivedDateTime child element is read.
     */
    public void set_ReceivedDateTimeAsString(String __value) {
        this._receivedDateTime = getNewInstance(DateTimeType.class);
        this._receivedDateTime.setValueString(__value);
    }

    public ReferenceType_ComplexType get_DocumentReference() {
        return _documentReference;
    }

    /**
     * Stores the reference as given; resolve relies on this to adopt another element's child.
     */
    public void set_DocumentReference(ReferenceType_ComplexType __value) {
        this._documentReference = __value;
    }

    public PartyIdPHType_ComplexType get_Carrier() {
        return _carrier;
    }

    public void set_Carrier(PartyIdPHType_ComplexType __value) {
        this._carrier = __value;
    }

    public PartyIdPHType_ComplexType get_ShipTo() {
        return _shipTo;
    }

    public void set_ShipTo(PartyIdPHType_ComplexType __value) {
        this._shipTo = __value;
    }

    public PartyIdPHType_ComplexType get_Shipper() {
        return _shipper;
    }

    public void set_Shipper(PartyIdPHType_ComplexType __value) {
        this._shipper = __value;
    }

    public PartyIdPHType_ComplexType get_Receiver() {
        return _receiver;
    }

    public void set_Receiver(PartyIdPHType_ComplexType __value) {
        this._receiver = __value;
    }

    public ShipmentDetailsType_ComplexType get_ShipmentDetails() {
        return _shipmentDetails;
    }

    public void set_ShipmentDetails(ShipmentDetailsType_ComplexType __value) {
        this._shipmentDetails = __value;
    }

    public AnyType get_AdditionalInformation() {
        return _additionalInformation;
    }

    public void set_AdditionalInformation(AnyType __value) {
        this._additionalInformation = __value;
    }

    /**
     * Null when unset; otherwise the any-type value's text form, which is what the framework
     * writes for additionalInformation.
     */
    public String get_AdditionalInformationAsString() {
        return this._additionalInformation != null ? this._additionalInformation.toString() : null;
    }

    /**
     * The value is rebuilt from text on every call, like the other AsString setters.
     */
    public void set_AdditionalInformationAsString(String __value) {
        this._additionalInformation = getNewInstance(AnyType.class);
        this._additionalInformation.setValueString(__value);
    }

    /**
     * Hands the raw list, which may be null, to the inherited normalize. get_LogisticsUnit returns
     * the field itself instead.
     */
    public List<Recadv_LogisticsUnit_Element> getNormalized_LogisticsUnit() {
        return this.normalize(this._logisticsUnit);
    }

    public List<Recadv_LogisticsUnit_Element> get_LogisticsUnit() {
        return _logisticsUnit;
    }

    /**
     * Ignores null, so a list built only through this method never holds null entries. It creates
     * the list lazily, so an element with no units keeps a null list.
     */
    public void add_LogisticsUnit(Recadv_LogisticsUnit_Element __value) {
        if (__value == null) {
            return;
        }
        if (this._logisticsUnit == null) {
            this._logisticsUnit = new java.util.ArrayList<Recadv_LogisticsUnit_Element>();
        }
        this._logisticsUnit.add(__value);
    }

    /**
     * Stores the caller's list itself, so later add_LogisticsUnit calls append to that same list
     * object.
     */
    public void set_LogisticsUnit(List<Recadv_LogisticsUnit_Element> __value) {
        this._logisticsUnit = __value;
    }

    /**
     * Compares all fourteen fields pairwise, treating two nulls as equal and otherwise using each
     * value's own equals. Units compare through List.equals, so they must match in the same order.
     * The instanceof test also admits subclasses.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        if (!(object instanceof Recadv_Element))
            return false;
        Recadv_Element other = (Recadv_Element) object;
        if (this._lastUpdateDate == null) {
            if (other._lastUpdateDate != null)
                return false;
        } else if (!this._lastUpdateDate.equals(other._lastUpdateDate))
            return false;
        if (this._creationDateTime == null) {
            if (other._creationDateTime != null)
                return false;
        } else if (!this._creationDateTime.equals(other._creationDateTime))
            return false;
        if (this._documentStatus == null) {
            if (other._documentStatus != null)
                return false;
        } else if (!this._documentStatus.equals(other._documentStatus))
            return false;
        if (this._documentStructureVersion == null) {
            if (other._documentStructureVersion != null)
                return false;
        } else if (!this._documentStructureVersion.equals(other._documentStructureVersion))
            return false;
        if (this._recadvId == null) {
            if (other._recadvId != null)
                return false;
        } else if (!this._recadvId.equals(other._recadvId))
            return false;
        if (this._receivedDateTime == null) {
            if (other._receivedDateTime != null)
                return false;
        } else if (!this._receivedDateTime.equals(other._receivedDateTime))
            return false;
        if (this._documentReference == null) {
            if (other._documentReference != null)
                return false;
        } else if (!this._documentReference.equals(other._documentReference))
            return false;
        if (this._carrier == null) {
            if (other._carrier != null)
                return false;
        } else if (!this._carrier.equals(other._carrier))
            return false;
        if (this._shipTo == null) {
            if (other._shipTo != null)
                return false;
        } else if (!this._shipTo.equals(other._shipTo))
            return false;
        if (this._shipper == null) {
            if (other._shipper != null)
                return false;
        } else if (!this._shipper.equals(other._shipper))
            return false;
        if (this._receiver == null) {
            if (other._receiver != null)
                return false;
        } else if (!this._receiver.equals(other._receiver))
            return false;
        if (this._shipmentDetails == null) {
            if (other._shipmentDetails != null)
                return false;
        } else if (!this._shipmentDetails.equals(other._shipmentDetails))
            return false;
        if (this._additionalInformation == null) {
            if (other._additionalInformation != null)
                return false;
        } else if (!this._additionalInformation.equals(other._additionalInformation))
            return false;
        if (this._logisticsUnit == null) {
            if (other._logisticsUnit != null)
                return false;
        } else if (!this._logisticsUnit.equals(other._logisticsUnit))
            return false;
        return true;
    }

    /**
     * Folds the same fourteen fields in the same order as equals with multiplier 31, counting null
     * as 0, so equal elements hash alike. Int arithmetic wraps on overflow. With every field null
     * the result is 1 multiplied by 31 fourteen times, wrapped to int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((_lastUpdateDate == null) ? 0 : _lastUpdateDate.hashCode());
        result = PRIME * result + ((_creationDateTime == null) ? 0 : _creationDateTime.hashCode());
        result = PRIME * result + ((_documentStatus == null) ? 0 : _documentStatus.hashCode());
        result = PRIME * result + ((_documentStructureVersion == null) ? 0 : _documentStructureVersion.hashCode());
        result = PRIME * result + ((_recadvId == null) ? 0 : _recadvId.hashCode());
        result = PRIME * result + ((_receivedDateTime == null) ? 0 : _receivedDateTime.hashCode());
        result = PRIME * result + ((_documentReference == null) ? 0 : _documentReference.hashCode());
        result = PRIME * result + ((_carrier == null) ? 0 : _carrier.hashCode());
        result = PRIME * result + ((_shipTo == null) ? 0 : _shipTo.hashCode());
        result = PRIME * result + ((_shipper == null) ? 0 : _shipper.hashCode());
        result = PRIME * result + ((_receiver == null) ? 0 : _receiver.hashCode());
        result = PRIME * result + ((_shipmentDetails == null) ? 0 : _shipmentDetails.hashCode());
        result = PRIME * result + ((_additionalInformation == null) ? 0 : _additionalInformation.hashCode());
        result = PRIME * result + ((_logisticsUnit == null) ? 0 : _logisticsUnit.hashCode());
        return result;
    }

    /**
     * Fixed alias for the document's root element; the unit class returns its own alias,
     * logisticsUnit.
     */
    public String getNodeAlias() {
        return "Recadv";
    }

    /**
     * Reports a complex element, since this model carries attributes and child elements rather
     * than a single text value.
     */
    public boolean isSimpleType() {
        return false;
    }

    /**
     * True only when all fourteen fields are null. An empty but non-null unit list, or a value
     * object holding empty text, still counts as content.
     */
    public boolean isEmpty() {
        if (this._lastUpdateDate != null)
            return false;
        if (this._creationDateTime != null)
            return false;
        if (this._documentStatus != null)
            return false;
        if (this._documentStructureVersion != null)
            return false;
        if (this._recadvId != null)
            return false;
        if (this._receivedDateTime != null)
            return false;
        if (this._documentReference != null)
            return false;
        if (this._carrier != null)
            return false;
        if (this._shipTo != null)
            return false;
        if (this._shipper != null)
            return false;
        if (this._receiver != null)
            return false;
        if (this._shipmentDetails != null)
            return false;
        if (this._additionalInformation != null)
            return false;
        if (this._logisticsUnit != null)
            return false;
        return true;
    }

}
