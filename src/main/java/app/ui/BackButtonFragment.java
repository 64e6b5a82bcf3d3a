package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarador.Agribank3g.R;
import com.google.gson.Gson;

public class BackButtonFragment extends Fragment {
    public View rootView;
    public Gson helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new Gson();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void bindBackButton() {
        try {
            if (rootView != null) {
                rootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        ((Activity) getContext()).onBackPressed();
                    }
                });
            }
        } catch (Exception e) { }
    }

    @Override
    public Context getContext() {
        return DialogActivity.getInstance();
    }
}
