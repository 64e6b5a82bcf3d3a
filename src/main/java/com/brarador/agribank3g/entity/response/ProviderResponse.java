/*
 * Models a bill-service catalogue. Gson reads a Version string and a ListBillService array, and
 * each entry carries a name, Provider lists under either a Provider or a Service key, and TypeCard
 * entries.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Provider;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProviderResponse {

    @SerializedName("Version")
    private String Version;
    @SerializedName("ListBillService")
    private List<BillServices> list;

    public List<BillServices> getList() {
        return list;
    }

    public String getVersion() {
        return Version;
    }

    public class BillServices {

        @SerializedName("Name")
        private String Name;
        @SerializedName("Provider")
        private List<Provider> listProvider;
        @SerializedName("Service")
        private List<Provider> listService;
        @SerializedName("TypeCard")
        private List<TypeCardResponse> typeCard;

        /**
         * Returns the Provider array when it was sent and otherwise falls back to Service, so an
         * entry with only a Service array still yields its list; the result is null when neither
         * key was present.
         */
        public List<Provider> getList() {
            return listProvider != null ? listProvider : listService;
        }

        public List<Provider> getListProvider() {
            return listProvider;
        }

        public List<Provider> getListService() {
            return listService;
        }

        public String getName() {
            return Name;
        }

        public List<TypeCardResponse> getTypeCard() {
            return typeCard;
        }
    }
}
