/*
 * Supplies images for Html rendering. getDrawable returns an empty placeholder drawable at once
 * while Picasso loads the source. When the bitmap arrives, it is scaled to the screen width minus
 * 32 dp, and the owning ExpandableTextView2 resets its text so the layout picks up the new size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class HtmlImageGetter implements Html.ImageGetter {
    /**
     * Serves both as the Drawable handed back to Html and as Picasso's Target; draw paints nothing
     * until a bitmap has been loaded.
     */
    final class ImageTarget extends BitmapDrawable implements Target {
        private Drawable drawable;
        private HtmlImageGetter owner;

        private ImageTarget() {
            this.owner = HtmlImageGetter.this;
        }

        @Override
        public final void onBitmapFailed(Drawable placeHolder) {
        }

        @Override
        public final void onPrepareLoad(Drawable placeHolder) {
        }

        /**
         * Width is fixed and height keeps the aspect ratio. With a 984 px target width and a
         * 492×300 bitmap, scale is 2.0 and the bounds become 984×600. The inner drawable and this
         * wrapper get the same bounds, because layout measures the wrapper while draw delegates to
         * the inner drawable.
         */
        @Override
        public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            this.drawable = new BitmapDrawable(this.owner.context.getResources(), bitmap);
            double screenWidthPixels = (double) (DeviceUtils3.getScreenWidthPixels(this.owner.context) - DeviceUtils3.dpToPx(32));
            double intrinsicWidth = (double) this.drawable.getIntrinsicWidth();
            double scale = screenWidthPixels / intrinsicWidth;
            Drawable target = this.drawable;
            int boundsWidth = DeviceUtils3.getScreenWidthPixels(this.owner.context) - DeviceUtils3.dpToPx(32);
            double intrinsicHeight = (double) this.drawable.getIntrinsicHeight();
            target.setBounds(0, 0, boundsWidth, (int) (intrinsicHeight * scale));
            setBounds(0, 0, DeviceUtils3.getScreenWidthPixels(this.owner.context) - DeviceUtils3.dpToPx(32), (int) (scale * ((double) this.drawable.getIntrinsicHeight())));
            // A null view, as left by the no-argument constructor, skips re-rendering the text.
            if (this.owner.view != null) {
                this.owner.view.setNormalText(this.owner.view.getFullText().toString());
            }
        }

        @Override
        public final void draw(Canvas canvas) {
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            }
        }
    }

    ExpandableTextView2 view = null;
    Context context = null;


    public HtmlImageGetter() {
    }

    public HtmlImageGetter(ExpandableTextView2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final Drawable getDrawable(String source) {
        ImageTarget imageTarget = new ImageTarget();
        Picasso.with(this.context).load(source).placeholder(com.brarador.Agribank3g.R.drawable.bh_hotel_holder).into(imageTarget);
        return imageTarget;
    }
}
