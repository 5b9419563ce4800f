/* Stand-in for the IM SDK's item providers (see README): how a chat shows one message type. */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    abstract class MessageProvider<T extends MessageContent> {
        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content, UIMessage message);

        public abstract Spannable getContentSummary(T data);

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, T content, UIMessage message);

        /**
         * Empty in this stub; the SDK's default shows the long-press actions registered for the
         * message.
         */
        public void onItemLongClick(View view, int position, T content, UIMessage message) {
        }
    }
}
