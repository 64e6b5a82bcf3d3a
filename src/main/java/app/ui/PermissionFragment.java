package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    // Counters that only drive the padded branch conditions below.
    private static int context = 0;
    private static int position = 1;
    private static int[] data = {};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int entryStep = context + 9;
        position = entryStep % 128;
        int entryParity = entryStep % 2;
        int zero = 0;
        if (requestCode != 0) {
            int firstStep = context + 35;
            position = firstStep % 128;
            int firstParity = firstStep % 2;
            if ((requestCode != 1 ? 78 : 6) == 78 && (requestCode != 2 ? 0 : 1) == 0 && requestCode != 5) {
                int secondStep = position + 19;
                context = secondStep % 128;
                int secondParity = secondStep % 2;
                if (requestCode != 3 && requestCode != 4) {
                    int thirdStep = position + 87;
                    context = thirdStep % 128;
                    int thirdParity = thirdStep % 2;
                    int marker = 43;
                    if ((thirdParity != 0 ? (requestCode != 74 ? 43 : 15) != 15 : requestCode != 6) && requestCode != 7) {
                        int fourthStep = context + 27;
                        position = fourthStep % 128;
                        if ((fourthStep % 2 == 0 ? 55 : 70) != 55 ? requestCode != 8 : requestCode != 117) {
                            int fifthStep = position + 55;
                            context = fifthStep % 128;
                            int fifthParity = fifthStep % 2;
                            if (requestCode != 9 && (requestCode != 10 ? 60 : marker) == 60) {
                                int sixthStep = position + 85;
                                context = sixthStep % 128;
                                int sixthParity = sixthStep % 2;
                                if (requestCode != 11 && requestCode != 12) {
                                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                                    int exitStep = context + 9;
                                    position = exitStep % 128;
                                    int exitParity = exitStep % 2;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (grantResults.length == 1) {
            int resultStep = position + 41;
            context = resultStep % 128;
            if (resultStep % 2 != 0 ? (grantResults[1] == 0 ? 1 : zero) == 1 : (grantResults[0] != 0 ? 1 : zero) != 1) {
                decodeString(new int[]{}, 5).intern();
                decodeString(new int[]{}, 31).intern();
                ErrorReporter.report();
                return;
            }
        }
        decodeString(new int[]{}, 5).intern();
        decodeString(new int[]{}, 27).intern();
        ErrorReporter.report();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int entryStep = context + 69;
        position = entryStep % 128;
        int entryParity = entryStep % 2;
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        int exitStep = context + 9;
        position = exitStep % 128;
        int exitParity = exitStep % 2;
        return onCreateView;
    }

    // Decodes pairs of ints into four chars per block with the shared key.
    private static String decodeString(int[] encoded, int length) {
        int entryStep = context + 113;
        position = entryStep % 128;
        int entryParity = entryStep % 2;
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        int[] key = (int[]) data.clone();
        int keyStep = position + 79;
        context = keyStep % 128;
        int keyParity = keyStep % 2;
        for (int index = 0; (index < encoded.length ? 96 : 30) != 30; index += 2) {
            int loopStep = context + 27;
            position = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.process(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }
}
