/*
 * Screen where the user picks ride note options, types a note and may ask for an invoice. onCreate
 * binds the views, wires the search field, clear icon, invoice box and submit button to the
 * OptionsViewModel, observes its four LiveData streams and starts the options request. Checking
 * the invoice box opens ClientInvoiceActivity, and onActivityResult copies the returned company,
 * tax number, address and email into the cached note and saves them. initView supplies the view
 * model that all of this reads.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.utils.ParseViewer;

public class SearchOptionsActivity extends
		BaseViewModelActivity<OptionsViewModel> {

	/**
	 * decodeString adds offsetKey to the table index, xorKeyA to the first char and lengthOffset
	 * to the length; callers subtract matching constants from values read from resources or the
	 * package name.
	 */
	private static int xorKeyA = 232672419;
	/**
	 * decodeString reads byteTable and falls back to shortTable only when byteTable is null.
	 */
	private static short[] shortTable;
	private static int callCounter = 0;
	private static int stateIndex = 1;
	private static byte[] byteTable = {};
	private static int offsetKey = 500183618;
	private static int lengthOffset = 29;
	/**
	 * Two-column grid for the options list, set up in onCreate.
	 */
	private GridLayoutManager layoutManager;
	
	@FindViewer("cn_options_rv")
    private RecyclerView cnOptionsRv;
	@FindViewer("cn_search_input")
	EditText cnSearchInput;
	@FindViewer("cn_input_limit")
	private TextView cnInputLimit;
	@FindViewer("cn_search_clear")
	private ImageView cnSearchClear;
	@FindViewer("cn_extract_invoice")
	CheckableTextView cnExtractInvoice;
	@FindViewer("cn_submit")
	private Button cnSubmit;
    /**
     * OptionsObserver replaces this adapter's items on every result.
     */
    NoteOptionAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_note);
		// Binding has to follow setContentView so the annotated views exist, and precede every use
		// of them below.
		ParseViewer.getInstance().bind(this);

		this.setTitle(getString(R.string.tuychon));
		this.setLeftButton(0, null);
		// The close button finishes without setting a result.
		this.setRightButton(R.drawable.ic_taxi_close, v -> {
            stateIndex = (callCounter + 109) % 128;
            finish();
            int next = stateIndex + 11;
            callCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        });
		/** cnSearchInput */
		SearchOptionsActivity activity = this;
		// Each edit trims the text, shows the clear icon only for non-blank text, and sends the
		// trimmed text to search, so leading and trailing spaces are never stored.
		cnSearchInput.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {
				String txt = s.toString().trim();
				if (txt.isEmpty()) {
					UiActions.hideView(activity.cnSearchClear);
				} else {
					UiActions.showView(activity.cnSearchClear);
				}
				((OptionsViewModel) activity.viewModel).search(txt);
			}
		});
		// Clearing empties the field and sends an empty query, so the saved note text is reset
		// too.
		cnSearchClear.setOnClickListener(view -> {
        int next = callCounter + 123;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            cnSearchInput.setText(null);
            ((OptionsViewModel) viewModel).search("");
            ((SearchOptionsActivity) null).superHashCode();
        } else {
            cnSearchInput.setText(null);
            ((OptionsViewModel) viewModel).search("");
        }

        callCounter = (stateIndex + 97) % 128;
    });
		/** End cnSearchClear */

		layoutManager = new GridLayoutManager(this, 2);
		adapter = new NoteOptionAdapter(new SelectionToggleListener(this));
		/** cnOptionsRv */
		cnOptionsRv.setLayoutManager(layoutManager);
		cnOptionsRv.setAdapter(adapter);
		/** End cnOptionsRv */

		/** cnExtractInvoice */
		cnExtractInvoice
				.setOnClickListener(v -> {
            int next = stateIndex + 17;
            callCounter = next % 128;
            // If the box is checked after the click, the form opens and the flag is left for
            // onActivityResult; if it is unchecked, setSaved(false) clears the flag at once.
            if (cnExtractInvoice.isChecked()) {
                // onActivityResult stores the form data only when its request code check matches.
                startActivityForResult(new Intent(this,
                        ClientInvoiceActivity.class), 1020);
                next = callCounter + 23;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    int quotient = 7 / 0;
                }
                return;
            }
            ((OptionsViewModel) viewModel).setSaved(cnExtractInvoice
                    .isChecked());
        });
		/** End cnExtractInvoice */

		/** cnSubmit */
		cnSubmit.setOnClickListener(view -> {
        Intent intent = new Intent();

        intent.putExtra(decodeString(getResources().getString(R.string.notice_empty_card_type).substring(3, 4).length() - 500183619, getResources().getString(R.string.lable_SoDuSuDung_parameter).substring(8, 9).codePointAt(0) - 232672369, (short) (getPackageName().length() + 84), getPackageName().length() - 50, (byte) (getPackageName().length() - 141)).intern(), "");
        // -1 is Activity.RESULT_OK.
        this.setResult(-1, intent);
        this.finish();
        int next = stateIndex + 19;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    });
		/** End cnSubmit */

		((OptionsViewModel) viewModel).searchResults.observe(this,
				new OptionsObserver(this));
		((OptionsViewModel) viewModel).stateLive.observe(this,
				new SearchStateObserver(this));
		// The observers use this activity as lifecycle owner, so they stop when it is destroyed; a
		// message on textLive closes the screen through FinishObserver.
		UiActions.hideView(cnInputLimit);
		((OptionsViewModel) viewModel).sizeLive.observe(this,
				new SearchLengthFilterObserver(this));
		((OptionsViewModel) viewModel).textLive.observe(this,
				new FinishObserver(this));
		((OptionsViewModel) viewModel).parser.execute(new NotesRequest());

		// The invoice box stays visible only when the launching intent carries a bundle whose flag
		// is true; a missing bundle makes getBoolean throw, and the catch hides the box.
		try {
			if (getIntent().getBundleExtra(decodeString(getResources().getString(R.string.saoke_denghi).substring(7, 8).codePointAt(0) - 500183535, getResources().getString(R.string.vxr_so_ghe).substring(0, 1).length() - 232672305, (short) (getResources().getString(R.string.cmnd_cccd_id).substring(2, 3).length() - 125), getPackageName().length() - 50, (byte) (getPackageName().length() + 64)).intern()).getBoolean(decodeString(getPackageName().length() - 500183512, getPackageName().codePointAt(10) - 232672385, (short) (getResources().getString(R.string.continue_order).substring(8, 9).length() - 69), getResources().getString(R.string.des_reviewing_image).substring(28, 30).codePointAt(1) - 62, (byte) (getPackageName().codePointAt(11) - 25)).intern())) {
				// Returning skips the hide below.
				return;
			}
			stateIndex = (callCounter + 27) % 128;
			UiActions.hideView(cnExtractInvoice);
		} catch (Exception e) {
			UiActions.hideView(cnExtractInvoice);
			return;
		}
		int next = stateIndex + 85;
		callCounter = next % 128;
		if (next % 2 != 0) {
			((SearchOptionsActivity) null).superHashCode();
		}

	}

	/**
	 * ViewModelProviders scopes the model to this activity, so a recreated activity gets the same
	 * instance and the state it holds.
	 */
	@Override
	public final void initView() {
		stateIndex = (callCounter + 37) % 128;
		viewModel = ViewModelProviders.of(this).get(OptionsViewModel.class);
		stateIndex = (callCounter + 89) % 128;
	}

	/**
	 * Only an OK result that carries data passes the request code check and is stored; a cancelled
	 * form, a missing intent or any other request unchecks the invoice box below.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		int next = callCounter + 125;
		stateIndex = next % 128;
		boolean matches;
		if (next % 2 == 0) {
			super.onActivityResult(requestCode, resultCode, data);
			matches = requestCode == 1423;
		} else {
			super.onActivityResult(requestCode, resultCode, data);
			matches = requestCode == 1020;
		}

		if (matches && resultCode == Activity.RESULT_OK) {
			stateIndex = (callCounter + 87) % 128;

			if (data != null) {
				try {
					// The form fields arrive in a nested bundle; if it is missing, the lookups
					// throw, and the catch leaves the note unchanged because nothing is saved
					// before the reads finish.
					Bundle bundle = data.getBundleExtra(decodeString(getPackageName().length() - 500183615, getPackageName().codePointAt(11) - 232672440, (short)(getPackageName().codePointAt(13) + 16), getPackageName().codePointAt(14) - 128, (byte)(getPackageName().length() + 42)).intern());

					InvoiceInfo invoice = new InvoiceInfo();
					invoice.companyName = bundle.getString(decodeString(getPackageName().codePointAt(18) - 500183620, getPackageName().codePointAt(10) - 232672414, (short)(getPackageName().length() - 120), getPackageName().codePointAt(12) - 144, (byte)(getPackageName().codePointAt(13) - 76)).intern());
					invoice.taxNumber = bundle.getString(decodeString(getPackageName().length() - 500183571, getPackageName().codePointAt(12) - 232672463, (short)(getPackageName().length() + 84), getPackageName().length() - 50, (byte)(getPackageName().length() - 69)).intern());
					invoice.address = bundle.getString(decodeString(getResources().getString(R.string.vt_note_history).substring(38, 39).codePointAt(0) - 500183567, getPackageName().codePointAt(11) - 232672452, (short)(getPackageName().length() - 13), getPackageName().length() - 50, (byte)(getResources().getString(R.string.bh_bao_hiem_du_lich).substring(10, 11).codePointAt(0) - 7)).intern());
					invoice.receiveEmail = bundle.getString(decodeString(getPackageName().codePointAt(18) - 500183573, getResources().getString(R.string.transfer_internal_title).substring(5, 6).length() - 232672350, (short)(getPackageName().codePointAt(11) + 15), getPackageName().length() - 50, (byte)(getResources().getString(R.string.des_success_payment_train_ticket).substring(17, 18).length() + 99)).intern());
					// setSaved saves and posts the flag, then the invoice is attached and the
					// option is saved again, so both reach storage.
					viewModel.setSaved(true);
					viewModel.request.cacheNote.invoice = invoice;
					viewModel.repository.saveRideOption(viewModel.request);
				} catch (Exception e) {
					// an unreadable result is ignored
				}
				// Returning keeps the invoice box checked.
				return;
			}
		}

		try {
			cnExtractInvoice.setChecked(false);
		} catch (Exception e) {
			return;
		}
		stateIndex = (callCounter + 23) % 128;

	}

	/**
	 * Decodes a string from the static tables.
	 */
	private static String decodeString(int offset, int seed, short type, int size,
			byte sa) {
		StringBuilder sb = new StringBuilder();
		int duration = size + lengthOffset;
		int idx = 1;
		boolean hasByteMap;
		if (duration == -1) {
			hasByteMap = true;
		} else {
			callCounter = (stateIndex + 111) % 128;
			hasByteMap = false;
		}

		if (hasByteMap) {
			byte[] map = byteTable;
			if (map != null) {
				duration = (byte) (map[offsetKey + offset] + lengthOffset);
			} else {
				duration = (short) (shortTable[offsetKey + offset] + lengthOffset);
			}
		}

		// A length of zero or less returns an empty string.
		if (duration > 0) {
			int next = callCounter + 75;
			stateIndex = next % 128;
			int position;
			if (next % 2 != 0) {
				position = offset + duration - 2 + offsetKey;
			} else {
				position = offset >>> duration >>> 5 >> offsetKey;
			}
			if (hasByteMap) {
				callCounter = (stateIndex + 43) % 128;
				position++;
			}

			char base = (char) (seed + xorKeyA);
			sb.append(base);
			for (; idx < duration; idx++) {
				byte[] map = byteTable;
				short value;
				if (map != null) {
					value = (byte) (map[position] + type);
				} else {
					value = (short) (shortTable[position] + type);
				}
				// Table entries are read downward from the start position.
				position--;
				base += value ^ sa;
				sb.append(base);
			}
		}
		return sb.toString();
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
