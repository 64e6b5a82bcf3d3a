/*
 * Posted to the UI thread by QrAtmActivity once cards are parsed: a null or empty list shows the
 * empty-card notice in the activity's lazily created dialog, or else the card pager is filled.
 */
package app.ui;

import com.brarador.Agribank3g.R;

public final class CardListLoader implements Runnable
{
	private QrAtmActivity activity;

	public CardListLoader(QrAtmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		QrAtmActivity activity = this.activity;
		if (AccountSelectActivity.cards == null || AccountSelectActivity.cards.isEmpty()) {
			if (activity.loadingDialog == null)
				activity.loadingDialog = new NoticeDialog(activity);
			activity.loadingDialog.reset().setMessage(activity.getString(R.string.notice_emptycard));
		} else
			activity.setupCardPager();
	}
}
