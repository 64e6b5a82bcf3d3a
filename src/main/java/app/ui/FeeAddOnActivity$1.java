/*
 * Gson type token that captures the generic type List<VJPassenger>.
 */
package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class FeeAddOnActivity$1 extends TypeToken<List<VJPassenger>> {
}
