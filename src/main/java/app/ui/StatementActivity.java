/*
 * Shows the statement screen for one credit card and fetches its statement. onCreate reads the
 * card's details from the intent extras and fills the header. Tapping layoutSaoKe loads the
 * statement periods through request 9022, then opens a picker whose choice apply stores in
 * account. Continue sends a lookup with cardNumber and account. onErrorResponse turns a 9022 reply
 * into cardList and a 9018 reply into ten title/value rows, which are sent as JSON to
 * SuccessStatementActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.EntityDSKySaoKe;
import com.brarador.agribank3g.entity.EntitySaoKeThe;

import java.util.ArrayList;
import java.util.List;

public class StatementActivity extends AccountSelectActivity {
	
	private static char xorKeyChar;
	private static int xorKeyInt;

	/**
	 * Sent in the lookup request and also appended to every period's Term when the period list
	 * arrives.
	 */
	private String cardNumber = "";
	/**
	 * Holds the Term of the chosen period and is set only in apply; it stays empty until a period
	 * is picked.
	 */
	private String account = "";
	private String accountNumber = "";
	private String cardTitle = "";
	private String accountNo = "";
	private int cardImageRes;
	/**
	 * A null list means the periods have not been loaded yet, and TapSaoKe then requests them; an
	 * empty list means the reply had no periods.
	 */
	private List<EntityDSKySaoKe.KySaoKe> cardList;
	@RuntimeFieldMarker
	private EntityDSKySaoKe.KySaoKe selectedCard2;

	/**
	 * Filled by ViewBinder.inject in onCreate, so it is null before that call.
	 */
	@FieldValue(R.id.layoutSaoKe)
	protected LabeledTextView layoutSaoKe;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_tin_dung_sao_ke);
		showSnackbar(getString(R.string.label_SaoKeTinDung).toUpperCase());
		titleBar.setLeftIcon(R.drawable.ic_arrow3);

		// The shared binder is created lazily, and inject must run before any tap handler touches
		// layoutSaoKe.
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);

		// Every extra is read under a key computed by decode, so the keys must match the ones the
		// calling screen used.
		Bundle extras = getIntent().getExtras();
		cardNumber = extras.getString(decode(new char[]{}, new char[]{},
				(char) (getResources().getString(R.string.vmb20_detail_update).substring(4, 5).codePointAt(0) + 4335),
				new char[]{},
				getResources().getString(R.string.vmb20_interface_giandoan).substring(10, 11).length() - 838829224).intern());
		accountNumber = extras.getString(decode(new char[]{}, new char[]{},
				(char) (getResources().getString(R.string.descript_enable_softotp).substring(14, 15).length() - 1),
				new char[]{}, getPackageName().length() - 1441946530).intern());
		cardTitle = extras.getString(decode(new char[]{}, new char[]{},
				(char) (getPackageName().codePointAt(8) - 121), new char[]{},
				getResources().getString(R.string.bh_buy_for_myself).substring(3, 4).length() - 1).intern());
		// This is a drawable resource id that is passed straight to ivCard.
		cardImageRes = extras.getInt(decode(new char[]{}, new char[]{},
				(char) (getResources().getString(R.string.vxp_search_film).substring(7, 8).length() - 1),
				new char[]{}, getPackageName().codePointAt(8) + 1267873678).intern());
		accountNo = extras.getString(decode(new char[]{}, new char[]{},
				(char) (getPackageName().codePointAt(17) - 107), new char[]{},
				getPackageName().length() - 1802615858).intern());

		((StyledTextView) findViewById(R.id.title_card)).setText(cardTitle);
		((TextView) findViewById(R.id.AccountNo)).setText(accountNumber);
		((ImageView) findViewById(R.id.ivCard)).setImageResource(cardImageRes);
        ((StyledTextView) findViewById(R.id.numberCard)).setText(getString(R.string.sotaikhoan)+decode(new char[]{}, new char[]{}, (char) (getPackageName().length() + 8824), new char[]{}, getPackageName().codePointAt(6) + 37272427).intern()+ accountNo);
		Button btnContinue = findViewById(R.id.btnContinue);
		btnContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// A null text counts as empty, and trimming makes a whitespace-only label count as
				// no choice; the notice names the missing field by its hint.
				if (TextUtils.isEmpty(layoutSaoKe.textView.getText() == null ? "" : layoutSaoKe.textView.getText().toString().trim())) {
					if (loadingDialog == null) loadingDialog = new NoticeDialog(StatementActivity.this);
					loadingDialog.reset().setMessage(getString(R.string.error_empty_choose_common, layoutSaoKe.getHintText()));
					return;
				}
				// The lookup pairs the card with the chosen period's Term; it is reached only when
				// layoutSaoKe shows a label, which apply sets together with account.
				sendRequest(RequestBuilder.buildLookupRequest(cardNumber, account));
			}
		});
	}

	/**
	 * Runs when layoutSaoKe is tapped. The first tap marks the field selected and requests the
	 * list. When the 9022 reply arrives, the selected flag makes run() call this method again, so
	 * the picker opens without a second tap. Request code 253 ties the picker's choice to apply.
	 */
	@MethodValues(values = R.id.layoutSaoKe)
	protected void TapSaoKe() {
		if (cardList == null) {
			layoutSaoKe.setSelected(true);
			sendRequest(RequestBuilder.buildHistoryRequest());
			return;
		}
		if (cardList.isEmpty()) {
			if (loadingDialog == null) loadingDialog = new NoticeDialog(this);
			loadingDialog.reset().setMessage(R.string.empty_list);
			return;
		}
        if (accountPicker == null) accountPicker = new SearchableDialog<>(this, false);
        accountPicker.setSearchHidden(true).setup(layoutSaoKe.getHintText(), cardList, this, 253);
	}

	@Override
	public final void onErrorResponse(int responseCode, BaseEntity baseEntity) {
		super.onErrorResponse(responseCode, baseEntity);
		switch (responseCode) {
			case 9018:
				// A null parse result makes entity.CardHis throw inside the try, so the case ends
				// with only the error log.
				EntitySaoKeThe entity = getSettings().fromJson(baseEntity.EncryptStr, EntitySaoKeThe.class);
				List<CommonEntity> list;
				try {
					if (entity.CardHis != null) {
						// The ten rows are built in a fixed order, and the next screen shows them
						// in that same order.
						list = new ArrayList<CommonEntity>();
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_tenchuthe)).setDescript(entity.CardHis.tenchuthe));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_ngaysaoke)).setDescript(entity.CardHis.ngaysaoke));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_kysaoke)).setDescript(entity.CardHis.kysaoke));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_denghi)).setDescript(entity.CardHis.denghithanhtoantruoc));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_dunokitruoc)).setDescript(entity.CardHis.sodukytruoc));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_tonglai)).setDescript(entity.CardHis.tonglaiphi));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_tongnotrongky)).setDescript(entity.CardHis.tongghinotrongky));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_soducuoiki)).setDescript(entity.CardHis.soducuoiky));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_tongghitrongki)).setDescript(entity.CardHis.tongghicotrongky));
						list.add(new CommonEntity().setTitle(getString(R.string.saoke_sotientoithieu)).setDescript(entity.CardHis.sotienthanhtoantoithieu));
						Intent intent = new Intent(this, SuccessStatementActivity.class);
					  // The list is stored as a JSON string in an extra, and
					  // SuccessStatementActivity reads it back with SuccessListTypeToken.
					  intent.putExtra(decode(new char[]{}, new char[]{}, (char) (getPackageName().codePointAt(5) + 17739), new char[]{}, getResources().getString(R.string.vmb20_note_reg_hd_money).substring(2, 4).length() - 2).intern(), getSettings().toJson(list, list.getClass()));
						startActivity(intent);
					}
					else new EmptyDialog(this, getString(R.string.Lable_thongbao), getString(R.string.null_KhongCoPhatSinhGiaoDich), getString(R.string.Button_Dong));
				} catch (Exception e) {
					decode(new char[]{}, new char[]{}, (char) (getResources().getString(R.string.vt_tiep_tuc_chon_chieu_ve).substring(8, 9).codePointAt(0) - 32), new char[]{}, getPackageName().codePointAt(16) + 1157298074).intern();
					Analytics.logError();
				}
				break;
			case 9022://Lấy danh sách chu kì sao kê
				EntityDSKySaoKe entityDSKySaoKe = getSettings().fromJson(baseEntity.EncryptStr, EntityDSKySaoKe.class);
				// A null list from the reply leaves any earlier cardList untouched.
				if (entityDSKySaoKe.getStmtList() != null)cardList = entityDSKySaoKe.getStmtList();
				// With no periods nothing else happens and layoutSaoKe stays selected, so the next
				// tap requests again (null) or shows the empty notice.
				if (cardList != null && !cardList.isEmpty()) {
					final StatementActivity activity = this;
					activity.runOnUiThread(new Runnable() {
						private static final long SEPARATOR_KEY = 1430578951160017007L;

						@Override
						public final void run() {//Tạo mã để phân biệt các chu kì sao kê
							try {
								for (EntityDSKySaoKe.KySaoKe kySaoKe : entityDSKySaoKe.StmtList)
									kySaoKe.Term = kySaoKe.Code + decodeText(new char[]{}, 1709).intern() + cardNumber;
							} catch (Exception e) {
								decodeText(new char[]{}, 40487).intern();
								Analytics.logError();
							}
							// Reopens the picker only when a tap started the load, not for a reply
							// that arrives unasked.
							if (activity.layoutSaoKe.isSelected()) activity.TapSaoKe();
						}

						// Decodes an obfuscated string constant.
						private String decodeText(char[] data, int step) {
							char[] result = new char[data.length];
							for (int index = 0; index < data.length; index++) {
								// The long key is XORed into an int-wide value and the cast keeps
								// the low 16 bits, so only that part of SEPARATOR_KEY affects each
								// character.
								result[index] = (char) (data[index] ^ index * step ^ SEPARATOR_KEY);
							}
							return new String(result);
						}
					});
				}
				break;
		}
	}

    @Override
    public final void apply(Object valueObj, int code) {
        super.apply(valueObj, code);
        // Code 253 matches the picker opened in TapSaoKe. The name is shown, the code is stored as
        // the field value, and the term becomes account for the lookup.
        if (code == 253) {
            selectedCard2 = (EntityDSKySaoKe.KySaoKe) valueObj;
            layoutSaoKe.setText(selectedCard2.getName());
            layoutSaoKe.setValue(selectedCard2.getCode());
            account = selectedCard2.getTerm();
        }
    }
	private static long xorKeyLong = 2561796619308276375L;

	@Override
	public final SearchableDialog getAccountPicker() {
        if (accountPicker == null) accountPicker = new SearchableDialog<>(this, false);
        return accountPicker;
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 101 coming back with RESULT_OK (-1) passes OK on to this screen's caller and
		// closes it.
		if (requestCode == 101 && resultCode == -1) {
			setResult(-1);
			finish();
		}
	}

	// Decodes an obfuscated string constant.
	private static String decode(char[] data, char[] seed, char keyChar, char[] keyBlock, int offset) {
		char[] key = keyBlock.clone();
		char[] state = seed.clone();
		key[0] = (char) (keyChar ^ key[0]);
		state[2] += (char) offset;
		int length = data.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			KeyScheduler.mix(key, state, index);
			result[index] = (char) (data[index] ^ key[(index + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
		}
		return new String(result);
	}
}
