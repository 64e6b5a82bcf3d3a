package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.flowerlib.data.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class DistrictDialogFragment extends DialogFragment {
   private static long keyLong;
   private static char keyChar;
   private static int keyInt;
   // stateA/stateB are scrambling counters; on some parities the code faults on purpose
   private static int stateA;
   private static int stateB;
   private AuthViewModel viewModel;
   private HashMap viewCache;

   static {
      stateB = 1;
      initKeyState();
      int next = stateA + 21;
      stateB = next % 128;
   }

   public static final AuthViewModel getViewModel(DistrictDialogFragment fragment) {
      int next = stateB + 45;
      stateA = next % 128;
      AuthViewModel model = fragment.viewModel;
      if ((model == null ? 54 : 37) != 37) {
         next = stateA + 121;
         stateB = next % 128;
         if (next % 2 == 0) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{},
                    new char[]{}, '\u3724',
                    new char[]{}, -172876058).intern());
            ((DistrictDialogFragment) null).superHashCode();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new char[]{},
                    new char[]{}, '\u3724',
                    new char[]{}, -172876058).intern());
         }

         next = stateA + 45;
         stateB = next % 128;
      }

      return model;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      int next = stateB + 87;
      stateA = next % 128;
      super.onCreate(savedInstanceState);
      this.setStyle(0, R.style.full_screen_dialog_2);
      next = stateB + 83;
      stateA = next % 128;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int next = stateA + 123;
      stateB = next % 128;
      Intrinsics.checkNotNullParameter(inflater, decodeString(new char[]{},
              new char[]{}, '\0', new char[]{}, 0).intern());
      View view = inflater.inflate(R.layout.flr_dialog_district, container, false);
      next = stateB + 21;
      stateA = next % 128;
      if (next % 2 != 0) {
         ((DistrictDialogFragment) null).superHashCode();
      }

      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      int next;
      Intrinsics.checkNotNullParameter(view, decodeString(new char[]{}, new char[]{}, '\uceb5', new char[]{}, 0).intern());
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      ClientFactory clientFactory = ClientFactory.INSTANCE;
      OkHttpClient client = ClientFactory.createClient();
      ApiService api = new ApiClient5(client).api;
      ResourceFetcher fetcher = (ResourceFetcher) new ApiServiceRepository(api);
      ViewModel model = ViewModelProviders.of(activity, (ViewModelProvider.Factory) new ViewModelFactory2(fetcher)).get(AuthViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, decodeString(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
      this.viewModel = (AuthViewModel) model;
      Bundle arguments = this.getArguments();
      View autocompleteView = null;
      ArrayList districts;
      if ((arguments != null ? 6 : 97) != 6) {
         districts = null;
      } else {
         districts = arguments.getParcelableArrayList(decodeString(new char[]{}, new char[]{}, '\0',
                 new char[]{}, -1884500518).intern());
      }

      ViewGroup sv = (SearchView) view.findViewById(R.id.flrSvDistrict);

      // Walk the SearchView's internal layouts down to its text field
      View linear = sv.getChildAt(0);
      if (!(linear instanceof LinearLayout)) {
         next = stateA + 81;
         stateB = next % 128;
         if (next % 2 == 0) {
            int length = ((Object[]) null).length;
         }

         linear = null;
      }

      ViewGroup secondLinear = (LinearLayout) linear;
      View plate;
      if (secondLinear != null) {
         next = stateB + 21;
         stateA = next % 128;
         plate = secondLinear.getChildAt(2);
      } else {
         plate = null;
      }

      ViewGroup plateLinear = (LinearLayout) (!(plate instanceof LinearLayout) ? null : plate);
      View editFrame;
      if (plateLinear != null) {
         editFrame = plateLinear.getChildAt(1);
      } else {
         editFrame = null;
      }

      ViewGroup editLinear = (LinearLayout) ((!(editFrame instanceof LinearLayout) ? 0 : 1) != 1 ? null : editFrame);
      View autocomplete1;
      if (editLinear != null) {
         autocomplete1 = editLinear.getChildAt(0);
      } else {
         autocomplete1 = null;
      }

      if (!(autocomplete1 instanceof AutoCompleteTextView)) {
         next = stateA + 33;
         stateB = next % 128;
         if ((next % 2 == 0 ? 1 : 0) == 1) {
            int length = ((Object[]) null).length;
         }
      } else {
         autocompleteView = autocomplete1;
      }

      TextView autocomplete = (AutoCompleteTextView) autocompleteView;
      Intrinsics.checkNotNullExpressionValue(sv, decodeString(new char[]{}, new char[]{}, '\0', new char[]{},
              0).intern());
      this.resetChildViews((ViewGroup) sv);
      if ((autocomplete != null ? 45 : 42) != 42) {
         TypefaceCache typefaces = TypefaceCache.INSTANCE;
         autocomplete.setTypeface(TypefaceCache.get(0));
      }

      if ((autocomplete != null ? 1 : 0) != 0) {
         next = stateA + 5;
         stateB = next % 128;
         autocomplete.setTextColor(ContextCompat.getColor((Context) this.requireActivity(), R.color.flr_text_black));
      }

      RecyclerView recyclerView = (RecyclerView) this.findViewCached(R.id.flrRcvDistrict);
      if (recyclerView != null) {
         Context layoutContext = (Context) this.requireActivity();
         recyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(layoutContext, 1, false));
      }

      recyclerView = (RecyclerView) this.findViewCached(R.id.flrRcvDistrict);
      if ((recyclerView == null ? 1 : 0) == 0) {
         recyclerView.setHasFixedSize(true);
      }

      FragmentActivity hostActivity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(hostActivity, decodeString(new char[]{},
              new char[]{}, '\udd96', new char[]{},
              1855471469).intern());
      Context context = (Context) hostActivity;
      ArrayList items = districts == null ? new ArrayList<>() : districts;
      Function1<District, Unit> onDistrictSelected = new Function1<District, Unit>() {
         @Override
         public Unit invoke(District district) {
            if (district != null) {
               AuthViewModel model = DistrictDialogFragment.getViewModel(DistrictDialogFragment.this);
               Intrinsics.checkNotNullParameter(district, AuthViewModel.decodeBytes(127, null, null, new byte[]{}).intern());
               model.selectedDistrict.setValue(district);
            }

            DistrictDialogFragment.this.dismiss();
            return Unit.INSTANCE;
         }
      };
      DistrictListAdapter adapter = new DistrictListAdapter(context, items, onDistrictSelected);
      recyclerView = (RecyclerView) this.findViewCached(R.id.flrRcvDistrict);
      if (recyclerView != null) {
         next = stateA + 75;
         stateB = next % 128;
         recyclerView.setAdapter((RecyclerView.Adapter) adapter);
      }

      SearchView searchView = (SearchView) this.findViewCached(R.id.flrSvDistrict);
      if (searchView != null) {
         searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) new QueryTextListener(adapter));
      }

      AppCompatImageView imageView = (AppCompatImageView) this.findViewCached(R.id.flrImvClose);
      if (imageView != null) {
         ViewUtils.setDebouncedClickListener((View) imageView, (Function1) new CloseClickCallback(this));
         next = stateA + 89;
         stateB = next % 128;
      }
   }

   private final void resetChildViews(ViewGroup group) {
      int childCount = group.getChildCount();
      int index = 0;
      while (index < childCount) {
         View child = group.getChildAt(index);
         if (child instanceof ViewGroup) {
            this.resetChildViews((ViewGroup) child);
         }

         Intrinsics.checkNotNullExpressionValue(child, decodeString(new char[]{}, new char[]{},
                 '\u1446', new char[]{}, -1211802637).intern());
         ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int next = stateA + 115;
            stateB = next % 128;
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            next = stateB + 109;
            stateA = next % 128;
         }

         child.setBackground((Drawable) null);
         child.setPadding(0, 0, 0, 0);
         index++;
      }
   }

   @Override
   public final void onStart() {
      int next = stateB + 59;
      stateA = next % 128;
      Dialog dialog;
      if (next % 2 != 0) {
         super.onStart();
         dialog = this.getDialog();
         int trap = 53 / 0;
         if (dialog == null) {
            return;
         }
      } else {
         super.onStart();
         dialog = this.getDialog();
         if (dialog == null) {
            return;
         }
      }

      next = stateB + 115;
      stateA = next % 128;
      Window window;
      if (next % 2 == 0) {
         window = dialog.getWindow();
         if (window == null) {
            return;
         }
      } else {
         window = dialog.getWindow();
         ((DistrictDialogFragment) null).superHashCode();
         if (window == null) {
            return;
         }
      }

      next = stateB + 5;
      stateA = next % 128;
      window.setLayout(-1, -2);
      next = stateB + 43;
      stateA = next % 128;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      int next;
      if (cache != null) {
         next = stateA + 37;
         stateB = next % 128;
         cache.clear();
         next = stateA + 79;
         stateB = next % 128;
      }

      next = stateA + 107;
      stateB = next % 128;
      if (next % 2 == 0) {
         int trap = 68 / 0;
      }
   }

   private static String decodeString(char[] data, char[] key, char seed, char[] state, int offset) {
      char[] stateCopy = (char[]) state.clone();
      char[] keyCopy = (char[]) key.clone();
      int index = 0;
      stateCopy[0] = (char) (seed ^ stateCopy[0]);
      keyCopy[2] += (char) offset;
      int length = data.length;
      char[] result = new char[length];
      while (index < length) {
         int next = stateB + 89;
         stateA = next % 128;
         KeyScheduler.mix(stateCopy, keyCopy, index);
         result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
         index++;
         next = stateA + 49;
         stateB = next % 128;
      }

      return new String(result);
   }

   private View findViewCached(int id) {
      int next = stateA + 93;
      stateB = next % 128;
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View) this.viewCache.get(id);
      if (view != null) {
         return view;
      }

      View root = this.getView();
      if (root == null) {
         next = stateB + 25;
         stateA = next % 128;
         if (next % 2 != 0) {
            int trap = 42 / 0;
         }

         return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
      next = stateB + 61;
      stateA = next % 128;
      return view;
   }

   static void initKeyState() {
      keyChar = 16664;
      keyLong = 0L;
      keyInt = 0;
   }

   public static final class UtmBundleBuilder {
      public UtmBundleBuilder(LinkData linkData) {
         Bundle utmBundle = new Bundle();
         if (linkData != null) {
            Bundle extras = linkData.extras;
            if ((extras == null ? new Bundle() : extras) != null) {
               Bundle linkExtras = linkData.extras;
               Bundle scionData = (linkExtras == null ? new Bundle() : linkExtras).getBundle("scionData");
               if (scionData != null) {
                  Bundle campaignData = scionData.getBundle("");
                  if (campaignData != null) {
                     String medium = campaignData.getString("medium");
                     if (!TextUtils.isEmpty(medium)) {
                        utmBundle.putString("utm_medium", medium);
                     }

                     String source = campaignData.getString("source");
                     if (!TextUtils.isEmpty(source)) {
                        utmBundle.putString("utm_source", source);
                     }

                     String campaign = campaignData.getString("campaign");
                     if (!TextUtils.isEmpty(campaign)) {
                        utmBundle.putString("utm_campaign", campaign);
                     }
                  }
               }
            }
         }
      }

      private UtmBundleBuilder() {
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
