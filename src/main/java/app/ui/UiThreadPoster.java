package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UiThreadPoster extends Lambda implements Function1 {
    final PresenterFactory this$1;

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        this.this$1.this$0.runOnUiThread(new UiUpdateRunnable(this, intValue));
        return Unit.INSTANCE;
    }

    UiThreadPoster(PresenterFactory presenterFactory) {
        super(1);
        this.this$1 = presenterFactory;
    }
}
