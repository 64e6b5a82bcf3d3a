/*
 * Handles each product response for the booking screen. A non-empty product list brings back the
 * list view, hides the empty layout and hands the products to showCategories. A null response,
 * data, result or product list, or an empty list, instead opens the server-error message, whose
 * positive button uses HistoryBackClickListener to navigate back.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;

final class FlowerListObserver<T> implements Observer {
    final FlowerBookingActivity2 activity;

    FlowerListObserver(FlowerBookingActivity2 flowerBookingActivity2) {
        this.activity = flowerBookingActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (CategoryList) obj;
        ArrayList<Product> productList = null;
        CategoryListData bookingProduct;
        ProductList container;
        ArrayList<Product> products;
        // Walks response, data, result and products in turn, treating a null at any step as no
        // products.
        if (apiResponse != null && (bookingProduct = (CategoryListData) apiResponse.data) != null && (container = bookingProduct.result) != null) {
            products = container.products;
        } else {
            products = null;
        }
        if (products != null) {
            CategoryListData checkedProduct;
            ProductList checkedContainer;
            ArrayList checkedProducts;
            if (apiResponse != null && (checkedProduct = (CategoryListData) apiResponse.data) != null && (checkedContainer = checkedProduct.result) != null) {
                checkedProducts = checkedContainer.products;
            } else {
                checkedProducts = null;
            }
            if (checkedProducts == null) {
                Intrinsics.throwNpe();
            }
            // Only a non-empty list leaves the empty state set by the emptyMessage observer.
            if (checkedProducts.size() > 0) {
                RecyclerView recyclerView = (RecyclerView) this.activity.findView(R.id.flrRcvFlower);
                if (recyclerView != null) {
                    ViewUtils.show((View) recyclerView);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findView(R.id.flrCtlEmpty);
                if (constraintLayout != null) {
                    ViewUtils.hide((View) constraintLayout);
                }
                FlowerBookingActivity2 flowerBookingActivity2 = this.activity;
                CategoryListData shownProduct = (CategoryListData) apiResponse.data;
                if (shownProduct != null) {
                    ProductList shownContainer = shownProduct.result;
                    if (shownContainer != null) {
                        productList = shownContainer.products;
                    }
                }
                // The list is read again from the same response; it is non-null here, so
                // showCategories replaces the adapter's products.
                FlowerBookingActivity2.showCategories(flowerBookingActivity2, productList);
                return;
            }
        }
        // Reached for a missing or empty product list.
        this.activity.getMessageDialog().useDefaultButton().showWithMessage(this.activity.getString(R.string.flr_error_at_server)).setPositiveListener(new HistoryBackClickListener(this));
    }
}
