package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;

import java.util.TimerTask;

final class ValidationTask extends TimerTask {
    final ApiRequest owner;
    private String code;
    final String message;

    static class ResultClickListener implements View.OnClickListener {
        private static long decodeKey = -376876362612359027L;
        private static int decodeCounter = 1;
        private static int decodeCounterTwo = 0;
        private static char[] decodeTable = {};
        private ValidationTask task;

        ResultClickListener(ValidationTask task) {
            this.task = task;
        }

        // Decodes an obfuscated string constant from the table.
        private static String decryptString(int length, int offset, char key) {
            char[] buf = new char[length];
            for (int i = 0; i < length; i++) {
                int i2 = decodeCounter + 85;
                decodeCounterTwo = i2 % 128;
                int i3 = i2 % 2;
                buf[i] = (char) (decodeTable[offset + i] ^ ((long) i) * decodeKey ^ key);
            }
            String str = new String(buf);
            int i4 = decodeCounter + 51;
            decodeCounterTwo = i4 % 128;
            Object obj = i4 % 2 != 0 ? 1 : null;
            if (obj != null) {
                int i5 = 88 / 0;
            }
            return str;
        }

        @Override
        public void onClick(View v) {
            Intent resultData = new Intent();
            resultData.putExtra(decryptString(11, 0, '\u0000').intern(), this.task.message);
            this.task.owner.ownerActivity.setResult(0, resultData);
            this.task.owner.ownerActivity.finish();
            int i = decodeCounterTwo + 7;
            decodeCounter = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                int length = ((Object[]) obj).length;
            }
        }
    }

    ValidationTask(ApiRequest owner, String code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        int iCode = Integer.parseInt(this.code);
        if (iCode == 1 || iCode == 2 || iCode == 3 || iCode == 4 || iCode == 5) {
            ((DialogActivity) this.owner.ownerActivity).showDialog(this.owner.ownerActivity.getString(R.string.vxp_thong_tin_dau_vao_khong_hop_le), new ResultClickListener(this));
            return;
        }
        ((DialogActivity) this.owner.ownerActivity).showMessage(this.message);
    }
}
