package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCardInfoBinding extends ViewDataBinding {

    public final LinearLayout saoKeLayout;
    public final AppCompatImageView cardImage;
    public final AppCompatImageView cardStatusImage;
    public final AppCompatImageView cardStatusIcon;
    public final LinearLayout limitLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView transactionList;
    public final RecyclerView transactionList2;
    public final NestedScrollView scrollView;
    public final AppCompatTextView accountText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView balanceUsageText;
    public final AppCompatTextView cardText;
    public final AppCompatTextView limitText;
    public final AppCompatTextView cardStatusText;
    public final AppCompatTextView cardStatusLabelText;

    protected BaseCardInfoBinding(Object dataBindingComponent, View view,
            LinearLayout saoKeLayout, AppCompatImageView cardImage, AppCompatImageView cardStatusImage,
            AppCompatImageView cardStatusIcon, LinearLayout limitLayout,
            LinearLayout headerLayout, RecyclerView transactionList,
            RecyclerView transactionList2, NestedScrollView scrollView,
            AppCompatTextView accountText, AppCompatTextView balanceText,
            AppCompatTextView balanceUsageText, AppCompatTextView cardText,
            AppCompatTextView limitText, AppCompatTextView cardStatusText,
            AppCompatTextView cardStatusLabelText) {
        super(dataBindingComponent, view, 0);
        this.saoKeLayout = saoKeLayout;
        this.cardImage = cardImage;
        this.cardStatusImage = cardStatusImage;
        this.cardStatusIcon = cardStatusIcon;
        this.limitLayout = limitLayout;
        this.headerLayout = headerLayout;
        this.transactionList = transactionList;
        this.transactionList2 = transactionList2;
        this.scrollView = scrollView;
        this.accountText = accountText;
        this.balanceText = balanceText;
        this.balanceUsageText = balanceUsageText;
        this.cardText = cardText;
        this.limitText = limitText;
        this.cardStatusText = cardStatusText;
        this.cardStatusLabelText = cardStatusLabelText;
    }
}
