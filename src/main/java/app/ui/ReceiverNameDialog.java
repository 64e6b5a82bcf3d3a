package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.flowerlib.data.api.ApiService;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class ReceiverNameDialog extends DialogFragment {

    // Key table used by decode(int[], int)
    private static int[] cipherKey;

    // Branch selectors, updated on almost every call
    private static int flowCounter = 1;
    private static int flowState;

    private HashMap viewCache;

    private AuthViewModel viewModel;

    private String receiverName;

    static {
        initCipherKey();
        int i = flowCounter + 23;
        flowState = i % 128;
    }

    public ReceiverNameDialog() {
        this.receiverName = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowState + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, com.brarador.Agribank3g.R.style.full_screen_dialog_2);
        } else {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NORMAL, com.brarador.Agribank3g.R.style.full_screen_dialog_2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        int i = flowState + 31;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(inflater, decode(new int[]{}, 8).intern());
        View inflate = inflater.inflate(com.brarador.Agribank3g.R.layout.flr_dialog_receiver_name, container, false);
        int i2 = flowCounter + 61;
        flowState = i2 % 128;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, decode(new int[]{}, 4).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        OkHttpClient client = ClientFactory.createClient();
        ApiService flrapiservice = new ApiClient5(client).api;
        ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(flrapiservice);
        ViewModel model = ViewModelProviders.of(
                activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher))
                .get(AuthViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, decode(new int[]{}, 50).intern());
        this.viewModel = (AuthViewModel) model;
        ArrayList<CallInfo> arrayList = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i1 = flowState + 63;
            flowCounter = i1 % 128;
            arrayList = arguments.getParcelableArrayList(decode(new int[]{}, 12).intern());
        }
        Bundle arguments2 = getArguments();
        this.receiverName = arguments2 != null ? arguments2.getString(decode(new int[]{}, 14).intern(), "") : null;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.brarador.Agribank3g.R.id.flrRcvReceiverName);
        if (!(recyclerView == null)) {
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), RecyclerView.VERTICAL, false));
        }
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(com.brarador.Agribank3g.R.id.flrRcvReceiverName);
        if (recyclerView2 != null) {
            int i2 = flowCounter + 117;
            flowState = i2 % 128;
            recyclerView2.setHasFixedSize(true);
        }
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(com.brarador.Agribank3g.R.id.flrRcvReceiverName);
        if (!(recyclerView3 == null)) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, decode(new int[]{}, 17).intern());
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            ReceiverSelectAction selectAction = new ReceiverSelectAction(this);
            recyclerView3.setAdapter(new ItemListAdapter((Context) requireActivity, arrayList, selectAction));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(com.brarador.Agribank3g.R.id.flrImvClose);
        if (!(appCompatImageView == null)) {
            ViewUtils.setDebouncedClickListener(appCompatImageView, new CloseAction(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        int i = flowCounter + 29;
        flowState = i % 128;
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int i2 = flowState + 121;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            window.setLayout(-1, 110);
            return;
        }
        window.setLayout(-1, -2);
    }

    @Override
    public void onDestroyView() {
        int i = flowState + 107;
        flowCounter = i % 128;
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (!(hashMap == null)) {
            hashMap.clear();
        }
        int i2 = flowCounter + 75;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int quotient = 89 / 0;
    }

    private static String decode(int[] data, int length) {
        int i1 = flowCounter + 21;
        flowState = i1 % 128;
        char[] block;
        char[] out;
        int[] key;
        if (i1 % 2 == 0) {
            block = new char[4];
            out = new char[data.length << 1];
            key = cipherKey.clone();
        } else {
            block = new char[2];
            out = new char[data.length - 1];
            key = cipherKey.clone();
        }
        int pos = 0;
        while (pos < data.length) {
            int i3 = flowCounter + 69;
            flowState = i3 % 128;
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int next = pos + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.decrypt(block, key, false);
            int offset = pos << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
            pos += 2;
            int i7 = flowState + 11;
            flowCounter = i7 % 128;
        }
        return new String(out, 0, length);
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    private View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            int i1 = flowCounter + 117;
            flowState = i1 % 128;
            return view;
        }
        View rootView = getView();
        if (rootView != null) {
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
            int i2 = flowCounter + 57;
            flowState = i2 % 128;
            int i1 = flowCounter + 117;
            flowState = i1 % 128;
            return view;
        }
        int i2 = flowCounter + 31;
        flowState = i2 % 128;
        return null;
    }

    public static final AuthViewModel getViewModel(ReceiverNameDialog receiverNameDialog) {
        int i = flowState + 35;
        flowCounter = i % 128;
        AuthViewModel model = receiverNameDialog.viewModel;
        if (model == null) {
            int i2 = flowCounter + 9;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new int[]{}, 4).intern());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new int[]{}, 5).intern());
            }
        }
        return model;
    }

    public static final String getReceiverName(ReceiverNameDialog receiverNameDialog) {
        int i = flowState + 3;
        flowCounter = i % 128;
        String name = receiverNameDialog.receiverName;
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        return name;
    }

    public static final class FileLockHolder {
        public FileChannel channel;
        public FileLock lock;

        private FileLockHolder() {}

        private FileLockHolder(FileChannel channel, FileLock lock) {
            this.channel = channel;
            this.lock = lock;
        }

        // Opens the named file in the app's files dir and locks it; null when that fails
        public static FileLockHolder acquire(Context context, String name) {
            FileLock lock = null;
            FileChannel channel;
            try {
                File file = new File(context.getFilesDir(), name);
                channel = new RandomAccessFile(file, "").getChannel();
            } catch (IOException | Error | OverlappingFileLockException e) {
                channel = null;
            }
            if (channel != null) {
                try {
                    lock = channel.lock();
                    return new FileLockHolder(channel, lock);
                } catch (IOException | Error | OverlappingFileLockException e) {
                }
            }
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            return null;
        }
    }
}
