package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.activities.friends.ui.layouts.StickyLayoutManager;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.GsonBuilder;

public class FriendsFragment extends Fragment {

    public ContactAdapter adapter;
    private Handler handler;
    Runnable scrollHideTask;

    @FieldValue(R.id.empty)
    protected View empty;
    @FieldValue(R.id.items)
    protected RecyclerView items;
    @FieldValue(R.id.alphabet_scroll)
    protected AlphabetScrollView alphabetView;
    @FieldValue(R.id.scroll_counter)
    protected TextView scrollCounter;
    @FieldValue(R.id.sync_empty)
    protected View syncEmpty;
    @FieldValue(R.id.text_empty)
    protected TextView textEmpty;

    public static FriendsFragment create() {
        return new FriendsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);

        if (ViewBinder.instance == null) {
            ViewBinder.instance = new ViewBinder();
        }
        ViewBinder.instance.injectObject(this, view);

        adapter = new ContactAdapter(loadFriends(), new FriendClickListener(this));
        items.setLayoutManager(new StickyLayoutManager(getContext(), new ContactListProvider(this)));
        items.setAdapter(adapter);

        scrollHideTask = () -> scrollCounter.setVisibility(View.GONE);

        alphabetView.setCallback(new AlphabetCallback(this));

        items.addOnScrollListener(new FriendScrollListener(this));

        if (getActivity() != null && getActivity() instanceof SelectFriendActivity) {
            syncEmpty.setVisibility(View.GONE);
        }

        return view;
    }

    private List<ChatMessage> loadFriends() {
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();

            if (intent.hasExtra(decrypt(4, 0, '\u3f3f').intern())) {
                AppUtils appUtils = AppUtils.getInstance();
                if (appUtils.store == null) {
                    appUtils.store = new GsonBuilder().create();
                }
                String json = getActivity().getIntent().getStringExtra(decrypt(4, 0, '\u3f3f').intern());
                Type type = new FriendListType().getType();
                List<ChatMessage> list = json == null ? null : (List<ChatMessage>) appUtils.store.fromJson(new StringReader(json), type);
                for (ChatMessage message : list) {
                    message.enabled = true;
                }
                return list;
            }
        }

        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();

        handler.post(() -> {
            if (adapter.getItemCount() != 0) {
                empty.setVisibility(View.GONE);
                alphabetView.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void refreshList() {
        if (adapter != null) {
            adapter.visibleItems.clear();
            adapter.visibleItems.addAll(adapter.buildDisplayList(ContactCache.getInstance().contacts, null));
            adapter.filteredItems.clear();
            adapter.filteredItems.addAll(adapter.visibleItems);
            adapter.notifyDataSetChanged();
            handler.post(() -> {
                if (adapter.getItemCount() != 0) {
                    empty.setVisibility(View.GONE);
                    alphabetView.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @MethodValues(values = R.id.sync_empty)
    protected void TapSyncEmpty() {
        if (getActivity() instanceof FriendSyncActivity) {
            ((FriendSyncActivity)getActivity()).syncFriends();
        }
    }

    // Decodes an obfuscated string constant from the character table
    private static char[] cipherTable={};private static long decryptionKey=5462687725298256444L;public static String decrypt(int n,int i,char c){char[] buf=new char[n];for(int j=0;j<n;j++){buf[j]=(char)(cipherTable[i+j]^(long)j*decryptionKey^(long)c);}return new String(buf);}
}
