/*
 * Turns a flat table of string rows into one RECADV 2.0 bean and puts it back on the message as
 * the new payload. Each row is a list of at least 40 cells read by fixed position, and non-empty
 * cells are copied into the bean through string setters. Header and party objects are fetched from
 * the bean and reused, so several rows merge into one header. Each row instead makes its own
 * logistics unit with at most one received item. Nested objects are attached only when isEmpty
 * says they hold something, checked from the innermost level outward, and any failure is rethrown
 * as a ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import java.util.List;

import org.valnelor.Recadv_2_0.AdditionalPartyIdListType_ComplexType;
import org.valnelor.Recadv_2_0.AdditionalPartyIdType_ComplexType;
import org.valnelor.Recadv_2_0.AdditionalTradeItemIdIdType_ComplexType;
import org.valnelor.Recadv_2_0.AdditionalTradeItemIdListType_ComplexType;
import org.valnelor.Recadv_2_0.PartyIdPHType_ComplexType;
import org.valnelor.Recadv_2_0.Recadv_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_Element;
import org.valnelor.Recadv_2_0.Recadv_LogisticsUnit_ReceivedItem_Element;
import org.valnelor.Recadv_2_0.ReferenceType_ComplexType;
import org.valnelor.Recadv_2_0.ShipmentDetailsType_ComplexType;
import org.valnelor.Recadv_2_0.TradeItemIdType_ComplexType;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.AbstractConverter;
import ph.net.iconnect.processor.ProcessorException;

/**
 * Converter from the RECADV/FLAT/2.0 table form to the RECADV/BEAN/2.0 object form; it declares no
 * fields, and all work happens inside convert on local variables.
 */
public class Recadv_2_0FlatTableToXmlBeanConverter extends AbstractConverter {

    /**
     * Fixes the source and target types the base converter works with; convert later stamps the
     * message with the same target type string.
     */
    public Recadv_2_0FlatTableToXmlBeanConverter() {
        super();
        setSourceType(new Type("RECADV/FLAT/2.0"));
        setTargetType(new Type("RECADV/BEAN/2.0"));
    }

    /**
     * Expects the payload to be a List of rows, each a List of String cells; a payload of another
     * shape fails with a ClassCastException, which the catch below wraps. An empty table still
     * yields an empty Recadv_Element as the new payload.
     */
    protected void convert(Message message) 
    throws ProcessorException {
        try {
            // One bean collects every row; it is built before the loop so values from later rows
            // add to or overwrite those from earlier rows.
            Recadv_Element _Recadv = new Recadv_Element();
            //-- Payload.
            @SuppressWarnings("unchecked")
            List<List<String>> flatTable = (List<List<String>>) message.getPayload();
            // Cells are read by fixed index 0 to 39, so a row with fewer than 40 cells throws
            // IndexOutOfBoundsException and ends the whole conversion through the catch. Only the
            // exact empty string counts as absent; any other value, whitespace included, is passed
            // to the setter.
            for (List<String> row : flatTable) {
                // Header fields come from cells 0 to 5. A non-empty cell in a later row replaces
                // the value from an earlier row, and an empty cell leaves it alone: rows with
                // RecadvId "R1" then "" keep "R1", while "R1" then "R2" end with "R2".
                if (!"".equals(row.get(0)))
                    _Recadv.set_LastUpdateDateAsString(row.get(0));
                if (!"".equals(row.get(1)))
                    _Recadv.set_CreationDateTimeAsString(row.get(1));
                if (!"".equals(row.get(2)))
                    _Recadv.set_DocumentStatusAsString(row.get(2));
                if (!"".equals(row.get(3)))
                    _Recadv.set_DocumentStructureVersionAsString(row.get(3));
                if (!"".equals(row.get(4)))
                    _Recadv.set_RecadvIdAsString(row.get(4));
                if (!"".equals(row.get(5)))
                    _Recadv.set_ReceivedDateTimeAsString(row.get(5));
                //-- Document Reference.
                ReferenceType_ComplexType _Recadv_documentReference
                  = _Recadv.get_DocumentReference();
                // A reference already on the bean from an earlier row is reused, so cells 6 and 7
                // from different rows combine in one object; otherwise a fresh one is made and
                // kept only if this row fills it.
                if (_Recadv_documentReference == null)
                    _Recadv_documentReference = new ReferenceType_ComplexType();
                if (!"".equals(row.get(6)))
                    _Recadv_documentReference.set_ReferenceAsString(row.get(6));
                if (!"".equals(row.get(7)))
                    _Recadv_documentReference.set_IdAsString(row.get(7));
                // Attaching only a non-empty reference keeps rows with blank cells 6 and 7 from
                // adding an empty element.
                if (!_Recadv_documentReference.isEmpty())
                    _Recadv.set_DocumentReference(_Recadv_documentReference);
                //-- Carrier.
                PartyIdPHType_ComplexType _Recadv_carrier
                  = _Recadv.get_Carrier();
                // Carrier uses cells 8 to 11: Gln, name and address, additional party id value and
                // that id's type. The same four-cell pattern repeats for ShipTo (12 to 15),
                // Shipper (16 to 19) and Receiver (20 to 23).
                if (_Recadv_carrier == null)
                    _Recadv_carrier = new PartyIdPHType_ComplexType();
                if (!"".equals(row.get(8)))
                    _Recadv_carrier.set_GlnAsString(row.get(8));
                if (!"".equals(row.get(9)))
                    _Recadv_carrier.set_NameAndAddressAsString(row.get(9));
                //  Carrier.AdditionalPartyId.
                AdditionalPartyIdType_ComplexType _Recadv_carrier_additionalPartyId
                  = _Recadv_carrier.get_AdditionalPartyId();
                if (_Recadv_carrier_additionalPartyId == null)
                    _Recadv_carrier_additionalPartyId = new AdditionalPartyIdType_ComplexType();
                if (!"".equals(row.get(10)))
                    _Recadv_carrier_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(10));
                //  Carrier.AdditionalPartyId.AdditionalPartyIdType.
                AdditionalPartyIdListType_ComplexType _Recadv_carrier_additionalPartyId_additionalPartyIdType
                  = _Recadv_carrier_additionalPartyId.get_AdditionalPartyIdType();
                if (_Recadv_carrier_additionalPartyId_additionalPartyIdType == null)
                    _Recadv_carrier_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
                if (!"".equals(row.get(11)))
                    _Recadv_carrier_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(11));
                // The type object is attached to the party id before the party id's own isEmpty
                // test, and the party id to the carrier before the carrier's test, so each parent
                // is tested with its children already in place.
                if (!_Recadv_carrier_additionalPartyId_additionalPartyIdType.isEmpty())
                    _Recadv_carrier_additionalPartyId.set_AdditionalPartyIdType(_Recadv_carrier_additionalPartyId_additionalPartyIdType);
                if (!_Recadv_carrier_additionalPartyId.isEmpty())
                    _Recadv_carrier.set_AdditionalPartyId(_Recadv_carrier_additionalPartyId);
                // A carrier that is still empty after this row is not set, so a carrier attached
                // by an earlier row stays as it was.
                if (!_Recadv_carrier.isEmpty())
                    _Recadv.set_Carrier(_Recadv_carrier);
                //-- ShipTo.
                PartyIdPHType_ComplexType _Recadv_shipTo
                  = _Recadv.get_ShipTo();
                // ShipTo repeats the carrier steps on cells 12 to 15, reusing any ShipTo already
                // on the bean.
                if (_Recadv_shipTo == null)
                    _Recadv_shipTo = new PartyIdPHType_ComplexType();
                if (!"".equals(row.get(12)))
                    _Recadv_shipTo.set_GlnAsString(row.get(12));
                if (!"".equals(row.get(13)))
                    _Recadv_shipTo.set_NameAndAddressAsString(row.get(13));
                //  ShipTo.AdditionalPartyId.
                AdditionalPartyIdType_ComplexType _Recadv_shipTo_additionalPartyId
                  = _Recadv_shipTo.get_AdditionalPartyId();
                if (_Recadv_shipTo_additionalPartyId == null)
                    _Recadv_shipTo_additionalPartyId = new AdditionalPartyIdType_ComplexType();
                if (!"".equals(row.get(14)))
                    _Recadv_shipTo_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(14));
                //  ShipTo.AdditionalPartyId.AdditionalPartyIdType.
                AdditionalPartyIdListType_ComplexType _Recadv_shipTo_additionalPartyId_additionalPartyIdType
                  = _Recadv_shipTo_additionalPartyId.get_AdditionalPartyIdType();
                if (_Recadv_shipTo_additionalPartyId_additionalPartyIdType == null)
                    _Recadv_shipTo_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
                if (!"".equals(row.get(15)))
                    _Recadv_shipTo_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(15));
                if (!_Recadv_shipTo_additionalPartyId_additionalPartyIdType.isEmpty())
                    _Recadv_shipTo_additionalPartyId.set_AdditionalPartyIdType(_Recadv_shipTo_additionalPartyId_additionalPartyIdType);
                if (!_Recadv_shipTo_additionalPartyId.isEmpty())
                    _Recadv_shipTo.set_AdditionalPartyId(_Recadv_shipTo_additionalPartyId);
                if (!_Recadv_shipTo.isEmpty())
                    _Recadv.set_ShipTo(_Recadv_shipTo);
                //-- Shipper.
                PartyIdPHType_ComplexType _Recadv_shipper
                  = _Recadv.get_Shipper();
                // Shipper repeats the same steps on cells 16 to 19.
                if (_Recadv_shipper == null)
                    _Recadv_shipper = new PartyIdPHType_ComplexType();
                if (!"".equals(row.get(16)))
                    _Recadv_shipper.set_GlnAsString(row.get(16));
                if (!"".equals(row.get(17)))
                    _Recadv_shipper.set_NameAndAddressAsString(row.get(17));
                //  Shipper.AdditionalPartyId
                AdditionalPartyIdType_ComplexType _Recadv_shipper_additionalPartyId
                  = _Recadv_shipper.get_AdditionalPartyId();
                if (_Recadv_shipper_additionalPartyId == null)
                    _Recadv_shipper_additionalPartyId = new AdditionalPartyIdType_ComplexType();
                if (!"".equals(row.get(18)))
                    _Recadv_shipper_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(18));
                //  Shipper.AdditionalPartyId.AdditionalPartyIdType
                AdditionalPartyIdListType_ComplexType _Recadv_shipper_additionalPartyId_additionalPartyIdType
                  = _Recadv_shipper_additionalPartyId.get_AdditionalPartyIdType();
                if (_Recadv_shipper_additionalPartyId_additionalPartyIdType == null)
                    _Recadv_shipper_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
                if (!"".equals(row.get(19)))
                    _Recadv_shipper_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(19));
                if (!_Recadv_shipper_additionalPartyId_additionalPartyIdType.isEmpty())
                    _Recadv_shipper_additionalPartyId.set_AdditionalPartyIdType(_Recadv_shipper_additionalPartyId_additionalPartyIdType);
                if (!_Recadv_shipper_additionalPartyId.isEmpty())
                    _Recadv_shipper.set_AdditionalPartyId(_Recadv_shipper_additionalPartyId);
                if (!_Recadv_shipper.isEmpty())
                    _Recadv.set_Shipper(_Recadv_shipper);
                //-- Receiver
                PartyIdPHType_ComplexType _Recadv_receiver
                  = _Recadv.get_Receiver();
                // Receiver repeats the same steps on cells 20 to 23.
                if (_Recadv_receiver == null)
                    _Recadv_receiver = new PartyIdPHType_ComplexType();
                if (!"".equals(row.get(20)))
                    _Recadv_receiver.set_GlnAsString(row.get(20));
                if (!"".equals(row.get(21)))
                    _Recadv_receiver.set_NameAndAddressAsString(row.get(21));
                //  Receiver.AdditionalPartyId
                AdditionalPartyIdType_ComplexType _Recadv_receiver_additionalPartyId
                  = _Recadv_receiver.get_AdditionalPartyId();
                if (_Recadv_receiver_additionalPartyId == null)
                    _Recadv_receiver_additionalPartyId = new AdditionalPartyIdType_ComplexType();
                if (!"".equals(row.get(22)))
                    _Recadv_receiver_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(22));
                //  Receiver.AdditionalPartyId.AdditionalPartyIdType
                AdditionalPartyIdListType_ComplexType _Recadv_receiver_additionalPartyId_additionalPartyIdType
                  = _Recadv_receiver_additionalPartyId.get_AdditionalPartyIdType();
                if (_Recadv_receiver_additionalPartyId_additionalPartyIdType == null)
                    _Recadv_receiver_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
                if (!"".equals(row.get(23)))
                    _Recadv_receiver_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(23));
                if (!_Recadv_receiver_additionalPartyId_additionalPartyIdType.isEmpty())
                    _Recadv_receiver_additionalPartyId.set_AdditionalPartyIdType(_Recadv_receiver_additionalPartyId_additionalPartyIdType);
                if (!_Recadv_receiver_additionalPartyId.isEmpty())
                    _Recadv_receiver.set_AdditionalPartyId(_Recadv_receiver_additionalPartyId);
                if (!_Recadv_receiver.isEmpty())
                    _Recadv.set_Receiver(_Recadv_receiver);
                //-- ShipmentDetails
                ShipmentDetailsType_ComplexType _Recadv_shipmentDetails
                  = _Recadv.get_ShipmentDetails();
                // Shipment details take cells 24 to 27 (shipment id, despatch advice number, date
                // and delivery date) and merge across rows like the document reference; cell 28
                // after them is the last header cell.
                if (_Recadv_shipmentDetails == null)
                    _Recadv_shipmentDetails = new ShipmentDetailsType_ComplexType();
                if (!"".equals(row.get(24)))
                    _Recadv_shipmentDetails.set_ShipmentIdAsString(row.get(24));
                if (!"".equals(row.get(25)))
                    _Recadv_shipmentDetails.set_DespatchAdviceNumberAsString(row.get(25));
                if (!"".equals(row.get(26)))
                    _Recadv_shipmentDetails.set_DespatchAdviceDateAsString(row.get(26));
                if (!"".equals(row.get(27)))
                    _Recadv_shipmentDetails.set_DespatchAdviceDeliveryDateAsString(row.get(27));
                if (!_Recadv_shipmentDetails.isEmpty())
                    _Recadv.set_ShipmentDetails(_Recadv_shipmentDetails);
                //-- AdditionalInformation
                if (!"".equals(row.get(28)))
                    _Recadv.set_AdditionalInformationAsString(row.get(28));
                //-- Logistics Unit
                Recadv_LogisticsUnit_Element _Recadv_logisticsUnit
                  = new Recadv_LogisticsUnit_Element();
                // Unlike the header objects, a logistics unit is created new for every row rather
                // than fetched from the bean, so from cell 29 on each row describes its own unit.
                // Three rows with cell 29 set to "A", "" and "A" and no item cells give two units,
                // both with Sscc "A", because equal values are not merged.
                if (!"".equals(row.get(29)))
                    _Recadv_logisticsUnit.set_SsccAsString(row.get(29));
                //  Logistics Unit - ReceivedItem
                Recadv_LogisticsUnit_ReceivedItem_Element _Recadv_logisticsUnit_receivedItem
                  = new Recadv_LogisticsUnit_ReceivedItem_Element();
                // The received item is also new per row, so each unit holds at most one; cell 30
                // gives its number.
                if (!"".equals(row.get(30)))
                    _Recadv_logisticsUnit_receivedItem.set_NumberAsString(row.get(30));
                // Logistics Unit - ReceivedItem - TradeItemId
                TradeItemIdType_ComplexType _Recadv_logisticsUnit_receivedItem_tradeItemId
                  = _Recadv_logisticsUnit_receivedItem.get_TradeItemId();
                // Cells 31 to 33 fill the trade item id, its additional id value and that value's
                // type, nested three levels deep and attached from the innermost outward like the
                // party ids.
                if (_Recadv_logisticsUnit_receivedItem_tradeItemId == null)
                    _Recadv_logisticsUnit_receivedItem_tradeItemId = new TradeItemIdType_ComplexType();
                if (!"".equals(row.get(31)))
                    _Recadv_logisticsUnit_receivedItem_tradeItemId.set_GtinAsString(row.get(31));
                // Logistics Unit - ReceivedItem - TradeItemId - AdditionalTradeItemId
                AdditionalTradeItemIdIdType_ComplexType _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId
                  = _Recadv_logisticsUnit_receivedItem_tradeItemId.get_AdditionalTradeItemId();
                if (_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId == null)
                    _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId = new AdditionalTradeItemIdIdType_ComplexType();
                if (!"".equals(row.get(32)))
                    _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId.set_AdditionalTradeItemIdValueAsString(row.get(32));
                // Logistics Unit - ReceivedItem - TradeItemId - AdditionalTradeItemId - AdditionalTradeItemIdType
                AdditionalTradeItemIdListType_ComplexType _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType
                  = _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId.get_AdditionalTradeItemIdType();
                if (_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType == null)
                    _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType = new AdditionalTradeItemIdListType_ComplexType();
                if (!"".equals(row.get(33)))
                    _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.set_TypeAsString(row.get(33));
                if (!_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.isEmpty())
                    _Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId.set_AdditionalTradeItemIdType(_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType);
                if (!_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId.isEmpty())
                    _Recadv_logisticsUnit_receivedItem_tradeItemId.set_AdditionalTradeItemId(_Recadv_logisticsUnit_receivedItem_tradeItemId_additionalTradeItemId);
                // The trade item id is set on the item before the item's isEmpty test below, so an
                // item whose only data are identifier cells reaches that test with them in place.
                if (!_Recadv_logisticsUnit_receivedItem_tradeItemId.isEmpty())
                    _Recadv_logisticsUnit_receivedItem.set_TradeItemId(_Recadv_logisticsUnit_receivedItem_tradeItemId);
                // Cells 34 to 39 hold description, ordered, despatched, accepted and variance
                // quantities and a line note, all handed over as strings; the converter does no
                // number parsing of its own.
                if (!"".equals(row.get(34)))
                    _Recadv_logisticsUnit_receivedItem.set_DescriptionAsString(row.get(34));
                if (!"".equals(row.get(35)))
                    _Recadv_logisticsUnit_receivedItem.set_QuantityOrderedAsString(row.get(35));
                if (!"".equals(row.get(36)))
                    _Recadv_logisticsUnit_receivedItem.set_QuantityDespatchedAsString(row.get(36));
                if (!"".equals(row.get(37)))
                    _Recadv_logisticsUnit_receivedItem.set_QuantityAcceptedAsString(row.get(37));
                if (!"".equals(row.get(38)))
                    _Recadv_logisticsUnit_receivedItem.set_QuantityVarianceAsString(row.get(38));
                if (!"".equals(row.get(39)))
                    _Recadv_logisticsUnit_receivedItem.set_AdditionalLineInformationAsString(row.get(39));
                // The item joins the unit only when non-empty, so a row carrying just an Sscc
                // yields a unit with no items.
                if (!_Recadv_logisticsUnit_receivedItem.isEmpty())
                    _Recadv_logisticsUnit.add_ReceivedItem(_Recadv_logisticsUnit_receivedItem);
                // The unit is added through add_LogisticsUnit rather than a setter, once for each
                // row whose unit is non-empty, so every such row contributes its own unit.
                if (!_Recadv_logisticsUnit.isEmpty())
                    _Recadv.add_LogisticsUnit(_Recadv_logisticsUnit);
            }
            // The table is replaced by the bean only after every row succeeds; if any row throws,
            // the catch runs first and the message keeps its original payload and type.
            message.setPayload(_Recadv);
            // The type is changed to the same string the constructor set as target type, so the
            // message's type matches its new bean payload.
            message.setType(new Type("RECADV/BEAN/2.0"));
        }
        catch (Exception e) {
            // Every exception, including index errors from short rows and cast errors from a wrong
            // payload, leaves as a ProcessorException with the original as its cause.
            throw new ProcessorException(e.getMessage(), e);
        }
    }

}
