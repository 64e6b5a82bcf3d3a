/*
 * Shows the fees due for a ticket change (rename, flight change, ancillary purchase or seat
 * change) and starts payment for it. onCreate reads the intent extras: a payment flag, a
 * FeeAddOnResult JSON, the ChangeType and a request JSON. It parses the JSON through the shared
 * Gson held by FontManager, then fills the total, the fee list and the next button.
 * NextClickHandler later submits requestData with a request code, and onFinished maps that code to
 * a payment screen. onActivityResult passes that screen's RESULT_OK back to the caller.
 */
package app.ui;

import com.google.gson.GsonBuilder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmAddAncillaryEntity;
import com.brarador.ticketlib.Entity.Request.Re_ConfirmSeatEntity;
import com.brarador.ticketlib.Entity.Request.Re_FeeRenameEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetFeeChangeFlightEntity;
import com.brarador.ticketlib.Entity.Respon.FeeAddOnResult;
import com.google.gson.Gson;

/**
 * Màn hình chi tiết các khoản phí phải thanh toán đối với các nghiệp vụ thay
 * đổi thông tin vé, hành trình bay: Đổi tên, đổi chuyến, mua dịch vụ phụ trợ,
 * đổi ghế.
 * 
 */
public class FeeDetailActivity extends TicketBaseActivity {
	/** Dữ liệu mã hoá của các chuỗi hằng. */
	private static char[] stringData = {};
	/**
	 * Shows the name attached to the total amount in the fee summary.
	 */
	private TextView labelAmount;
	/**
	 * Fee breakdown parsed from the intent JSON. It is null when the extra is absent, and then the
	 * totals, the list and the button hiding are all skipped.
	 */
	private FeeAddOnResult feeResult;

	/**
	 * Trạng thái nhận diện nghiệp vụ thực hiện. CHANGE_NAME: request
	 * = Re_FeeRenameEntity (Đổi tên) CHANGE_FLIGHT: request =
	 * Re_GetFeeChangeFlightEntity (Đổi chuyến bay) ANCILLARY: request =
	 * Re_ConfirmAddAncillaryEntity (Dịch vụ phụ trợ) CHANGE_SEAT: request =
	 * Re_ConfirmSeatEntity (Đổi chỗ)
	 */
	FlightConstants.ChangeType actionType;
	/** Kiểm tra trạng thái umcheck hoặc check Nhan thanh toan */
	boolean flag;
	/**
	 * Hidden when the fee result asks to hide payment; otherwise starts the confirm-and-submit
	 * flow.
	 */
	private Button nextButton;
	/** Các khoản phí phải thanh toán */
	private RecyclerView feeList;
	/** Tổng số phải thanh toán */
	private TextView totalAmount;
	/** Request gửi lên các api trong data của nó. */
	Re_BaseFlightEntity requestData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.vmb20_detail_fee_activity);

		// Templates 07 and 11 get toolbar style 0; every other template gets style 1.
		if (TemplateConfig.getInstance(this).template.equals(TemplateConfig.TemplateType.TEMPLATE07
				.getValue())
				|| TemplateConfig.getInstance(this).template
				.equals(TemplateConfig.TemplateType.TEMPLATE11.getValue())) {
			initToolbar(0);
		} else {
			initToolbar(1);
		}
		toolbar.setTitle(getString(R.string.vmb20_chi_tiet_phi));
		toolbar.setTitleColor(Color.WHITE);
		toolbar.setNavigationIcon(R.drawable.ic_close_white);
		// Key of the request JSON extra, computed once because the containsKey check and each
		// per-type parse below reuse it.
		String dataRequestTag = decodeString(false, new int[]{}, new byte[]{}).intern();

		requestData = new Re_BaseFlightEntity();

		nextButton = (Button) findViewById(R.id.btnNext);

		feeList = (RecyclerView) findViewById(R.id.rvList);
		totalAmount = (TextView) findViewById(R.id.tvTotalAmount);
		labelAmount = (TextView) findViewById(R.id.tvLabelAmount);

		feeList.setHasFixedSize(true);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Without this extra, flag keeps its default false, so the agree button shows the
			// service terms instead of submitting.
			if (bundle.containsKey(decodeString(false, new int[]{}, new byte[]{}).intern())) {
				flag = bundle.getBoolean(decodeString(false, new int[]{}, new byte[]{}).intern());
			}
			// The shared Gson on FontManager is created lazily here and in each parse branch, so
			// whichever path runs first creates it.
			if (bundle.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
				FontManager appData = FontManager.getInstance();
				if (appData.fontSource == null) {
					appData.fontSource = new GsonBuilder().create();
				}
				feeResult = appData.fontSource.fromJson(bundle.getString(decodeString(true, new int[]{}, new byte[]{}).intern()), FeeAddOnResult.class);
			}
			// actionType must be read before the request extra, because it selects the class the
			// request JSON is parsed into.
			if (bundle.containsKey(decodeString(false, new int[]{}, new byte[]{}).intern())) {
				actionType = (FlightConstants.ChangeType) bundle.getSerializable(decodeString(false, new int[]{}, new byte[]{}).intern());
			}
			// For example, actionType CHANGE_SEAT parses the request JSON as Re_ConfirmSeatEntity
			// into requestData.data; a null actionType skips parsing.
			if (bundle.containsKey(dataRequestTag) && actionType != null) {
				switch (actionType) {
					case CHANGE_FLIGHT: {
						FontManager appData = FontManager.getInstance();
						if (appData.fontSource == null) {
							appData.fontSource = new GsonBuilder().create();
						}
						requestData.data = appData.fontSource.fromJson(bundle.getString(dataRequestTag), Re_GetFeeChangeFlightEntity.class);
						break;
					}
					case CHANGE_NAME: {
						FontManager appData = FontManager.getInstance();
						if (appData.fontSource == null) {
							appData.fontSource = new GsonBuilder().create();
						}
						requestData.data = appData.fontSource.fromJson(bundle.getString(dataRequestTag), Re_FeeRenameEntity.class);
						break;
					}
					case CHANGE_SEAT: {
						FontManager appData = FontManager.getInstance();
						if (appData.fontSource == null) {
							appData.fontSource = new GsonBuilder().create();
						}
						requestData.data = appData.fontSource.fromJson(bundle.getString(dataRequestTag), Re_ConfirmSeatEntity.class);
						break;
					}
					case ANCILLARY: {
						FontManager appData = FontManager.getInstance();
						if (appData.fontSource == null) {
							appData.fontSource = new GsonBuilder().create();
						}
						requestData.data = appData.fontSource.fromJson(bundle.getString(dataRequestTag), Re_ConfirmAddAncillaryEntity.class);
						break;
					}
					default:
						break;
				}
			}
			if (feeResult != null && feeResult.data != null) {
				if (feeResult.data.getFeeSummary() != null) {
					if (feeResult.data.getFeeSummary().getTotalAmount() != null) {
						// The numeric total is turned into a string, formatted by TicketUtils and
						// suffixed with the app's currency unit.
						totalAmount.setText(TicketUtils.formatAmount(String.valueOf(feeResult.data.getFeeSummary().getTotalAmount().getTotalAmount()))
								+ AppConstants.currencyUnit);
						labelAmount.setText(feeResult.data.getFeeSummary().getTotalAmount().getName());
					}
				}
			}

			if (feeResult != null && feeResult.data.isHidePayment()) {
				nextButton.setVisibility(View.GONE);
			}
		}

		// All four change types use the same ChargeJourneyAdapter over the fee summary's charge
		// journeys, set only when that list is non-empty.
		if (actionType != null) {
			switch (actionType) {
				case CHANGE_NAME:
				case CHANGE_FLIGHT:
				case ANCILLARY:
				case CHANGE_SEAT:
					if (feeResult != null && feeResult.data.getFeeSummary() != null) {
						if (feeResult.data.getFeeSummary().getChargeJourneys() != null && feeResult.data.getFeeSummary().getChargeJourneys().size() > 0) {
							ChargeJourneyAdapter adapterLv = new ChargeJourneyAdapter(
									FeeDetailActivity.this, feeResult.data
									.getFeeSummary().getChargeJourneys());
							feeList.setAdapter(adapterLv);
						}
					}
					break;
				default:break;
			}
		}
		nextButton.setOnClickListener(new NextClickHandler(this));
	}

	/**
	 * Only a RESULT_OK from the launched payment screen is forwarded with its data to this
	 * activity's caller, closing this screen.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}

	/**
	 * Template 10 handling simply closes the screen through onBackPressed.
	 */
	@Override
	public final void handleTemplate10() {
		onBackPressed();
	}

	/**
	 * The codes match those NextClickHandler passes to submitRequest, and each opens payment with
	 * its own mode: 304→1, 306→2, 313→3, 317→4. Other codes do nothing here.
	 */
	@Override
	public final void onFinished(int resultCode, String data) {
		super.onFinished(resultCode, data);
		Gson df = new Gson();
		switch (resultCode) {
			case 304: //Đổi tên
				try {
					TicketUtils.startPaymentActivity(this, data, 1);
				} catch (Exception e) {
					// A failure to open payment is reported through StringDiagnostics, and the
					// screen stays open.
					StringDiagnostics.reportError(decodeString(false, new int[]{}, new byte[]{}).intern(), e.toString());
				}
				break;
			case 306:  //Đổi chuyến bay
				// Only the flight-change path clears TicketSession.ready before payment.
				TicketSession.ready = false;
				try {
					TicketUtils.startPaymentActivity(this, data, 2);
				} catch (Exception e) {
					StringDiagnostics.reportError(decodeString(false, new int[]{}, new byte[]{}).intern(), e.toString());
				}
				break;
			case 313:         //Dịch vụ phụ trợ
				try {
					TicketUtils.startPaymentActivity(this, data, 3);
				} catch (Exception e) {
					StringDiagnostics.reportError(decodeString(false, new int[]{}, new byte[]{}).intern(), e.toString());
				}
				break;
			case 317:  //Đổi ghế
				try {
					TicketUtils.startPaymentActivity(this, data, 4);
				} catch (Exception e) {
					StringDiagnostics.reportError(decodeString(false, new int[]{}, new byte[]{}).intern(), e.toString());
				}
				break;
		}

	}

	/** Giải mã một chuỗi hằng từ stringData. */
	private static String decodeString(boolean reverse, int[] params, byte[] bits) {
		// params holds offset, length, shift and rotation in that order; the slice is copied out,
		// so stringData itself is not modified.
		int offset = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] chars = new char[length];
		System.arraycopy(stringData, offset, chars, 0, length);
		// With bits given, each char is rebuilt from the previous output: out[i] = 2*in[i] +
		// bits[i] - out[i-1], starting from 0. Example: in {3,4}, bits {1,0} gives 7, then 8-7 =
		// 1.
		if (bits != null) {
			char[] decoded = new char[length];
			char previous = '\0';
			for (int index = 0; index < length; index++) {
				if (bits[index] == 1) {
					decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
				} else {
					decoded[index] = (char) ((chars[index] << 1) - previous);
				}
				previous = decoded[index];
			}
			chars = decoded;
		}
		// Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			System.arraycopy(copy, 0, chars, length - rotation, rotation);
			System.arraycopy(copy, rotation, chars, 0, length - rotation);
		}
		if (reverse) {
			char[] reversed = new char[length];
			for (int index = 0; index < length; index++) {
				reversed[index] = chars[length - index - 1];
			}
			chars = reversed;
		}
		// Shift is subtracted from every char last, after all other steps.
		if (shift > 0) {
			for (int index = 0; index < length; index++) {
				chars[index] -= params[2];
			}
		}
		return new String(chars);
	}

}
