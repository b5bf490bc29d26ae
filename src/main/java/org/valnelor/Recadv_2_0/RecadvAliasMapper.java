/*
 * Keeps one static table from slash-separated element paths, rooted at "Recadv", to the model
 * classes built for them. All instances share that table. getNextElementModel reads the path
 * reported by the inherited getCurrentPath, finds its class and creates a fresh object of it.
 * isMapped answers by searching the table's values.
 */
package org.valnelor.Recadv_2_0;

import java.util.HashMap;
import java.util.Map;

import ph.fenvetec.xml.converter.AbstractAliasMapper;
import ph.fenvetec.xml.model.ElementModel;

/*
 * Maps the element paths of a Recadv document to the model classes that represent them.
 */
public class RecadvAliasMapper extends AbstractAliasMapper {
	
	/*******************************************************************************************************************************/
	private static final Map<String, Class> aliasMap = new HashMap<String, Class>();
	
	static {
		// Keys are whole paths matched exactly, so a child element is found only when its full
		// path from the root is listed here.
		aliasMap.put("Recadv", Recadv_Element.class);
		
		// carrier
		aliasMap.put("Recadv/carrier",PartyIdPHType_ComplexType.class);
		// The same three classes are registered again for receiver, shipTo and shipper. That gives
		// several keys for one value, which isMapped does not distinguish.
		aliasMap.put("Recadv/carrier/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
		aliasMap.put("Recadv/carrier/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
		
		// documentReference
		aliasMap.put("Recadv/documentReference", ReferenceType_ComplexType.class);
		
		// logisticsUnit
		aliasMap.put("Recadv/logisticsUnit", Recadv_LogisticsUnit_Element.class);
		// Only these logisticsUnit paths are listed. For example,
		// "Recadv/logisticsUnit/receivedItem/tradeItemId" yields TradeItemIdType_ComplexType.
		aliasMap.put("Recadv/logisticsUnit/receivedItem", Recadv_LogisticsUnit_ReceivedItem_Element.class);
		aliasMap.put("Recadv/logisticsUnit/receivedItem/tradeItemId", TradeItemIdType_ComplexType.class);
		aliasMap.put("Recadv/logisticsUnit/receivedItem/tradeItemId/additionalTradeItemId", AdditionalTradeItemIdIdType_ComplexType.class);
		aliasMap.put("Recadv/logisticsUnit/receivedItem/tradeItemId/additionalTradeItemId/additionalTradeItemIdType", AdditionalTradeItemIdListType_ComplexType.class);
		
		// receiver
		aliasMap.put("Recadv/receiver", PartyIdPHType_ComplexType.class);
		aliasMap.put("Recadv/receiver/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
		aliasMap.put("Recadv/receiver/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
		
		// shipTo
		aliasMap.put("Recadv/shipTo", PartyIdPHType_ComplexType.class);
		aliasMap.put("Recadv/shipTo/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
		aliasMap.put("Recadv/shipTo/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
		
		// shipmentDetails
		aliasMap.put("Recadv/shipmentDetails", ShipmentDetailsType_ComplexType.class);
		
		//shipper
		aliasMap.put("Recadv/shipper", PartyIdPHType_ComplexType.class);
		aliasMap.put("Recadv/shipper/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
		aliasMap.put("Recadv/shipper/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
	}
	
	public RecadvAliasMapper() {
		
	}
	
	/**
	 * containsValue scans every entry, so the result is true whenever at least one path maps to
	 * the class.
	 */
	public boolean isMapped(Class clazz) {
		return aliasMap.containsValue(clazz);
	}
	
	public ElementModel getNextElementModel() {
		// An unlisted path, such as "Recadv/documentReference/x", gives null here.
		Class clazz = aliasMap.get(getCurrentPath());		
		
		if (clazz != null) {
			try {
				// Creates a new object through the class's no-argument constructor on each call,
				// so models are never reused between elements.
				return (ElementModel) clazz.newInstance();
				
			} catch (Exception e) {
				// Any reflection failure, such as a missing public no-argument constructor, is
				// rethrown unchecked with the original as cause.
				throw new RuntimeException(e.getMessage(), e);
			}
		}		
		
		// Returning null signals that the current path has no mapped model class.
		return null;
	}
	
	@Override
	protected Map<String, Class> getAliasMap() {
		return aliasMap;
	}
}
