/*
 * Holds one BaseEntity and, when run (for example posted to another thread or queue), passes it to
 * HomeActivity.showPromptDialog.
 */
package app.ui;

import com.brarador.agribank3g.entity.BaseEntity;

public class EntitySaveTask implements Runnable {
    private BaseEntity entity;
    public EntitySaveTask(BaseEntity baseEntity) {
        this.entity = baseEntity;
    }

    @Override // java.lang.Runnable
    public void run() {
        HomeActivity.showPromptDialog(this.entity);
    }

    EntitySaveTask() {
    }
}
