/*
 * Renders transfer-money messages in a RongIM conversation list. newView inflates a card layout
 * and stores a ViewHolder of its three views as the view tag, and bindView reads that tag back to
 * fill in the title and amount. When the message extra is "1", bindView dims the card. Tapping the
 * card passes the click to the provider registered in TransferMoneyContext. It then saves "1" as
 * the message extra through RongIM and rebinds the same view, so the opened look shows at once.
 */
package io.rong.transfer.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.transfer.ITransferMoneyInfoProvider;
import io.rong.transfer.R;
import io.rong.transfer.TransferMoneyContext;

@ProviderTag(
        messageContent = TransferMoneyMessage.class,
        showProgress = false,
        showReadState = true
)
public class TransferMoneyItemProvider extends IContainerItemProvider.MessageProvider<TransferMoneyMessage> {

    private static final String TAG = "TransferMoney";

    /**
     * Holds the child views found once in newView, so bindView skips repeated findViewById calls;
     * bindView expects every view it gets to carry one of these as its tag.
     */
    private static class ViewHolder {
        LinearLayout ll_redpacket;
        TextView tv_title, tv_money;
    }

    /**
     * 创建view
     */
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // With a null parent the inflated root gets its layout params from the list container when
        // attached, not from the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_redpacket__, null);
        ViewHolder holder = new ViewHolder();
        holder.ll_redpacket = view.findViewById(R.id.ll_redpacket);
        holder.tv_title = view.findViewById(R.id.tv_title);
        holder.tv_money = view.findViewById(R.id.tv_money);
        view.setTag(holder);
        return view;
    }

    /**
     * 绑定View
     */
    @Override
    public void bindView(final View v, final int position, final TransferMoneyMessage content, final UIMessage message) {
        // The cast only works for views made by newView; any other view has no holder tag.
        final ViewHolder holder = (ViewHolder) v.getTag();
        // A null extra or any value other than "1" falls to the unopened branch below.
        String isopen_sign = message.getExtra(); //"1" 表示已打开
        Log.e(TAG, isopen_sign + "");
        Log.e(TAG, content.getMoney() + "");
        holder.tv_title.setText("聊新转账");
        holder.tv_money.setText("¥"+content.getMoney());

        //点击聊天记录红包条目
        holder.ll_redpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ITransferMoneyInfoProvider provider = TransferMoneyContext.getInstance().getiTransferMoneyInfoProvider();
                // With no provider registered, a tap does nothing and the message is not marked as
                // opened.
                if (provider == null) {
                    return;
                }
                provider.onTransferClick(clicked, content, message);
                //本地打开更新红包
                RongIM.getInstance().setMessageExtra(message.getMessageId(), "1", new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Log.e(TAG, "setMessageExtra:" + aBoolean);
                        // Setting the extra on the in-memory UIMessage too lets the rebind see "1"
                        // without a reload; on error nothing is rebound and the card stays
                        // undimmed.
                        message.setExtra("1");
                        bindView(v, position, content, message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e(TAG, "setMessageExtra:" + errorCode.getMessage());
                    }
                });

            }
        });

        // Opened cards go to 0.8 as a whole, then the amount is reset to 1 so it stays fully
        // opaque; unopened cards are set back to 1 because a recycled view may still be dimmed.
        if ("1".equals(isopen_sign)) {
            setAlphaAllView(holder.ll_redpacket, 0.8f);
            setAlphaAllView(holder.tv_money, 1f);
        } else {
            setAlphaAllView(holder.ll_redpacket, 1f);
        }

    }

    /**
     * Recursively applies alpha to v and every descendant, both as view alpha and background
     * alpha; 0.8 gives a background alpha of (int)(255*0.8)=204, and mutate() keeps that change
     * off other views sharing the drawable's state.
     */
    public static void setAlphaAllView(View v, float alpha) {
        if (v == null) {
            return;
        }
        if (v.getBackground() != null)
            v.getBackground().mutate().setAlpha((int) (255 * alpha));

        Log.d(TAG, "setAlphaAllView alpha:" + alpha + " alphaNum:" + alpha);
        v.setAlpha(alpha);
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View vchild = vp.getChildAt(i);
                setAlphaAllView(vchild, alpha);
            }
        }
    }

    @Override
    public Spannable getContentSummary(TransferMoneyMessage transferMoneyMessage) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, final TransferMoneyMessage transferMoneyMessage) {
        // The summary is a string resource wrapped in square brackets; the message fields are not
        // read.
        String content = "[" + context.getResources().getString(R.string.rc_plugins_redpacket111) + "]";
        Spannable spannable = new SpannableString(content);
        return spannable;
    }

    /**
     * Taps are handled by the listener set in bindView, so this callback has no body.
     */
    @Override
    public void onItemClick(View view, int i, TransferMoneyMessage transferMoneyMessage, UIMessage uiMessage) {

    }
}
