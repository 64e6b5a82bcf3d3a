package app.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarador.Agribank3g.R;
import com.brarador.vexemphim.entity.respon.MyTicketRespon;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class MyTicketListFragment extends BackButtonFragment {
    MyTicketAdapter ticketAdapter;
    ListView ticketListView;

    static class TicketClickListener implements AdapterView.OnItemClickListener {
        private static int counterA = 0;
        private static int counterB = 1;
        private static long decodeKey = -7919549215133363906L;
        private static char[] decodeTable = {};
        private MyTicketListFragment listFragment;

        TicketClickListener(MyTicketListFragment listFragment) {
            this.listFragment = listFragment;
        }

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            try {
                Fragment fragment = new TicketDetailFragment();
                Bundle bundle = new Bundle();
                String key = decryptString(10, 0, '\u0000').intern();
                Gson helper = this.listFragment.helper;
                MyTicketRespon.MyFilmObj ticket = this.listFragment.ticketAdapter.tickets.get(arg2 - 1);
                String json;
                if (ticket != null) {
                    json = helper.toJson(ticket, ticket.getClass());
                    int i = counterA + 111;
                    counterB = i % 128;
                    int i2 = i % 2;
                } else {
                    int i = counterB + 69;
                    counterA = i % 128;
                    int i2 = i % 2;
                    json = helper.toJson(JsonNull.INSTANCE);
                }
                bundle.putString(key, json);
                fragment.setArguments(bundle);
                FragmentManager childFragmentManager = MyTicketFragment.getInstance().getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(R.id.root_container, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception e) {
            }
        }

        // Decodes an obfuscated string constant from the table.
        private static String decryptString(int length, int offset, char key) {
            int i = counterB + 109;
            counterA = i % 128;
            int i2 = i % 2;
            char[] buf = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                buf[i3] = (char) (decodeTable[offset + i3] ^ ((long) i3) * decodeKey ^ key);
            }
            String str = new String(buf);
            int i4 = counterB + 43;
            counterA = i4 % 128;
            int i5 = i4 % 2;
            return str;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.vxp_fragment_my_ticket, container, false);
        this.ticketListView = (ListView) this.rootView.findViewById(R.id.lvList);
        TextView tvHeader = new TypefaceTextView2(ApiService2.getInstance());
        tvHeader.setText(R.string.vxp_lich_su_giao_dich);
        TypedValue typedValue = new TypedValue();
        DialogActivity.getInstance().getTheme().resolveAttribute(R.attr.vxp_color_text_content_level_3, typedValue, true);
        tvHeader.setTextColor(typedValue.data);
        tvHeader.setTextSize(0, getResources().getDimension(R.dimen.vxp_font_normal));
        tvHeader.setBackgroundResource(R.color.vxp_color_background_app);
        tvHeader.setPadding((int) getResources().getDimension(R.dimen._13sdp), (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._13sdp), (int) getResources().getDimension(R.dimen._5sdp));
        LinearLayout llMargin = new LinearLayout(ApiService2.getInstance());
        llMargin.setLayoutParams(new AbsListView.LayoutParams(-1, (int) getResources().getDimension(R.dimen._20sdp)));
        llMargin.setBackgroundResource(R.color.vxp_color_background_app);
        this.ticketListView.addHeaderView(tvHeader);
        if (MyTicketFragment.getInstance().myTicketResponse == null || MyTicketFragment.getInstance().myTicketResponse.data == null || MyTicketFragment.getInstance().myTicketResponse.data.myFilm == null) {
            this.ticketAdapter = new MyTicketAdapter(ApiService2.getInstance(), new ArrayList<>());
        } else {
            this.ticketAdapter = new MyTicketAdapter(ApiService2.getInstance(), MyTicketFragment.getInstance().myTicketResponse.data.myFilm);
        }
        this.ticketListView.setAdapter(this.ticketAdapter);
        this.ticketListView.setOnItemClickListener(new TicketClickListener(this));
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyTicketFragment.getInstance() != null) {
            BackButtonFragment parent = MyTicketFragment.getInstance();
            String title = getString(R.string.vxp_ve_cua_toi);
            try {
                if (parent.rootView != null) {
                    ((TextView) parent.rootView.findViewById(R.id.tvTitle)).setText(title);
                }
            } catch (Exception e) {
            }
        }
    }
}
