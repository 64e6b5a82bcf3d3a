package app.ui;

public class ContactEntry {
    @oS(d = "phoneNumber")
    public String phoneNumber;
    @oS(d = "contactName")
    public String contactName;
    @oS(d = "amount")
    public String amount;
}
