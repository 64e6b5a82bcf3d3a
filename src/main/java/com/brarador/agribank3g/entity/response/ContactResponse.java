/*
 * Gson fills this reply from a JSON array under the key "List", exposed as contact entries.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContactResponse {
    /**
     * The JSON key "List" differs from the field name, so renaming the annotation would break the
     * mapping.
     */
    @SerializedName("List")
    private List<ContactManageEntity> contact;

    public List<ContactManageEntity> getContact() {
        return contact;
    }
}
