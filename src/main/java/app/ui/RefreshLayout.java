/*
 * A FrameLayout that only stores the refresh listener and a loading flag through its setters;
 * nothing in this class reads either one or calls onRefresh.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Pull-to-refresh container of the places guide's home screen: holds the listener its screen sets. */
public class RefreshLayout extends FrameLayout {
    RefreshListener refreshListener;
    boolean loading;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface OnRefreshStateListener {
        void onStateChanged(RefreshState oldState, RefreshState newState);
    }

    /**
     * Each state carries an int from 0 to 3 equal to its declaration position;
     * OnRefreshStateListener receives these as old and new state.
     */
    public enum RefreshState {
        RESET(0), PULL(1), RELEASE(2), REFRESHING(3);

        public final int value;

        RefreshState(int value) {
            this.value = value;
        }
    }
}
