/*
 * Transaction type row. A tap sets loadFlag on the screen, then either requests the type list from
 * the server or, if types are already loaded, opens the picker with them under typeRequestCode.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class TypeFilterRow extends KeyValueRow
{
    private TransactionHistoryActivity screen;
    
    TypeFilterRow(final TransactionHistoryActivity screen, final View view) {
        super(view, R.id.thongtinLoaiGiaoDich);
        this.screen = screen;
    }
    
    @Override
    public final void onRowClicked() {
        this.screen.loadFlag = true;
        
            // Size one means only the local "all" entry exists. Because loadFlag is now set, the
            // 8002 reply opens the picker.
            if (this.screen.typeList == null || this.screen.typeList.isEmpty() || this.screen.typeList.size() == 1) {
                final TransactionHistoryActivity t = this.screen;
                
                t.sendRequest(
                	RequestBuilder.buildInitRequest());
            }
            else {
                this.screen.getAccountPicker().setup(this.screen.getString(R.string.lable_LoaiGiaoDich), this.screen.typeList, this.screen, this.screen.typeRequestCode);
            }

    }
}
