package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.brarador.vnsoftotpmobileclientlib.VNSoftOtpMobileClientAPI;

import org.json.JSONObject;

public class SetPinActivity extends BaseActivity6 {
	private static char xorKey12 = '\u0006';
	// Rolling counters; their parity picks between equivalent branches or a deliberate fault.
	private static int rotatingCounter;
	private static long keyMask = -1894843944765338331L;
	private static int sequenceCounter = 1;
	private static char[] cipherData={};
	private static char[] alphabet={};
	@FieldValue(R.id.pin1)  protected OtpEditText pin1;
	@FieldValue(R.id.pin2)  protected OtpEditText pin2;
	@FieldValue(R.id.des)  protected TextView des;
	@FieldValue(R.id.title1)  protected TextView title1;
	@FieldValue(R.id.title2)  protected TextView title2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_pin_sotp);
		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
			int binderStep = rotatingCounter + 27;
			sequenceCounter = binderStep % 128;
			int binderParity = binderStep % 2;
		}
		ViewBinder.instance.inject(this);
		showMessageRes(R.string.set_pin);
		pin1.post(() -> {
			int step = rotatingCounter + 1;
			sequenceCounter = step % 128;
			if (step % 2 == 0) {
				pin1.requestFocus();
				showKeyboard(pin1);
				int trap = 5 / 0;
			} else {
				pin1.requestFocus();
				showKeyboard(pin1);
			}
			int next = rotatingCounter + 11;
			sequenceCounter = next % 128;
			int parity = next % 2;
		});
		pin1.passwordMode = true;
		pin1.invalidate();
		pin2.passwordMode = true;
		pin2.invalidate();
		pin1.setCallback(pinCode -> {
			int step = sequenceCounter + 105;
			rotatingCounter = step % 128;
			if (step % 2 == 0) {
				if (!pinCode.equals(pin2.getText().toString())) {
					pin2.requestFocus();
					return;
				}
			} else {
				boolean equals = pinCode.equals(pin2.getText().toString());
				int length = ((Object[]) null).length;
				if (!equals) {
					pin2.requestFocus();
					return;
				}
			}
			int next = rotatingCounter + 97;
			sequenceCounter = next % 128;
			int parity = next % 2;
			TapSubmit();
			int after = sequenceCounter + 1;
			rotatingCounter = after % 128;
			if (after % 2 != 0) {
				int trap = 54 / 0;
			}
		});
		pin2.setCallback(pinCode -> {
			if ((pinCode.equals(pin1.getText().toString()) ? 1 : 0) == 1) {
				int step = sequenceCounter + 69;
				rotatingCounter = step % 128;
				int parity = step % 2;
				TapSubmit();
			}
			int next = sequenceCounter + 51;
			rotatingCounter = next % 128;
			int parity = next % 2;
		});
		if (getIntent().getIntExtra(decodeString((byte) (getPackageName().length() - 4), new char[]{}, getResources().getString(R.string.title_open_saving).substring(16, 17).length() + 9).intern(), 0) == 1) {
			des.setText(AppUtils.getInstance().fromHtml(getString(R.string.descript_set_pin)));
			title1.setText(R.string.new_pin_code);
			title2.setText(R.string.re_new_pin_code);
			titleBar.titleText.setText(getString(R.string.set_pin));
		} else if (getIntent().getIntExtra(decodeString((byte) (getResources().getString(R.string.stfOfflineMessage).substring(6, 7).length() + 15), new char[]{}, getResources().getString(R.string.key).substring(0, 39).length() - 29).intern(), 0) == 2) {
			titleBar.titleText.setText(getString(R.string.reset_pin_for_sotp));
			des.setText(getString(R.string.des_setpin_sotp));
		} else if (getIntent().getIntExtra(decodeString((byte) (getPackageName().codePointAt(8) - 105), new char[]{}, getResources().getString(R.string.vmb20_label_lich_su_dat_ve_may_bay).substring(14, 15).length() + 9).intern(), 0) == 4) {
			int installStep = rotatingCounter + 87;
			sequenceCounter = installStep % 128;
			int installParity = installStep % 2;
			des.setText(getString(R.string.des_installpin_sotp));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != 1133) {
			int step = rotatingCounter + 41;
			sequenceCounter = step % 128;
			int parity = step % 2;
		}
		if (resultCode == 1133 || resultCode == -1) {
			setResult(resultCode);
			finish();
			int step = sequenceCounter + 79;
			rotatingCounter = step % 128;
			int parity = step % 2;
		}
		int next = sequenceCounter + 97;
		rotatingCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 43 / 0;
		}
	}

	@MethodValues(values = R.id.cancel) protected void TapCancel() {
		int step = sequenceCounter + 95;
		rotatingCounter = step % 128;
		setResult(step % 2 != 0 ? 14183 : 1133);
		finish();
	}

	@MethodValues(values = R.id.submit) protected void TapSubmit() {
		String pin = TextUtils.isEmpty(pin1.otpText) ? "" : pin1.otpText;
		String rePin;
		if (TextUtils.isEmpty(pin2.otpText)) {
			int emptyStep = rotatingCounter + 105;
			sequenceCounter = emptyStep % 128;
			if (emptyStep % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			rePin = "";
		} else {
			rePin = pin2.otpText;
		}
		if (!AppUtils.getInstance().isDeviceSecured()) {
			if (loadingDialog == null) {
				loadingDialog = new NoticeDialog(SetPinActivity.this);
			}
			NoticeDialog dialog = loadingDialog.reset().setMessage(R.string.error_softotp_no_lockscreen);
			NoticeDialog withCancel = dialog.setNegativeButton(dialog.getContext().getString(R.string.cancel));
			withCancel.setPositiveButton(withCancel.getContext().getString(R.string.agree), new SetPinSettingsClickListener(this));
			return;
		}
		if (TextUtils.isEmpty(pin)) {
			int emptyPinStep = sequenceCounter + 3;
			rotatingCounter = emptyPinStep % 128;
			int emptyPinParity = emptyPinStep % 2;
			if (loadingDialog == null) {
				loadingDialog = new NoticeDialog(SetPinActivity.this);
			}
			loadingDialog.reset().setMessage(R.string.error_empty_pin);
			return;
		}
		if (TextUtils.isEmpty(rePin)) {
			if (loadingDialog == null) {
				loadingDialog = new NoticeDialog(SetPinActivity.this);
			}
			loadingDialog.reset().setMessage(R.string.error_empty_repin);
			return;
		}
		if (TextUtils.getTrimmedLength(pin) >= 6 && TextUtils.getTrimmedLength(rePin) >= 6) {
			int lengthStep = sequenceCounter + 101;
			rotatingCounter = lengthStep % 128;
			int lengthParity = lengthStep % 2;
			if (AppUtils.getInstance().isWeakPin(pin)) {
				if (loadingDialog == null) {
					loadingDialog = new NoticeDialog(SetPinActivity.this);
				}
				loadingDialog.reset().setMessage(R.string.error_pin_invalid);
				return;
			}
			if (!pin.equals(rePin)) {
				int mismatchStep = rotatingCounter + 3;
				sequenceCounter = mismatchStep % 128;
				if (mismatchStep % 2 == 0) {
					int trap = 55 / 0;
				}
				if (loadingDialog == null) {
					loadingDialog = new NoticeDialog(SetPinActivity.this);
				}
				loadingDialog.reset().setMessage(R.string.error_pin_notsame);
				return;
			}
			if (getIntent().getIntExtra(decodeString((byte) (getPackageName().length() - 4), new char[]{}, getResources().getString(R.string.account_no_parameter).substring(17, 18).length() + 9).intern(), 0) == 1) {
				int resetStep = sequenceCounter + 89;
				rotatingCounter = resetStep % 128;
				int resetParity = resetStep % 2;
				DiskCache da = DiskCache.getInstance();
				String updateKey = getIntent().getStringExtra(decodeChars(getPackageName().length() - 12, getPackageName().length() - 20, (char) (getResources().getString(R.string.vt_lable_NgayKhoiHanh).substring(9, 10).codePointAt(0) - 32)).intern());
				String cPin = da.storage.keyCipher.decrypt(updateKey);
				if (pin.equals(cPin)) {
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(R.string.error_same_pin);
					return;
				}
				ResponseHeader header = OtpManager.getInstance().changePin(cPin, pin);
				if (decodeChars(getResources().getString(R.string.bh_vui_long_nhap_yeu_cau).substring(20, 21).length() + 1, getPackageName().codePointAt(11) - 95, (char) (getResources().getString(R.string.vmb20_label_Contact_VNA).substring(6, 9).length() - 3)).intern().equals(header.resCode)) {
					int successStep = sequenceCounter + 119;
					rotatingCounter = successStep % 128;
					int successParity = successStep % 2;
					setResult(-1);
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(R.string.success_change_pin_softotp).setPositiveButton(new View.OnClickListener() {
						@Override
						public final void onClick(View v) {
							if (loadingDialog == null) {
								loadingDialog = new NoticeDialog(SetPinActivity.this);
							}
							loadingDialog.dismiss();
							finish();
						}
					}).callbackEnabled = true;
					VNSoftOtpMobileClientAPI.GetInstance().ClearCache();
				} else if (decodeString((byte) (getResources().getString(R.string.note_flight_payment).substring(0, 39).codePointAt(5) + 61), new char[]{}, getPackageName().length() - 18).intern().equals(header.resCode)) {
					SessionManager.showErrorDialog(SetPinActivity.this);
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(header.desc);
				} else if (decodeChars(getPackageName().codePointAt(5) - 108, getResources().getString(R.string.apply_day).substring(3, 4).length() + 9, (char) (getResources().getString(R.string.tvLyDoKhoaThe).substring(4, 5).codePointAt(0) - 111)).intern().equals(header.resCode)) {
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(R.string.error_pin);
				} else {
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(header.desc);
				}
				hideKeyboard(pin2);
				return;
			}
			if (getIntent().getIntExtra(decodeString((byte) (getPackageName().length() - 4), new char[]{}, getPackageName().codePointAt(8) - 111).intern(), 0) == 3) {
				ResponseHeader header = OtpManager.getInstance().changePin("", pin);
				if (decodeChars(getPackageName().codePointAt(3) - 44, getResources().getString(R.string.lbl_condition).substring(10, 11).codePointAt(0) - 24, (char) (getResources().getString(R.string.vt_can_nhap_sdt_doanh_nghiep).substring(26, 27).codePointAt(0) - 32)).intern().equals(header.resCode)) {
					setResult(1686);
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(R.string.success_add_pin_softotp).setPositiveButton(view -> {
						int clickStep = sequenceCounter + 73;
						rotatingCounter = clickStep % 128;
						if (clickStep % 2 != 0) {
							((SetPinActivity) null).superHashCode();
						}
						if (loadingDialog != null) {
							loadingDialog.dismiss();
							finish();
							return;
						}
						loadingDialog = new NoticeDialog(SetPinActivity.this);
						int dialogStep = sequenceCounter + 49;
						rotatingCounter = dialogStep % 128;
						int dialogParity = dialogStep % 2;
						loadingDialog.dismiss();
						finish();
					}).callbackEnabled = true;
				} else if (decodeString((byte) (getResources().getString(R.string.limit_in_day_external).substring(0, 1).length() + 92), new char[]{}, getResources().getString(R.string.flr_total_order_value).substring(0, 1).length() + 1).intern().equals(header.resCode)) {
					int invalidStep = rotatingCounter + 69;
					sequenceCounter = invalidStep % 128;
					SessionManager.showErrorDialog(SetPinActivity.this);
					if (invalidStep % 2 == 0) {
						int trap = 38 / 0;
					}
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(header.desc);
				} else if (decodeChars(getPackageName().codePointAt(10) - 63, getResources().getString(R.string.choose_contact_payee).substring(5, 6).length() + 9, (char) (getPackageName().codePointAt(6) - 112)).intern().equals(header.resCode)) {
					int pinErrorStep = sequenceCounter + 125;
					rotatingCounter = pinErrorStep % 128;
					if (pinErrorStep % 2 != 0) {
						((SetPinActivity) null).superHashCode();
					}
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
						int createStep = sequenceCounter + 97;
						rotatingCounter = createStep % 128;
						int createParity = createStep % 2;
					}
					loadingDialog.reset().setMessage(R.string.error_pin);
				} else {
					if (loadingDialog == null) {
						loadingDialog = new NoticeDialog(SetPinActivity.this);
					}
					loadingDialog.reset().setMessage(header.desc);
				}
				hideKeyboard(pin2);
				return;
			}
			try {
				JSONObject object = new JSONObject();
				object.put(decodeChars(getPackageName().codePointAt(13) - 97, getPackageName().codePointAt(15) - 85, (char) (getResources().getString(R.string.vmb20_day_name_format).substring(0, 3).length() + 13826)).intern(), SessionManager.getSoftOtpPin());
				object.put(decodeString((byte) (getPackageName().codePointAt(11) - 43), new char[]{}, getPackageName().length() - 14).intern(), decodeString((byte) (getPackageName().codePointAt(16) - 67), new char[]{}, getPackageName().length() - 19).intern());
				sendRequest(RequestBuilder.buildFromObject(object, 9037));
			} catch (Exception e) {
				// no request is sent when the payload cannot be built
			}
			hideKeyboard(pin2);
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new NoticeDialog(SetPinActivity.this);
		}
		loadingDialog.reset().setMessage(R.string.error_pin_4);
	}

	@Override
	public final void onErrorResponse(int id, BaseEntity entity) {
		super.onErrorResponse(id, entity);
		if (id == 9037) {
			InitTransactionResponse data = getSettings().fromJson(entity.EncryptStr, InitTransactionResponse.class);
			Bundle outParams = new Bundle();
			if (!TextUtils.isEmpty(data.getSoftotpdata())) {
				outParams.putString(decodeString((byte) (getPackageName().length() + 65), new char[]{}, getResources().getString(R.string.flr_receiver).substring(4, 5).codePointAt(0) - 97).intern(), data.getSoftotpdata());
			}
			if (!TextUtils.isEmpty(data.getTxnToken())) {
				int tokenStep = rotatingCounter + 123;
				sequenceCounter = tokenStep % 128;
				int tokenParity = tokenStep % 2;
				outParams.putString(decodeChars(getResources().getString(R.string.bh_vui_long_goi_tong_dai).substring(29, 30).length() + 4, getPackageName().length() + 0, (char) (getPackageName().length() + 30733)).intern(), data.getTxnToken());
				int afterStep = sequenceCounter + 103;
				rotatingCounter = afterStep % 128;
				int afterParity = afterStep % 2;
			}
			outParams.putString(decodeString((byte) (getPackageName().length() + 103), new char[]{}, getResources().getString(R.string.bh_bh_day_name_format).substring(0, 3).codePointAt(1) - 57).intern(), decodeChars(getResources().getString(R.string.bh_de_xuat).substring(6, 7).codePointAt(0) - 104, getPackageName().codePointAt(2) - 84, (char) (getResources().getString(R.string.vt_tat_ca_loai_cho).substring(3, 4).codePointAt(0) - 32)).intern());
			outParams.putInt(decodeString((byte) (getPackageName().length() + 93), new char[]{}, getResources().getString(R.string.lable_DichVuThe).substring(4, 5).length() + 6).intern(), 9038);
			outParams.putString(decodeString((byte) (getResources().getString(R.string.vmb20_total).substring(0, 1).codePointAt(0) + 8), new char[]{}, getResources().getString(R.string.bh_rate_template).substring(0, 111).codePointAt(13) - 101).intern(), getString(R.string.config_soft_otp));
			Object[] dataApproved = new Object[]{SessionManager.getSoftOtpPin()};
			outParams.putString(decodeChars(getResources().getString(R.string.arrive_dest).substring(7, 8).length() + 2, getPackageName().length() + 17, (char) (getPackageName().codePointAt(7) + 7811)).intern(), getString(R.string.descript_enable_softotp, dataApproved));
			String pinKey = decodeChars(getResources().getString(R.string.vt_lable_NhapMaThanhToan).substring(11, 12).codePointAt(0) - 102, getPackageName().codePointAt(6) - 112, (char) (getPackageName().codePointAt(7) - 97)).intern();
			DiskCache cache = DiskCache.getInstance();
			String pinValue = TextUtils.isEmpty(pin1.otpText) ? "" : pin1.otpText;
			outParams.putString(pinKey, cache.storage.keyCipher.encrypt(pinValue));
			outParams.putInt(decodeString((byte) (getResources().getString(R.string.flr_term_and_conditions_title).substring(6, 7).codePointAt(0) - 89), new char[]{}, getPackageName().length() - 10).intern(), this.getIntent().getIntExtra(decodeString((byte) (getPackageName().codePointAt(13) - 89), new char[]{}, getResources().getString(R.string.card_debit_internal).substring(6, 7).codePointAt(0) - 95).intern(), 0));
			SessionManager.incrementAttemptCount();
			OtpConfirmActivity.launch(SetPinActivity.this, outParams);
		}
		int doneStep = sequenceCounter + 25;
		rotatingCounter = doneStep % 128;
		int doneParity = doneStep % 2;
	}

	// Decodes character pairs through a substitution grid over the alphabet table.
	private static String decodeString(byte rnd, char[] e, int len) {
		char[] k1 = alphabet;
		char k2 = xorKey12;
		char[] data = new char[len];
		if (len % 2 != 0) {
			int oddStep = sequenceCounter + 85;
			rotatingCounter = oddStep % 128;
			int oddParity = oddStep % 2;
			len--;
			data[len] = (char) (e[len] - rnd);
		}
		if (len > 1) {
			int startStep = rotatingCounter + 51;
			sequenceCounter = startStep % 128;
			int offset = startStep % 2 == 0 ? 1 : 0;
			while (offset < len) {
				char x1 = e[offset];
				int next = offset + 1;
				char x2 = e[next];
				if (x1 == x2) {
					int sameStep = rotatingCounter + 47;
					sequenceCounter = sameStep % 128;
					int sameParity = sameStep % 2;
					data[offset] = (char) (x1 - rnd);
					data[next] = (char) (x2 - rnd);
				} else {
					int p00 = CipherGrid.row(x1, k2);
					int p01 = CipherGrid.column(x1, k2);
					int p10 = CipherGrid.row(x2, k2);
					int p11 = CipherGrid.column(x2, k2);
					if (p01 == p11) {
						int columnStep = rotatingCounter + 13;
						sequenceCounter = columnStep % 128;
						int columnParity = columnStep % 2;
						int shifted0 = CipherGrid.shift(p00, k2);
						int shifted1 = CipherGrid.shift(p10, k2);
						int cell0 = CipherGrid.cell(shifted0, p01, k2);
						int cell1 = CipherGrid.cell(shifted1, p11, k2);
						data[offset] = k1[cell0];
						data[next] = k1[cell1];
					} else if (p00 == p10) {
						int rowStep = rotatingCounter + 69;
						sequenceCounter = rowStep % 128;
						int rowParity = rowStep % 2;
						int shifted0 = CipherGrid.shift(p01, k2);
						int shifted1 = CipherGrid.shift(p11, k2);
						int cell0 = CipherGrid.cell(p00, shifted0, k2);
						int cell1 = CipherGrid.cell(p10, shifted1, k2);
						data[offset] = k1[cell0];
						data[next] = k1[cell1];
					} else {
						int cell0 = CipherGrid.cell(p00, p11, k2);
						int cell1 = CipherGrid.cell(p10, p01, k2);
						data[offset] = k1[cell0];
						data[next] = k1[cell1];
					}
				}
				offset = offset + 2;
			}
		}
		return new String(data);
	}

	// Decodes by XOR-ing cipherData with a position-scaled key mask and the given type char.
	private static String decodeChars(int len, int offset, char type) {
		int startStep = sequenceCounter + 71;
		rotatingCounter = startStep % 128;
		int i = 0;
		char[] data = new char[len];
		if (startStep % 2 != 0) {
			i = 1;
		}
		while (i < len) {
			data[i] = (char) (int) (cipherData[offset + i] ^ i * keyMask ^ type);
			i = i + 1;
		}
		String result = new String(data);
		int endStep = sequenceCounter + 109;
		rotatingCounter = endStep % 128;
		int endParity = endStep % 2;
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
