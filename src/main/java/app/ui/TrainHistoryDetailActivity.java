/*
 * Shows the detail of one booked train ticket. onCreate binds the views, reads the booking from
 * the launching intent and sends a detail request under request code 7. When that reply arrives
 * through onRequestFailed, it is parsed into historyResponse and spread over the departure section
 * and, for round trips, the return section. The invoice link and the PDF download handler for
 * request code 12 both reuse that same historyResponse later. Intent keys and one download
 * argument are built at run time by decodeString.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarador.Agribank3g.R;
import com.brarador.vetaulib.Entity.BookData;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.Request.DetailHistoryRq;
import com.brarador.vetaulib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.vetaulib.Entity.TrainEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class TrainHistoryDetailActivity extends PaymentActivity implements AdapterView.OnItemClickListener {
	/**
	 * decodeString reads these settings: the two flags pick which input array is used, and
	 * decodeBase is subtracted from every table entry it looks up.
	 */
	private static int decodeBase = 157;
	private static boolean useBytes = true;
	private static boolean useChars = true;
	private static char[] decodeTable = {};
	private TextView bookCodeText;
	private TextView tripTypeText;
	private TextView payAmountText;
	private TextView fromPlaceText;
	private TextView toPlaceText;
	private TextView startDateText;
	private TextView startHourText;
	private TextView trainNumberText;
	private TextView endHourText;
	private TextView endMinuteText;
	private TextView endDateText;
	private TextView returnTrainText;
	private TextView fromPlace2Text;
	private TextView toPlace2Text;
	private TextView startDate2Text;
	private TextView startHour2Text;
	private TextView endHour2Text;
	private TextView endMinute2Text;
	private TextView endDate2Text;
	private TextView totalPriceText;
	private ImageView trainImage;
	/**
	 * Stays null until the request-7 reply is parsed; the invoice click listener and the PDF
	 * download handler both read it afterwards.
	 */
	DetailHistoryResponse historyResponse;
	private TicketRecyclerView departureList;
	private TicketRecyclerView returnList;
	private TextView invoiceLinkText;
	private TextView totalReturnPriceText;
	/**
	 * Overwritten for each ticket download, so after a loop this field and pdfStream refer only to
	 * the last file and stream created.
	 */
	private File pdfFile;
	private OutputStream pdfStream;


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vt_detail_history_activity);

		createDialogHelper();
		dialogHelper.setTitle(getString(R.string.vt_chi_tiet_ve));

		// Toolbar with a single title
		this.dialogHelper.setStyle(ToolbarController2.ToolbarStyle.oneText);
		this.dialogHelper.setToolbarBackground(-1);

		bookCodeText = findViewById(R.id.tvMa_dat_cho);
		tripTypeText = findViewById(R.id.tvMotChieu);
		invoiceLinkText = findViewById(R.id.tvXuat_hoa_don);
		// ORing in the underline flag keeps whatever paint flags the view already had.
		invoiceLinkText.setPaintFlags(invoiceLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		invoiceLinkText.setOnClickListener(new View.OnClickListener() {
			// Mixed into every character decryptString produces, both inside XorDecoder and in the
			// per-index step.
			private static final long KEY = -6163256327317235346L;

			@Override public void onClick(View v) {
                Intent intent = new Intent(TrainHistoryDetailActivity.this, DetailHistoryActivity.class);
                String key = decryptString(new char[]{}, 0).intern();
                Gson converter = new Gson();
                String json;
                // historyResponse is null until the detail reply arrives, so the JSON literal null
                // is sent instead of calling getClass on null.
                if (historyResponse == null) {
                    json = converter.toJson(JsonNull.INSTANCE);
                } else {
                    json = converter.toJson(historyResponse, historyResponse.getClass());
                }
                intent.putExtra(key, json);
				startActivity(intent);

            }

            // After XorDecoder.decode, each character from index 4 on is XORed with one of the
            // first four characters, cycling by i % 4, and with the low 16 bits of (i - 4) * KEY.
            // The four leading characters act only as a prefix and are dropped from the result.
            // For i = 6, the character is mixed with plaintext[2] and with 2 * KEY.
            private String decryptString(char[] ciphertext, int keyOffset) {
                char[] plaintext = XorDecoder.decode(KEY, ciphertext, keyOffset);
                int i = 4;
                while (i < plaintext.length) {
                    long t = plaintext[i] ^ plaintext[i % 4];
                    long k = i - 4;
                    plaintext[i] = (char) (t ^ k * KEY);
                    i++;
                }
                return new String(plaintext, 4, plaintext.length - 4);
            }
        });

		trainImage = findViewById(R.id.ivChieu);
		fromPlaceText = findViewById(R.id.tvFromPlace);
		toPlaceText = findViewById(R.id.tvToPlace);
		trainNumberText = findViewById(R.id.tvTau);
		startHourText = findViewById(R.id.tvStartHour);
		startDateText = findViewById(R.id.tvStartDate);
		endHourText = findViewById(R.id.tvEndHour);
		endMinuteText = findViewById(R.id.tvEndMinute);
		endDateText = findViewById(R.id.tvEndDate);
		findViewById(R.id.ivChieu2);
		fromPlace2Text = findViewById(R.id.tvFromPlace2);
		toPlace2Text = findViewById(R.id.tvToPlace2);
		returnTrainText = findViewById(R.id.tvTau2);
		startHour2Text = findViewById(R.id.tvStartHour2);
		startDate2Text = findViewById(R.id.tvStartDate2);
		endHour2Text = findViewById(R.id.tvEndHour2);
		endMinute2Text = findViewById(R.id.tvEndMinute2);
		endDate2Text = findViewById(R.id.tvEndDate2);
		departureList = findViewById(R.id.recycler_view);
		// Each list gets its own vertical manager, because a LayoutManager can be attached to only
		// one RecyclerView.
		LinearLayoutManager departureManager = new LinearLayoutManager(getApplicationContext());
		departureManager.setOrientation(LinearLayoutManager.VERTICAL);
		departureList.setLayoutManager(departureManager);
		totalPriceText = findViewById(R.id.tvTongSo_tien);
		returnList = findViewById(R.id.recycler_view2);
		LinearLayoutManager returnManager = new LinearLayoutManager(getApplicationContext());
		returnManager.setOrientation(LinearLayoutManager.VERTICAL);
		returnList.setLayoutManager(returnManager);
		totalReturnPriceText = findViewById(R.id.tvTongSo_tien2);
		payAmountText = findViewById(R.id.tvThong_tien_thanh_toan);

		// The booking passed in by the previous screen supplies the bookId and payCode for the
		// detail request; the extra's key is derived at run time from a resource string.
		BookData bookData = AppUtils3.parseJson(getIntent()
				.getStringExtra(decodeString(getResources().getString(R.string.Gia_cao_nhat).substring(1, 2)
				.length() + 126, null, null, new byte[]{}).intern()), BookData.class);
		// A boolean extra, read under another run-time key, only re-applies the title that was
		// already set above.
		if (getIntent().getExtras()
				.getBoolean(decodeString(getResources().getString(R.string.empty_list_qr_history)
				.substring(3, 4).codePointAt(0) + 95, null, null, new byte[]{}).intern())) {
			dialogHelper.setTitle(getString(R.string.vt_chi_tiet_ve));
		}
		Re_BaseFlightEntity request = new Re_BaseFlightEntity<>();
		// FlightRequestHelper adds the session fields to the request. Request code 7 is what
		// onRequestFailed matches to recognise the reply.
		request.data = FlightRequestHelper.fillSessionInfo(this, new DetailHistoryRq(bookData.getBookId(), bookData.getPayCode()));
		startPayment(request, 7);
	}

	/**
	 * Acts only when the permission was granted and the code is 12, and it relies on
	 * historyResponse having already been filled by the detail reply.
	 */
	@Override protected final void handlePermissionResult(boolean granted, int requestCode) {
		if (!granted) {
			return;
		}
		if (requestCode == 12) {
			try {
				// Creates one file and starts one download task per departure passenger; every
				// task receives the same run-time string as its argument.
				for (Object passenger : historyResponse.getData().getData().getDsKhachChieuDi()) {
					pdfFile = FileHelper.createFile(0);
					pdfStream = new FileOutputStream(pdfFile);
					new FileDownloadTask(this, 0, pdfFile, pdfStream)
							.execute(decodeString(getPackageName().length() + 107, null, null, new byte[]{}).intern());
				}
				// A booking may carry no return passenger list, so the method stops after the
				// departure tickets.
				if (historyResponse.getData().getData().getDsKhachChieuVe() == null) {
					return;
				}
				for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi passenger : historyResponse.getData().getData().getDsKhachChieuVe()) {
					pdfFile = FileHelper.createFile(0);
					pdfStream = new FileOutputStream(pdfFile);
					// Return tickets are downloaded from each passenger's own PDF address.
					new FileDownloadTask(this, 0, pdfFile, pdfStream).execute(passenger.getPdfurl());
				}
			} catch (IOException e) {
				// remaining tickets are not downloaded
			}
		}
	}

	@Override protected final void onDismissed() {
		// The result code has to be set before finish so that the caller receives 989.
		setResult(989);
		finish();
	}

	/**
	 * For request code 7, the response text is parsed as the booking detail and shown in the
	 * views; any other code is handled only by the superclass.
	 */
	@Override protected final void onRequestFailed(int requestCode, String response) {
		super.onRequestFailed(requestCode, response);
		if (requestCode == 7) {
			historyResponse = AppUtils3.parseJson(response, DetailHistoryResponse.class);
			DetailHistoryResponse.Data.Data2 detail = historyResponse.getData().getData();
			// The first train is the outbound leg, and this code expects the list to hold at least
			// one entry.
			TrainEntity departure = (TrainEntity) detail.getDsTau().get(0);
			bookCodeText.setText(detail.getBookData().getBookCode());
			// The number of trains decides the trip type: two entries, an outbound and a return,
			// get the round-trip icon and label, while a single entry gets the one-way ones.
			if (historyResponse.getData().getData().getDsTau().size() > 1) {
				trainImage.setImageResource(R.drawable.vt_danhsach_ic_khuhoi);
				tripTypeText.setText(R.string.vt_khu_hoi);
			} else {
				tripTypeText.setText(R.string.vt_mot_chieu);
				trainImage.setImageResource(R.drawable.vt_danhsac_ic_motchieu);
			}
			fromPlaceText.setText(departure.getTenGaDi());
			toPlaceText.setText(departure.getTenGaDen());
			trainNumberText.setText(departure.getMacTau());
			startHourText.setText(departure.getGioDi());
			startDateText.setText(departure.getNgayDiFomat());
			endHourText.setText(departure.getGioDen());
			endMinuteText.setText(departure.getDuration());
			endDateText.setText(departure.getNgayDenFomat());
			DetailHistoryAdapter departureAdapter = new DetailHistoryAdapter(this, historyResponse.getData().getData().getDsKhachChieuDi());
			departureList.setAdapter(departureAdapter);
			// The total under the departure list is AppUtils3.sumFare over that list's passengers.
			totalPriceText.setText(AppUtils3.sumFare(historyResponse.getData().getData().getDsKhachChieuDi()));
			// The return section is made visible and filled only for round trips; on one-way
			// bookings it keeps whatever visibility the layout gives it.
			if (historyResponse.getData().getData().getDsTau().size() > 1) {
				findViewById(R.id.layReturn).setVisibility(View.VISIBLE);
				TrainEntity returnTrain = (TrainEntity) detail.getDsTau().get(1);
				fromPlace2Text.setText(returnTrain.getTenGaDi());
				toPlace2Text.setText(returnTrain.getTenGaDen());
				returnTrainText.setText(returnTrain.getMacTau());
				startHour2Text.setText(returnTrain.getGioDi());
				startDate2Text.setText(returnTrain.getNgayDiFomat());
				endHour2Text.setText(returnTrain.getGioDen());
				endMinute2Text.setText(returnTrain.getDuration());
				endDate2Text.setText(returnTrain.getNgayDenFomat());
				DetailHistoryAdapter returnAdapter = new DetailHistoryAdapter(this, historyResponse.getData().getData().getDsKhachChieuVe());
				returnList.setAdapter(returnAdapter);
				totalReturnPriceText.setText(AppUtils3.sumFare(historyResponse.getData().getData().getDsKhachChieuVe()));
			}
			payAmountText.setText(detail.getBookData().getAmountPayFormat());
			// The layCheck block is hidden whenever the booker's showOder flag is false.
			if (!detail.getBookPerson().showOder()) {
				findViewById(R.id.layCheck).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds a string as long as the chosen input by reading that input from its last element
	 * backwards. Each element is shifted by offset (added for bytes, subtracted for chars and
	 * codes), used as an index into decodeTable, and then base is subtracted. With offset 3 and
	 * bytes {5, 9}, result[0] is table[12] - base and result[1] is table[8] - base. While useBytes
	 * is true, only the byte branch runs and the chars and codes arguments go unused.
	 */
	private static String decodeString(int offset, char[] chars, int[] codes, byte[] bytes) {
		char[] table = decodeTable;
		int base = decodeBase;
		if (useBytes) {
			int length = bytes.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
			}
			return new String(result);
		}
		if (useChars) {
			int length = chars.length;
			char[] result = new char[length];
			for (int index = 0; index < length; index++) {
				result[index] = (char) (table[chars[length - 1 - index] - offset] - base);
			}
			return new String(result);
		}
		int length = codes.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
		}
		return new String(result);
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// item clicks are ignored
	}

}
