/*
 * An AutocompleteSessionToken whose writeToParcel writes nothing and whose describeContents
 * returns 0, so parceling it stores no data.
 */
package app.ui;

import android.os.Parcel;
import android.os.ParcelUuid;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

final class PlaceSessionToken extends AutocompleteSessionToken {
    PlaceSessionToken() {
        super();
    }

    protected ParcelUuid zza() {
        throw new AbstractMethodError();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
    }
}
