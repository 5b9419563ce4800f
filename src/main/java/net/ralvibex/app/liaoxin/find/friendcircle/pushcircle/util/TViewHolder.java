package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A list row built from its layout (getResId); inflate finds its views, refresh shows an item.
 */
public abstract class TViewHolder {
    protected View view;
    protected Context context;

    protected abstract int getResId();

    protected abstract void inflate();

    public abstract void refresh(Object item);

    public View getView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getResId(), null);
        inflate();
        return view;
    }
}
