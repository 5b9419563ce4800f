/*
 * Shows the likers as one styled text. setDatas joins the nicknames with ", " and puts a clickable
 * span over each name alone, each span keeping its own index. Colors are read from the view's
 * styled attributes at construction. The listener may be set before or after setDatas, since each
 * span reads the field when tapped.
 */
package net.ralvibex.app.liaoxin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.spannable.CircleMovementMethod;
import net.ralvibex.app.liaoxin.find.friendcircle.spannable.SpannableClickable;

/**
 * The names of those who like a post, comma separated; tapping a name hands its position on.
 */
public class PraiseListView extends TextView {
    private int itemColor;
    private int itemSelectorColor;
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 are the first two attributes of the PraiseListView styleable, in the
        // order that array declares them; a missing one falls back to the default color.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = a.getColor(0, getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = a.getColor(1, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            // Recycled in finally, so the array is returned even if reading a color throws.
            a.recycle();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDatas(List<CircleBean.CommunityBean.Like1> datas) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            final int position = i;
            // The span skips the two-character separator, so the comma is not clickable. For "A"
            // then "Bo" the text is "A, Bo", with spans from 0 to 1 and from 3 to 5. An empty list
            // gives empty text.
            int start = builder.length();
            builder.append(i == 0 ? "" : ", ");
            builder.append(datas.get(i).getNickname());
            builder.setSpan(new SpannableClickable(itemColor) {
                @Override
                public void onClick(View widget) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            }, start + (i == 0 ? 0 : 2), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
        // Set after the text so taps reach the spans; both selector arguments get the same color.
        setMovementMethod(new CircleMovementMethod(itemSelectorColor, itemSelectorColor));
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
