/*
 * Resolves one color resource against the stored Context each time it is invoked;
 * FadingRecyclerView wraps it in a lazy value for text fading.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import androidx.core.content.ContextCompat;

final class WhiteColorProvider
extends Lambda
implements Function0 {
    private Context context;

    @Override
    public final Object invoke() {
        return ContextCompat.getColor(this.context, com.brarador.Agribank3g.R.color.ses_white);
    }

    WhiteColorProvider(Context context) {
        super(0);
        this.context = context;
    }
}
