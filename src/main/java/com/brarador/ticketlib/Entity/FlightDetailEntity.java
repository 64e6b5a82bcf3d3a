/*
 * Holds one flight fare record filled by Gson from JSON and turns its decimal strings into display
 * strings for adult, child and infant price breakdowns. Each display getter tests the fields it
 * needs with StringUtils.isEmpty. It parses the present ones into BigDecimal and either adds fee
 * and tax or multiplies by the count held in totalAdult, totalChild or totalInfant. It then passes
 * the result through TicketUtils.formatAmount and appends AppConstants.AMOUNT_SUFFIX. Missing
 * values are replaced by a constant produced by decodeString. Most methods also advance the static
 * counters cursor and prevCursor modulo 128, so calls on any instance change state shared by all
 * instances.
 */
package com.brarador.ticketlib.Entity;

import com.brarador.Agribank3g.R;

import java.math.BigDecimal;
import java.util.List;

import app.ui.AppConstants;
import app.ui.StringUtils;
import app.ui.StringUtils;
import app.ui.TicketUtils;
import com.google.gson.annotations.SerializedName;

/**
 * A Gson-mapped holder: deserialization writes the fields directly, with no constructor logic or
 * validation, so any field whose key is absent from the JSON keeps its Java default and the
 * getters must cope with it.
 */
public class FlightDetailEntity {
    /**
     * The annotation value must match the JSON key exactly, spelling included, or Gson leaves this
     * field unset.
     */
    @SerializedName("flighId")
    public String flighId;
    /**
     * Price for one adult, as a decimal string; getAmountAdult formats it alone and
     * getTotalAmountAdult multiplies it by totalAdult.
     */
    @SerializedName("amountAdult")
    public String amountAdult;
    /**
     * Price for one child; used by getAmountChild and, multiplied by totalChild, by
     * getTotalAmountChild.
     */
    @SerializedName("amountChild")
    public String amountChild;
    /**
     * Price for one infant; used by getAmountInfant and getTotalAmountInfant.
     */
    @SerializedName("amountInfant")
    public String amountInfant;
    /**
     * Adult fee added to taxAdult in the fee-and-tax getters; getTotalfeeAdultService only checks
     * that it is present and does not use its value.
     */
    @SerializedName("feeAdult")
    public String feeAdult;
    /**
     * Adult service fee, shown alone by getFeeServiceAdult and multiplied by totalAdult in
     * getTotalfeeAdultService.
     */
    @SerializedName("feeAdultService")
    public String feeAdultService;
    /**
     * Adult tax, added to feeAdult; when it is missing, the decoded fallback constant is parsed in
     * its place.
     */
    @SerializedName("taxAdult")
    public String taxAdult;
    /**
     * Child fee, added to taxChild by getFeeAndTaxChild and getTotalFeeAndTaxChild.
     */
    @SerializedName("feeChild")
    public String feeChild;
    /**
     * Child service fee; getTotalfeeChildService needs both this and totalChild to be present
     * before it multiplies them.
     */
    @SerializedName("feeChildService")
    public String feeChildService;
    @SerializedName("taxChild")
    public String taxChild;
    /**
     * Infant fee, added to taxInfant; getFeeAndTaxInfant uses it without any count gate.
     */
    @SerializedName("feeInfant")
    public String feeInfant;
    /**
     * Infant service fee, shown alone or multiplied by totalInfant.
     */
    @SerializedName("feeInfantService")
    public String feeInfantService;
    @SerializedName("taxInfant")
    public String taxInfant;
    /**
     * Read as the number of adults: each adult total multiplies by it, so once it is non-empty it
     * must parse as a BigDecimal or new BigDecimal throws NumberFormatException.
     */
    @SerializedName("totalAdult")
    public String totalAdult;
    /**
     * Read as the number of children; it gates every child total and is also printed as-is by
     * getTotalChildName.
     */
    @SerializedName("totalChild")
    public String totalChild;
    /**
     * Read as the number of infants; it gates every infant total and is printed as-is by
     * getTotalInfantName.
     */
    @SerializedName("totalInfant")
    public String totalInfant;
    /**
     * Private, unlike the price fields, so it is reached only through getTotalAmount and
     * setTotalAmount, which neither parse nor format it.
     */
    @SerializedName("totalAmount")
    private String totalAmount;
    @SerializedName("dkv")
    public String dkv;
    @SerializedName("dkvAirline")
    public String dkvAirline;
    @SerializedName("dkvDepart")
    public String dkvDepart;
    @SerializedName("dkvReturn")
    public String dkvReturn;
    @SerializedName("segments")
    public List<Segment> segments;
    @SerializedName("deptFlight")
    private TicketCondition deptFlight;
    @SerializedName("returnFlight")
    private TicketCondition returnFlight;
    /**
     * A primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("payNowType")
    public int payNowType;
    @SerializedName("fClass")
    public String fClass;

    /**
     * Returns the stored string exactly as deserialized or set, with no formatting or suffix,
     * unlike the other amount getters.
     */
    public String getTotalAmount() {
        // Example: with cursor at 1, prevCursor becomes 38 and then cursor becomes 69; the modulo
        // keeps both counters in 0 to 127 because they start non-negative and only have positive
        // constants added.
        int next = cursor + 37;
        prevCursor = next % 128;
        String amount = this.totalAmount;
        next = prevCursor + 31;
        cursor = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        }
        return amount;
    }

    /**
     * Stores the value without checking it, so a null or non-numeric string is accepted and later
     * returned unchanged by getTotalAmount.
     */
    public void setTotalAmount(String totalAmount) {
        int next = cursor + 89;
        prevCursor = next % 128;
        this.totalAmount = totalAmount;
        next = prevCursor + 35;
        cursor = next % 128;
    }

    /**
     * Returns the held TicketCondition reference itself, so changes the caller makes to it are
     * visible through this entity.
     */
    public TicketCondition getDeptFlight() {
        int next = prevCursor + 53;
        cursor = next % 128;
        TicketCondition ticketCondition = this.deptFlight;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return ticketCondition;
    }

    /**
     * Replaces the departure condition reference; passing null is not rejected.
     */
    public void setDeptFlight(TicketCondition deptFlight) {
        int next = cursor + 75;
        prevCursor = next % 128;
        this.deptFlight = deptFlight;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        next = prevCursor + 21;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the return-flight condition, which stays null when the JSON had no returnFlight key.
     */
    public TicketCondition getReturnFlight() {
        int next = prevCursor + 49;
        cursor = next % 128;
        TicketCondition ticketCondition = this.returnFlight;
        next = cursor + 85;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int trap = 27 / 0;
        }
        return ticketCondition;
    }

    public void setReturnFlight(TicketCondition returnFlight) {
        int next = prevCursor + 73;
        cursor = next % 128;
        this.returnFlight = returnFlight;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        next = cursor + 49;
        prevCursor = next % 128;
    }

    /**
     * Formats the per-adult price when present; otherwise it returns the decoded fallback constant
     * with the suffix, so the caller gets a suffixed string in both branches.
     */
    public String getAmountAdult() {
        int next = prevCursor + 95;
        cursor = next % 128;
        if (!StringUtils.isEmpty(this.amountAdult)) {
            // Example: amountAdult "1500000" gives TicketUtils.formatAmount("1500000") followed by
            // AppConstants.AMOUNT_SUFFIX.
            String str = TicketUtils.formatAmount(this.amountAdult) + AppConstants.AMOUNT_SUFFIX;
            next = cursor + 9;
            prevCursor = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return str;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Same contract as getAmountAdult, for the child price.
     */
    public String getAmountChild() {
        int next = cursor + 15;
        prevCursor = next % 128;
        // The emptiness test is stored first so that the counter step between it and the branch
        // does not change which branch is taken.
        boolean empty = StringUtils.isEmpty(this.amountChild);
        if (next % 2 != 0) {
            int trap = 18 / 0;
        }
        if (!empty) {
            String str = TicketUtils.formatAmount(this.amountChild) + AppConstants.AMOUNT_SUFFIX;
            next = cursor + 67;
            prevCursor = next % 128;
            return str;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Same contract as getAmountAdult, for the infant price; the counters are stepped on both
     * exits.
     */
    public String getAmountInfant() {
        if (!StringUtils.isEmpty(this.amountInfant)) {
            String str = TicketUtils.formatAmount(this.amountInfant) + AppConstants.AMOUNT_SUFFIX;
            int next = cursor + 5;
            prevCursor = next % 128;
            return str;
        }
        String str = decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
        int next = prevCursor + 95;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Adds the adult fee and tax for one passenger; an empty feeAdult makes it return the fallback
     * early, so the ternary below always takes its parsing branch.
     */
    public String getFeeAndTaxAdult() {
        int next = cursor + 9;
        prevCursor = next % 128;
        if (StringUtils.isEmpty(this.feeAdult)) {
            return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
        }
        // Only taxAdult can still be missing at this point; a missing tax is replaced by parsing
        // the decoded constant.
        BigDecimal fee = !StringUtils.isEmpty(this.feeAdult) ? new BigDecimal(this.feeAdult) : new BigDecimal(decodeString(new char[]{}, 28687).intern());
        BigDecimal tax;
        if (!StringUtils.isEmpty(this.taxAdult)) {
            tax = new BigDecimal(this.taxAdult);
            next = prevCursor + 79;
            cursor = next % 128;
        } else {
            tax = new BigDecimal(decodeString(new char[]{}, 28687).intern());
        }
        // Example: feeAdult "20" and taxAdult "5.5" give 25.5, because BigDecimal.add keeps the
        // larger scale.
        BigDecimal add = fee.add(tax);
        return TicketUtils.formatAmount(String.valueOf(add)) + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Gives the adult fee-plus-tax for every adult; unlike getFeeAndTaxAdult, an empty feeAdult
     * does not stop it and the fallback is parsed instead.
     */
    public String getTotalFeeAndTaxAdult() {
        int next = cursor + 101;
        prevCursor = next % 128;
        if (!StringUtils.isEmpty(this.totalAdult)) {
            next = prevCursor + 73;
            cursor = next % 128;
            // Example: feeAdult "100" and taxAdult "50" add to 150.
            BigDecimal add = (!StringUtils.isEmpty(this.feeAdult) ? new BigDecimal(this.feeAdult) : new BigDecimal(decodeString(new char[]{}, 28687).intern())).add(!StringUtils.isEmpty(this.taxAdult) ? new BigDecimal(this.taxAdult) : new BigDecimal(decodeString(new char[]{}, 28687).intern()));
            // Continuing the example, totalAdult "2" multiplies 150 into 300, which is then
            // formatted.
            BigDecimal multiply = (!StringUtils.isEmpty(this.totalAdult) ? new BigDecimal(this.totalAdult) : new BigDecimal(decodeString(new char[]{}, 28687).intern())).multiply(add);
            return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
        }
        // Reached only when totalAdult is empty, whatever the fee and tax hold.
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Adds the child fee and tax with no gate at all; each missing term is replaced by parsing the
     * decoded constant on its own.
     */
    public String getFeeAndTaxChild() {
        int next = prevCursor + 49;
        cursor = next % 128;
        BigDecimal fee;
        if (!StringUtils.isEmpty(this.feeChild)) {
            fee = new BigDecimal(this.feeChild);
        } else {
            fee = new BigDecimal(decodeString(new char[]{}, 28687).intern());
            next = prevCursor + 67;
            cursor = next % 128;
        }
        BigDecimal add = fee.add(!StringUtils.isEmpty(this.taxChild) ? new BigDecimal(this.taxChild) : new BigDecimal(decodeString(new char[]{}, 28687).intern()));
        return TicketUtils.formatAmount(String.valueOf(add)) + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Gives the child fee-plus-tax for every child, gated only on totalChild being present.
     */
    public String getTotalFeeAndTaxChild() {
        int next = cursor + 25;
        prevCursor = next % 128;
        boolean countEmpty = StringUtils.isEmpty(this.totalChild);
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        if (!countEmpty) {
            next = cursor + 21;
            prevCursor = next % 128;
            BigDecimal fee;
            if (!StringUtils.isEmpty(this.feeChild)) {
                fee = new BigDecimal(this.feeChild);
            } else {
                fee = new BigDecimal(decodeString(new char[]{}, 28687).intern());
                next = cursor + 107;
                prevCursor = next % 128;
            }
            // Example: feeChild "80" and taxChild "20" sum to 100; with totalChild "3" the next
            // line makes it 300.
            BigDecimal add = fee.add(!StringUtils.isEmpty(this.taxChild) ? new BigDecimal(this.taxChild) : new BigDecimal(decodeString(new char[]{}, 28687).intern()));
            BigDecimal multiply = (!StringUtils.isEmpty(this.totalChild) ? new BigDecimal(this.totalChild) : new BigDecimal(decodeString(new char[]{}, 28687).intern())).multiply(add);
            return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Adds the infant fee and tax for one infant, with no early return when feeInfant is empty,
     * unlike the adult version.
     */
    public String getFeeAndTaxInfant() {
        int next = prevCursor + 17;
        cursor = next % 128;
        BigDecimal fee = !StringUtils.isEmpty(this.feeInfant) ? new BigDecimal(this.feeInfant) : new BigDecimal(decodeString(new char[]{}, 28687).intern());
        BigDecimal tax;
        if (!StringUtils.isEmpty(this.taxInfant)) {
            tax = new BigDecimal(this.taxInfant);
        } else {
            tax = new BigDecimal(decodeString(new char[]{}, 28687).intern());
            next = prevCursor + 11;
            cursor = next % 128;
        }
        BigDecimal add = fee.add(tax);
        return TicketUtils.formatAmount(String.valueOf(add)) + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Gives the infant fee-plus-tax for every infant, gated only on totalInfant being present.
     */
    public String getTotalFeeAndTaxInfant() {
        int next = prevCursor + 23;
        cursor = next % 128;
        boolean countEmpty = StringUtils.isEmpty(this.totalInfant);
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (!countEmpty) {
            // Fee and tax are summed first so the count multiplies the whole sum: fee "10" and tax
            // "5" with totalInfant "2" give 30.
            BigDecimal add = (!StringUtils.isEmpty(this.feeInfant) ? new BigDecimal(this.feeInfant) : new BigDecimal(decodeString(new char[]{}, 28687).intern())).add(!StringUtils.isEmpty(this.taxInfant) ? new BigDecimal(this.taxInfant) : new BigDecimal(decodeString(new char[]{}, 28687).intern()));
            BigDecimal count;
            // This repeats the gate above on the same field, so within one call the parsing branch
            // is the one that runs.
            if (!StringUtils.isEmpty(this.totalInfant)) {
                count = new BigDecimal(this.totalInfant);
                next = cursor + 59;
                prevCursor = next % 128;
            } else {
                count = new BigDecimal(decodeString(new char[]{}, 28687).intern());
            }
            BigDecimal multiply = count.multiply(add);
            return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Builds a label from the raw totalChild string, a decoded separator constant and
     * R.string.vmb20_label_treem, with no emptiness check or parsing.
     */
    public String getTotalChildName() {
        String str = this.totalChild + decodeString(new char[]{}, 9431).intern() + R.string.vmb20_label_treem;
        int next = prevCursor + 39;
        cursor = next % 128;
        return str;
    }

    /**
     * Builds the infant label the same way, from the raw totalInfant string and
     * R.string.vmb20_label_embe.
     */
    public String getTotalInfantName() {
        String str = this.totalInfant + decodeString(new char[]{}, 9431).intern() + R.string.vmb20_label_embe;
        int next = prevCursor + 103;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Gives the total adult price: both the count and the per-adult price must be present, or the
     * suffixed fallback is returned.
     */
    public String getTotalAmountAdult() {
        int next = prevCursor + 55;
        cursor = next % 128;
        if (!StringUtils.isEmpty(this.totalAdult)) {
            next = cursor + 9;
            prevCursor = next % 128;
            if (!StringUtils.isEmpty(this.amountAdult)) {
                // Example: totalAdult "2" and amountAdult "1500000" multiply to 3000000 before
                // formatting.
                BigDecimal multiply = new BigDecimal(this.totalAdult).multiply(new BigDecimal(this.amountAdult));
                return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
            }
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Gives the total child price under the same two-field gate as getTotalAmountAdult.
     */
    public String getTotalAmountChild() {
        int next = prevCursor + 35;
        cursor = next % 128;
        if (!StringUtils.isEmpty(this.totalChild)) {
            next = cursor + 99;
            prevCursor = next % 128;
            boolean amountEmpty = StringUtils.isEmpty(this.amountChild);
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!amountEmpty) {
                BigDecimal count = new BigDecimal(this.totalChild);
                // The price times the count gives the same product as the adult order: amountChild
                // "500" with totalChild "3" gives 1500.
                BigDecimal multiply = new BigDecimal(this.amountChild).multiply(count);
                return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
            }
        }
        String str = decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
        next = prevCursor + 37;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Gives the total infant price under the same two-field gate.
     */
    public String getTotalAmountInfant() {
        int next = prevCursor + 121;
        cursor = next % 128;
        boolean countEmpty = StringUtils.isEmpty(this.totalInfant);
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        if (!countEmpty) {
            next = cursor + 47;
            prevCursor = next % 128;
            boolean amountEmpty = StringUtils.isEmpty(this.amountInfant);
            if (next % 2 != 0) {
                int trap = 91 / 0;
            }
            if (!amountEmpty) {
                BigDecimal multiply = new BigDecimal(this.totalInfant).multiply(new BigDecimal(this.amountInfant));
                return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
            }
        }
        next = prevCursor + 99;
        cursor = next % 128;
        // Unlike the other total getters, a missing count or price yields an empty string with no
        // suffix.
        return "";
    }

    /**
     * Gives the adult service fee for every adult; it is gated on totalAdult and on feeAdult,
     * while the value it multiplies comes from feeAdultService.
     */
    public String getTotalfeeAdultService() {
        if (!StringUtils.isEmpty(this.totalAdult)) {
            int next = cursor + 47;
            prevCursor = next % 128;
            boolean feeEmpty = StringUtils.isEmpty(this.feeAdult);
            if (next % 2 != 0) {
                int trap = 41 / 0;
            }
            if (!feeEmpty) {
                BigDecimal bigDecimal = new BigDecimal(this.totalAdult);
                BigDecimal bigDecimal2;
                // A missing feeAdultService is replaced by parsing the fallback constant, even
                // though feeAdult passed the gate.
                if (!StringUtils.isEmpty(this.feeAdultService)) {
                    bigDecimal2 = new BigDecimal(this.feeAdultService);
                } else {
                    bigDecimal2 = new BigDecimal(decodeString(new char[]{}, 28687).intern());
                    next = cursor + 53;
                    prevCursor = next % 128;
                }
                // Example: totalAdult "3" and feeAdultService "10000" give 30000.
                BigDecimal multiply = bigDecimal.multiply(bigDecimal2);
                return TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
            }
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Formats the single-adult service fee, or returns the suffixed fallback when it is empty.
     */
    public String getFeeServiceAdult() {
        int next = cursor + 77;
        prevCursor = next % 128;
        if (!StringUtils.isEmpty(this.feeAdultService)) {
            String str = TicketUtils.formatAmount(this.feeAdultService) + AppConstants.AMOUNT_SUFFIX;
            next = prevCursor + 45;
            cursor = next % 128;
            if (next % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return str;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Gives the child service fee for every child; both totalChild and feeChildService must be
     * present.
     */
    public String getTotalfeeChildService() {
        int next = prevCursor + 35;
        cursor = next % 128;
        boolean countEmpty = StringUtils.isEmpty(this.totalChild);
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (!countEmpty && !StringUtils.isEmpty(this.feeChildService)) {
            // The outer condition already required feeChildService, so this ternary takes its
            // parsing branch; totalChild "2" with feeChildService "15000" gives 30000.
            BigDecimal multiply = new BigDecimal(this.totalChild)
                    .multiply(!StringUtils.isEmpty(this.feeChildService) ? new BigDecimal(this.feeChildService)
                    : new BigDecimal(decodeString(new char[]{}, 28687).intern()));
            String str = TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
            next = prevCursor + 37;
            cursor = next % 128;
            return str;
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Formats the single-child service fee, or returns the suffixed fallback when it is empty.
     */
    public String getFeeServiceChild() {
        int next = cursor + 89;
        prevCursor = next % 128;
        boolean empty = StringUtils.isEmpty(this.feeChildService);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (!empty) {
            return TicketUtils.formatAmount(this.feeChildService) + AppConstants.AMOUNT_SUFFIX;
        }
        String str = decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
        next = cursor + 105;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Gives the infant service fee for every infant, gated on totalInfant and feeInfantService;
     * the counters change only when totalInfant is present.
     */
    public String getTotalfeeInfantService() {
        if (!StringUtils.isEmpty(this.totalInfant)) {
            int next = cursor + 95;
            prevCursor = next % 128;
            if (!StringUtils.isEmpty(this.feeInfantService)) {
                BigDecimal bigDecimal = new BigDecimal(this.totalInfant);
                BigDecimal bigDecimal2;
                // Repeats the check already made on the same field just above, so the parsing
                // branch is the one taken here.
                if (!StringUtils.isEmpty(this.feeInfantService)) {
                    bigDecimal2 = new BigDecimal(this.feeInfantService);
                    next = cursor + 11;
                    prevCursor = next % 128;
                } else {
                    bigDecimal2 = new BigDecimal(decodeString(new char[]{}, 28687).intern());
                }
                BigDecimal multiply = bigDecimal.multiply(bigDecimal2);
                String str = TicketUtils.formatAmount(String.valueOf(multiply)) + AppConstants.AMOUNT_SUFFIX;
                next = prevCursor + 41;
                cursor = next % 128;
                return str;
            }
        }
        return decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
    }

    /**
     * Formats the single-infant service fee, or returns the suffixed fallback when it is empty.
     */
    public String getFeeServiceInfant() {
        int next = cursor + 79;
        prevCursor = next % 128;
        boolean empty = StringUtils.isEmpty(this.feeInfantService);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (!empty) {
            return TicketUtils.formatAmount(this.feeInfantService) + AppConstants.AMOUNT_SUFFIX;
        }
        String str = decodeString(new char[]{}, 28687).intern() + AppConstants.AMOUNT_SUFFIX;
        next = cursor + 101;
        prevCursor = next % 128;
        return str;
    }

    /** Decodes an encrypted string constant. */
    private static String decodeString(final char[] str, final int key) {
        // Shares the cursor and prevCursor counters with the getters, so each decode also shifts
        // the counter values that later calls start from.
        int next = prevCursor + 53;
        cursor = next % 128;
        int index = 0;
        // The output has the same length as the input array; characters are produced position by
        // position from the input.
        char[] cArr = new char[str.length];
        while (index < str.length) {
            next = cursor + 77;
            prevCursor = next % 128;
            // The counter parity picks how xorKey is combined with the masked character,
            // subtraction in one branch and XOR in the other.
            if (next % 2 != 0) {
                cArr[index] = (char) (int) ((str[index] ^ index * key) - xorKey);
                index += 78;
                continue;
            }
            // index * key is computed as an int before it is widened to long for the XOR with
            // xorKey.
            long mixed = str[index] ^ index * key;
            // Narrowing through int to char keeps only the low 16 bits of the long result.
            cArr[index] = (char) (int) (mixed ^ xorKey);
            index++;
        }
        // Builds the result from the filled array; positions the loop skipped keep the char value
        // 0.
        return new String(cArr);
    }

    // Control-flow state shared by all methods; the parity checks select between branches.
    private static int cursor = 1;
    /**
     * Only the low 16 bits of this constant can affect the output, because every result is
     * narrowed to char.
     */
    private static long xorKey = 5479646651810333633L;
    /**
     * Starts at 0 by the Java default; each counter step writes one of the pair from the other
     * plus a constant, modulo 128.
     */
    private static int prevCursor;
}
