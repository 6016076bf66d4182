/*
 * Behavior decides when the check runs: on every scroll step, or only when scrolling returns to
 * idle. The check asks the SnapHelper for its snap view and turns that view into an adapter
 * position. The last reported position is kept in snapPosition, so the listener hears only real
 * changes.
 */
package com.obveria.trainingsdk.legacy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Tells the listener the position of the item the SnapHelper snaps to, when it changes.
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }

    private final SnapHelper snapHelper;
    private final Behavior behavior;
    private final OnSnapPositionChangeListener onSnapPositionChangeListener;
    /**
     * Starts as NO_POSITION, so the first snap view found is always reported, for example position
     * 0 on the first idle.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapOnScrollListener(SnapHelper snapHelper, Behavior behavior, OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager or no view to snap to, position becomes NO_POSITION, which is
        // never reported and leaves snapPosition as it was.
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        int position = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
        // Reports first and then records the new position: snapping to 0, 1, 1 and then 2 gives
        // calls for 0, 1 and 2 only.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            onSnapPositionChangeListener.onSnapPositionChange(position);
            snapPosition = position;
        }
    }
}
