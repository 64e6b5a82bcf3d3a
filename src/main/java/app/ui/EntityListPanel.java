/*
 * Base for a panel that shows DetailEntity items inside a view found under a root view. render
 * calls onEntitiesChanged, so subclasses do their redraw there, and they also handle close
 * requests.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityListPanel {
    public final Activity activity;
    public final View rootView;
    /**
     * Both lists start empty and neither is final, so callers can replace them as well as fill
     * them.
     */
    public List<DetailEntity> entities = new ArrayList<>();
    public List<DetailEntity> selectedItems = new ArrayList<>();
    public final ViewGroup container;

    public EntityListPanel(Activity activity, View root, int id) {
        this.activity = activity;
        // The view found here must be a ViewGroup, or the cast on the next line throws
        // ClassCastException.
        this.rootView = root.findViewById(id);
        this.container = (ViewGroup) this.rootView;
    }

    public void render() {
        onEntitiesChanged();
    }

    public abstract void onEntitiesChanged();

    public abstract void onCloseRequested();
}
