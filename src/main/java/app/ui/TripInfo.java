package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The flower order the server confirms at checkout (its JSON name follows the member's name: the server's name is not in the code). */
public final class TripInfo implements Parcelable {
    public static final Parcelable.Creator<TripInfo> CREATOR = new Parcelable.Creator<TripInfo>() {
        @Override
        public TripInfo createFromParcel(Parcel parcel) {
            TripInfo info = new TripInfo();
            info.order = parcel.readParcelable(Order2.class.getClassLoader());
            return info;
        }

        @Override
        public TripInfo[] newArray(int size) {
            return new TripInfo[size];
        }
    };

    @SerializedName("order")
    public Order2 order;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(order, flags);
    }
}
