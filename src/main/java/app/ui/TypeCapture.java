package app.ui;

import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TypeCapture extends TypeToken<ArrayList<KeyValueTypeEntity>> {
    TypeCapture() {
    }
}
