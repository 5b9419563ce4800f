/*
 * Renders a custom system message as a centered chat notice and supplies its one-line summary.
 * newView inflates the layout once and sets up link handling, and bindView fills it from the
 * message's type and title. For type "3", the marker substring in the title becomes a blue,
 * tappable link that opens the group notice list. getContentSummary maps types "1" and "2" to
 * fixed resource strings and type "3" to the raw title.
 */
package com.calrodor.liaoxin.im.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.im.message.SystemMessage;
import com.calrodor.liaoxin.ui.activity.GroupNoticeListActivity;
import com.blankj.utilcode.util.ActivityUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import net.ralvibex.app.liaoxin.utils.AccountUtils;

/**
 * The tag makes the chat list show these messages centered, without a portrait, progress indicator
 * or sender name in the summary.
 */
@ProviderTag(messageContent = SystemMessage.class, showProgress = false, centerInHorizontal = true, showSummaryWithName = false, showPortrait = false)
public class SystemMessageProvider extends IContainerItemProvider.MessageProvider<SystemMessage> {
    private final String TAG = "SystemMessageProvider";

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_group_regular_clear_notification_message, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.contentTextView = view.findViewById(R.id.rc_msg);
        // Without LinkMovementMethod, taps on the ClickableSpan set in bindView would not reach
        // its onClick.
        viewHolder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, SystemMessage message, UIMessage uiMessage) {
        // If the message is null or has an empty type, or the title is empty, nothing is set, so
        // the view keeps whatever text it already had.
        if (message != null && uiMessage != null && !TextUtils.isEmpty(message.getType())) {
            TextView contentTextView = view.findViewById(R.id.rc_msg);
            String title = message.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (message.getType().equals("3")) {
                    // Type "3" titles are rendered only for messages from other users; for the
                    // current user's own message the text view is cleared.
                    if (!uiMessage.getSenderUserId().equals(AccountUtils.getUserId())) {
                        // The marker is three characters long, so a match at index 5 gives spans
                        // over 5 to 8; with no match (index -1), the title is shown as plain text.
                        int index = title.indexOf("请审批");
                        SpannableString spannableString = new SpannableString(title);
                        if (index >= 0) {
                            // The color span and the click span cover the same range, so the blue
                            // text is exactly the tappable text.
                            spannableString.setSpan(new ForegroundColorSpan(view.getContext().getResources().getColor(R.color.text_blue)), index, index + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // The activity is started from the tapped widget's context;
                                    // the new Intent carries no extras.
                                    ActivityUtils.startActivity(new Intent(widget.getContext(), GroupNoticeListActivity.class));
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // ClickableSpan underlines its text by default; this keeps
                                    // only the blue color.
                                    ds.setUnderlineText(false);
                                }
                            }, index, index + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        contentTextView.setText(spannableString);
                    } else {
                        contentTextView.setText("");
                    }
                } else {
                    // Types other than "3" show the title as plain text, with no link.
                    contentTextView.setText(title);
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(Context context, SystemMessage message) {
        if (message == null)
            return null;

        if (!TextUtils.isEmpty(message.getType())) {
            // Any non-empty type other than "1", "2" or "3" leaves this empty, giving an empty
            // summary rather than the superclass one.
            String content = "";
            if (message.getType().equals("1")) {//开启全员禁言
                Resources resources = context.getResources();
                content = resources.getString(R.string.seal_set_mute_all_open);
            } else if (message.getType().equals("2")) {//关闭全员禁言
                Resources resources = context.getResources();
                content = resources.getString(R.string.seal_set_mute_all_close);
            } else if (message.getType().equals("3")) {
                content = message.getTitle();
            }
            return new SpannableString(content);
        }
        // Only a message with an empty type reaches the superclass summary.
        return super.getContentSummary(context, message);
    }

    /**
     * No action on item tap; navigation happens only through the span set in bindView.
     */
    @Override
    public void onItemClick(View view, int i, SystemMessage content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(SystemMessage message) {
        return null;
    }

    @Override
    public void onItemLongClick(View view, int i, SystemMessage content, UIMessage message) {

    }

    private static class ViewHolder {
        TextView contentTextView;
    }
}
