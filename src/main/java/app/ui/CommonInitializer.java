/*
 * Constructing it passes the name common to the ML Kit internal zzjo.zza call.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_common.zzjo;

public final class CommonInitializer {
    public CommonInitializer() {
        zzjo.zza("common");
    }
}
