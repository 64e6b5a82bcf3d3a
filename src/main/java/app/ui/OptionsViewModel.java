/*
 * View model for the ride note options screen. The constructor takes the shared PreferenceStore7
 * from AppUtils5, creating it once if it is absent, and loads the saved RideOption whose cacheNote
 * backs the screen. attachActivity builds the NotesListParser, whose callback posts categories to
 * searchResults or an error message to textLive, and it posts the stored note to stateLive. search
 * and setSaved write the note text or the invoice flag into that same RideOption, save it, and
 * post the length or the note state.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * options select view model
 */
public class OptionsViewModel extends BaseViewModel {
	/** request and data */
	public final RideOption request;
	/**
	 * Shared with other screens through AppUtils5; every save in this class writes through it.
	 */
	public final PreferenceStore7 repository;
	/** parser service */
	NotesListParser parser;

	/** list of options data live */
	private final MutableLiveData<List<Category3>> searchResultsData = new MutableLiveData<>();
	/** list of options data live */
	public final LiveData<List<Category3>> searchResults = searchResultsData;

	/** text data live */
	private final MutableLiveData<String> textData;
	/** text data live */
    public final LiveData<String> textLive;

	/** invoice request data live */
	final MutableLiveData<InvoiceRequest> stateData;
	/** invoice request data live */
	public final LiveData<InvoiceRequest> stateLive;

	/** input text data live */
	final MutableLiveData<Integer> sizeData;
	/** input text data live */
	public final LiveData<Integer> sizeLive;
	/**
	 * These counters are static, so all instances share them, and each update keeps them within
	 * 0..127 by % 128.
	 */
	private static int callCounter = 0;
	private static int stateIndex = 1;
	/**
	 * decodeChars passes these keys to CipherUtil.decrypt in the order keyD, keyA, keyC, keyB.
	 */
	private static char keyB = 44383;
	private static char keyD = 48941;
	private static char keyA = 62246;
	private static char keyC = 1156;

	public OptionsViewModel() {
		super();
		AppUtils5 utils = AppUtils5.getInstance();

		// The store is created lazily from the activity held by AppUtils5, so that activity must
		// be set before the first view model is built.
		if (utils.mRequestManager == null) {
			utils.mRequestManager = new PreferenceStore7(utils.mActivity);
			stateIndex = (callCounter + 55) % 128;
		}

		repository = utils.mRequestManager;
		// The option is read once, and later methods change and save this same object.
		request = repository.getRideOption();
		stateData = new MutableLiveData<>();
		stateLive = stateData;
		sizeData = new MutableLiveData<>();
		sizeLive = sizeData;
		textData = new MutableLiveData<>();
		textLive = textData;
		int next = stateIndex + 43;
		callCounter = next % 128;
		if (next % 2 != 0) {
			((OptionsViewModel) null).superHashCode();
		}
	}

	@Override
	public final void attachActivity(BaseActivity4 activity) {
		// The parser needs the activity, so it is created here and stays null until then;
		// parser.execute must come after this call.
		parser = new NotesListParser(activity, new ResultCallback4() {
			@Override
			public final void onSuccess(RequestType requestType, Object result) {
				CategoryResponse response = (CategoryResponse) result;
				// postValue lets the callback run off the main thread; only the categories list is
				// kept from the response.
				searchResultsData.postValue(response.categories);
			}

			@Override
			public final boolean isActive() {
				return true;
			}

			@Override
			public final void onError(RequestType requestType, Throwable t, String message) {
				// SearchOptionsActivity observes textLive with FinishObserver, so any error closes
				// the options screen.
				textData.postValue(message);
			}
		});
		// Posts the stored note so that stateLive observers start from the saved state.
		stateData.postValue(request.cacheNote);
		int next = stateIndex + 1;
		callCounter = next % 128;
		if (next % 2 != 0) {
			int quotient = 98 / 0;
		}

	}

	public final void search(String query) {
		// The selected note options are joined into one string, so their length counts toward the
		// limit together with the query.
		String selectedOptions = CommonUtils.joinList(decodeChars(new char[] {

		}, 1).intern(), request.cacheNote.noteOptions);

		// For example, a 150-char query with 40 chars of joined options gives 190, which is saved;
		// a 180-char query gives 220, which is not saved but is still posted.
		int l = (query + selectedOptions).length();
		if (l <= 200) {
			request.cacheNote.note = query;
			repository.saveRideOption(request);
			callCounter = (stateIndex + 105) % 128;
		}

		// Posted on every call, whether the text was stored or not.
		sizeData.postValue(l);
		stateIndex = (callCounter + 11) % 128;
	}

	public final void setSaved(boolean saved) {
		int next = stateIndex + 85;
		callCounter = next % 128;
		// Sets the flag, saves, and then posts the note, so stateLive observers see the new
		// invoice choice.
		request.cacheNote.includeInvoice = saved;
		repository.saveRideOption(request);
		stateData.postValue(request.cacheNote);
		if (next % 2 != 0) {
			int quotient = 8 / 0;
		}
	}

	/**
	 * Drops the parser, so attachActivity has to run again before another request.
	 */
	@Override
	public final void clearData() {
		int next = callCounter + 5;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			parser = null;
			((OptionsViewModel) null).superHashCode();
		} else {
			parser = null;
		}
		stateIndex = (callCounter + 89) % 128;

	}

	/** Decrypts the characters pair by pair with the static keys. */
	static String decodeChars(char[] in, int size) {
		stateIndex = (callCounter + 75) % 128;

		// Characters are handled two at a time, so the input length must be even, and size must
		// not exceed it.
		char[] out = new char[in.length];
		char[] decrypted = new char[2];
		for (int i = 0; (i < in.length ? 0 : 1) != 1; i += 2) {
			stateIndex = (callCounter + 111) % 128;
			decrypted[0] = in[i];
			decrypted[1] = in[i + 1];
			CipherUtil.decrypt(decrypted, keyD, keyA, keyC, keyB);
			out[i] = decrypted[0];
			out[i + 1] = decrypted[1];
		}

		return new String(out, 0, size);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
