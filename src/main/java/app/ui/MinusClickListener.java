package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

final class MinusClickListener implements View.OnClickListener {

    private ProductDetailDialog owner;

    @Override
    public final void onClick(View view) {
        ProductDetailDialog productDetailDialog = this.owner;
        ProductDetailDialog.access$setQuantity$p(productDetailDialog, ProductDetailDialog.access$getQuantity$p(productDetailDialog) - 1);
        if (ProductDetailDialog.access$getQuantity$p(this.owner) <= 1) {
            ProductDetailDialog.access$setQuantity$p(this.owner, 1);
            AppTextView appTextView = (AppTextView) this.owner.findCachedView(R.id.flrTvNum);
            if (appTextView != null) {
                String valueOf = String.valueOf(ProductDetailDialog.access$getQuantity$p(this.owner));
                appTextView.setText((CharSequence) valueOf);
            }
            return;
        }
        AppTextView appTextView2 = (AppTextView) this.owner.findCachedView(R.id.flrTvNum);
        if (appTextView2 != null) {
            String valueOf = String.valueOf(ProductDetailDialog.access$getQuantity$p(this.owner));
            appTextView2.setText((CharSequence) valueOf);
        }
    }

    MinusClickListener(ProductDetailDialog productDetailDialog) {
        this.owner = productDetailDialog;
    }
}
