/*
 * Tracks a single touch across a TextView's events. The down finds the tappable span under the
 * finger and tints it, or the whole view if there is none. The up or cancel clears the tint, and
 * only an up runs the span's click. Moves are ignored, so the tint stays until the finger lifts.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.spannable;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Touches on a tappable span highlight it and tap it; touches elsewhere highlight the whole text
 * and pass on to the TextView's own click (isPassToTv).
 */
public class CircleMovementMethod extends BaseMovementMethod {
    private final int clickableSpanBgColor;
    private final int textViewBgColor;
    /**
     * Set on a down and cleared on each up or cancel; it decides whether the up clicks.
     */
    private ClickableSpan pressedSpan;
    private BackgroundColorSpan highlight;
    private boolean isPassToTv = true;

    public CircleMovementMethod(int clickableSpanBgColor, int textViewBgColor) {
        this.clickableSpanBgColor = clickableSpanBgColor;
        this.textViewBgColor = textViewBgColor;
    }

    public boolean isPassToTv() {
        return isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Layout layout = widget.getLayout();
            // Touch coordinates become layout coordinates by removing padding and adding scroll,
            // then a character offset through the line at that height.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            // Where spans overlap, the first one returned is the one pressed.
            pressedSpan = spans.length > 0 ? spans[0] : null;
            isPassToTv = pressedSpan == null;
            if (pressedSpan != null) {
                highlight = new BackgroundColorSpan(clickableSpanBgColor);
                buffer.setSpan(highlight, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                widget.setBackgroundColor(textViewBgColor);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A cancel clears the tint without clicking.
            if (pressedSpan != null && action == MotionEvent.ACTION_UP) {
                pressedSpan.onClick(widget);
            }
            pressedSpan = null;
            buffer.removeSpan(highlight);
            Selection.removeSelection(buffer);
            // 0 is a transparent background, restored after every press.
            widget.setBackgroundColor(0);
        }
        // Returning false leaves the event to the TextView's own touch handling, so its click
        // handling still runs.
        return false;
    }
}
