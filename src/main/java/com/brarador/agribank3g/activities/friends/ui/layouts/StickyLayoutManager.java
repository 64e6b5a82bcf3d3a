/*
 * Holds a vertical LinearLayoutManager together with a public, fixed reference to the ListProvider
 * passed at construction.
 */
package com.brarador.agribank3g.activities.friends.ui.layouts;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ListProvider;

public class StickyLayoutManager extends LinearLayoutManager {
    public final ListProvider provider;

    public StickyLayoutManager(Context context, ListProvider provider) {
        super(context);
        this.provider = provider;
    }
}
