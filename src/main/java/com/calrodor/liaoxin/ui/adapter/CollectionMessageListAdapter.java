/*
 * Backs a ListView with a list of UIMessage. Each row is built by the RongIM message template
 * registered for its content's class. Taps and long presses on a row call onItemHandlerListener
 * with the row's position and message.
 */
package com.calrodor.liaoxin.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * The collected messages, each shown as the chat shows it; collectionID holds each row's collection id.
 * Taps and long presses go to the OnItemHandlerListener.
 */
public class CollectionMessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();
    /**
     * Public, and not changed by add, remove or clear: whoever changes either list must keep index
     * i here matching messages at index i.
     */
    public final List<String> collectionID = new ArrayList<>();
    public OnItemHandlerListener onItemHandlerListener;

    public CollectionMessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * None of add, remove or clear calls notifyDataSetChanged, so the list redraws only after the
     * caller notifies it.
     */
    public void add(UIMessage message) {
        messages.add(message);
    }

    public void remove(int position) {
        messages.remove(position);
    }

    public void clear() {
        messages.clear();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the message's own id, not its position.
        return messages.get(position).getMessageId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage item = messages.get(position);
        Message message = item.getMessage();
        // The provider is chosen by the content's runtime class. The unchecked warning comes from
        // passing the content and item to the raw provider's bindView.
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
        FrameLayout row = new FrameLayout(context);
        View bubble = provider.newView(context, row);
        row.addView(bubble);
        provider.bindView(bubble, position, message.getContent(), item);
        // onItemHandlerListener must be set before the first tap or long press.
        row.setOnClickListener(v -> onItemHandlerListener.onMessageClick(position, message, v));
        row.setOnLongClickListener(v -> {
            onItemHandlerListener.onMessageLongClick(position, message, v);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        return row;
    }

    /**
     * Only onMessageClick and onMessageLongClick are called from this adapter.
     */
    public interface OnItemHandlerListener {
        boolean onWarningViewClick(int position, Message message, View v);

        void onReadReceiptStateClick(Message message);

        void onMessageClick(int position, Message message, View v);

        void onMessageLongClick(int position, Message message, View v);
    }
}
