package io.rong.transfer;

import android.content.Context;
import android.view.View;

import io.rong.imkit.RongExtension;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.transfer.message.TransferMoneyMessage;

/**
 * 融云转账界面，相关回调事件
 */
public interface ITransferMoneyInfoProvider {
    /**
     * 转账 点击事件回调
     */
    void onTransferClick(View view, TransferMoneyMessage message, UIMessage uiMessage);

    /**
     * "转账" 插件点击事件回调
     *
     * @param conversationType 会话类型
     * @param targetId         会话目标Id
     */
    void onTransferPluginClick(Context context, Conversation.ConversationType conversationType, String targetId, RongExtension rongExtension, IPluginModule pluginModule);
}
