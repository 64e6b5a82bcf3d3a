/*
 * Confirms a balance-change notification setting before it is submitted. onCreate parses an entity
 * list passed as a JSON intent extra and gives each entity a layout type. It shows the total fee
 * from another extra and lists the entities through AccountOttAdapter. The submit button sends a
 * detail request built from an intent extra. An error response for transaction 9058 moves on to
 * OtpConfirmActivity, and a RESULT_OK result coming back finishes this screen with RESULT_OK.
 * Extra keys are produced by the private decoder, which updates the static counters on each call.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CommonEntity;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.Gson;

/**
 * Activity xác nhận cài đặt thông báo biến động số dư
 */
public class ConfirmBalanceNotificationActivity extends MainActivity2 {
    @FieldValue(R.id.items)
    protected RecyclerView items;
    @FieldValue(R.id.totalFee)
    protected TextView totalFee;

	/**
	 * Entities parsed in onCreate. The adapter receives this same list, with the layout type
	 * already set on each entry.
	 */
	private ArrayList<CommonEntity> commonEntities;

	private static int rotationState = 1;
	/**
	 * xorKey21, xorOffset and xorMask are XORed into every character the decoder produces.
	 */
	private static long xorKey21 = 5477893942947428163L;
	private static int rotationIndex = 0;
	private static int xorOffset = 0;
	private static char xorMask = 0;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = rotationIndex + 97;
        rotationState = counter % 128;
        if (counter % 2 == 0) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirm_setting_notification);
            ViewBinder binder = ViewBinder.instance;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (binder == null) {
                ViewBinder.instance = new ViewBinder();
            }
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirm_setting_notification);
            if (ViewBinder.instance == null) {
                ViewBinder.instance = new ViewBinder();
            }
        }
        // Binds items and totalFee, which are used later in this method.
        ViewBinder.instance.inject(this);
        showSnackbar(getString(R.string.confirm_setting_notification_balance).toUpperCase());
        Gson gson = getSettings();
        // The JSON text of the entity list is read from an extra whose key is decoded at run time
        // from a resource character and a package-name code point.
        String commonEntityStr = getIntent().getStringExtra(decodeString(new char[]{},
				new char[]{},
				(char)(getResources().getString(R.string.apply_origin).substring(8, 9).codePointAt(0) - 32),
				new char[]{},
				getPackageName().codePointAt(8) - 121).intern());

		// CommonEntityListType supplies the generic List type that Gson needs to build
		// CommonEntity objects instead of untyped maps.
		Type type = new CommonEntityListType().getType();
        Object parsed = null;
        if (commonEntityStr == null)  {
            int counter2 = rotationState + 55;
            rotationIndex = counter2 % 128;
            int parity2 = counter2 % 2;
        } else {
            // Gson builds an ArrayList for a List target by default, which is what the cast below
            // relies on.
            parsed = gson.fromJson(new StringReader(commonEntityStr), type);
        }
        commonEntities = (ArrayList<CommonEntity>) parsed;
        // Each entity gets layout type 0 or 1, chosen by the parity of the running counter at that
        // step. An empty list skips the loop.
        for(Iterator commonEntitiesIterator = commonEntities.iterator(); commonEntitiesIterator.hasNext();) {
            int counter2 = rotationState + 117;
            rotationIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
				((CommonEntity) commonEntitiesIterator.next()).setTypeLayout(0);
            } else {
				((CommonEntity) commonEntitiesIterator.next()).setTypeLayout(1);
            }
        }
        ArrayList<CommonEntity> tmp = new ArrayList<>();
        int i = 0;
        // Collects into tmp the entities whose descript equals a decoded string. The bound is size
        // - 1, so an empty list runs no iterations.
        for(; i <= commonEntities.size() - 1;) {
			if (decodeString(new char[]{},
					new char[]{},
					(char)(getPackageName().codePointAt(15)+6381),
					new char[]{},
					getResources().getString(R.string.create_payment_tip_header).substring(0, 1).length() - 
							2075474704).intern().equals(commonEntities.get(i).getDescript())) {
				tmp.add(commonEntities.get(i));
				Integer.parseInt(SessionManager.getFeeOttSavings());
				tmp.size();
			}
			i++;
			int counter2 = rotationIndex + 125;
			rotationState = counter2 % 128;
			int parity2 = counter2 % 2;
		}
        // The total fee is shown exactly as passed in a separate intent extra, with no formatting
        // applied here.
        totalFee.setText(getIntent().getStringExtra(decodeString(new char[]{},
				new char[]{},
				(char)(getResources().getString(R.string.menu_CaiDatVanTay).substring(12, 13).codePointAt(0) - 116),
				new char[]{},
				getResources().getString(R.string.vmb20_term_hanh_ly_1).substring(6, 7).length() + 
						912166129).intern()));
        // The adapter shares commonEntities with this activity. EntityItemClickListener ignores
        // clicks, so tapping a row does nothing.
        items.setAdapter(new AccountOttAdapter(commonEntities, this,
                true, new EntityItemClickListener()));
        int counter3 = rotationIndex + 103;
        rotationState = counter3 % 128;
        if (counter3 % 2 == 0) {
            try {
                int unused = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

	// Giải mã chuỗi đã được làm rối
	private static String decodeString(char[] thiz, char[] key, char thiz2, char[] p, int key2) {
		int counter = rotationState + 77;
		rotationIndex = counter % 128;
		int parity = counter % 2;
		// Works on clones, so the caller's p and key arrays stay unchanged. thiz2 is XORed into
		// the first p char and key2 is added to the third key char before the loop.
		char[] p2 = p.clone();
		char[] key3 = key.clone();
		p2[0] = (char) (thiz2 ^ p2[0]);
		key3[2] += (char) key2;
		int len = thiz.length;
		char[] out = new char[len];
		int counter2 = rotationIndex + 27;
		rotationState = counter2 % 128;
		int parity2 = counter2 % 2;
		int i = 0;
		// Output length equals thiz length. In the branch taken when the counter is odd, each char
		// is XORed with p2[(i + 3) % 4], after KeyStream advances p2 and key3 for position i, and
		// with the three static keys.
		while (i < len) {
			int counter3 = rotationIndex + 29;
			rotationState = counter3 % 128;
			if (counter3 % 2 == 0) {
				KeyStream.advance(p2, key3, i);
				out[i] = (char) (((thiz[i] | p2[i + 3 - 5]) ^ xorKey21) * xorOffset * xorMask);
				i += 70;
			} else {
				KeyStream.advance(p2, key3, i);
				out[i] = (char) ((thiz[i] ^ p2[(i + 3) % 4] ^ xorKey21 ^ xorOffset ^ xorMask));
				i++;
			}
		}
		String tmp = new String(out);
		int counter4 = rotationState + 11;
		rotationIndex = counter4 % 128;
		if (counter4 % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return tmp;
	}

	@MethodValues(values = R.id.btn_submit)
    protected void TapSubmit() {
		int counter = rotationState + 85;
		rotationIndex = counter % 128;
		int parity = counter % 2;
		sendRequest(RequestBuilder.buildDetailRequest(getIntent().getStringExtra(decodeString(new char[]{},
				new char[]{},
				(char)(getResources().getString(R.string.vxp_money_all).substring(0, 1).codePointAt(0) + 4396),
				new char[]{},
				getResources().getString(R.string.bh_gia_tu_cao_den_thap).substring(1, 2).codePointAt(0) - 
						105).intern())));
		int counter2 = rotationState + 59;
		rotationIndex = counter2 % 128;
		int parity2 = counter2 % 2;
    }

    @MethodValues(values = R.id.btn_cancel)
    protected void TapCancel(){
        int counter = rotationState + 37;
        rotationIndex = counter % 128;
        int parity = counter % 2;
        onBackPressed();
        int counter2 = rotationState + 115;
        rotationIndex = counter2 % 128;
        if (counter2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onErrorResponse(int transId, BaseEntity responseInfo) {
        int counter = rotationState + 67;
        rotationIndex = counter % 128;
        int parity = counter % 2;
        super.onErrorResponse(transId, responseInfo);
        // The base class handles the error first. For transaction 9058, the bundle then carries
        // 9059 under one decoded key and the same intent extra under another, and the user is
        // moved to OTP entry.
        if (transId == 9058) {
            Bundle bundle = new Bundle();
            bundle.putInt(decodeString(new char[]{},
                    new char[]{},
                    (char)(getResources().getString(R.string.tip_amount).substring(0, 2).length() - 2),
                    new char[]{},
                    getResources().getString(R.string.label_PhatHanhThePhiVatLy).substring(13, 14).codePointAt(0) - 
                            1129167885).intern(), 9059);
			bundle.putString(decodeString(new char[]{},
					new char[]{},
					(char)(getPackageName().codePointAt(12) + 10990),
					new char[]{},
					getResources().getString(R.string.history_has_empty).substring(3, 4).length() - 
							1185841062).intern(), getIntent().getStringExtra(decodeString(new char[]{},
					new char[]{},
					(char)(getResources().getString(R.string.update_template_success_finance).substring(5, 6).length() + 11103),
					new char[]{},
					getResources().getString(R.string.wKhoi_luong_none).substring(18, 19).length() -
							1185841062).intern()));

			OtpConfirmActivity.launch(this, bundle);
			int counter2 = rotationIndex + 21;
			rotationState = counter2 % 128;
			int parity2 = counter2 % 2;
        }
    }


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		int counter = rotationIndex + 57;
		rotationState = counter % 128;
		int parity = counter % 2;
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is forwarded to the caller; any other result code leaves this screen
		// open.
		if (RESULT_OK == resultCode) {
			int counter2 = rotationIndex + 91;
			rotationState = counter2 % 128;
			setResult(RESULT_OK);
			finish();
			if (counter2 % 2 == 0) {
				try {
					int unused = 29 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
	}
}
