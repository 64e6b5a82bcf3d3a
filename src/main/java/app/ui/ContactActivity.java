package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarador.Agribank3g.R;

public class ContactActivity extends MainActivity2 implements View.OnClickListener
{
    private static char decodeKey = '\u0005';
    private static int decodeCounter;
    private static int decodeIndex = 1;
    private static char[] decodeTable = {};
    private AppCompatImageView hotlineIcon;
    private AppCompatImageView linkIcon;
    private AppCompatImageView facebookIcon;
    private AppCompatImageView youtubeIcon;
    private android.net.Uri linkUri;

    public ContactActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contact_bank);
        this.showSnackbar(this.getString(R.string.label_lienhe).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);
        this.linkIcon = (AppCompatImageView)this.findViewById(R.id.ivLink);
        this.linkIcon.setOnClickListener(this);
        this.hotlineIcon = (AppCompatImageView)this.findViewById(R.id.ivHotline);
        this.hotlineIcon.setOnClickListener(this);
        this.facebookIcon = (AppCompatImageView)this.findViewById(R.id.ivFacebook);
        this.facebookIcon.setOnClickListener(this);
        this.youtubeIcon = (AppCompatImageView)this.findViewById(R.id.ivYoutube);
        this.youtubeIcon.setOnClickListener(this);
        this.linkUri = Uri.parse(EndpointConfig.getLinkUrl());
        ImageView logo = (AppCompatImageView)this.findViewById(R.id.logo);
        if(!BrandingConfig.showsContactBanner()){
            logo.setImageResource(R.drawable.logofull_250_x_75);
        }else{
            logo.setImageResource(R.drawable.banner_contact);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.linkIcon) {
            this.startActivity(new Intent(decodeString((byte) (this.getResources()
                    .getString(R.string.bh_xep_hang_tu_thap_den_cao).substring(11, 12).length()
                    + 30),
                    new char[]{}, this.getPackageName().length() + 6).intern(), this.linkUri));
        }
        if (view == this.facebookIcon) {
            this.startActivity(kotlinTest(this));
        }
        if (view == this.hotlineIcon) {
            new HotlineDialog(this, this, this.getString(R.string.tvHotline),
                    this.getString(R.string.txtHotline),
                    this.getString(R.string.cancel), this.getString(R.string.call));
        }
        if (view == this.youtubeIcon) {
            this.startActivity(new Intent(decodeString((byte) (this.getPackageName().codePointAt(14) - 67),
                    new char[]{}, this.getPackageName().length() + 6).intern(),
                    Uri.parse(EndpointConfig.getYoutubeUrl())));
        }
    }

    private static String decodeString(byte shift, char[] input, int length) {
        char[] table = decodeTable;
        char key = decodeKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int step = decodeCounter + 31;
            decodeIndex = step % 128;
            int stepParity = step % 2;
            length--;
            output[length] = (char) (input[length] - shift);
            int nextStep = decodeCounter + 91;
            decodeIndex = nextStep % 128;
            int nextStepParity = nextStep % 2;
        }
        if (length > 1) {
            for (int i = 0; (i < length ? 53 : 31) != 31; i += 2) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if ((first == second ? 1 : 0) != 1) {
                    int rowA = CipherGrid.rowOf(first, key);
                    int colA = CipherGrid.columnOf(first, key);
                    int rowB = CipherGrid.rowOf(second, key);
                    int colB = CipherGrid.columnOf(second, key);
                    if (colA == colB) {
                        int indexA = CipherGrid.nextPosition(rowA, key);
                        int indexB = CipherGrid.nextPosition(rowB, key);
                        int indexA2 = CipherGrid.cellIndex(indexA, colA, key);
                        int indexB2 = CipherGrid.cellIndex(indexB, colB, key);
                        output[i] = table[indexA2];
                        output[next] = table[indexB2];
                    } else {
                        if ((rowA == rowB ? 73 : 28) == 73) {
                            int counter = decodeCounter + 39;
                            int nextIndex = counter % 128;
                            decodeIndex = nextIndex;
                            int parity = nextIndex % 2;
                            int indexA = CipherGrid.nextPosition(colA, key);
                            int indexB = CipherGrid.nextPosition(colB, key);
                            int indexA2 = CipherGrid.cellIndex(rowA, indexA, key);
                            int indexB2 = CipherGrid.cellIndex(rowB, indexB, key);
                            output[i] = table[indexA2];
                            output[next] = table[indexB2];
                        } else {
                            int indexA = CipherGrid.cellIndex(rowA, colB, key);
                            int indexB = CipherGrid.cellIndex(rowB, colA, key);
                            output[i] = table[indexA];
                            output[next] = table[indexB];
                        }
                    }
                } else {
                    output[i] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }

    /**
     * Builds the intent opened by the Facebook icon.
     */
    private static Intent kotlinTest(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Use the app link only when the checked application is installed and enabled
            if (pm.getApplicationInfo(decodeString((byte) 99, new char[]{0x0001, 0x0002, 0x0003, 0x0004, 0x0000, 0x0009, 0x0001, 0x0005, 0x0006, 0x0002, 0x0003, 0x0006, 0x0008, 0x000D, 0x0006, 0x0005, 0x000A, 0x000F, 0x00C4}, 19).intern(), 0).enabled) {
                return new Intent(decodeString((byte) 31, new char[]{}, 26).intern(), Uri.parse(EndpointConfig.getFacebookAppUrl()));
            }
            return new Intent(decodeString((byte) 31, new char[]{}, 26).intern(), Uri.parse(EndpointConfig.getSecretName()));
        } catch (PackageManager.NameNotFoundException e) {
            return new Intent(decodeString((byte) 31, new char[]{}, 26).intern(), Uri.parse(EndpointConfig.getSecretName()));
        }
    }
}
