/*
 * Invoice options for a request, mapped by Gson. The note and noteOptions fields start empty and
 * includeInvoice starts false, and Gson keeps these values when the JSON leaves a field out.
 */
package app.ui;

import java.util.LinkedList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class InvoiceRequest {
    @SerializedName("invoice")
    public InvoiceInfo invoice;
    @SerializedName("note")
    public String note = "";
    @SerializedName("noteOptions")
    public List<String> noteOptions = new LinkedList<>();
    @SerializedName("isIncludeInvoice")
    public boolean includeInvoice = false;
}
