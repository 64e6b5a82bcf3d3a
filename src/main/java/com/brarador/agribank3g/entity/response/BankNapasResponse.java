/*
 * Gson fills this class from a server reply and exposes its ListBank array as a list of Bank
 * entries. The list stays null when the key is absent.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Bank;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BankNapasResponse {
    @SerializedName("ListBank")
    private List<Bank> list ;

    public List<Bank> getList() {
        return list;
    }
}
