/*
 * Supplies the transfer button of the chat input panel: its icon, its title and its click
 * handling. On click it records the activity, conversation type and target id. It then hands them,
 * with the extension and the plugin itself, to the provider stored in TransferMoneyContext and
 * collapses the panel. Without a provider it shows a long toast instead.
 */
package io.rong.transfer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * 融云转账功能插件
 */
public class TransferMoneyPlugin implements IPluginModule {

    public final static String IS_FROM_CARD="isFromCard";

    private static final int REQUEST_SEND_PACKET = 0x42;
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    /**
     * "转账" 插件图片修改
     *
     * @param context 上下文
     */
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.mipmap.contact_redpacket111);
    }

    /**
     * "转账" 插件标题文字修改
     *
     * @param context 上下文
     */
    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugins_redpacket111);
    }

    /**
     * "转账" 插件单击事件监听
     *
     * @param currentFragment 当前Fragment
     * @param extension 当前输入面板
     */

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // These fields are overwritten on every click, so they always describe the most recent
        // click.
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        ITransferMoneyInfoProvider iTransferMoneyInfoProvider= TransferMoneyContext.getInstance().getiTransferMoneyInfoProvider();
        if(iTransferMoneyInfoProvider!=null){
            iTransferMoneyInfoProvider.onTransferPluginClick(context,conversationType,targetId,extension,this);
            // The panel collapses only after the provider call returns, and stays open when the
            // toast is shown.
            extension.collapseExtension();
        }else {
            Toast.makeText(context,"尚未实现\"转账\"相关接口",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * "转账" 插件页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
