/*
 * Reserves divHeight pixels below each row in getItemOffsets and paints a rectangle into that gap
 * in onDraw. divides() decides both, so the space and the line always agree.
 */
package net.ralvibex.app.liaoxin.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grey line of the given height under each row; with a header, none under the header.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {
    private final int divHeight;
    private final boolean hasHead;
    private final Paint paint = new Paint();

    public DivItemDecoration(int divHeight, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        paint.setColor(0xFFE5E5E5);
    }

    private boolean divides(View child, RecyclerView parent) {
        // Only adapter position 0 is skipped, and only when hasHead is set; a view with no adapter
        // position reports -1 and still gets a line.
        return !(hasHead && parent.getChildAdapterPosition(child) == 0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, divides(view, parent) ? divHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (divides(child, parent)) {
                // The line spans the list's width inside its padding and fills the reserved gap:
                // with divHeight 2 and a row bottom at 100, it covers 100 to 102.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + divHeight, paint);
            }
        }
    }
}
