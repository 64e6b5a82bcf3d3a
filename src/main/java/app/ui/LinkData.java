package app.ui;

import android.os.Bundle;

/** A dynamic link's data as the tree's link code reads it. */
public final class LinkData {
    public String deepLink;
    public long timestamp;
    public Bundle extras;
}
