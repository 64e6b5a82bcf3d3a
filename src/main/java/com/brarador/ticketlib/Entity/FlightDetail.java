/*
 * Holds one flight's price and passenger data as Gson fills it from the JSON keys named in the
 * @SerializedName annotations, and turns its string-valued money fields into BigDecimal values and
 * display strings. Prices are kept separately for adults, children and infants, each as an amount,
 * a fee, a service fee and a tax. The B-suffixed getters parse a single field. The Total methods
 * multiply a field, or the sum of fee and tax, by a passenger count the caller passes in. The
 * Format and FeeAndTax methods format without a count, and every formatted result goes through
 * TicketUtils.formatAmount with AppConstants.AMOUNT_SUFFIX appended.
 */
package com.brarador.ticketlib.Entity;

import java.math.BigDecimal;
import java.util.List;

import app.ui.AppConstants;
import app.ui.CipherUtil;
import app.ui.StringUtils;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

public class FlightDetail {
    /**
     * Static and shared by every instance, these four keys are handed to CipherUtil.decrypt by
     * decode in the order key1, key2, key3, key4, so that order must be kept if the call changes.
     */
    private static char cipherKey3 = '\ubb61';
    private static char cipherKey2 = '\u1da9';
    private static char cipherKey4 = '\u392b';
    private static char cipherKey1 = '\u7f3a';

    /**
     * Gson maps by the annotation value, not the field name, so a field can be renamed freely, but
     * changing a key string changes which JSON property fills it. The three count fields stay
     * strings and none of the methods below read them; the Total methods take their count as an
     * int argument instead.
     */
    @SerializedName("totalAdult")
    private String totalAdult;
    @SerializedName("totalChild")
    private String totalChild;
    @SerializedName("totalInfant")
    private String totalInfant;
    @SerializedName("dkv")
    private String dkv;
    /**
     * Being a primitive int, this field stays 0 when the JSON has no payNowType key.
     */
    @SerializedName("payNowType")
    private int payNowType;
    @SerializedName("segments")
    private List<Segment> segments = null;
    @SerializedName("fClass")
    private String fClass;
    /**
     * The key is spelled flighId, and it has to match the incoming JSON as written.
     */
    @SerializedName("flighId")
    private String flighId;
    @SerializedName("taxAdult")
    private String taxAdult;
    @SerializedName("taxChild")
    private String taxChild;
    @SerializedName("taxInfant")
    private String taxInfant;
    @SerializedName("feeAdultService")
    private String feeAdultService;
    @SerializedName("feeChildService")
    private String feeChildService;
    @SerializedName("feeInfantService")
    private String feeInfantService;
    @SerializedName("amountAdult")
    private String amountAdult;
    @SerializedName("amountChild")
    private String amountChild;
    @SerializedName("amountInfant")
    private String amountInfant;
    @SerializedName("feeAdult")
    private String feeAdult;
    @SerializedName("feeChild")
    private String feeChild;
    @SerializedName("feeInfant")
    private String feeInfant;


    /**
     * No args constructor for use in serialization
     */
    public FlightDetail() {
    }

    /**
     * @return The flighId
     */
    public String getFlighId() {
        return flighId;
    }

    /**
     * @param flighId The flighId
     */
    public void setFlighId(String flighId) {
        this.flighId = flighId;
    }

    /**
     * @return The amountAdult
     */
    public String getAmountAdult() {
        return amountAdult;
    }

    public BigDecimal getAmountAdultB() {
        // When amountAdult is null or empty, the string returned by decode is parsed in its place.
        // Otherwise the text is parsed as is, and new BigDecimal keeps its scale: "12.50" gives
        // 12.50 with scale 2. Text that BigDecimal cannot read, such as "1,200", makes the
        // constructor throw NumberFormatException.
        String totalAdultS = StringUtils.isEmpty(this.amountAdult) ? decode(new char[]{}, 1).intern() : this.amountAdult;
        BigDecimal amountAdult = new BigDecimal(totalAdultS);
        return  amountAdult;
    }
    /**
     * @param amountAdult The amountAdult
     */
    public void setAmountAdult(String amountAdult) {
        this.amountAdult = amountAdult;
    }

    /**
     * @return The feeAdult
     */
    public String getFeeAdult() {
        return feeAdult;
    }

    public BigDecimal getFeeAdultB() {
        // Uses the same empty-field fallback and parsing rules as getAmountAdultB, applied to
        // feeAdult.
        String totalAdultS = StringUtils.isEmpty(this.feeAdult) ? decode(new char[]{}, 1).intern() : this.feeAdult;
        BigDecimal fee = new BigDecimal(totalAdultS);
        return  fee;
    }
    /**
     * @param feeAdult The feeAdult
     */
    public void setFeeAdult(String feeAdult) {
        this.feeAdult = feeAdult;
    }

    /**
     * @return The feeAdultService
     */
    public String getFeeAdultService() {
        return feeAdultService;
    }

    public BigDecimal getFeeAdultServiceB() {
        String totalAdultS = StringUtils.isEmpty(this.feeAdultService) ? decode(new char[]{}, 1).intern() : this.feeAdultService;
        BigDecimal fee = new BigDecimal(totalAdultS);
        return  fee;
    }
    /**
     * @param feeAdultService The feeAdultService
     */
    public void setFeeAdultService(String feeAdultService) {
        this.feeAdultService = feeAdultService;
    }

    /**
     * @return The taxAdult
     */
    public String getTaxAdult() {
        return taxAdult;
    }

    public BigDecimal getTaxAdultB() {
        // Parsing and fallback match the other B getters, so a malformed taxAdult throws
        // NumberFormatException here and in every formatted method that reads it.
        String totalAdultS = StringUtils.isEmpty(this.taxAdult) ? decode(new char[]{}, 1).intern() : this.taxAdult;
        BigDecimal taxAdultB = new BigDecimal(totalAdultS);
        return  taxAdultB;
    }

    /**
     * @param taxAdult The taxAdult
     */
    public void setTaxAdult(String taxAdult) {
        this.taxAdult = taxAdult;
    }

    /**
     * @return The amountChild
     */
    public String getAmountChild() {
        return amountChild;
    }

    public BigDecimal getAmountChildB() {
        BigDecimal amountChild;
        // The local is named for adults but holds amountChild; the fallback and parsing are the
        // same as for the adult amount.
        String totalAdultS = StringUtils.isEmpty(this.amountChild) ? decode(new char[]{}, 1).intern() : this.amountChild;
        amountChild = new BigDecimal(totalAdultS);
        return  amountChild;
    }

    /**
     * @param amountChild The amountChild
     */
    public void setAmountChild(String amountChild) {
        this.amountChild = amountChild;
    }

    /**
     * @return The feeChild
     */
    public String getFeeChild() {
        return feeChild;
    }

    public BigDecimal getFeeChildB() {
        String totalAdultS = StringUtils.isEmpty(this.feeChild) ? decode(new char[]{}, 1).intern() : this.feeChild;
        BigDecimal fee = new BigDecimal(totalAdultS);
        return  fee;
    }


    /**
     * @param feeChild The feeChild
     */
    public void setFeeChild(String feeChild) {
        this.feeChild = feeChild;
    }

    /**
     * @return The feeChildService
     */
    public String getFeeChildService() {
        return feeChildService;
    }

    public BigDecimal getFeeChildServiceB() {
        String totalAdultS = StringUtils.isEmpty(this.feeChildService) ? decode(new char[]{}, 1).intern() : this.feeChildService;
        BigDecimal fee = new BigDecimal(totalAdultS);
        return  fee;
    }

    /**
     * @param feeChildService The feeChildService
     */
    public void setFeeChildService(String feeChildService) {
        this.feeChildService = feeChildService;
    }

    /**
     * @return The taxChild
     */
    public String getTaxChild() {
        return taxChild;
    }

    public BigDecimal getTaxChildB() {
        String totalAdultS = StringUtils.isEmpty(this.taxChild) ? decode(new char[]{}, 1).intern() : this.taxChild;
        BigDecimal fee = new BigDecimal(totalAdultS);
        return  fee;
    }

    /**
     * @param taxChild The taxChild
     */
    public void setTaxChild(String taxChild) {
        this.taxChild = taxChild;
    }

    /**
     * @return The amountInfant
     */
    public String getAmountInfant() {
        return amountInfant;
    }

    public BigDecimal getAmountInfantB() {
        // The local names mention adults, but only amountInfant is read and parsed here.
        String totalAdultS = StringUtils.isEmpty(this.amountInfant) ? decode(new char[]{}, 1).intern() : this.amountInfant;
        BigDecimal feeAdult = new BigDecimal(totalAdultS);
        return  feeAdult;
    }

    /**
     * @param amountInfant The amountInfant
     */
    public void setAmountInfant(String amountInfant) {
        this.amountInfant = amountInfant;
    }

    /**
     * @return The feeInfant
     */
    public String getFeeInfant() {
        return feeInfant;
    }

    public BigDecimal getFeeInfantB() {
        String totalAdultS = StringUtils.isEmpty(this.feeInfant) ? decode(new char[]{}, 1).intern() : this.feeInfant;
        BigDecimal feeAdult = new BigDecimal(totalAdultS);
        return  feeAdult;
    }

    /**
     * @param feeInfant The feeInfant
     */
    public void setFeeInfant(String feeInfant) {
        this.feeInfant = feeInfant;
    }

    /**
     * @return The feeInfantService
     */
    public String getFeeInfantService() {
        return feeInfantService;
    }

    public BigDecimal getFeeInfantServiceB() {
        String totalAdultS = StringUtils.isEmpty(this.feeInfantService) ? decode(new char[]{}, 1).intern() : this.feeInfantService;
        BigDecimal feeAdult = new BigDecimal(totalAdultS);
        return  feeAdult;
    }

    /**
     * @param feeInfantService The feeInfantService
     */
    public void setFeeInfantService(String feeInfantService) {
        this.feeInfantService = feeInfantService;
    }

    /**
     * @return The taxInfant
     */
    public String getTaxInfant() {
        return taxInfant;
    }

    public BigDecimal getTaxInfantB() {
        String totalAdultS = StringUtils.isEmpty(this.taxInfant) ? decode(new char[]{}, 1).intern() : this.taxInfant;
        BigDecimal feeAdult = new BigDecimal(totalAdultS);
        return  feeAdult;
    }

    /**
     * @param taxInfant The taxInfant
     */
    public void setTaxInfant(String taxInfant) {
        this.taxInfant = taxInfant;
    }

    /**
     * @return The dkv
     */
    public String getDkv() {
        return dkv;
    }

    /**
     * @param dkv The dkv
     */
    public void setDkv(String dkv) {
        this.dkv = dkv;
    }

    /**
     * @return The payNowType
     */
    public int getPayNowType() {
        return payNowType;
    }

    /**
     * @param payNowType The payNowType
     */
    public void setPayNowType(int payNowType) {
        this.payNowType = payNowType;
    }

    /**
     * @return The segments
     */
    public List<Segment> getSegments() {
        return segments;
    }

    /**
     * @param segments The segments
     */
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public String getfClass() {
        return fClass;
    }

    public void setfClass(String fClass) {
        this.fClass = fClass;
    }

    public String getTotalFeeAdultService(int totalAdultS){
        // new BigDecimal(int) has scale 0, so the product keeps the fee's scale. For example, a
        // count of 2 and a feeAdultService of "12.50" give 25.00, which formatAmount receives as
        // "25.00".
        BigDecimal totalAdult = new BigDecimal(totalAdultS);

        String totalFee = StringUtils.isEmpty(feeAdultService) ? decode(new char[]{}, 1).intern() : feeAdultService;

        BigDecimal fee = new BigDecimal(totalFee);

        BigDecimal total = totalAdult.multiply(fee);

        // String.valueOf on a BigDecimal uses its toString, so a value parsed from exponent text
        // such as "1E+3" reaches formatAmount in that exponent form.
        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalFeeChildService(int totalAdultS){
        // The parameter is named for adults but is the child count; it multiplies feeChildService.
        BigDecimal totalAdult = new BigDecimal(totalAdultS);
        String feeChild = StringUtils.isEmpty(this.feeChildService) ? decode(new char[]{}, 1).intern() : this.feeChildService;
        BigDecimal fee = new BigDecimal(feeChild);
        BigDecimal total = totalAdult.multiply(fee);
        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalFeeInfantService(int totalAdultS){
        // Here the count multiplies feeInfantService, even though the local names speak of adults
        // and children.
        BigDecimal totalAdult = new BigDecimal(totalAdultS);
        String feeChild = StringUtils.isEmpty(feeInfantService) ? decode(new char[]{}, 1).intern() : feeInfantService;
        BigDecimal fee = new BigDecimal(feeChild);
        BigDecimal total = totalAdult.multiply(fee);
        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getAmountAdultFormat(){
        // Nothing here checks for an empty value, so the raw text is formatted; String.valueOf
        // turns a null amountAdult into the text "null" before formatAmount sees it.
        return TicketUtils.formatAmount(String.valueOf(amountAdult)) + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Shows the per-passenger fee plus tax for one adult, without multiplying by a count.
     */
    public String getFeeAndTaxAdult(){
        String feeAdultS = StringUtils.isEmpty(feeAdult) ? decode(new char[]{}, 1).intern() : feeAdult;

        BigDecimal feeAdultBC = new BigDecimal(feeAdultS);

        String taxAdultS = StringUtils.isEmpty(taxAdult) ? decode(new char[]{}, 1).intern() : taxAdult;

        BigDecimal taxAdultBC = new BigDecimal(taxAdultS);

        // add keeps the larger scale of the two operands, so a feeAdult of "100000" and a taxAdult
        // of "20000.5" give 120000.5.
        BigDecimal totalFeeAdultPlusService = feeAdultBC.add(taxAdultBC);

        return TicketUtils.formatAmount(String.valueOf(totalFeeAdultPlusService)) + AppConstants.AMOUNT_SUFFIX;
    }
    public String getTotalFeeAndTaxAdult(int totalAdultS){
        BigDecimal totalAdultN = new BigDecimal(totalAdultS);

        String feeAdultS = StringUtils.isEmpty(feeAdult) ? decode(new char[]{}, 1).intern() : feeAdult;

        BigDecimal feeAdultBC = new BigDecimal(feeAdultS);

        // This fallback passes a two-character array to decode rather than an empty one, so an
        // empty taxAdult is replaced by the first character of that decoded pair.
        String taxAdultS = StringUtils.isEmpty(taxAdult) ? decode(new char[]{'\uf9bd', '\ub854'}, 1).intern() : taxAdult;

        BigDecimal taxAdultBC = new BigDecimal(taxAdultS);

        BigDecimal totalFeeAdultPlusService = feeAdultBC.add(taxAdultBC);

        // The count multiplies the fee-plus-tax sum: 3 adults with fee 100000 and tax 20000 give 3
        // × 120000 = 360000.
        BigDecimal total = totalAdultN.multiply(totalFeeAdultPlusService);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }


    public String getTotalAmountAdult(int totalAdultS){

        // The local names mention fees, but this method multiplies amountAdult by the adult count,
        // with the same empty-field fallback as the B getters.
        String feeAdultS = StringUtils.isEmpty(amountAdult) ? decode(new char[]{}, 1).intern() : amountAdult;

        BigDecimal feeAdultBC = new BigDecimal(feeAdultS);

        BigDecimal totalAdultN = new BigDecimal(totalAdultS);

        BigDecimal total = totalAdultN.multiply(feeAdultBC);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getAmountChildFomat() {
        // Like getAmountAdultFormat, this formats the raw amountChild text without any fallback
        // for empty or null.
        return TicketUtils.formatAmount(String.valueOf(amountChild)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getFeeAndTaxChild(){
        String feeChildS = StringUtils.isEmpty(feeChild) ? decode(new char[]{}, 1).intern() : feeChild;

        BigDecimal feeChildBC = new BigDecimal(feeChildS);

        // Like the adult fee-and-tax total, this fallback decodes a two-character array rather
        // than an empty one.
        String taxChildS = StringUtils.isEmpty(taxChild) ? decode(new char[]{'\uf9bd', '\ub854'}, 1).intern() : taxChild;

        BigDecimal taxChildBC = new BigDecimal(taxChildS);

        BigDecimal totalFeeChildPlusService = feeChildBC.add(taxChildBC);

        return TicketUtils.formatAmount(String.valueOf(totalFeeChildPlusService)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalFeeAndTaxChild(int totalChildS){

        BigDecimal totalChild = new BigDecimal(totalChildS);

        String feeChildS = StringUtils.isEmpty(feeChild) ? decode(new char[]{}, 1).intern() : feeChild;

        BigDecimal feeChildBC = new BigDecimal(feeChildS);

        String taxChildS = StringUtils.isEmpty(taxChild) ? decode(new char[]{}, 1).intern() : taxChild;

        BigDecimal taxChildBC = new BigDecimal(taxChildS);

        BigDecimal totalFeeChildPlusService = feeChildBC.add(taxChildBC);

        // Here the sum is multiplied by the count rather than the count by the sum; BigDecimal
        // multiplication gives the same value either way, so 2 children with fee 50000 and tax
        // 10000 give 120000.
        BigDecimal total = totalFeeChildPlusService.multiply(totalChild);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalAmountChild(int totalChildS){
        // Multiplies amountChild by the child count. For example, "75000" and a count of 2 give
        // 150000 before formatting.
        String feeChildS = StringUtils.isEmpty(amountChild) ? decode(new char[]{}, 1).intern() : amountChild;

        BigDecimal feeChildBC = new BigDecimal(feeChildS);

        BigDecimal totalChild = new BigDecimal(totalChildS);

        BigDecimal total = totalChild.multiply(feeChildBC);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }


    public String getAmountInfantFormat() {
        // Formats amountInfant as is, with no fallback, so a null field reaches formatAmount as
        // "null".
        return TicketUtils.formatAmount(String.valueOf(amountInfant)) + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Adds feeInfant and taxInfant for a single infant; both fields use the empty-array fallback.
     */
    public String getFeeAndTaxInfant(){
        String feeInfantS = StringUtils.isEmpty(feeInfant) ? decode(new char[]{}, 1).intern() : feeInfant;

        BigDecimal feeInfantBC = new BigDecimal(feeInfantS);

        String taxInfantS = StringUtils.isEmpty(taxInfant) ? decode(new char[]{}, 1).intern() : taxInfant;

        BigDecimal taxInfantBC = new BigDecimal(taxInfantS);

        BigDecimal totalFeeInfantPlusService = feeInfantBC.add(taxInfantBC);

        return TicketUtils.formatAmount(String.valueOf(totalFeeInfantPlusService)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalFeeAndTaxInfant(int totalInfantS){
        BigDecimal totalInfant = new BigDecimal(totalInfantS);

        String feeInfantS = StringUtils.isEmpty(feeInfant) ? decode(new char[]{}, 1).intern() : feeInfant;

        BigDecimal feeInfantBC = new BigDecimal(feeInfantS);

        String taxInfantS = StringUtils.isEmpty(taxInfant) ? decode(new char[]{}, 1).intern() : taxInfant;

        BigDecimal taxInfantBC = new BigDecimal(taxInfantS);


        BigDecimal totalFeeInfantPlusService = feeInfantBC.add(taxInfantBC);

        // For example, 1 infant with fee "10000" and tax "0" gives 10000 before formatting.
        BigDecimal total = totalInfant.multiply(totalFeeInfantPlusService);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;
    }

    public String getTotalAmountInfant(int totalInfant) {

        BigDecimal totalInfants = new BigDecimal(totalInfant);

        // The local names mention fees, but amountInfant is what gets multiplied by the infant
        // count.
        String feeInfantS = StringUtils.isEmpty(amountInfant) ? decode(new char[]{}, 1).intern() : amountInfant;

        BigDecimal feeInfantBC = new BigDecimal(feeInfantS);

        BigDecimal total = totalInfants.multiply(feeInfantBC);

        return TicketUtils.formatAmount(String.valueOf(total)) + AppConstants.AMOUNT_SUFFIX;

    }

    /**
     * The returned count is the raw string from the JSON, and nothing here checks it; callers must
     * parse it before passing it to the Total methods.
     */
    public String getTotalAdult() {
        return totalAdult;
    }

    public void setTotalAdult(String totalAdult) {
        this.totalAdult = totalAdult;
    }

    public String getTotalChild() {
        return totalChild;
    }

    public void setTotalChild(String totalChild) {
        this.totalChild = totalChild;
    }

    public String getTotalInfant() {
        return totalInfant;
    }

    public void setTotalInfant(String totalInfant) {
        this.totalInfant = totalInfant;
    }

    // Decodes an obfuscated string two characters at a time and keeps the first length characters.
    private static String decode(char[] encoded, int length) {
        // The output is sized to the whole input, and the return step then cuts it down to length
        // characters.
        char[] decoded = new char[encoded.length];
        // One two-character buffer is reused on every pass. CipherUtil.decrypt changes it in
        // place, which is why the results are read back from pair after the call.
        char[] pair = new char[2];
        // The loop steps two at a time and reads encoded[i + 1], so the input must have an even
        // length or the last read goes past the end of the array.
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            // Each pair is decrypted on its own with the same four static keys, so no state
            // carries over from one pair to the next.
            CipherUtil.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // length must lie between 0 and encoded.length; the String constructor throws
        // StringIndexOutOfBoundsException otherwise.
        return new String(decoded, 0, length);
    }
}
