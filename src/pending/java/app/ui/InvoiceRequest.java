package app.ui;

import java.util.LinkedList;
import java.util.List;

public class InvoiceRequest {
    @JsonKey(name = "invoice")
    public InvoiceInfo invoice;
    @JsonKey(name = "note")
    public String note = "";
    @JsonKey(name = "noteOptions")
    public List<String> noteOptions = new LinkedList<>();
    @JsonKey(name = "isIncludeInvoice")
    public boolean includeInvoice = false;
}
