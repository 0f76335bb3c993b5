/*
 * Builds an in-memory map of three ticket models, each keyed by its own id, for tests. Two ids are
 * random UUID strings, so only the ticket with the fixed id "TestId0001" can be looked up by a
 * known key.
 */
package com.pelrirex.checkout.unittesthelper;

import com.pelrirex.checkout.model.TicketBaseModel;

import java.util.HashMap;
import java.util.UUID;

public class SetupFakeData {

    /**
     * Delegates to the V1 data set, so callers receive three fresh tickets on every call.
     */
    public static HashMap<String, TicketBaseModel> InitializeTicket() {
        return setupFakeTicketsV1();
    }

    public static HashMap<String, TicketBaseModel> setupFakeTicketsV1() {
        HashMap<String, TicketBaseModel> map = new HashMap<>();

        TicketBaseModel ticket1 = new TicketBaseModel();
        ticket1.setId(UUID.randomUUID().toString());

        TicketBaseModel ticket2 = new TicketBaseModel();
        ticket2.setId(UUID.randomUUID().toString());

        TicketBaseModel ticket3 = new TicketBaseModel();
        ticket3.setId("TestId0001");


        map.put(ticket1.getId(), ticket1);
        map.put(ticket2.getId(), ticket2);
        map.put(ticket3.getId(), ticket3);

        return map;
    }
}
