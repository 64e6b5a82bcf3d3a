/*
 * Click handler given to AccountOttAdapter on the confirmation screen; it ignores every click.
 */
package app.ui;

import com.brarador.agribank3g.entity.CommonEntity;

final class EntityItemClickListener implements AccountOttAdapter.OnItemActionListener {
    @Override
	public void onItemClick(CommonEntity item, int position) {
	}

}
