package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.brarador.Agribank3g.R;

import java.util.HashMap;

public final class VatTrackingDialog extends DialogFragment {
	private static char xorKey;
	private static char[] keyTable;
	private static int sequenceSeed = 1;
	private static int sequenceIndex;
   private AuthViewModel viewModel;
   private HashMap $_$_cachedViewHierarchy;
   private Order vatData;

   static{
	   initKeys();
	  int index = sequenceSeed + 15;
	  sequenceIndex = index % 128;
	  if ((index % 2 != 0)) {
		  try {
			int length = ((Object[]) null).length;
		  }catch (Throwable ex){
		  	throw ex;
		  }
	  }
   }

   public static final Order getVatData(VatTrackingDialog dialog) {
   	int step_41 = sequenceSeed + 41;
   	sequenceIndex = step_41 % 128;
   	int parity_42 = step_41 % 2;
      Order result = dialog.vatData;
	  int step_43 = sequenceSeed + 87;
	   sequenceIndex = step_43 % 128;
	   int parity_88 = step_43 % 2;
	   return result;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
   	int step_1 = sequenceSeed + 95;
   	sequenceIndex = step_1 % 128;
   	if ((step_1 % 2 != 0)) {
   	}
   	super.onCreate(savedInstanceState);
      this.setStyle(STYLE_NORMAL, R.style.full_screen_dialog_2);

	   int step_2 = sequenceIndex + 89;
		sequenceSeed = step_2 % 128;
	    boolean condition = (step_2 % 2 != 0);
		 if (condition) {
			 return;
		 }
		try {
			((VatTrackingDialog) null).baseHashCode();
		}catch (Throwable ex){
			throw ex;
		}
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   int step_43 = sequenceSeed + 43;
	   sequenceIndex = step_43 % 128;
	   int parity_97 = step_43 % 2;

	  Intrinsics.checkNotNullParameter(inflater, decryptString((byte) 107, new char[]{}, 8).intern());
      View view = inflater.inflate(R.layout.flr_dialog_tracking, container, false);
	   int step_47 = sequenceSeed + 47;
	   sequenceIndex = step_47 % 128;
	   int parity_94 = step_47 % 2;

	   return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, decryptString((byte) 48, new char[]{}, 4).intern());
      super.onViewCreated(view, savedInstanceState);
      ViewModel model = ViewModelProviders.of(this.requireActivity(), (ViewModelProvider.Factory)(new ViewModelFactory2((ResourceFetcher)(new ApiServiceRepository((new ApiClient5(ClientFactory.INSTANCE.createClient())).api))))).get(AuthViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, decryptString((byte) 0, new char[]{}, 50).intern());
      this.viewModel = (AuthViewModel)model;
      Bundle arguments = this.getArguments();
      Spanned spanned = null;
      Order order;
      if (arguments != null) {
         order = (Order) arguments.getParcelable(decryptString((byte) 69, new char[]{}, 7).intern());
		 int step_3 = sequenceIndex + 19;
		 sequenceSeed = step_3 % 128;
		 int parity_20 = step_3 % 2;
      } else {
         order = null;
      }

      this.vatData = order;
      if (order != null) {
            String payCode = order.paycode;
            if (payCode != null) {
               AuthViewModel currentViewModel = this.viewModel;
               if (currentViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException(decryptString((byte) 84, new char[]{}, 5).intern());
               }

			   Intrinsics.checkNotNullParameter(payCode, AuthViewModel.decodeChars(new char[]{}, true, 7, 112, 1).intern());
               RequestViewModel.launchRequest(currentViewModel, (Function2)(new AuthViewModel.SendTaggedContinuation(currentViewModel, payCode, null)), null);
            }
      }

      TextView productCode = (AppTextView)this.getCachedView(R.id.flrTvProductCode);
      if (!(productCode == null)) {
         Order current = this.vatData;
         productCode.setText(current != null ? (CharSequence)current.partnerId : null);
      }

      TextView content = (AppTextView)this.getCachedView(R.id.flrTvContent);
      if (content != null) {
         Order current = this.vatData;
         if (current != null) {
			 int step_27 = sequenceIndex + 27;
			 sequenceSeed = step_27 % 128;
			 int parity_28 = step_27 % 2;
			 String note = current.note;
            if (note != null) {
				int step_93 = sequenceIndex + 93;
				sequenceSeed = step_93 % 128;
				int parity_46 = step_93 % 2;
				parity_46 = parity_46 == 0 ? 90 : 37;
               spanned = ViewUtils.htmlToSpanned(note);
				if (parity_46 == 90) {
					try {
						((VatTrackingDialog) null).baseHashCode();
					}catch (Throwable ex){
						throw ex;
					}
				}
				int step_35 = sequenceSeed + 35;
				sequenceIndex = step_35 % 128;
				int parity_171 = step_35 % 2;
			}
		 }

         content.setText(spanned);
      }

      AppCompatImageView closeButton = (AppCompatImageView)this.getCachedView(R.id.flrImvClose);
      if (closeButton != null) {
          ViewUtils.setDebouncedClickListener((View) closeButton, (Function1) new CloseClickListener5(this));
      }

      AppButton vatButton = (AppButton)this.getCachedView(R.id.flrBtnGetVAT);
      if (vatButton != null) {
          ViewUtils.setDebouncedClickListener((View) vatButton, (Function1) new GetVatClickListener(this));
      }

      AuthViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
		  int step_103 = sequenceIndex + 103;
		  sequenceSeed = step_103 % 128;
			if ((step_103 % 2 == 0) ? true : false) {
				Intrinsics.throwUninitializedPropertyAccessException(decryptString((byte) 43, new char[]{}, 3).intern());
			}else {
				Intrinsics.throwUninitializedPropertyAccessException(decryptString((byte) 84, new char[]{}, 5).intern());
			}
      }

      currentViewModel.otpLiveData.observe((LifecycleOwner)this, (Observer)(new OrderStatusObserver(this)));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
            Window window;
            int step_17 = sequenceSeed + 17;
            sequenceIndex = step_17 % 128;
            if (step_17 % 2 != 0) {
               window = dialog.getWindow();
				try {
					((VatTrackingDialog) null).baseHashCode();
				}catch (Throwable ex){
					throw ex;
				}
               if (window == null) {
                  return;
               }
            } else {
               window = dialog.getWindow();
               if (window == null) {
                  return;
               }
            }

            window.setLayout(-1, -2);
			int step_21 = sequenceIndex + 21;
			 sequenceSeed = step_21 % 128;
			 int parity_198 = step_21 % 2;
      }
   }

   @Override
   public final void onDestroyView() {
	   int step_125 = sequenceIndex + 125;
	   sequenceSeed = step_125 % 128;
	   int parity_145 = step_125 % 2;
      super.onDestroyView();
      HashMap cache = this.$_$_cachedViewHierarchy;
      if (!(cache == null)) {
		  int step_41;
		  try {
			  step_41 = sequenceSeed + 41;
			  sequenceIndex = step_41 % 128;
			  step_41 = (step_41 % 2 != 0) ? 76 : 96;
		  }catch (Exception ex){
			  throw ex;
		  }
		  cache.clear();
		  if (step_41 != 96){
			  try {
				  int unused = 37/0;
			  }catch (Throwable ex){
				  throw ex;
			  }
		  }
	  }

   }

	// Decodes a string from encoded character pairs using the key table.
	private static String decryptString(byte shift, char[] input, int len) {
		char[] table = keyTable;
		char xor = xorKey;
		char[] output = new char[len];

		if (len % 2 != 0) {
			len--;
			output[len] = (char)(input[len] - shift);
		}

		if (len > 1) {
			int parity = sequenceSeed + 53;
			sequenceIndex = parity % 128;
			 int parity_54 = parity % 2;

			for (int first = 0; first < len; first += 2) {
				char firstChar = input[first];
				int second = first + 1;
				char secondChar = input[second];
				if (firstChar == secondChar) {
					int step_11 = sequenceSeed + 11;
					sequenceIndex = step_11 % 128;
					 int parity_12 = step_11 % 2;
					if (step_11 % 2 != 0) {
						output[first] = (char)(firstChar >>> shift);
						output[second] = (char)(secondChar - shift);
					} else {
						output[first] = (char)(firstChar - shift);
						output[second] = (char)(secondChar - shift);
					}
				} else {
					int col1, row1;
					try {
						int col0 = CharCipher.column((int)firstChar, (int)xor);
						int row0 = CharCipher.row((int)firstChar, (int)xor);
						col1 = CharCipher.column((int)secondChar, (int)xor);
						row1 = CharCipher.row((int)secondChar, (int)xor);
						if (row0 == row1) {
							int rawIndex1 = CharCipher.index((int)col0, (int)xor);
							int rawIndex2 = CharCipher.index((int)col1, (int)xor);
							int processedCol1 = CharCipher.combine((int)rawIndex1, (int)row0, (int)xor);
							int processedCol2 = CharCipher.combine((int)rawIndex2, (int)row1, (int)xor);
							output[first] = table[processedCol1];
							output[second] = table[processedCol2];
							int step_17 = sequenceIndex + 17;
							sequenceSeed = step_17 % 128;
							 int parity_18 = step_17 % 2;
						} else if (col0 == col1) {
							int step_9 = sequenceIndex + 9;
							sequenceSeed = step_9 % 128;
							 int parity_10 = step_9 % 2;
							int rawRow1 = CharCipher.index((int)row0, (int)xor);
							int rawRow2 = CharCipher.index((int)row1, (int)xor);
							int processedRow1 = CharCipher.combine((int)col0, (int)rawRow1, (int)xor);
							int processedRow2 = CharCipher.combine((int)col1, (int)rawRow2, (int)xor);
							output[first] = table[processedRow1];
							output[second] = table[processedRow2];
						} else {
							int swapped1 = CharCipher.combine((int)col0, (int)row1, (int)xor);
							int swapped2 = CharCipher.combine((int)col1, (int)row0, (int)xor);
							output[first] = table[swapped1];
							output[second] = table[swapped2];
						}
					}catch (Exception err){
						throw err;
					}

				}
			}
		}

		String result = new String(output);
		int step_15 = sequenceSeed + 15;
		sequenceIndex = step_15 % 128;
		 int parity_16 = step_15 % 2;
		if(step_15 % 2 != 0){
			try {
				int length = ((Object[]) null).length;
			}catch (Throwable ex){
				throw ex;
			}
		}
		return result;
	}

	static void initKeys() {
		xorKey = '\u0006';
		keyTable = new char[]{};
	}

	  // Looks up a child view by id, caching the result.
	  public final View getCachedView(int resId) {
		  int step_115 = sequenceSeed + 115;
		  sequenceIndex = step_115 % 128;
		  boolean missing;
		  if((step_115 % 2 != 0)){
			   missing = (this.$_$_cachedViewHierarchy == null);
			  try {
				  int length = ((Object[]) null).length;
			  }catch (Throwable ex){
				  throw ex;
			  }
		  }else {
			   missing = (this.$_$_cachedViewHierarchy == null);
		  }

		  if (missing) {
			  this.$_$_cachedViewHierarchy = new HashMap();
		  }

		  HashMap cache = this.$_$_cachedViewHierarchy;
		  View view = (View)cache.get(resId);

		  if((view == null)){
			  int step_123 = sequenceIndex + 123;
			  sequenceSeed = step_123 % 128;
			  View root;
			  if((step_123 % 2 == 0)){
				  try {
					  root = this.getView();
					  int unused = 66 / 0;
				  }catch (Throwable ex){
					  throw ex;
				  }
			  }else {
				  root = this.getView();
			  }
			  if ((root != null)) {
				  view = root.findViewById(resId);
				  this.$_$_cachedViewHierarchy.put(resId, view);
				  int step_43 = sequenceIndex + 43;
				  sequenceSeed = step_43 % 128;
				  int parity_66 = step_43 % 2;
			  } else {
				  step_115 = sequenceIndex + 101;
				  sequenceSeed = step_115 % 128;
				  int parity_40 = step_115 % 2;
				  int step_3 = sequenceSeed + 115;
				  sequenceIndex = step_3 % 128;
				   int parity_49 = step_3 % 2;
				  if (parity_49 == 1) {
					  try {
						  int unused = 13 / 0;
					  }catch (Throwable ex){
						  throw ex;
					  }
				  }
				  return null;
			  }
		  }

		  return view;
	  }

   public static final class RequestCallback implements ResultCallback5 {
      private RequestMatcher request;
      private TaskCompletionSource<ApiResult> completionSource;

        private RequestCallback(){
        }

      public RequestCallback( RequestMatcher request,  TaskCompletionSource<ApiResult> completionSource) {
         this.request = request;
         this.completionSource = completionSource;
      }

      @Override
      public final boolean onFailure(Exception error) {
         this.completionSource.trySetException(error);
         return true;
      }

      @Override
      public final boolean onSuccess( TaskResult result) {
         if (result.isSuccessful() && !this.request.isExcluded(result)) {
            this.completionSource.setResult((new ApiResultFactory.Builder()).setPayload(result.getPayload()).setMetadata(result.getMetadata()).setStatus(result.getStatus()).build());
            return true;
         }

         return false;
      }
   }

   // Called on a null reference to raise a NullPointerException.
   private int baseHashCode() {
      return super.hashCode();
   }
}
