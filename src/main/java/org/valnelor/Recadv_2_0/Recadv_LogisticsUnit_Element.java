/*
 * Models one logistics unit of a Recadv: an sscc attribute handled as text and a list of received
 * items. resolve merges another unit only by appending its items, and equals, hashCode and isEmpty
 * read both fields.
 */
package org.valnelor.Recadv_2_0;

import java.util.List;

import ph.fenvetec.xml.datatype.AnyType;
import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.ElementDescriptor;

public class Recadv_LogisticsUnit_Element extends AbstractElementModel {

    private AnyType _sscc;

    private List<Recadv_LogisticsUnit_ReceivedItem_Element> _receivedItem;

    /**
     * Appends every non-null received item of __value and leaves sscc untouched; nothing is
     * matched or deduplicated, so merging twice adds the items twice.
     */
    public void resolve(Recadv_LogisticsUnit_Element __value) {
        if (__value == null) {
            return;
        }

        if (__value.get_ReceivedItem() != null) {
            for (Recadv_LogisticsUnit_ReceivedItem_Element __receivedItemDocument : __value.get_ReceivedItem()) {
                add_ReceivedItem(__receivedItemDocument);
            }
        }

    }

    protected void setupDescriptor() {
        // sscc is an any-type value but is bound as attribute text through the AsString accessors.
        addDescriptor("sscc", "_ssccAsString", String.class, ElementDescriptor.ATTRIBUTE);
        addDescriptor("receivedItem", "_receivedItem", Recadv_LogisticsUnit_ReceivedItem_Element.class, ElementDescriptor.COMPLEX_ELEMENT_LIST);
    }

    public AnyType get_Sscc() {
        return _sscc;
    }

    public void set_Sscc(AnyType __value) {
        this._sscc = __value;
    }

    public String get_SsccAsString() {
        return this._sscc != null ? this._sscc.toString() : null;
    }

    /**
     * Replaces the field before applying the text, so it is non-null even if setValueString
     * throws.
     */
    public void set_SsccAsString(String __value) {
        this._sscc = getNewInstance(AnyType.class);
        this._sscc.setValueString(__value);
    }

    public List<Recadv_LogisticsUnit_ReceivedItem_Element> getNormalized_ReceivedItem() {
        return this.normalize(this._receivedItem);
    }

    public List<Recadv_LogisticsUnit_ReceivedItem_Element> get_ReceivedItem() {
        return _receivedItem;
    }

    /**
     * Drops null and creates the list on the first real add, keeping isEmpty true until then.
     */
    public void add_ReceivedItem(Recadv_LogisticsUnit_ReceivedItem_Element __value) {
        if (__value == null) {
            return;
        }
        if (this._receivedItem == null) {
            this._receivedItem = new java.util.ArrayList<Recadv_LogisticsUnit_ReceivedItem_Element>();
        }
        this._receivedItem.add(__value);
    }

    /**
     * Keeps the caller's list, so later adds modify it.
     */
    public void set_ReceivedItem(List<Recadv_LogisticsUnit_ReceivedItem_Element> __value) {
        this._receivedItem = __value;
    }

    /**
     * Two nulls count as equal, and received items must match in order under List.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        if (!(object instanceof Recadv_LogisticsUnit_Element))
            return false;
        Recadv_LogisticsUnit_Element other = (Recadv_LogisticsUnit_Element) object;
        if (this._sscc == null) {
            if (other._sscc != null)
                return false;
        } else if (!this._sscc.equals(other._sscc))
            return false;
        if (this._receivedItem == null) {
            if (other._receivedItem != null)
                return false;
        } else if (!this._receivedItem.equals(other._receivedItem))
            return false;
        return true;
    }

    /**
     * Example: with both fields null, 31*1+0 gives 31, then 31*31+0 gives 961.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((_sscc == null) ? 0 : _sscc.hashCode());
        result = PRIME * result + ((_receivedItem == null) ? 0 : _receivedItem.hashCode());
        return result;
    }

    public String getNodeAlias() {
        return "logisticsUnit";
    }

    public boolean isSimpleType() {
        return false;
    }

    /**
     * An empty but non-null item list still makes the unit non-empty.
     */
    public boolean isEmpty() {
        if (this._sscc != null)
            return false;
        if (this._receivedItem != null)
            return false;
        return true;
    }

}
