/*
 * Removes a tapped chip from its section: drops its entity, detaches the view from the layout and
 * the chip list, unchecks remaining entities with the same name, then calls onEntitiesChanged.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.DetailEntity;

final class ChipRemoveListener implements View.OnClickListener {
	private ChipSectionView section;
	private DetailEntity entity;

	ChipRemoveListener(final ChipSectionView section, final DetailEntity entity) {
		this.section = section;
		this.entity = entity;
	}

	@Override
	public final void onClick(final View view) {
		// ArrayList.remove takes out only the first entity equal to this one.
		this.section.entities.remove(entity);
		this.section.flowLayout.removeView(view);
		this.section.chipViews.remove(view);
		// Uncheck remaining entries that share the removed entry's name
		for (final DetailEntity detailEntity : this.section.entities) {
			if (detailEntity.name.equals(this.entity.name)) {
				detailEntity.isCheck = false;
			}
		}
		this.section.onEntitiesChanged();
	}
}
