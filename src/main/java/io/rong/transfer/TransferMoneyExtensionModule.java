/*
 * Connects the transfer feature to the chat extension framework. The provider constructor stores
 * its argument in TransferMoneyContext. onInit registers TransferMoneyMessage and its
 * TransferMoneyItemProvider view template. getPluginModules offers a new TransferMoneyPlugin only
 * in private conversations.
 */
package io.rong.transfer;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.transfer.message.TransferMoneyItemProvider;
import io.rong.transfer.message.TransferMoneyMessage;

import java.util.ArrayList;
import java.util.List;

public class TransferMoneyExtensionModule implements IExtensionModule {


    public TransferMoneyExtensionModule() {
    }

    /**
     * Replaces the process-wide provider for every plugin instance. The no-argument constructor
     * leaves any earlier provider in place.
     */
    public TransferMoneyExtensionModule(ITransferMoneyInfoProvider iTransferMoneyInfoProvider) {
        TransferMoneyContext.getInstance().setiTransferMoneyInfoProvider(iTransferMoneyInfoProvider);
    }

    @Override
    public void onInit(String s) {
        //注册自定义消息类型
        RongIM.registerMessageType(TransferMoneyMessage.class);
        //自定义消息模板
        RongIM.registerMessageTemplate(new TransferMoneyItemProvider());
    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = new ArrayList<>();
        // Every other conversation type gets an empty list, so no transfer button appears there.
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            pluginModuleList.add(new TransferMoneyPlugin());
        }
        return pluginModuleList;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return null;
    }

    @Override
    public void onAttachedToExtension(RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

}
