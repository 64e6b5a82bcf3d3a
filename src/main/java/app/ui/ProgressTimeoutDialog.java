package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;

import com.brarador.Agribank3g.R;

public abstract class ProgressTimeoutDialog {
    private static char decodeMask = 0x481e;
    private static long keyLong = 0;
    private static int keyOffset = 0;
    /** Dialog chờ xử lý. */
    private ProgressDialog progressDialog;
    /** Thuộc tính đã hủy bỏ chờ hay chưa. */
    boolean cancelled = false;

    public ProgressTimeoutDialog(boolean cancelable, Activity activity, int mode, String title, String message) {
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setCancelable(cancelable);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setTitle(title);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.setMessage(message);
        this.progressDialog.setCanceledOnTouchOutside(cancelable);
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog.show();
            this.progressDialog.setContentView(R.layout.vt_my_progress);
        } catch (Exception e) {
            DebugLog2.logMessage(decodeString(new char[]{}, new char[]{}, (char) 0x11fd, new char[]{}, -1284283837).intern(), e.toString());
        }
        this.cancelled = false;
        new Thread(new TimeoutTask2(this, 150000L, 1000L, activity)).start();
    }

    public final void cancel() {
        this.cancelled = true;
        try {
            if (this.progressDialog == null) {
                return;
            }
            Dialog dialog = this.progressDialog;
            if (!dialog.isShowing()) {
                return;
            }
            this.progressDialog.dismiss();
            this.progressDialog = null;
        } catch (Exception e) {
            DebugLog2.logMessage(decodeString(new char[]{}, new char[]{}, (char) 0x11fd, new char[]{}, -1284283837).intern(), e.getMessage());
        }
    }

    public abstract void onTimeout();

    /**
     * Hàm giải mã chuỗi.
     *
     * @param chars           - Chuỗi đã được mã hóa.
     * @param chars2          - Khóa thứ hai.
     * @param c               - Giá trị XOR với phần tử đầu của khóa thứ nhất.
     * @param chars3          - Khóa thứ nhất.
     * @param hiddenConstant1 - Giá trị cộng vào phần tử thứ ba của khóa thứ hai.
     * @return Chuỗi đã được giải mã.
     */
    private static String decodeString(char[] chars, char[] chars2, char c, char[] chars3, int hiddenConstant1) {
        try {
            char[] charsClone = chars3.clone();
            char[] charsClone2 = chars2.clone();
            int index = 0;
            charsClone[0] = (char) (charsClone[0] ^ c);
            charsClone2[2] += (char) hiddenConstant1;
            char[] charsTemp = new char[chars.length];
            while (true) {
                if (index < charsTemp.length) {
                    KeyScheduler.advance(charsClone, charsClone2, index);
                    charsTemp[index] = (char) (((char) (chars[index] ^ charsClone[(index + 3) % 4])) ^ ((char) keyLong) ^ keyOffset ^ decodeMask);
                    index++;
                } else {
                    return new String(charsTemp);
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
