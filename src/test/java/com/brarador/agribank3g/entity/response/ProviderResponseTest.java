/*
 * Checks how ProviderResponse exposes a bill-service entry. A helper wraps a Provider/Service
 * fragment in a full reply, parses it with Gson, checks the version and returns the first entry.
 * The two tests compare the list that entry gives when both arrays are present and when only
 * Service is.
 */
package com.brarador.agribank3g.entity.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ProviderResponseTest {

    /**
     * The fragment is pasted after a trailing comma, so it must not be empty and must start with a
     * key, not a comma.
     */
    private static ProviderResponse.BillServices read(String services) {
        String json = "{\"Version\":\"7\",\"ListBillService\":[{\"Name\":\"Dien\"," + services + "}]}";
        ProviderResponse response = new Gson().fromJson(json, ProviderResponse.class);
        assertEquals("7", response.getVersion());
        return response.getList().get(0);
    }

    @Test
    public void billServiceListsItsProvidersFirst() {
        ProviderResponse.BillServices services = read(
                "\"Provider\":[{\"proCode\":\"EVN\"}],\"Service\":[{\"proCode\":\"NUOC\"},{\"proCode\":\"NET\"}]");
        assertEquals("Dien", services.getName());
        // With both arrays present, getList gives the single Provider entry and none of the two
        // Services.
        assertEquals(1, services.getList().size());
        assertEquals("EVN", services.getList().get(0).getProCode());
    }

    @Test
    public void billServiceWithoutProvidersListsItsServices() {
        ProviderResponse.BillServices services = read("\"Service\":[{\"proCode\":\"NUOC\"},{\"proCode\":\"NET\"}]");
        assertEquals(2, services.getList().size());
        assertEquals("NET", services.getList().get(1).getProCode());
    }
}
