/*
 * Draws red-envelope messages in the conversation list and supplies their list summary. newView
 * inflates the layout and stores a ViewHolder as the view's tag. bindView then reads that holder
 * to show the greeting, route clicks to whatever IRedpacketInfoProvider RedPacketContext holds,
 * and dim the envelope when the message extra is "1". setAlphaAllView applies one alpha to a view,
 * its background and every descendant.
 */
package io.rong.redpacket.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.redpacket.IRedpacketInfoProvider;
import io.rong.redpacket.R;
import io.rong.redpacket.RedPacketContext;

@ProviderTag(messageContent = RedEnvelopeMessage.class, showReadState = true, showProgress = false)
public class RedEnvelopeMessageItemProvider extends IContainerItemProvider.MessageProvider<RedEnvelopeMessage> {
    private final static String TAG = "RedPacketMessageItemProvider";

    /**
     * Caches the two child views found once in newView, so bindView does not search the layout on
     * every bind.
     */
    private static class ViewHolder {
        TextView tv_title;
        LinearLayout ll_redpacket;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_redpacket, null);
        ViewHolder holder = new ViewHolder();
        holder.ll_redpacket = (LinearLayout) view.findViewById(R.id.ll_redpacket);
        holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View v, final int position, final RedEnvelopeMessage content, final UIMessage message) {
        // Works only on views created by newView, since the tag must hold this holder.
        ViewHolder holder = (ViewHolder) v.getTag();
        String receivedStatus = message.getExtra();
        holder.tv_title.setText(content.getInfo());
        holder.ll_redpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The provider is looked up at click time, not bind time, so one registered after
                // binding still receives clicks. With no provider set, the click does nothing.
                IRedpacketInfoProvider iRedpacketInfoProvider = RedPacketContext.getInstance().getiRedpacketInfoProvider();
                if (iRedpacketInfoProvider != null) {
                    iRedpacketInfoProvider.onRedClick(v, content, message);
                }
            }
        });

        // Only an extra of exactly "1" dims the envelope to 0.8. Any other value, including null,
        // sets full opacity, which also resets a recycled view that was dimmed before.
        if ("1".equals(receivedStatus)) {
            setAlphaAllView(holder.ll_redpacket, 0.8f);
        } else {
            setAlphaAllView(holder.ll_redpacket, 1.0f);
        }
    }


    /**
     * Converts alpha to the drawable's 0 to 255 range by truncation. For example, 0.8f gives 204
     * and 1.0f gives 255. It returns at once for a null view.
     */
    public static void setAlphaAllView(View view, float alpha) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getBackground();
        if (view.getBackground() != null) {
            // mutate gives this view its own drawable state, so the alpha change does not spread
            // to other views sharing the same background resource.
            drawable.mutate().setAlpha((int) (alpha * 255));
        }
        Log.d(TAG, "setAlphaAllView alpha:" + alpha + " alphaNum:" + alpha);
        view.setAlpha(alpha);
        // Recurses depth-first, so nested layouts inside the envelope fade too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setAlphaAllView(((ViewGroup) view).getChildAt(i), alpha);
            }
        }
    }


    @Override
    public Spannable getContentSummary(final RedEnvelopeMessage redEnvelopeMessage) {
        return null;
    }


    /**
     * The summary is the red-packet string from resources wrapped in square brackets.
     */
    @Override
    public Spannable getContentSummary(Context context, final RedEnvelopeMessage redEnvelopeMessage) {
        return new SpannableString("[" + context.getResources().getString(R.string.rc_plugins_redpacket) + "]");
    }

    @Override
    public void onItemClick(View view, int position, RedEnvelopeMessage content, UIMessage message) {

    }
}
