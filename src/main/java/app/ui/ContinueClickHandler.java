/*
 * Handles a tap on the order confirmation screen's continue button, which the activity wraps in a
 * debounced click listener. When the conditions checkbox is ticked and the activity holds trip
 * info, it copies the activity's summary into the order's delivery time. It then builds an Intent
 * from a stored or fallback action, adds a flag and the trip as JSON, limits it to this app's
 * package and starts it for a booking result. If the box is unticked, it shows a dialog asking the
 * user to accept the terms, and that dialog's button dismisses it through this handler.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class ContinueClickHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, decodeText(new char[]{}, new char[]{}, '\u09fc', new char[]{}, 0).intern());
        CompoundButton checkBox = (AppCompatCheckBox) outer.findView(com.brarador.Agribank3g.R.id.flrCbConditions);
        Intrinsics.checkNotNull(checkBox, decodeText(new char[]{}, new char[]{}, '\u98b7', new char[]{}, -1560963746).intern());
        if (checkBox.isChecked()) {
            if (OrderConfirmActivity.getTripInfo(outer) != null) {
                try {
                    TripInfo tripInfo = OrderConfirmActivity.getTripInfo(outer);
                    if (tripInfo != null) {
                        Order2 order = tripInfo.order;
                        if (order != null) {
                            // The summary is the date, a space and the time, built in the
                            // activity's onReady; storing it here puts it into the serialized trip
                            // as the delivery time.
                            order.deliveryTime = OrderConfirmActivity.getSummary(outer);
                        }
                    }

                    String action;
                    CharSequence configured = (CharSequence) outer.getPreferenceStore().get(decodeText(new char[]{}, new char[]{}, '\u1b4b', new char[]{}, -864894906).intern());
                    // A missing or empty stored value falls back to the built-in action, so an
                    // empty string never becomes the Intent action.
                    if (configured != null && configured.length() != 0) {
                        action = outer.getPreferenceStore().get(decodeText(new char[]{}, new char[]{}, '\u1b4b', new char[]{}, -864894906).intern());
                    } else {
                        action = decodeText(new char[]{}, new char[]{}, '\u3d87', new char[]{}, 599035184).intern();
                    }

                    Intent intent = new Intent(action);
                    intent.putExtra(decodeText(new char[]{}, new char[]{}, '\ud5c0', new char[]{}, 1655952832).intern(), 1);
                    FontProvider provider = FontProvider.getInstance();
                    // The shared Gson is created lazily on the singleton and reused on later taps.
                    if (provider.json == null) {
                        provider.json = new GsonBuilder().create();
                    }
                    Gson json = provider.json;
                    TripInfo trip = OrderConfirmActivity.getTripInfo(outer);
                    // A null trip is written as the JSON null literal rather than skipped, so the
                    // extra is still present.
                    String tripJson = trip == null ? json.toJson(JsonNull.INSTANCE) : json.toJson(trip, trip.getClass());
                    intent.putExtra(decodeText(new char[]{}, new char[]{}, '\u968b', new char[]{}, -466613109).intern(), tripJson);
                    Context applicationContext = outer.getApplicationContext();
                    Intrinsics.checkNotNull(applicationContext, decodeText(new char[]{}, new char[]{}, '\ud95b', new char[]{}, 0).intern());
                    // Setting the package keeps the implicit action from resolving to another
                    // app's activity.
                    intent.setPackage(applicationContext.getPackageName());
                    // The result returns to the activity's onActivityResult, which on RESULT_OK
                    // sets its own result and finishes.
                    outer.startActivityForResult(intent, RequestCodes.RequestCode.BOOKING.getKey());
                } catch (Exception exception) {
                    decodeText(new char[]{}, new char[]{}, '\0', new char[]{}, 1913119519).intern();
                    exception.getMessage();
                }
            }
        } else {
            // The listener holds this handler so it can reach the activity's dialog later.
            outer.getMessageDialog().useDefaultButton().showWithMessage(outer.getString(com.brarador.Agribank3g.R.string.flr_term_and_conditions_required)).setPositiveListener((View.OnClickListener) new DismissDialogListener(this)).setCancelable(true);
        }

        // Kotlin's Function1 must return an Object, so Unit stands for no value.
        return Unit.INSTANCE;
    }

    // Decodes a string with a key stream advanced per character.
    private static String decodeText(char[] data, char[] schedule, char first, char[] keys, int delta) {
        // Cloning keeps the static inputs unchanged, so every call starts from the same key state.
        char[] keyStream = (char[]) keys.clone();
        char[] scheduleCopy = (char[]) schedule.clone();
        keyStream[0] = (char) (first ^ keyStream[0]);
        scheduleCopy[2] += (char) delta;
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            KeyScheduler.advance(keyStream, scheduleCopy, i);
            // Each char mixes the data with one of four key-stream slots, chosen by (i + 3) % 4
            // (slot 3 for i = 0, slot 0 for i = 1), and with the three static keys.
            result[i] = (char) (int) (data[i] ^ keyStream[(i + 3) % 4] ^ longKey ^ hashKey ^ charKey);
        }

        return new String(result);
    }

    private static char charKey;

    final OrderConfirmActivity outer;

    private static long longKey;

    private static int hashKey = 354165555;

    ContinueClickHandler(OrderConfirmActivity activity) {
        // Arity 1 marks this Kotlin Lambda as a one-argument function.
        super(1);
        outer = activity;
    }
}
