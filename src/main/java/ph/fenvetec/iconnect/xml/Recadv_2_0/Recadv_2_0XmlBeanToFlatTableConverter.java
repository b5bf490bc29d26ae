/*
 * Flattens a parsed RECADV bean payload into a table of string rows, with one row for each
 * received item in each logistics unit. Every row repeats the document header, the carrier,
 * ship-to, shipper and receiver parties, the shipment details and the additional information, then
 * adds the unit's SSCC and the item's own fields. Each value that is absent, at any level of the
 * tree, becomes an empty string, so every row has the same 40 columns in the same order. The
 * finished table replaces the message payload, and any exception is rethrown as a
 * ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Recadv_2_0;

import java.util.ArrayList;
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

public class Recadv_2_0XmlBeanToFlatTableConverter extends AbstractConverter {

    /**
     * Declares the message type this converter accepts and the type it produces: bean in, flat
     * table out.
     */
    public Recadv_2_0XmlBeanToFlatTableConverter() {
        setSourceType(new Type("RECADV/BEAN/2.0"));
        setTargetType(new Type("RECADV/FLAT/2.0"));
    }

    @Override
    protected void convert(Message message) throws ProcessorException {
        // Collects the rows; each inner list is one row, and each column index has a fixed meaning
        // set by the order of the add calls below.
        List<List<String>> flatTable = new ArrayList<List<String>>();

        try {
            // A payload that is not a Recadv_Element throws ClassCastException here, which the
            // catch at the end wraps.
            Recadv_Element Recadv = (Recadv_Element) message.getPayload();
            ReferenceType_ComplexType documentReference = null;
            // Each nested lookup below runs only when its parent was found, so a missing party
            // leaves all of its descendant references null and its columns empty instead of
            // throwing.
            if (Recadv != null) documentReference = Recadv.get_DocumentReference();
            PartyIdPHType_ComplexType carrier = null;
            if (Recadv != null) carrier = Recadv.get_Carrier();
            AdditionalPartyIdType_ComplexType carrierAdditionalPartyId = null;
            if (carrier != null) carrierAdditionalPartyId = carrier.get_AdditionalPartyId();
            AdditionalPartyIdListType_ComplexType carrierAdditionalPartyIdType =null;
            if (carrierAdditionalPartyId !=null) carrierAdditionalPartyIdType= carrierAdditionalPartyId.get_AdditionalPartyIdType();
            PartyIdPHType_ComplexType shipTo = null;
            if (Recadv != null) shipTo = Recadv.get_ShipTo();
            AdditionalPartyIdType_ComplexType shipToAdditionalPartyId = null;
            if (shipTo != null) shipToAdditionalPartyId = shipTo.get_AdditionalPartyId();
            AdditionalPartyIdListType_ComplexType shipToAdditionalPartyIdType = null;
            if (shipToAdditionalPartyId !=null) shipToAdditionalPartyIdType= shipToAdditionalPartyId.get_AdditionalPartyIdType();
            PartyIdPHType_ComplexType shipper = null;
            if (Recadv != null) shipper = Recadv.get_Shipper();
            AdditionalPartyIdType_ComplexType shipperAdditionalPartyId = null;
            if (shipper != null) shipperAdditionalPartyId = shipper.get_AdditionalPartyId();
            AdditionalPartyIdListType_ComplexType shipperAdditionalPartyIdType =null;
            if (shipperAdditionalPartyId !=null) shipperAdditionalPartyIdType= shipperAdditionalPartyId.get_AdditionalPartyIdType();
            PartyIdPHType_ComplexType receiver = null;
            if (Recadv != null) receiver = Recadv.get_Receiver();
            AdditionalPartyIdType_ComplexType receiverAdditionalPartyId = null;
            if (receiver != null) receiverAdditionalPartyId = receiver.get_AdditionalPartyId();
            AdditionalPartyIdListType_ComplexType receiverAdditionalPartyIdType = null;
            if (receiverAdditionalPartyId != null) receiverAdditionalPartyIdType = receiverAdditionalPartyId.get_AdditionalPartyIdType();

            // Shipment details are read once per document and copied into every row, like the
            // party data above.
            ShipmentDetailsType_ComplexType shipmentDetails=null;
            if (Recadv != null) shipmentDetails = Recadv.get_ShipmentDetails();
            // at least one row is written, even without logistics units or received items
            List logisticsUnitList = Recadv.get_LogisticsUnit();
            // A null list counts as 1 and an empty list as 0, and the Math.max in the loop lifts 0
            // to 1, so both cases give exactly one pass with logisticsUnit left null; for 3 units
            // the loop runs 3 times.
            int logisticsUnitListSize = logisticsUnitList == null? 1 : logisticsUnitList.size();
            for (int i1 = 0; i1 < Math.max(logisticsUnitListSize, 1); i1++) {
            Recadv_LogisticsUnit_Element logisticsUnit=null;
	    // When the list is empty or null, index 0 fails this guard, so the single pass writes a
	    // row whose unit and item columns are all empty.
	    if (Recadv.get_LogisticsUnit()!= null && i1 < logisticsUnitList.size()) logisticsUnit = Recadv.get_LogisticsUnit().get(i1);
		    List receivedItemList = logisticsUnit == null ? null : logisticsUnit.get_ReceivedItem();
		    // The same sizing rule applies to items: a unit with 2 items gives 2 rows, and a unit
		    // with none gives 1 row with empty item columns. The total row count is the sum over
		    // units of max(items, 1), and never less than 1.
		    int receivedItemListSize = receivedItemList == null? 1 : receivedItemList.size();
            for (int i2 = 0; i2 < Math.max(receivedItemListSize, 1); i2++) {
            Recadv_LogisticsUnit_ReceivedItem_Element receivedItem = null;
			// The null and index checks mirror the unit loop, so receivedItem stays null on the
			// padding pass for a unit without items.
			if (receivedItemList != null && i2 < receivedItemList.size()) receivedItem = logisticsUnit.get_ReceivedItem().get(i2);
            TradeItemIdType_ComplexType tradeItemId=null;
			// The trade item id chain is resolved per item, so these three references are reset on
			// every pass and never carry over from the previous item.
			if (receivedItem !=null) tradeItemId = receivedItem.get_TradeItemId();
            AdditionalTradeItemIdIdType_ComplexType additionalTradeItemId=null;
			if (tradeItemId !=null) additionalTradeItemId = tradeItemId.get_AdditionalTradeItemId();
            AdditionalTradeItemIdListType_ComplexType additionalTradeItemIdType = null;
            if (additionalTradeItemId !=null)  additionalTradeItemIdType = additionalTradeItemId.get_AdditionalTradeItemIdType();
                // Capacity 40 matches the number of values appended below. Inserting, removing or
                // reordering an add call shifts every later column, so readers of the flat table
                // must change with it.
                List<String> row = new ArrayList<String>(40);
                //HEADER
                if ((Recadv != null) && (Recadv.get_LastUpdateDate()!=null))
                	row.add(Recadv.get_LastUpdateDate().toString()); else row.add(""); 
                if ((Recadv != null) && (Recadv.get_CreationDateTime()!=null))
                	row.add(Recadv.get_CreationDateTime().toString()); else row.add(""); 
                if ((Recadv != null) && (Recadv.get_DocumentStatus()!=null))
                	row.add(Recadv.get_DocumentStatus().toString()); else row.add(""); 
                if ((Recadv != null) && (Recadv.get_DocumentStructureVersion()!=null))
                	row.add(Recadv.get_DocumentStructureVersion().toString()); else row.add(""); 
                if ((Recadv != null) && (Recadv.get_RecadvId()!=null))
                	row.add(Recadv.get_RecadvId().toString()); else row.add(""); 
                if ((Recadv != null) && (Recadv.get_ReceivedDateTime()!=null))
                	row.add(Recadv.get_ReceivedDateTime().toString()); else row.add(""); 
                // Columns 6 and 7 hold the document reference's reference value and id.
                if ((documentReference != null) && (documentReference.get_Reference()!=null))
                	row.add(documentReference.get_Reference().toString()); else row.add(""); 
                if ((documentReference != null) && (documentReference.get_Id()!=null))
                	row.add(documentReference.get_Id().toString()); else row.add(""); 
              
	                //CARRIER
	                if ((carrier != null) && (carrier.get_Gln()!=null))
	                	row.add(carrier.get_Gln().toString()); else row.add(""); 
	                // The carrier block fills columns 8 to 11: GLN on the line above, then name
	                // and address, additional party id value and its type.
	                if ((carrier != null) && (carrier.get_NameAndAddress()!=null))
	                	row.add(carrier.get_NameAndAddress().toString()); else row.add(""); 
	                if ((carrierAdditionalPartyId != null) && (carrierAdditionalPartyId.get_AdditionalPartyIdValue()!=null))
	                	row.add(carrierAdditionalPartyId.get_AdditionalPartyIdValue().toString()); else row.add(""); 
	                if ((carrierAdditionalPartyIdType != null) && (carrierAdditionalPartyIdType.get_Type()!=null))
	                	row.add(carrierAdditionalPartyIdType.get_Type().toString()); else row.add("");
	                
	                
	                
	                //SHIP TO
	                if ((shipTo != null) && (shipTo.get_Gln()!=null))
	                	row.add(shipTo.get_Gln().toString()); else row.add(""); 
	                // The ship-to block fills columns 12 to 15, in the same GLN, name and address,
	                // id value, id type order as the carrier.
	                if ((shipTo != null) && (shipTo.get_NameAndAddress()!=null))
	                	row.add(shipTo.get_NameAndAddress().toString()); else row.add(""); 
	                if ((shipToAdditionalPartyId != null) && (shipToAdditionalPartyId.get_AdditionalPartyIdValue()!=null))
	                	row.add(shipToAdditionalPartyId.get_AdditionalPartyIdValue().toString()); else row.add(""); 
	                if ((shipToAdditionalPartyIdType != null) && (shipToAdditionalPartyIdType.get_Type()!=null))
	                	row.add(shipToAdditionalPartyIdType.get_Type().toString()); else row.add("");
	                
	                
	                
	                //SHIPPER
	                if ((shipper!=null) && (shipper.get_Gln()!=null))
	                	row.add(shipper.get_Gln().toString()); else row.add(""); 
	                // The shipper block fills columns 16 to 19 in the same party order.
	                if ((shipper!=null) && (shipper.get_NameAndAddress()!=null))
	                	row.add(shipper.get_NameAndAddress().toString()); else row.add(""); 
	                 if ((shipperAdditionalPartyId != null) && (shipperAdditionalPartyId.get_AdditionalPartyIdValue()!=null))
	                 	row.add(shipperAdditionalPartyId.get_AdditionalPartyIdValue().toString()); else row.add(""); 
	                 if ((shipperAdditionalPartyIdType != null) && (shipperAdditionalPartyIdType.get_Type()!=null))
	                 	row.add(shipperAdditionalPartyIdType.get_Type().toString()); else row.add(""); 
	                
	        
	                //RECEIVER
	                 if ((receiver!=null) && (receiver.get_Gln()!=null))
		                	row.add(receiver.get_Gln().toString()); else row.add(""); 
		                // The receiver block fills columns 20 to 23 in the same party order.
		                if ((receiver!=null) && (receiver.get_NameAndAddress()!=null))
		                	row.add(receiver.get_NameAndAddress().toString()); else row.add(""); 
		            if ((receiverAdditionalPartyId != null) && (receiverAdditionalPartyId.get_AdditionalPartyIdValue()!=null))
		                 	row.add(receiverAdditionalPartyId.get_AdditionalPartyIdValue().toString()); else row.add(""); 
		                 if ((receiverAdditionalPartyIdType != null) && (receiverAdditionalPartyIdType.get_Type()!=null))
		                 	row.add(receiverAdditionalPartyIdType.get_Type().toString()); else row.add(""); 
	               
		    

	                
		            //SHIPMENT DETAILS
		            if ((shipmentDetails != null) && (shipmentDetails.get_ShipmentId()!=null))
		                 	row.add(shipmentDetails.get_ShipmentId().toString()); else row.add(""); 	            
		                 // Shipment details fill columns 24 to 27: shipment id, despatch advice
		                 // number, despatch advice date and delivery date. Column 28, written
		                 // next, holds the document's additional information.
		                 if ((shipmentDetails != null) && (shipmentDetails.get_DespatchAdviceNumber()!=null))
		                 	row.add(shipmentDetails.get_DespatchAdviceNumber().toString()); else row.add(""); 
		                 if ((shipmentDetails != null) && (shipmentDetails.get_DespatchAdviceDate()!=null))
			                 	row.add(shipmentDetails.get_DespatchAdviceDate().toString()); else row.add(""); 
		                 if ((shipmentDetails != null) && (shipmentDetails.get_DespatchAdviceDeliveryDate()!=null))
				                 	row.add(shipmentDetails.get_DespatchAdviceDeliveryDate().toString()); else row.add(""); 
		

		                  // AdditionalInformation
			            if ((Recadv != null) && (Recadv.get_AdditionalInformation()!=null))
			                 	row.add(Recadv.get_AdditionalInformation().toString()); else row.add(""); 	            
		                 

	            //LOGISTICSUNIT
	                 if ((logisticsUnit != null) && (logisticsUnit.get_Sscc()!=null))
	                 	row.add(logisticsUnit.get_Sscc().toString()); else row.add(""); 

	            //RECEIVED ITEM
	                  if ((receivedItem != null) && (receivedItem.get_Number()!=null))
		                 	row.add(receivedItem.get_Number().toString()); else row.add("");                
	                  
	                  
	            //TRADE ITEM ID
	           
	                  	  	if ((tradeItemId != null) && (tradeItemId.get_Gtin()!=null))
	      	                 	row.add(tradeItemId.get_Gtin().toString()); else row.add(""); 
	      	                    
	      	                  // Column 31 is the GTIN; columns 32 and 33 hold the additional trade
	      	                  // item id value and its type, which are empty whenever any link in
	      	                  // the item, trade item id, additional id chain is absent.
	      	                  if ((additionalTradeItemId != null) && (additionalTradeItemId.get_AdditionalTradeItemIdValue()!=null))
	                  	row.add(additionalTradeItemId.get_AdditionalTradeItemIdValue().toString()); else row.add(""); 
	                   
	                  if ((additionalTradeItemIdType != null) && (additionalTradeItemIdType.get_Type()!=null))
	                  	row.add(additionalTradeItemIdType.get_Type().toString()); else row.add(""); 
	      
	      	        
	            //DESCRIPTION
	                  if ((receivedItem != null) && (receivedItem.get_Description()!=null))
		                 	row.add(receivedItem.get_Description().toString()); else row.add(""); 
	           
	           //QUANTITIES
	                  if ((receivedItem != null) && (receivedItem.get_QuantityOrdered()!=null))
	                 	row.add(receivedItem.get_QuantityOrdered().toString()); else row.add(""); 
	                  // Quantities fill columns 35 to 38 in the order ordered, despatched,
	                  // accepted and variance; each is written with its own toString form.
	                  if ((receivedItem != null) && (receivedItem.get_QuantityDespatched()!=null))
	                 	row.add(receivedItem.get_QuantityDespatched().toString()); else row.add(""); 
	                  if ((receivedItem != null) && (receivedItem.get_QuantityAccepted()!=null))
	                 	row.add(receivedItem.get_QuantityAccepted().toString()); else row.add(""); 
	                  if ((receivedItem != null) && (receivedItem.get_QuantityVariance()!=null))
	                 	row.add(receivedItem.get_QuantityVariance().toString()); else row.add(""); 
	                  
	                // AdditionalLineInformation
		            if ((receivedItem != null) && (receivedItem.get_AdditionalLineInformation()!=null))
		                 	row.add(receivedItem.get_AdditionalLineInformation().toString()); else row.add(""); 
		                 

	            // Rows are appended in document order, units first and then items within each
	            // unit.
	            flatTable.add(row);
            }
	            }

        

            // The payload is replaced only after every row is built, so an exception anywhere
            // above leaves the message payload unchanged.
            message.setPayload(flatTable);
            message.setType(new Type("RECADV/FLAT/2.0"));
        } catch (Exception e) {
            // Any failure, including a cast or null access, becomes a ProcessorException that
            // keeps the original exception as its cause.
            throw new ProcessorException(e.getMessage(), e);
        }
    }
}
