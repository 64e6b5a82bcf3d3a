package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class SearchBottomSheet extends BottomSheetDialogFragment {
    IconListAdapter adapter;
    private ImageView searchIcon;
    AutoCompleteField searchInput;
    private RecyclerView recyclerView;
    List<BottomItems.SelectionListener> allItems = new ArrayList<>();
    RelativeLayout titleLayout;

    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.bh_bottom_dialog, null);
        dialog.setContentView(inflate);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.rvItem);
        this.searchIcon = (ImageView) inflate.findViewById(R.id.ivSearch);
        this.titleLayout = (RelativeLayout) inflate.findViewById(R.id.rlTitle);
        this.searchInput = (AutoCompleteField) inflate.findViewById(R.id.etSearch);
        ((View) inflate.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.adapter = new IconListAdapter(getContext(), this.allItems);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.searchIcon.setOnClickListener(new SearchIconClickListener(this));
        this.adapter.listener = new ItemSelectListener(this);
        this.searchInput.addTextChangedListener(new SearchTextWatcher5(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), getTheme());
        bottomSheetDialog.setOnShowListener(new ExpandSheetListener(bottomSheetDialog));
        return bottomSheetDialog;
    }
}
