/*
 * Wires the three footer text views inside the contact info layout to click actions. The share
 * view builds a share intent and opens a chooser through the host activity, while the QA and
 * contact views hand off to abstract callbacks that a subclass must supply. All lookups happen in
 * the constructor, so the root passed in must already hold that layout and its three child ids.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Panel footer: Share (chia sẻ), QA (câu hỏi), Contact.
 */
public abstract class ContactInfoPanel {

    /**
     * Only the low 16 bits of this key affect decode's output, because each result is cast to
     * char.
     */
    private static long decodeKey = -828835516350744260L;

    MainActivity2 host;
    private final LinearLayout layout;
    public TextView shareView;
    private TextView qaView;
    private TextView contactView;

    public ContactInfoPanel(MainActivity2 owner, View root, int id) {
        layout = root.findViewById(R.id.layout_thongtin_lienhe);
        this.host = owner;

        shareView = layout.findViewById(R.id.tvShare);
        qaView = layout.findViewById(R.id.tvQA);
        contactView = layout.findViewById(R.id.tvContact);

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action, both extra names and the MIME type all come from decode, and intern()
                // returns the pooled canonical copy of each string.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(decode(new char[]{}, 28477).intern());
                // The two extras carry the app label and the invitation text resource, read
                // through the host activity.
                sharingIntent.putExtra(decode(new char[]{}, 4091).intern(), host.getText(R.string.lable_app));
                sharingIntent.putExtra(decode(new char[]{}, 6823).intern(), host.getText(R.string.VN_Lable_guiloimoichuacovntalksmsVBA));
                sharingIntent.setType(decode(new char[]{}, 16333).intern());
                // A chooser titled with the app label lets the user pick which app receives the
                // share.
                host.startActivity(Intent.createChooser(sharingIntent, host.getText(R.string.lable_app)));
            }
        });
        qaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQaClick();
            }
        });
        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactClick();
            }
        });
    }

    // XOR-decodes an obfuscated string
    private static String decode(char[] data, int seed) {
        char[] result = new char[data.length];
        for (int k = 0; k < data.length; k++) {
            // The char and int mix is widened to long by the XOR with decodeKey, then truncated
            // back to 16 bits. An empty input array yields an empty string.
            result[k] = (char) (data[k] ^ k * seed ^ decodeKey);
        }
        return new String(result);
    }

    public abstract void onQaClick();

    public abstract void onContactClick();
}
