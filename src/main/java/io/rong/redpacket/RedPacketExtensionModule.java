/*
 * Plugs red envelopes into the IM kit's extension system. Constructing the module stores the given
 * provider in RedPacketContext. onInit registers the RedEnvelopeMessage type and its bubble
 * template with RongIM. getPluginModules offers a fresh RedPacketPlugin only for private and group
 * conversations. The connect, disconnect, message and attach hooks do nothing.
 */
package io.rong.redpacket;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.redpacket.message.RedEnvelopeMessage;
import io.rong.redpacket.message.RedEnvelopeMessageItemProvider;

/**
 * Red envelopes in private and group chats: the message type, its bubble and the "红包" plug-in.
 */
public class RedPacketExtensionModule implements IExtensionModule {

    public RedPacketExtensionModule(IRedpacketInfoProvider iRedpacketInfoProvider) {
        // RedPacketContext holds a single provider, so a second module built later would replace
        // this one's.
        RedPacketContext.getInstance().setiRedpacketInfoProvider(iRedpacketInfoProvider);
    }

    @Override
    public void onInit(String appKey) {
        RongIM.registerMessageType(RedEnvelopeMessage.class);
        RongIM.registerMessageTemplate(new RedEnvelopeMessageItemProvider());
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        // Any other conversation type gets an empty list, not null, so no red-envelope button
        // appears there.
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            pluginModules.add(new RedPacketPlugin());
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null rather than an empty list; this module adds no emoticon tabs.
        return null;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
    }

    @Override
    public void onDetachedFromExtension() {
    }
}
