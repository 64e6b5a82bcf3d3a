// Stand-in for VNPNCConfig of the maker's networkconnect SDK, which is not in the tree and no registry serves:
// only the members the app calls (PaymentApiClient, AuthPinInterceptor, RectangleShape), with the plainest bodies.
package com.brarador.networkconnect.config;

import app.ui.LocationData;

public final class VNPNCConfig {
    private static LocationData inputInfo;

    public interface SetupCallback {
        void onParseData(String parsedData);
    }

    public static final class Companion {
        public static LocationData getInputInfo() {
            return inputInfo;
        }
    }

    public static Error setup(LocationData data, SetupCallback callback) {
        inputInfo = data;
        return null;
    }
}
