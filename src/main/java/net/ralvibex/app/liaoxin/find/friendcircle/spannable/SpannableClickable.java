package net.ralvibex.app.liaoxin.find.friendcircle.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable span drawn in its own colour, without the link underline; without a colour it keeps
 * the text's link colour.
 */
public abstract class SpannableClickable extends ClickableSpan {
    private final Integer textColor;

    public SpannableClickable() {
        textColor = null;
    }

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (textColor != null) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
