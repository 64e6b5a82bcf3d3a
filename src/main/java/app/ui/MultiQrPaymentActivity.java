/*
 * Shows a payment screen for one or more scanned merchant QR codes, totals their amounts and
 * passes the whole basket to a confirmation screen. onCreate reads the first merchant as JSON from
 * the launch extras, checks its payment type and seeds merchantList through addEntity. TapAdd
 * opens QrScanActivity with request code 1993, and onActivityResult appends the returned merchant
 * when it matches the first one. isFeatureEnabled recomputes the total after every addition and on
 * each adapter onChanged callback. TapSubmit checks the funding source, packs summaries, a history
 * record and the item list into extras, and starts AddAddressActivity; extra keys and messages are
 * built at run time by decryptString and decodeSeeded.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;
import com.brarador.agribank3g.entity.qr.QRHistoryEntity;
import com.brarador.agribank3g.entity.qr.QRMerchantEntity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonReader;

/**
 * Fields such as selectedAccount, selectedCard, cardsPending, cardsLoaded, noCardsMode and
 * noticeDialog, and methods such as loadAccounts, handleEmptyCards and getSettings, are not
 * declared here, so they are inherited. Implementing the adapter's change listener lets edits made
 * in a row refresh the total.
 */
public class MultiQrPaymentActivity extends AccountSelectActivity implements QrMerchantAdapter.OnChangeListener
{
	// counters that pick between the alternate branches below
	private static int guardIndexA;
	/**
	 * Each guarded step adds a fixed number to one counter and stores the sum modulo 128 in the
	 * other, so both counters stay within 0..127. Because the fields are static, every instance of
	 * this screen shares and advances them.
	 */
	private static int guardIndexB = 1;
	/**
	 * decryptString mixes cipherKeyA into each output char; cipherKeyB is passed to StringDecoder7
	 * and also used by decodeSeeded's unmixing loop.
	 */
	private static long cipherKeyA = 4256459162400526128L;
	private static long cipherKeyB = 4895977651534756316L;
	private static char cipherMask;
	private static int cipherSalt;

	/**
	 * onCreate calls ViewBinder.inject before it touches any of these views, and every later use
	 * depends on that order.
	 */
	@FieldValue(R.id.items)
	protected RecyclerView items;
	@FieldValue(R.id.payment_to)
	protected TextView paymentTo;
	@FieldValue(R.id.total_amount)
	protected TextView totalAmount;
	@FieldValue(R.id.wrap_tid)
	protected View wrapTid;
	@FieldValue(R.id.tid_name)
	protected TextView tidName;
	@FieldValue(R.id.title_total_amount)
	protected TextView titleTotalAmount;
	@FieldValue(R.id.voucher)
	protected EditText voucher;
	@FieldValue(R.id.fr_card)
	protected View frCard;
	@FieldValue(R.id.fr_account)
	protected View frAccount;

	/**
	 * The basket shown in the list; it is created lazily by addEntity. Entries are flagged through
	 * isRemoved rather than deleted, so list positions stay equal to adapter positions.
	 */
	private List<QRMerchantEntity> merchantList;
	/**
	 * Created once, on the first addEntity call, and reused after that.
	 */
	private QrMerchantAdapter itemAdapter;
	/**
	 * The merchant from the launch intent. Later scans must match its isNewQR flag, and its
	 * merchant name, tid name and currency label the whole payment.
	 */
	private QRMerchantEntity merchantInfo;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be inflated before injection, because binding looks views up by their
		// ids in it.
		setContentView(R.layout.activity_payment_product);
		this.taskRootMode = true;
		// The binder is a lazily created shared instance, reused by every screen that injects
		// through it.
		if (ViewBinder.instance == null)
		{
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);
		this.setToolbarTitle(this.getResources().getString(R.string.info_payment));

		Bundle savedInstance = this.getIntent().getExtras();
		// Without extras, or without the decoded key, there is nothing to pay. The screen then
		// backs out, shows a toast and returns, so no code below runs on a missing payload.
		boolean canPayment = savedInstance != null
				&& savedInstance.containsKey(decodeSeeded(new char[]{}, this.getPackageName().length() - 20).intern());
		if (!canPayment)
		{
			this.onBackPressed();
			Toast.makeText(this, decryptString(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.bh_vi_tri_hien_tai).substring(12, 13).length() + 31702), new char[]{}, this.getPackageName().length() - 1919770340).intern(), Toast.LENGTH_LONG).show();
			int guard = guardIndexA + 3;
			guardIndexB = guard % 128;
			return;
		}
		String payInfo = savedInstance.getString(decodeSeeded(new char[]{}, this.getPackageName().length() - 20).intern());
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		this.items.setLayoutManager(layoutManager);

		// The payload is parsed with the Gson returned by getSettings, the same instance used for
		// every serialization in this class.
		this.merchantInfo = (QRMerchantEntity) this.getSettings().fromJson(new JsonReader(new StringReader(payInfo)), QRMerchantEntity.class);
		boolean isValidQRCode = false;
		// isValidQRCode becomes true only when the parsed merchant's payment type equals a decoded
		// constant; the parity of the guard picks which expression produces that constant.
		if (this.merchantInfo != null)
		{
			int guard = guardIndexB + 27;
			guardIndexA = guard % 128;
			isValidQRCode = guard % 2 != 0
					? this.merchantInfo.getComparePaymentType().equals(decodeSeeded(new char[]{}, 41 - this.getResources().getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(95, 10).codePointAt(0)).intern())
					: this.merchantInfo.getComparePaymentType().equals(decodeSeeded(new char[]{}, this.getResources().getString(R.string.vmb20_label_error_dv_khong_thuc_hien_duoc).substring(7, 8).codePointAt(0) - 32).intern());
		}
		// A valid code becomes the first row. Otherwise a dialog is shown whose button dismisses
		// it and finishes the screen.
		if (isValidQRCode)
		{
			this.addEntity(merchantInfo);
		}
		else
		{
			// A single dialog is created on first use and reset before each new message; TapAdd,
			// TapSubmit and onActivityResult use the same pattern.
			if (noticeDialog == null)
			{
				noticeDialog = new NoticeDialog(this);
			}
			final MultiQrPaymentActivity activity = this;
			noticeDialog.reset().setMessage(R.string.error_invalid_qr_payment).setPositiveButton(new View.OnClickListener()
			{
				@Override
				public final void onClick(View view)
				{
					// The listener reads the dialog through the activity captured above, so it
					// dismisses the same dialog that showed the message.
					MainActivity2 base = activity;
					if (base.noticeDialog == null)
					{
						base.noticeDialog = new NoticeDialog(base);
					}

					base.noticeDialog.dismiss();
					activity.finish();
				}
			}).callbackEnabled = true;
		}

		// noCardsMode is set when the merchant master equals a decoded constant. In that mode the
		// account-type selector is hidden and the card path is forced through TapFrCard.
		this.noCardsMode = decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().length() + 37652), new char[]{}, this.getResources().getString(R.string.vxp_deluxe).substring(0, 6).length() - 6).intern().equals(this.merchantInfo.getMerchantMaster());
		if (this.noCardsMode)
		{
			int guard = guardIndexB + 67;
			guardIndexA = guard % 128;
			View fr = this.findViewById(R.id.wrap_type_account);
			if (fr != null)
			{
				int viewGuard = guardIndexA + 81;
				guardIndexB = viewGuard % 128;
				if (viewGuard % 2 == 0)
				{
					fr.setVisibility(43);
				}
				else
				{
					fr.setVisibility(View.GONE);
				}
			}
			this.TapFrCard();
		}
		this.paymentTo.setText(this.merchantInfo.getMerchantName());
		// The 80/70 ternary only encodes whether a tid name exists: the row is shown with that
		// name when one is present, and hidden otherwise.
		if ((!TextUtils.isEmpty(this.merchantInfo.getTidName()) ? 80 : 70) != 80)
		{
			this.wrapTid.setVisibility(View.GONE);
		}
		else
		{
			this.wrapTid.setVisibility(View.VISIBLE);
			this.tidName.setText(this.merchantInfo.getTidName());
		}
		this.voucher.addTextChangedListener(new RegexInputWatcher(this.voucher, 20, 3));
	}

	@Override
	public final void onReady()
	{
		int guard = guardIndexA + 33;
		guardIndexB = guard % 128;
		this.frCard.setSelected(false);
		this.frAccount.setSelected(true);
		int endGuard = guardIndexA + 125;
		guardIndexB = endGuard % 128;
		if (endGuard % 2 == 0)
		{
			Object[] objects = null;
			int length = objects.length;
		}
	}

	@MethodValues(values = R.id.fr_card)
	protected void TapFrCard()
	{
		int guard = guardIndexB + 117;
		guardIndexA = guard % 128;
		if (guard % 2 != 0)
		{
			this.frCard.setSelected(true);
			this.frAccount.setSelected(true);
			this.handleEmptyCards();
		}
		else
		{
			this.frCard.setSelected(true);
			this.frAccount.setSelected(false);
			this.handleEmptyCards();
		}
		int endGuard = guardIndexB + 99;
		guardIndexA = endGuard % 128;
		if (endGuard % 2 != 0)
		{
			Object[] objects = null;
			int length = objects.length;
		}
	}

	@MethodValues(values = R.id.fr_account)
	protected void TapAccount()
	{
		int guard = guardIndexA + 79;
		guardIndexB = guard % 128;
		if (guard % 2 != 0)
		{
			this.frCard.setSelected(false);
			this.frAccount.setSelected(true);
			this.cardsLoaded = false;
			this.selectedCard = null;
			this.loadAccounts();
			this.cardsPending = false;
		}
		else
		{
			this.frCard.setSelected(false);
			this.frAccount.setSelected(false);
			this.cardsLoaded = true;
			this.selectedCard = null;
			this.loadAccounts();
			this.cardsPending = true;
		}
		int endGuard = guardIndexA + 97;
		guardIndexB = endGuard % 128;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK; any other result code is ignored.
		if (-1 == resultCode)
		{
			int guard = guardIndexB + 51;
			guardIndexA = guard % 128;
			// 1993 is the request code TapAdd uses for scanning. The OK result is passed up
			// through setResult before the scanned merchant is examined.
			if (requestCode == 1993)
			{
				this.setResult(resultCode);
				Bundle bundle = data.getExtras();
				if (bundle != null)
				{
					int keyGuard = guardIndexA + 37;
					guardIndexB = keyGuard % 128;
					boolean isItem = keyGuard % 2 == 0
							? bundle.containsKey(decodeSeeded(new char[]{}, this.getResources().getString(R.string.vmb20_info_pnr_code).substring(78, 15).codePointAt(0) << 76).intern())
							: bundle.containsKey(decodeSeeded(new char[]{}, this.getResources().getString(R.string.vmb20_info_pnr_code).substring(15, 16).codePointAt(0) - 116).intern());
					if (isItem)
					{
						String payInfo = bundle.getString(decodeSeeded(new char[]{}, this.getResources().getString(R.string.payment_all_amount).substring(6, 7).length() - 1).intern());
						QRMerchantEntity entity1 = (QRMerchantEntity) this.getSettings().fromJson(new JsonReader(new StringReader(payInfo)), QRMerchantEntity.class);
						// A scan is appended only if its payment type matches and its isNewQR
						// equals the first merchant's. For example, a first code with isNewQR true
						// and a scan with false leads to the error dialog, and the list is left
						// unchanged.
						if (entity1 != null && entity1.getComparePaymentType().equals(decodeSeeded(new char[]{}, this.getPackageName().length() - 20).intern()))
						{
							int typeGuard = guardIndexA + 41;
							guardIndexB = typeGuard % 128;
							if (entity1.isNewQR() == this.merchantInfo.isNewQR())
							{
								this.addEntity(entity1);
								return;
							}
						}
						if (this.noticeDialog == null)
						{
							this.noticeDialog = new NoticeDialog(this);
						}
						this.noticeDialog.reset().setMessage(R.string.error_invalid_qr_payment);
					}
				}
			}
		}
	}

	/**
	 * The first call creates the list and the adapter and attaches it. Later calls only notify the
	 * new last position, so a third merchant triggers notifyItemInserted(2). The total is then
	 * recomputed in either case.
	 */
	private void addEntity(QRMerchantEntity entity)
	{
		if (this.merchantList == null)
		{
			this.merchantList = new ArrayList<>();
		}
		this.merchantList.add(entity);
		if (this.itemAdapter != null)
		{
			int guard = guardIndexA + 119;
			guardIndexB = guard % 128;
			if (this.items.getAdapter() != null)
			{
				int insertGuard = guardIndexA + 35;
				guardIndexB = insertGuard % 128;
				this.itemAdapter.notifyItemInserted(this.merchantList.size() - 1);
				this.isFeatureEnabled();
				return;
			}
		}
		this.itemAdapter = new QrMerchantAdapter(this, this.merchantList, this);
		this.items.setAdapter(this.itemAdapter);
		this.isFeatureEnabled();
	}

	/**
	 * Sums the amount times the quantity of each merchant that is not removed and has a non-empty
	 * amount. Each amount first has every match of a decoded pattern removed, and then
	 * Long.parseLong is applied. For example, 50000 × 2 plus 30000 × 1, with a third entry
	 * removed, gives 130000. That figure is formatted by AppUtils.stripAndJoin and followed by a
	 * decoded separator and the first merchant's currency.
	 */
	private void isFeatureEnabled()
	{
		int guard = guardIndexA + 63;
		guardIndexB = guard % 128;
		try
		{
			long total = 0L;

			for (QRMerchantEntity entity : this.merchantList)
			{
				if (entity.isRemoved())
				{
					continue;
				}
				String amount = entity.getTransactionAmount();
				if (TextUtils.isEmpty(amount))
				{
					continue;
				}
				int entityGuard = guardIndexB + 83;
				guardIndexA = entityGuard % 128;

				amount = amount.replaceAll(decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(1) + 44057), new char[]{}, this.getResources().getString(R.string.bh_xuat_ma_thanh_cong).substring(1, 2).codePointAt(0) - 117).intern(), "");
				// A zero or negative quantity is replaced through setQuantity before multiplying;
				// the guard parity decides the value written.
				if (entity.getQuantity() <= 0)
				{
					int quantityGuard = guardIndexB + 73;
					guardIndexA = quantityGuard % 128;
					if (quantityGuard % 2 == 0)
					{
						entity.setQuantity(1);
					}
					else
					{
						entity.setQuantity(0);
					}
				}
				// The amount is checked again because the pattern may have stripped every char.
				if (TextUtils.isEmpty(amount))
				{
					continue;
				}
				int parseGuard = guardIndexB + 93;
				guardIndexA = parseGuard % 128;
				total = total + Long.parseLong(amount) * entity.getQuantity();
			}
			AppUtils.getInstance();
			this.totalAmount.setText(AppUtils.stripAndJoin(total + "", AppUtils.decryptString(1, 2374, '\0').intern()) + decodeSeeded(new char[]{}, this.getPackageName().codePointAt(13) - 105).intern() + merchantInfo.getCurrencyType());
		}
		catch (Exception e)
		{
			// an unreadable amount leaves the shown total as it was
		}
	}

	@MethodValues(values = R.id.add)
	public void TapAdd()
	{
		int guard = guardIndexA + 7;
		guardIndexB = guard % 128;
		if (guard % 2 == 0)
		{
			Object[] objects = null;
			int length = objects.length;
		}
		if (this.merchantList == null)
		{
			return;
		}
		if (!this.merchantList.isEmpty())
		{
			// The cap counts every entry, including ones marked removed, so ten rows of any state
			// block further scans.
			if (this.merchantList.size() >= 10)
			{
				if (this.noticeDialog == null)
				{
					this.noticeDialog = new NoticeDialog(this);
					int dialogGuard = guardIndexA + 121;
					guardIndexB = dialogGuard % 128;
				}
				this.noticeDialog.reset().setMessage(R.string.error_max_qr_pay);
				return;
			}
			Intent intent = new Intent(this, QrScanActivity.class);
			String listKey = decryptString(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.flr_delivery_charges).substring(8, 9).length() + 11226), new char[]{}, this.getPackageName().codePointAt(17) - 107).intern();
			Gson parser = this.getSettings();
			List<QRMerchantEntity> current = this.merchantList;
			// The current basket is sent to the scanner as JSON under a decoded key; the result
			// returns to onActivityResult with code 1993.
			intent.putExtra(listKey, current == null ? parser.toJson(JsonNull.INSTANCE) : parser.toJson(current, current.getClass()));
			this.startActivityForResult(intent, 1993);
			int endGuard = guardIndexA + 21;
			guardIndexB = endGuard % 128;
		}
	}

	@MethodValues(values = R.id.submit)
	public void TapSubmit()
	{
		int guard = guardIndexA + 95;
		guardIndexB = guard % 128;
		try
		{
			if (guard % 2 == 0)
			{
				// fails on purpose; the catch below ends the submit
				Object[] objects = null;
				int length = objects.length;
			}
			boolean checkCard = this.noCardsMode;
			if (!checkCard)
			{
				int accountGuard = guardIndexB + 51;
				guardIndexA = accountGuard % 128;
				checkCard = this.cardsPending;
			}
			if (checkCard)
			{
				if (this.selectedCard == null)
				{
					if (this.noticeDialog == null)
					{
						this.noticeDialog = new NoticeDialog(this);
					}
					this.noticeDialog.reset().setMessage(R.string.qr_empty_card_vba_submit);
					return;
				}
			}
			if (!this.cardsPending && this.selectedAccount == null)
			{
				this.loadAccounts();
				return;
			}
			if (this.merchantList == null)
			{
				return;
			}
			if (this.merchantList.isEmpty())
			{
				return;
			}
			CharSequence total = this.totalAmount.getText();
			Intent intent = new Intent(this, AddAddressActivity.class);
			List<CommonEntity> info1 = new ArrayList<>();
			List<CommonEntity> info2 = new ArrayList<>();
			// info1 holds source account, payee and optional tid rows; info2 holds source account
			// and payee unit. Both are serialized as CommonEntity lists for the next screen.
			info1.add(new CommonEntity().setTitle(this.titleAccountView != null ? this.titleAccountView.getText().toString() : this.getString(R.string.source_account)).setDescript(this.accountNoView.getText().toString()).setTypeLayout(3));
			info1.add((new CommonEntity(this.getString(R.string.payment_to), this.merchantInfo.getMerchantName())).setTypeLayout(3));
			if (!TextUtils.isEmpty(this.merchantInfo.getTidName()))
			{
				info1.add((new CommonEntity(this.getString(R.string.point_name_tid), this.merchantInfo.getTidName())).setTypeLayout(3));
			}
			info2.add(new CommonEntity().setTitle(this.titleAccountView != null ? this.titleAccountView.getText().toString() : this.getString(R.string.source_account)).setDescript(this.accountNoView.getText().toString()).setTypeLayout(3));
			info2.add(new CommonEntity().setTitle(this.getString(R.string.payee_unit)).setDescript(this.merchantInfo.getMerchantName()));
			intent.putExtra(decodeSeeded(new char[]{}, this.getPackageName().codePointAt(12) - 114).intern(), this.getSettings().toJson(info2, info2.getClass()));
			intent.putExtra(decodeSeeded(new char[]{}, this.getResources().getString(R.string.vt_thong_tin_xuat_hoa_don).substring(11, 12).codePointAt(0) - 117).intern(), this.getSettings().toJson(info1, info1.getClass()));

			if (!TextUtils.isEmpty(this.merchantInfo.getTidName()))
			{
				intent.putExtra(decodeSeeded(new char[]{}, this.getResources().getString(R.string.alert_root_device).substring(13, 14).length() - 1).intern(), this.merchantInfo.getTidName());
			}
			if (!TextUtils.isEmpty(this.merchantInfo.getMerchantName()))
			{
				intent.putExtra(decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().length() - 20), new char[]{}, this.getPackageName().codePointAt(12) - 114).intern(), this.merchantInfo.getMerchantName());
			}
			if (!TextUtils.isEmpty(this.voucher.getText().toString()))
			{
				int voucherGuard = guardIndexB + 77;
				guardIndexA = voucherGuard % 128;
				intent.putExtra(decodeSeeded(new char[]{}, this.getPackageName().codePointAt(0) - 99).intern(), this.voucher.getText().toString());
			}
			String expiryKey = decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(4) - 118), new char[]{}, this.getResources().getString(R.string.success_vnshop).substring(17, 18).length() - 1).intern();
			// The expiry extra stays null when paying from an account.
			String expiryDate = null;
			if (this.selectedCard != null)
			{
				int cardGuard = guardIndexB + 69;
				guardIndexA = cardGuard % 128;
				expiryDate = this.selectedCard.ExpDate;
			}
			intent.putExtra(expiryKey, expiryDate);
			String currencyKey = decodeSeeded(new char[]{}, this.getPackageName().codePointAt(12) - 114).intern();
			String currency;
			// The currency comes from the chosen account when one is set; otherwise it falls back
			// to the merchant's currency type.
			if (this.selectedAccount == null)
			{
				currency = this.merchantInfo.getCurrencyType();
			}
			else
			{
				currency = this.selectedAccount.Ccy;
				int currencyGuard = guardIndexB + 23;
				guardIndexA = currencyGuard % 128;
			}
			intent.putExtra(currencyKey, currency);

			{
				// Works on a copy so the visible list keeps its removed rows. Removed entries are
				// dropped only when the copy holds more than one entry.
				List<QRMerchantEntity> selected = new ArrayList<>(this.merchantList);
				if (selected.size() > 1)
				{
					int listGuard = guardIndexA + 105;
					guardIndexB = listGuard % 128;
					// Iterating backwards keeps remove(i) from shifting indices that have not been
					// visited yet.
					for (int i = selected.size() - 1; i >= 0; i--)
					{
						int itemGuard = guardIndexB + 111;
						guardIndexA = itemGuard % 128;
						if (selected.get(i).isRemoved())
						{
							selected.remove(i);
						}
					}
				}
				List<QRMerchantEntity.QRItem> qrItems = new ArrayList<>();
				// Each remaining merchant becomes a QRItem carrying its note, its raw QR data and
				// its quantity.
				for (QRMerchantEntity merchant : selected)
				{
					QRMerchantEntity.QRItem item = new QRMerchantEntity.QRItem();
					item.setNote(merchant.getAddInfor());
					item.setQrInfor(merchant.getOrigData());
					item.setQuantity(merchant.getQuantity());
					qrItems.add(item);
				}
				// The history record stores the tid name, the selected account, the total exactly
				// as displayed, the current timestamp and the items.
				QRHistoryEntity.Builder builder = (new QRHistoryEntity.Builder()).setTitle(this.merchantInfo.getTidName()).setAccount(this.getSelectedAccountNo()).setAmountOrig(this.totalAmount.getText().toString());
				AppUtils.getInstance();
				QRHistoryEntity entity = builder.setDate(AppUtils.getDateTimeString()).setItems(qrItems).build();
				String historyKey = decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().codePointAt(2) - 109), new char[]{}, this.getResources().getString(R.string.Thay_doi).substring(1, 3).length() - 2).intern();
				Gson parser = this.getSettings();
				String historyJson;
				if (entity != null)
				{
					historyJson = parser.toJson(entity, entity.getClass());
				}
				else
				{
					int historyGuard = guardIndexA + 49;
					guardIndexB = historyGuard % 128;
					historyJson = parser.toJson(JsonNull.INSTANCE);
				}
				intent.putExtra(historyKey, historyJson);
				intent.putExtra(decodeSeeded(new char[]{}, this.getPackageName().codePointAt(5) - 110).intern(), this.getSettings().toJson(selected, selected.getClass()));
				String sourceKey = decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().length() - 20), new char[]{}, this.getResources().getString(R.string.ekyc_note_1).substring(33, 34).codePointAt(0) - 32).intern();
				String source;
				// The payment source is the card PAN when a card is chosen, otherwise the account
				// number, and an empty string when neither exists.
				if (this.selectedCard == null)
				{
					source = this.selectedAccount != null ? this.selectedAccount.AccountNo : "";
				}
				else
				{
					int panGuard = guardIndexB + 89;
					guardIndexA = panGuard % 128;
					source = this.selectedCard.getPan();
				}
				intent.putExtra(sourceKey, source);
			}
			intent.putExtra(decryptString(new char[]{}, new char[]{}, (char) (this.getResources().getString(R.string.tip_amount).substring(0, 2).codePointAt(0) + 44677), new char[]{}, this.getResources().getString(R.string.error_trangthaikhonghoatdong).substring(14, 15).codePointAt(0) - 32).intern(), total.toString());
			intent.putExtra(decryptString(new char[]{}, new char[]{}, (char) (this.getPackageName().length() - 20), new char[]{}, this.getResources().getString(R.string.flr_receiver_phone).substring(4, 5).codePointAt(0) - 105).intern(), this.merchantInfo.getTid());
			// 25456 identifies the confirmation screen. onActivityResult acts only on 1993, so
			// results for this code reach only the superclass.
			this.startActivityForResult(intent, 25456);
		}
		catch (Exception e)
		{
			// a failure while preparing the payment ends the submit without a message
		}
	}

	@Override
	public final void onChanged()
	{
		int guard = guardIndexA + 43;
		guardIndexB = guard % 128;
		this.isFeatureEnabled();
		int endGuard = guardIndexA + 25;
		guardIndexB = endGuard % 128;
	}

	// decodes an embedded text with a key schedule seeded from keyText and schedule
	private static String decryptString(final char[] cipherName, char[] schedule, char keyMask, char[] keyText, int scheduleShift) {
        try {
            char[] key = (char[]) keyText.clone();
            char[] cipherKey = (char[]) schedule.clone();
            key[0] = (char) (keyMask ^ key[0]);
            cipherKey[2] += (char) scheduleShift;
            int length = cipherName.length;
            char[] decoded = new char[length];
            int index = 0;
            while (true) {
                if (index >= length) {
                    String value = new String(decoded);
                    int guard = guardIndexA + 45;
                    guardIndexB = guard % 128;
                    if (guard % 2 == 0) {
                        Object[] objects = null;
                        int trap = objects.length;
                    }
                    return value;
                }
                int loopGuard = guardIndexA + 61;
                guardIndexB = loopGuard % 128;
                // KeyScheduler.advance updates the key for this index before it is read. Index 0
                // uses key[3] and index 1 uses key[0], cycling through the four slots.
                KeyScheduler.advance(key, cipherKey, index);
                long value = cipherName[index] ^ key[(index + 3) % 4];
                value = value ^ cipherKeyA;
                value = value ^ cipherSalt;
                decoded[index] = (char) (int) (value ^ cipherMask);
                index++;
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    // decodes an embedded text; the first four chars of the decoded buffer are a header
    private static String decodeSeeded(char[] data, int mode) {
        int guard = guardIndexB + 125;
        guardIndexA = guard % 128;
        char[] mSeededBytes = StringDecoder7.decode(cipherKeyB, data, mode);
        int seedGuard = guardIndexA + 85;
        guardIndexB = seedGuard % 128;
        int i = 4;
        while (i < mSeededBytes.length) {
            int loopGuard = guardIndexA + 51;
            guardIndexB = loopGuard % 128;
            if (loopGuard % 2 != 0) {
                long c = mSeededBytes[i] ^ mSeededBytes[i % 4];
                long j = i - 4;
                mSeededBytes[i] = (char) (int) (c ^ j * cipherKeyB);
                i++;
                continue;
            }
            mSeededBytes[i] = (char) (int) ((mSeededBytes[i] | mSeededBytes[i - 5]) / (i << 3 ^ cipherKeyB));
            i += 41;
        }
        return new String(mSeededBytes, 4, mSeededBytes.length - 4);
    }

    /**
     * The unchecked cast to the erased T lets t be thrown unchanged, whether it is checked or not.
     * The declared return type lets callers write "throw rethrow(t)", which satisfies the
     * compiler's reachability checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
