/*
 * Carries the generic type ArrayList<CancelReason> to Gson, which type erasure would otherwise
 * lose.
 */
package app.ui;

import com.ralleza.entity.respon.CancelReason;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class ReasonListTypeToken extends TypeToken<ArrayList<CancelReason>> {

}
