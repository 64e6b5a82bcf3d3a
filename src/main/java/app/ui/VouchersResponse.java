/*
 * Result model wrapping the parsed PromotionVoucher list; VouchersCall fills its public field.
 */
package app.ui;

import java.util.List;

public final class VouchersResponse extends BaseModel {
    public List<PromotionVoucher> vouchers;
}
