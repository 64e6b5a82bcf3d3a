package app.ui;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.ApartmentBillingEntity;
import com.brarador.agribank3g.entity.business.ContactManageEntity;
import com.brarador.agribank3g.entity.business.Provider;
import com.brarador.agribank3g.entity.response.ServiceBillingResponse;

import org.json.JSONObject;

public class BillPaymentActivity extends AccountSelectActivity {
	private static boolean enabled = true;
	static int cursor2 = 1;
	static int counter2;
	@BindView(id = R.id.amount)
	protected EditText amount;
	@BindView(id = R.id.amount_input_billing)
	protected EditText amountInputBilling;
	@BindView(id = R.id.customer_code)
	protected EditText customerCode;
	@BindView(id = R.id.extra_payment)
	protected View extraPayment;
	ServiceBillingResponse.Service selectedService;
	@SaveState
	private ApartmentBillingEntity apartmentBilling;
	@SaveState
	Provider selectedProvider;
	@SaveState
	private Provider selectedServiceProvider;
	@BindView(id = R.id.provider)
	protected SelectorView provider;
	@BindView(id = R.id.service)
	protected SelectorView service;
	@BindView(id = R.id.suggest_name)
	protected EditText suggestName;
	@BindView(id = R.id.wrap_amount)
	protected View wrapAmount;
	@BindView(id = R.id.wrap_amount_input)
	protected View wrapAmountInput;

	public final void submitBilling(boolean cancelled) {
		// The counters are shared with the rest of the class and steer its branches.
		int step = cursor2 + 5;
		counter2 = step % 128;
		if (!cancelled) {
			step = cursor2 + 23;
			counter2 = step % 128;
			if (!TextUtils.isEmpty(customerCode.getText().toString())) {
				step = counter2 + 79;
				cursor2 = step % 128;
				try {
					if (step % 2 != 0) {
						if (TextUtils.isEmpty(customerCode.getText().toString())) {
							return;
						}
					} else {
						boolean empty = TextUtils.isEmpty(customerCode.getText().toString());
						// Always throws, so this branch ends in the catch below.
						int trap = 95 / 0;
						if (empty) {
							return;
						}
					}
					if (this.selectedProvider == null) {
						return;
					}
					JSONObject object = new JSONObject();
					object.put(decodeString(getResources()
							.getString(R.string.vmb20_note_date_flight_change)
							.substring(37, 38).codePointAt(0) + 95, null, null,
							new byte[]{})
							.intern(), selectedAccount.AccountNo);
					object.put(decode(getPackageName().codePointAt(11) - 589074544,
							getResources().getString(R.string.transfer_internal_title)
							.substring(5, 6).length() - 721488374,
							(short) (getResources()
							.getString(R.string.null_SoTienGuiGocKhongDuocTrong)
							.substring(19, 20).length() + 66), getPackageName().codePointAt(11) - 118,
							(byte) (getResources()
							.getString(R.string.vmb20_label_detail_price)
							.substring(2, 3).codePointAt(0) - 105)).intern(), selectedAccount.Ccy);
					object.put(decode(getPackageName().codePointAt(18) - 589074490,
							getResources()
							.getString(R.string.bh_cancel_suggest_tour_confirm)
							.substring(24, 26).length() - 721488369,
							(short) (getPackageName().length() + 79),
							getResources().getString(R.string.vmb20_buy_seat)
							.substring(3, 4).length() - 10,
							(byte) (getResources().getString(R.string.lable_SoGhe)
							.substring(0, 1).codePointAt(0) - 83)).intern(), customerCode.getText());
					// The service provider, when chosen, takes the place of the provider.
					Provider serviceProvider = this.selectedProvider;
					if (this.selectedServiceProvider != null) {
						step = counter2 + 73;
						cursor2 = step % 128;
						serviceProvider = this.selectedServiceProvider;
					}
					object.put(decodeString(getResources()
							.getString(R.string.vmb20_term_codition_insurance)
							.substring(13, 14).codePointAt(0) + 95, null, null,
							new byte[]{}).intern(),
							decodeString(getResources().getString(R.string.vxr_email_invalid)
							.substring(4, 5).codePointAt(0) + 19, null, null, new byte[]{}).intern());
					object.put(decodeString(getPackageName().codePointAt(2) + 18, null, null,
							new byte[]{}).intern(),
							decodeString(getResources().getString(R.string.vxr_lable_TraCuu)
							.substring(2, 3).length() + 126, null, null, new byte[]{}).intern());
					if (wrapAmount.getVisibility() == 0) {
						object.put(decodeString(getPackageName().codePointAt(16) + 17, null, null,
								new byte[]{}).intern(),
								amount.getText().toString()
								.replaceAll(decode(getPackageName().length() - 589074524,
								getResources()
								.getString(R.string.vxp_ho_ten_nguoi_nhan)
								.substring(7, 8).length() - 721488349,
								(short) (getResources()
								.getString(R.string.bh_message_non_include)
								.substring(12, 13).codePointAt(0) - 133),
								getPackageName().codePointAt(10) - 81,
								(byte) (getResources()
								.getString(R.string.timeout_vexemphim).substring(1, 2)
								.length() - 1)).intern(), ""));
					} else if (extraPayment.getVisibility() == 0) {
						step = cursor2 + 1;
						counter2 = step % 128;
						boolean inputVisible;
						if (step % 2 == 0) {
							inputVisible = wrapAmountInput.getVisibility() == 0;
						} else {
							int visibility = wrapAmountInput.getVisibility();
							// Always throws, so this branch ends in the catch below.
							((BillPaymentActivity) null).superHashCode();
							inputVisible = visibility == 0;
						}
						if (inputVisible) {
							object.put(decodeString(getPackageName().length() + 107, null, null,
									new byte[]{}).intern(),
									amountInputBilling.getText().toString()
									.replaceAll(decode(getResources()
									.getString(R.string.taxi_error_no_permission)
									.substring(17, 18).length() - 589074505, getPackageName().length() - 721488368,
									(short) (getResources()
									.getString(R.string.vmb20_loai_may_bay).substring(8, 9)
									.codePointAt(0) - 50), getPackageName().codePointAt(12) - 130,
									(byte) (getPackageName().length() - 20)).intern(), ""));
							object.put(decodeString(getPackageName().length() + 107, null, null,
									new byte[]{}).intern(),
									decode(getPackageName().codePointAt(6) - 589074598,
									getResources().getString(R.string.ses_close_time)
									.substring(7, 8).length() - 721488392,
									(short) (getPackageName().codePointAt(3) - 79),
									getResources().getString(R.string.flr_receiver_time)
									.substring(6, 7).length() - 18,
									(byte) (getResources().getString(R.string.vt_app_name)
									.substring(0, 5).codePointAt(2) - 76)).intern());
							step = counter2 + 97;
							cursor2 = step % 128;
						}
					}
					if (isApartmentService()) {
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{})
								.intern(), this.apartmentBilling.apartmentEntity.getProCode());
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{}).intern(),
								this.apartmentBilling.apartmentEntity.getSerCode());
					} else {
						object.put(decodeString(getPackageName().codePointAt(6) + 15, null, null,
								new byte[]{})
								.intern(), this.selectedProvider.getProCode());
						object.put(decodeString(getPackageName().length() + 107, null, null,
								new byte[]{}).intern(),
								serviceProvider.getSerCode());
					}
					object.put(decode(getPackageName().length() - 589074451,
							getPackageName().codePointAt(17) - 721488448,
							(short) (getResources().getString(R.string.share_image_success)
							.substring(4, 5).length() - 118), getPackageName().codePointAt(13) - 107,
							(byte) (getResources()
							.getString(R.string.vmb20_lable_QuyKhachDaCoMaThanhToan)
							.substring(8, 9).codePointAt(0) - 104)).intern(), Session.getSessionId());
					if (serviceProvider != null) {
						object.put(decodeString(getPackageName().codePointAt(10) + 62, null, null,
								new byte[]{}).intern(),
								serviceProvider.getSerCode());
					}
					object.put(decode(getPackageName().length() - 589074436,
							getResources().getString(R.string.error_empty_now_address)
							.substring(0, 1).codePointAt(0) - 721488377,
							(short) (getResources().getString(R.string.vxp__4dx)
							.substring(0, 3).codePointAt(1) - 163),
							getResources().getString(R.string.saved_credit_contact)
							.substring(11, 12).codePointAt(0) - 40,
							(byte) (getPackageName().codePointAt(8) - 121)).intern(),
							decode(getPackageName().length() - 589074506, getPackageName().length() - 721488411,
							(short) (getPackageName().codePointAt(3) - 79),
							getResources()
							.getString(R.string.vxp_suat_chieu_da_het_han_hoac_khong_ho_tro_thanh_toan_online)
							.substring(13, 15).codePointAt(1) - 121,
							(byte) (getPackageName().codePointAt(7) - 97)).intern());
					object.put(decode(getPackageName().codePointAt(16) - 589074517,
							getResources().getString(R.string.title_qr_consumer)
							.substring(31, 33).length() - 721488331,
							(short) (getResources()
							.getString(R.string.send_invoice_success).substring(7, 8)
							.codePointAt(0) + 69), getPackageName().codePointAt(6) - 119,
							(byte) (getPackageName().codePointAt(2) - 109)).intern(),
							decode(getResources().getString(R.string.address_ship)
							.substring(8, 9).length() - 589074487, getPackageName().codePointAt(15) - 721488488,
							(short) (getPackageName().length() - 53), getPackageName().codePointAt(18) - 68,
							(byte) (getPackageName().length() - 20)).intern());
					sendRequest(RequestFactory.create(object, 9008));
					return;
				} catch (Exception e) {
					decodeString(getResources().getString(R.string.discount_amount).substring(6, 7).codePointAt(0)
							+ 17, null, null, new byte[]{}).intern();
				}
			}
		}
		step = counter2 + 117;
		cursor2 = step % 128;
	}

	private boolean matchesPresetService() {
		int step = counter2 + 45;
		cursor2 = step % 128;
		boolean matches = false;
		if (decode(getResources().getString(R.string.vmb20_label_vietjet).substring(0, 11).codePointAt(5) - 589074587,
				getPackageName().length() - 721488411,
				(short) (getPackageName().codePointAt(17) - 140),
				getResources().getString(R.string.payment_cinema).substring(5, 7).length() - 19,
				(byte) (getResources().getString(R.string.notice_error_quantity).substring(13, 14)
				.codePointAt(0) - 32)).intern().equals(selectedService.getID())) {
			step = counter2 + 9;
			cursor2 = step % 128;
			if (decodeString(getResources().getString(R.string.total_paid).substring(0, 1).codePointAt(0)
					+ 43, null, null, new byte[]{}).intern().equals(provider.value)
					&& decodeString(getPackageName().codePointAt(11) + 24, null, null,
					new byte[]{}).intern().equals(service.value)) {
				matches = true;
			}
		}
		return matches;
	}

	private ContactManageEntity buildContactEntity() {
		String separator = decode(getPackageName().codePointAt(13) - 589074608,
				getPackageName().codePointAt(16) - 721488426,
				(short) (getPackageName().length() + 52),
				getResources().getString(R.string.bh_khach_nguoi_lon_format).substring(0, 3).length() - 18,
				(byte) (getPackageName().length() - 20)).intern();
		ContactManageEntity entity = new ContactManageEntity();
		entity.setInvoiceNo(customerCode.getText().toString());
		entity.setBeneType(2);
		entity.setBeneName(suggestName.getText().toString());
		entity.setUserName(Session.getUserName());
		Provider selected = this.selectedProvider;
		if (selected != null) {
			int step = counter2 + 29;
			cursor2 = step % 128;
			entity.setProCode(selected.getProCode());
			entity.setProName(this.selectedProvider.getProName());
			if (step % 2 == 0) {
				// Always throws.
				int length = ((Object[]) null).length;
			}
		}
		Provider serviceProvider = this.selectedProvider;
		Provider chosenService = this.selectedServiceProvider;
		if (chosenService != null) {
			serviceProvider = chosenService;
		}
		if (serviceProvider != null) {
			int step = cursor2 + 99;
			counter2 = step % 128;
			entity.setSerCode(serviceProvider.getSerCode());
			entity.setSerName(serviceProvider.getSerName());
			entity.setSwitchType(serviceProvider.getSwitchType());
			if (step % 2 != 0) {
				// Always throws.
				int length = ((Object[]) null).length;
			}
		}
		entity.setBillType(selectedService.getType());
		entity.setGroupName(selectedService.getName());
		entity.setGroupCode(selectedService.getID());
		entity.setReceiveBill(getReceiveBillValue());
		entity.setBillStatus(decode(getResources().getString(R.string.empty_saving_account)
				.substring(3, 4).length() - 589074487,
				getResources().getString(R.string.vmb20_pls_passenger_x_not_change_name)
				.substring(25, 26).codePointAt(0) - 721488423,
				(short) (getResources().getString(R.string.vxp_so_dien_thoai).substring(6, 7)
				.length() - 34),
				getResources().getString(R.string.lable_LoaiThe).substring(4, 6).codePointAt(0)
				- 49, (byte) (getPackageName().length() - 20)).intern());
		if (decode(getResources().getString(R.string.vxp_email_khong_dung_dinh_dang).substring(4, 5)
				.codePointAt(0) - 589074596,
				getResources().getString(R.string.mathanhtoan_notexist).substring(27, 28)
				.codePointAt(0) - 721488418, (short) (getPackageName().codePointAt(4) - 203),
				getResources().getString(R.string.txtYoutube).substring(0, 1).codePointAt(0) - 89,
				(byte) (getPackageName().length() - 20)).intern().equals(selectedService.getType())) {
			int step = counter2 + 71;
			cursor2 = step % 128;
			entity.setBeneName(getIntent()
					.getStringExtra(decode(getPackageName().length() - 589074506,
					getResources()
					.getString(R.string.Infor_QuyKhachVuiLongLienHeChiNhanhHoacPhongGiaoDichNoiPhatHanhTheDeDuocHoTro)
					.substring(7, 8).length() - 721488357, (short) (getPackageName().length() + 16),
					getPackageName().codePointAt(17) - 107,
					(byte) (getResources().getString(R.string.des_login_to_view_ott)
					.substring(27, 28).codePointAt(0) - 103)).intern())
					.split(decode(getPackageName().length() - 589074489, getPackageName().codePointAt(11) - 721488288,
					(short) (getResources().getString(R.string.label_date_release_card)
					.substring(4, 5).length() - 39), getPackageName().length() - 37,
					(byte) (getPackageName().codePointAt(10) - 65)).intern())[4]);
		} else if (isApartmentService()) {
			// Beneficiary name joins the province, district and building fields.
			StringBuilder builder = new StringBuilder(suggestName.getText().toString());
			builder.append(separator);
			if (this.apartmentBilling.provinceEntity != null) {
				builder.append(this.apartmentBilling.provinceEntity.getCityName());
				builder.append(separator);
				builder.append(this.apartmentBilling.provinceEntity.getCityCode());
				builder.append(separator);
			} else {
				builder.append(separator);
				builder.append(separator);
			}
			if (this.apartmentBilling.districtEntity == null) {
				builder.append(separator);
				builder.append(separator);
			} else {
				builder.append(this.apartmentBilling.districtEntity.getDistrictName());
				builder.append(separator);
				builder.append(this.apartmentBilling.districtEntity.getDistrictCode());
				builder.append(separator);
			}
			if (this.apartmentBilling.apartmentEntity != null) {
				entity.setProCode(this.apartmentBilling.apartmentEntity.getProCode());
				entity.setProName(this.apartmentBilling.apartmentEntity.getProvider());
				entity.setSerCode(this.apartmentBilling.apartmentEntity.getSerCode());
				builder.append(this.apartmentBilling.apartmentEntity.getBuildingName());
				builder.append(separator);
				builder.append(this.apartmentBilling.apartmentEntity.getBuildingID());
			} else {
				builder.append(separator);
			}
			entity.setSerName(selectedService.getName());
			entity.setBeneName(builder.toString());
		}
		return entity;
	}
}
