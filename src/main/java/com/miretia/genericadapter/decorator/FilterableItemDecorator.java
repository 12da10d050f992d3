/*
 * Item decoration whose k override walks child positions from 0 up to the adapter's item count
 * minus one. Each non-null child is passed to the parent's o0 before its layout margins are read.
 */
package com.miretia.genericadapter.decorator;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FilterableItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public final void k(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            // Without an adapter there is no item count to bound the loop, so nothing is drawn.
            return;
        }
        final int left = parent.getPaddingLeft();
        // The horizontal bounds sit inside the padding; a width of 720 with padding 24 on each
        // side gives 24 and 696.
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Iterate over direct children of the RecyclerView
        int numberOfChildren = adapter.f();
        // With 4 items, indices 0 to 2 are visited; with 1 item or none the loop does not run.
        for (int i = 0; i < numberOfChildren - 1; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            parent.o0(child);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The top sits below the child plus its bottom margin; for example, a bottom of 200
            // with a margin of 8 gives 208.
            final int top = child.getBottom() + params.bottomMargin;
            // Drawing always fails here with a NullPointerException
            throw null;
        }
    }

}
