package app.ui;

import android.os.Bundle;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads the places guide's Intent extras and arguments: JSON strings, read with Gson. */
public final class JsonUtil {
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static <T> T fromExtras(Bundle extras, String key, Class<T> type, Type fullType) {
        return new Gson().fromJson(extras.getString(key), fullType);
    }
}
