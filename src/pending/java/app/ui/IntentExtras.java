package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

// Objects handed between the bus screens travel as JSON strings in the Intent extras.
public final class IntentExtras {

    public static void put(String key, Object value, Intent intent) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        intent.putExtra(key, builder.create().toJson(value));
    }

    public static <T> T get(Bundle extras, String key, Class<T> cls, Type type) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return cls.cast(builder.create().fromJson(extras.getString(key), type));
    }
}
