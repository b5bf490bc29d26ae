/*
 * Tests the merging done by the Recadv models: normalized lists fold together entries whose simple
 * values match, and resolve combines one model into another. Each scenario is built from small
 * units and items and checks which objects survive, in what order, and which parts they take from
 * the entries merged into them.
 */
package org.valnelor.Recadv_2_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class RecadvNormalizeTest {

    /**
     * Every item gets number "1", so two items differ only in their description.
     */
    private static Recadv_LogisticsUnit_ReceivedItem_Element item(String description) {
        Recadv_LogisticsUnit_ReceivedItem_Element item = new Recadv_LogisticsUnit_ReceivedItem_Element();
        item.set_NumberAsString("1");
        item.set_DescriptionAsString(description);
        return item;
    }

    private static Recadv_LogisticsUnit_Element unit(String sscc, Recadv_LogisticsUnit_ReceivedItem_Element item) {
        Recadv_LogisticsUnit_Element unit = new Recadv_LogisticsUnit_Element();
        unit.set_SsccAsString(sscc);
        unit.add_ReceivedItem(item);
        return unit;
    }

    @Test
    void normalizingLogisticsUnitsMergesUnitsWithTheSameSscc() {
        // Units one and three share SSCC "1", so normalizing keeps the first at index 0 and hands
        // the third to its resolve. That appends c to its items, giving [a, c]; unit "2" keeps
        // [b]. A model whose list was never filled normalizes to null.
        Recadv_LogisticsUnit_ReceivedItem_Element a = item("a"), b = item("b"), c = item("c");
        Recadv_Element recadv = new Recadv_Element();
        recadv.add_LogisticsUnit(unit("1", a));
        recadv.add_LogisticsUnit(unit("2", b));
        recadv.add_LogisticsUnit(unit("1", c));

        List<Recadv_LogisticsUnit_Element> units = recadv.getNormalized_LogisticsUnit();

        assertEquals(2, units.size());
        assertEquals("1", units.get(0).get_SsccAsString());
        assertEquals(List.of(a, c), units.get(0).get_ReceivedItem());
        assertEquals("2", units.get(1).get_SsccAsString());
        assertEquals(List.of(b), units.get(1).get_ReceivedItem());
        assertNull(new Recadv_Element().getNormalized_LogisticsUnit());
    }

    @Test
    void normalizingReceivedItemsMergesEqualItemsTradeItemIds() {
        // first and same match on number and description, so same is merged into first and
        // dropped, while "sugar" stays. The merge keeps first's own trade item id object and fills
        // its missing additional id from same's.
        Recadv_LogisticsUnit_ReceivedItem_Element first = item("rice");
        TradeItemIdType_ComplexType firstId = new TradeItemIdType_ComplexType();
        firstId.set_GtinAsString("04800000000103");
        first.set_TradeItemId(firstId);
        Recadv_LogisticsUnit_ReceivedItem_Element same = item("rice");
        TradeItemIdType_ComplexType sameId = new TradeItemIdType_ComplexType();
        sameId.set_GtinAsString("04800000000103");
        AdditionalTradeItemIdIdType_ComplexType additionalId = new AdditionalTradeItemIdIdType_ComplexType();
        additionalId.set_AdditionalTradeItemIdValueAsString("ART-103");
        sameId.set_AdditionalTradeItemId(additionalId);
        same.set_TradeItemId(sameId);
        Recadv_LogisticsUnit_ReceivedItem_Element other = item("sugar");
        Recadv_LogisticsUnit_Element unit = unit("1", first);
        unit.add_ReceivedItem(same);
        unit.add_ReceivedItem(other);

        List<Recadv_LogisticsUnit_ReceivedItem_Element> items = unit.getNormalized_ReceivedItem();

        assertEquals(List.of(first, other), items);
        assertSame(firstId, first.get_TradeItemId());
        assertSame(additionalId, firstId.get_AdditionalTradeItemId());
    }

    @Test
    void resolveAdoptsMissingPartsAndAppendsUnits() {
        // recadv keeps its own id "RA-1" and its own carrier with its GLN. It takes the shipper it
        // lacks as the same object, fills the carrier's missing additional party id from the other
        // carrier, and appends the other's unit after its own.
        Recadv_Element recadv = new Recadv_Element();
        recadv.set_RecadvIdAsString("RA-1");
        PartyIdPHType_ComplexType carrier = new PartyIdPHType_ComplexType();
        carrier.set_GlnAsString("4800000000011");
        recadv.set_Carrier(carrier);
        recadv.add_LogisticsUnit(unit("1", item("a")));

        Recadv_Element other = new Recadv_Element();
        other.set_RecadvIdAsString("RA-2");
        PartyIdPHType_ComplexType shipper = new PartyIdPHType_ComplexType();
        shipper.set_GlnAsString("4800000000035");
        other.set_Shipper(shipper);
        PartyIdPHType_ComplexType otherCarrier = new PartyIdPHType_ComplexType();
        AdditionalPartyIdType_ComplexType additionalPartyId = new AdditionalPartyIdType_ComplexType();
        additionalPartyId.set_AdditionalPartyIdValueAsString("SUP-77");
        otherCarrier.set_AdditionalPartyId(additionalPartyId);
        other.set_Carrier(otherCarrier);
        Recadv_LogisticsUnit_Element otherUnit = unit("2", item("b"));
        other.add_LogisticsUnit(otherUnit);

        recadv.resolve(other);

        assertEquals("RA-1", recadv.get_RecadvIdAsString());
        assertSame(shipper, recadv.get_Shipper());
        assertSame(carrier, recadv.get_Carrier());
        assertEquals("4800000000011", carrier.get_GlnAsString());
        assertSame(additionalPartyId, carrier.get_AdditionalPartyId());
        assertEquals(2, recadv.get_LogisticsUnit().size());
        assertSame(otherUnit, recadv.get_LogisticsUnit().get(1));
    }
}
