package app.ui;

import android.app.Activity;
import android.view.View;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityListPanel {
    public final Activity activity;
    public final View rootView;
    public List<DetailEntity> entities = new ArrayList<>();

    public EntityListPanel(Activity activity, View root, int id) {
        this.activity = activity;
        this.rootView = root.findViewById(id);
    }

    public abstract void onEntitiesChanged();

    public abstract void onCloseRequested();
}
