package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardInfoBinding extends BaseCardInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        CardInfoBinding.viewsWithIds.put(com.facebook.core.R.id.title, 4);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.thongtinHeader1, 5);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.thongtinHeader2, 6);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.thongtinDate, 7);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.thongtinHeader3, 8);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.scrView, 9);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvCard, 10);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.ivCard, 11);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvAccount, 12);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvBalance, 13);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvBalanceUsage, 14);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.recyclerView, 15);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvTinhTrangThe, 16);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.ivTinhTrangThe, 17);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.linHanMuc, 18);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvHanMuc, 19);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.LinSaoKe, 20);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.tvTrangThaiThe, 21);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.ivCardStatus, 22);
        CardInfoBinding.viewsWithIds.put(com.brarador.Agribank3g.R.id.recyclerView2, 23);
    }

    private CardInfoBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[20], (AppCompatImageView) array[11], (AppCompatImageView) array[22], (AppCompatImageView) array[17], (LinearLayout) array[18], (LinearLayout) array[3], (RecyclerView) array[15], (RecyclerView) array[23], (NestedScrollView) array[9], (AppCompatTextView) array[12], (AppCompatTextView) array[13], (AppCompatTextView) array[14], (AppCompatTextView) array[10], (AppCompatTextView) array[19], (AppCompatTextView) array[16], (AppCompatTextView) array[21]);
        this.dirtyFlags = -1L;
        this.headerLayout.setTag((Object) null);
        ((LinearLayout) array[0]).setTag((Object) null);
        ((LinearLayout) array[1]).setTag((Object) null);
        ((LinearLayout) array[2]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public CardInfoBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, CardInfoBinding.includes, CardInfoBinding.viewsWithIds));
    }
}
