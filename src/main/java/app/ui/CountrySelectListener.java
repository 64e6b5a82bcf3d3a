/*
 * Fills an InfoViewHolder from a search-dialog choice: the entity's key is shown as text and its
 * value is kept as the layout tag.
 */
package app.ui;

import com.brarador.ticketlib.Entity.KeyValueEntity;

final class CountrySelectListener
implements ItemEventListener {
    private InfoViewHolder infoField;

    CountrySelectListener(InfoViewHolder infoField) {
        this.infoField = infoField;
    }

    @Override
    public void onItemEvent(int n, Object object) {
        // The object must be a KeyValueEntity, or the cast throws ClassCastException.
        KeyValueEntity entity = (KeyValueEntity) object;
        this.infoField.contentText.setText(entity.getKey());
        this.infoField.contentLayout.setTag(entity.getValue());
    }
}
