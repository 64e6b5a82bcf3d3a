package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarador.Agribank3g.R;

/**
 * Row with text on the left and a clickable image on the right
 */
public abstract class ImageTextRow extends BaseContextView {

    private ImageView image;

    /**
     * Default constructor
     *
     * @param context       Context of caller
     * @param text          Text to display
     * @param textColorAttr Theme attribute of the text color
     */
    public ImageTextRow(Context context, String text, int textColorAttr) {
        super(context);
        super.attachContext(context);
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.vmb20_item_horizontal_text_image, ImageTextRow.this, false);
        inflatedView.setPadding(0, 0, 0, 0);

        TextView textView = inflatedView.findViewById(R.id.tvText);
        textView.setText(text);
        textView.setTextColor(TicketUtils.getThemeAttrData(context, textColorAttr));

        image = inflatedView.findViewById(R.id.ivImage);
        image.setOnClickListener(clickView -> onImageClick());

        addView(inflatedView);
    }

    /**
     * Auto generated constructor
     *
     * @param context Context of caller
     * @param attrs   XML attributes
     */
    public ImageTextRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Auto generated constructor
     *
     * @param context  Context of caller
     * @param attrs    XML attrs
     * @param defStyle Stype from xml
     */
    public ImageTextRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Callback on click
     */
    public abstract void onImageClick();


    /**
     * Change image resouce
     *
     * @param imageResouceId Int of resouce
     */
    public void setImageResouce(int imageResouceId) {
        image.setImageResource(imageResouceId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
