package app.ui;

import com.brarador.agribank3g.entity.KeyValueTypeEntity;

import java.util.ArrayList;

final class TypeCapture extends pB<ArrayList<KeyValueTypeEntity>> {
    TypeCapture() {
    }
}
