/* Stand-in for the IM SDK's input extension (see README): the plug-in buttons of one chat. */
package io.rong.imkit;

import android.content.Context;
import android.widget.LinearLayout;

import io.rong.imlib.model.Conversation;

/**
 * This stub holds only the plug-in buttons; the SDK's view is the whole input bar.
 */
public class RongExtension extends LinearLayout {
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public RongExtension(Context context, Conversation.ConversationType conversationType, String targetId) {
        super(context);
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void collapseExtension() {
        setVisibility(GONE);
    }
}
