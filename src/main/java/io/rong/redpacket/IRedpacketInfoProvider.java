package io.rong.redpacket;

import android.content.Context;
import android.view.View;

import io.rong.imkit.RongExtension;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.redpacket.message.RedEnvelopeMessage;

/**
 * 红包界面，相关回调事件
 */
public interface IRedpacketInfoProvider {
    /**
     * 红包 点击事件回调
     */
    void onRedClick(View view, RedEnvelopeMessage message, UIMessage uiMessage);

    /**
     * "红包" 插件点击事件回调
     */
    void onRedPluginClick(Context context, Conversation.ConversationType conversationType, String targetId, RongExtension rongExtension, IPluginModule pluginModule);
}
