package app.ui;

import java.util.HashMap;

public final class MapCallback extends ResponseCallback<HashMap<String, String>> {
    @Override
    public final void onSuccess(String str) {
    }
}
