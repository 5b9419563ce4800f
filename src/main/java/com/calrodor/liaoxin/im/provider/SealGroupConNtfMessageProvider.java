/*
 * Draws SealGroupConNtfMessage in the chat list as a centred line without a portrait, as its
 * ProviderTag sets. newView inflates the notice layout. bindView fills the layout's rc_msg text
 * with the summary that the context overload of getContentSummary builds, so the list line and
 * that summary always match.
 */
package com.calrodor.liaoxin.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.im.message.SealGroupConNtfMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * The "clickRedPack" notice as a centred grey line: who took whose red envelope.
 */
@ProviderTag(messageContent = SealGroupConNtfMessage.class, showProgress = false, centerInHorizontal = true, showSummaryWithName = false, showPortrait = false)
public class SealGroupConNtfMessageProvider extends IContainerItemProvider.MessageProvider<SealGroupConNtfMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The layout is inflated with no parent, so the XML's layout_ attributes on its root are
        // not applied here.
        return LayoutInflater.from(context).inflate(R.layout.rc_group_regular_clear_notification_message, null);
    }

    @Override
    public void bindView(View view, int i, SealGroupConNtfMessage message, UIMessage uiMessage) {
        ((TextView) view.findViewById(R.id.rc_msg)).setText(getContentSummary(view.getContext(), message));
    }

    @Override
    public Spannable getContentSummary(Context context, SealGroupConNtfMessage message) {
        // The red_envelope_taken string is formatted with the operator's name first and the
        // target's name second. A name missing from the JSON is formatted as the text "null".
        return new SpannableString(context.getString(R.string.red_envelope_taken, message.getOperatorUserName(), message.getTargetName()));
    }

    @Override
    public Spannable getContentSummary(SealGroupConNtfMessage message) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, SealGroupConNtfMessage content, UIMessage message) {
    }
}
