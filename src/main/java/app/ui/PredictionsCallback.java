/*
 * load is empty: calling it starts no request and delivers no list.
 */
package app.ui;

import java.util.List;

final class PredictionsCallback extends BaseLoader<List<Place2>> {
    @Override
    public final void load() {
    }
}
