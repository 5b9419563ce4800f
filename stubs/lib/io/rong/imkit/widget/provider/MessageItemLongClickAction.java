/* Stand-in for the IM SDK's long-press action on a chat message (see README): a title and what it does. */
package io.rong.imkit.widget.provider;

import android.content.Context;

import io.rong.imkit.model.UIMessage;

public class MessageItemLongClickAction {
    public final String title;
    public final MessageItemLongClickListener listener;

    private MessageItemLongClickAction(String title, MessageItemLongClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UIMessage message);
    }

    /**
     * This stub has no showFilter or priority, so every action is offered for every message, in
     * the order it was registered.
     */
    public static class Builder {
        private String title;
        private MessageItemLongClickListener listener;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(title, listener);
        }
    }
}
