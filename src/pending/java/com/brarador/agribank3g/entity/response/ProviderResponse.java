package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Provider;

import java.util.List;

import app.ui.JsonField;

public class ProviderResponse {

    @JsonField(value = "Version")
    private String Version;
    @JsonField(value = "ListBillService")
    private List<BillServices> list;

    public List<BillServices> getList() {
        return list;
    }

    public String getVersion() {
        return Version;
    }

    public class BillServices {

        @JsonField(value = "Name")
        private String Name;
        @JsonField(value = "Provider")
        private List<Provider> listProvider;
        @JsonField(value = "Service")
        private List<Provider> listService;
        @JsonField(value = "TypeCard")
        private List<TypeCardResponse> typeCard;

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
