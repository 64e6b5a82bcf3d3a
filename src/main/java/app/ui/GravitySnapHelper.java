package app.ui;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom Recycler view snap helper to support snapping for
 * start, end, top and bottom alignment of items.
 */
public final class GravitySnapHelper extends LinearSnapHelper {
  private int gravity = Gravity.START;
  private OrientationHelper verticalHelper;
  private OrientationHelper horizontalHelper;
  private RecyclerView recyclerView;

  @Override
  public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
    // The view is kept so the adapter's item count can be read while snap distances are worked
    // out.
    this.recyclerView = recyclerView;
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(
      RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    // For START gravity the last item is not snapped, so a list that is scrolled to its end is not
    // pushed back.
    if (layoutManager.canScrollHorizontally()) {
      if (gravity == Gravity.START) {
        if (layoutManager instanceof LinearLayoutManager
            && recyclerView.getAdapter() != null
            && recyclerView.getAdapter().getItemCount() - 1
            == ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()) {
          // This is the last item.
          out[0] = 0;
        } else {
          if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
          }
          // With START gravity the distance is the gap between the target's start and the layout's
          // start edge; any other gravity aligns ends.
          out[0] = horizontalHelper.getDecoratedStart(targetView)
              - horizontalHelper.getStartAfterPadding();
        }
      } else {
        if (horizontalHelper == null) {
          horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        out[0] = horizontalHelper.getDecoratedEnd(targetView)
            - horizontalHelper.getEndAfterPadding();
      }
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      // Vertically only TOP aligns starts; every other gravity, including the default START,
      // aligns ends.
      if (gravity == Gravity.TOP) {
        if (verticalHelper == null) {
          verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        out[1] = verticalHelper.getDecoratedStart(targetView)
            - verticalHelper.getStartAfterPadding();
      } else {
        if (verticalHelper == null) {
          verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        out[1] = verticalHelper.getDecoratedEnd(targetView)
            - verticalHelper.getEndAfterPadding();
      }
    } else {
      out[1] = 0;
    }
    return out;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Other layout managers, or a gravity that is not TOP, BOTTOM, START or END, fall back to
    // centre snapping.
    if (layoutManager instanceof LinearLayoutManager) {
      if (gravity == Gravity.TOP) {
        if (verticalHelper == null) {
          verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return findStartView(layoutManager, verticalHelper);
      } else if (gravity == Gravity.BOTTOM) {
        if (verticalHelper == null) {
          verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return findEndView(layoutManager, verticalHelper);
      } else if (gravity == Gravity.START) {
        if (horizontalHelper == null) {
          horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return findStartView(layoutManager, horizontalHelper);
      } else if (gravity == Gravity.END) {
        if (horizontalHelper == null) {
          horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return findEndView(layoutManager, horizontalHelper);
      }
    }

    return super.findSnapView(layoutManager);
  }

  /**
   * If the view is at the end, we try to snap to the previous view.
   */
  private View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

      int lastChildPosition = linearLayoutManager.findLastVisibleItemPosition();
      if (lastChildPosition == RecyclerView.NO_POSITION) {
        return null;
      }

      View lastChildView = layoutManager.findViewByPosition(lastChildPosition);

      // The last view is kept when at least half of it lies inside the end edge; otherwise the one
      // before it is used.
      if (helper.getDecoratedStart(lastChildView)
          + helper.getDecoratedMeasurement(lastChildView) / 2 <= helper.getTotalSpace()) {
        // Enough of this view is visible, return this
        return lastChildView;
      } else if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
        // This is the first view.
        return null;
      } else {
        // Return the previous child view
        View previousChildView = layoutManager.findViewByPosition(lastChildPosition - 1);
        return previousChildView;
      }
    } else {
      return super.findSnapView(layoutManager);
    }
  }

  /**
   * There are 2 options here.
   * We should snap at the item on the top. For doing that,
   * we check which exactly visible item is the best.
   * Either we can return the current view or the next view to which we are moving.
   */
  private View findStartView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

      int firstChildPosition = linearLayoutManager.findFirstVisibleItemPosition();
      if (firstChildPosition == RecyclerView.NO_POSITION) {
        return null;
      }

      View firstChildView = layoutManager.findViewByPosition(firstChildPosition);

      // The first view is kept only when at least half of it is still showing past the start edge
      // and that part is not zero.
      if (helper.getDecoratedEnd(firstChildView) >= helper.getDecoratedMeasurement(firstChildView) / 2
          && helper.getDecoratedEnd(firstChildView) > 0) {
        // Enough of this view is visible, return this
        return firstChildView;
      } else if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
          == layoutManager.getItemCount() - 1) {
        // This is the last view, return null;
        return null;
      } else {
        // Return the next child view
        View nextChildView = layoutManager.findViewByPosition(firstChildPosition + 1);
        return nextChildView;
      }
    } else {
      return super.findSnapView(layoutManager);
    }
  }
}
