/*
 * Shows the user's collected messages in a list and lets them send one into a conversation or
 * delete it. onCreate reads the target conversation from the intent, builds the adapter, binds it
 * to the list, loads the collection entries from the server and looks up each entry's message
 * through the IM client, then wires the click handlers. The adapter holds two parallel lists: the
 * UI messages and collectionID, which keeps the server id of each entry at the same index.
 * Deletion finds the id by list position and removes from both lists at that position. Clicking an
 * item sends its content to targetID and closes the screen on success; long-pressing shows a popup
 * above the item with a delete action.
 */
package com.calrodor.liaoxin.ui.activity.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calrodor.liaoxin.R
import com.calrodor.liaoxin.databinding.ActivityCollectionBinding
import com.calrodor.liaoxin.ui.adapter.CollectionMessageListAdapter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.AutoRefreshListView
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import net.ralvibex.app.liaoxin.net.JsonCallback
import net.ralvibex.app.liaoxin.net.LazyResponse
import net.ralvibex.app.liaoxin.net.bean.RCBean
import top.brasatix.library.utils.Token

class CollectionActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityCollectionBinding

    /**
     * Created in initData. initView, initCollectionData and initViewOnClick all use it, so
     * initData must run before them.
     */
    lateinit var mListAdapter: CollectionMessageListAdapter

    /**
     * Both come from the intent. An empty targetID or a conversationType of 0 means there is no
     * target, and then clicking a message sends nothing.
     */
    var targetID = ""
    var conversationType = 0

    companion object {
        const val TAG = "CollectionActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The order matters: initData creates the adapter that the next three steps read.
        initData()
        initView()
        initCollectionData()
        initViewOnClick()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // orEmpty turns a missing extra into "", which the click guard treats as no target.
        targetID = intent.getStringExtra("targetId").orEmpty()
        // Defaults to 0 when the extra is absent; the click handler needs a nonzero value.
        conversationType = intent.getIntExtra("conversationType", 0)
        mListAdapter = onResolveAdapter(this)
    }

    /**
     * 初始化视图
     */
    fun initView() {
        val mListView: AutoRefreshListView = viewBinding.rcList
        mListView.adapter = mListAdapter
    }

    /**
     * 初始化收藏数据
     */
    private fun initCollectionData() {
        // Both lists are cleared together so they have the same length before reloading.
        mListAdapter.clear()
        mListAdapter.collectionID?.clear()
        val httpParams = HttpParams()
        httpParams.put("token", Token.get())
        // Posts the token; the response wraps a list of collection beans in a LazyResponse.
        OkGo.post<LazyResponse<List<RCBean.CollectionBean>>>("https://api.chatapp.example/index.php//Api/UserApi/myEmoticonList")
            .params(httpParams)
            .execute(object : JsonCallback<LazyResponse<List<RCBean.CollectionBean>>>() {
                override fun onSuccess(response: Response<LazyResponse<List<RCBean.CollectionBean>>>) {
                    val lazyResponse = response.body()
                    // Only status 1 counts as success; any other status leaves the list empty
                    // after the clear above.
                    if (lazyResponse.status == 1) {

                        val dataBean = lazyResponse.data
                        // Each bean's content is used as a message UID. Lookups are asynchronous,
                        // so each message is added when its callback arrives.
                        dataBean?.forEach { collectionBean ->
                            val uiMessage = UIMessage()
                            RongIMClient.getInstance()
                                .getMessageByUid(
                                    collectionBean.content,
                                    object : RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                                        override fun onSuccess(message: io.rong.imlib.model.Message?) {
                                            if (message != null) {
                                                // Forces the direction to RECEIVE, whoever
                                                // originally sent the message.
                                                message.messageDirection = Message.MessageDirection.RECEIVE
                                                uiMessage.message = message
                                                mListAdapter.add(uiMessage)
                                                // The message and its collection id are added
                                                // together, so adapter index i matches
                                                // collectionID[i].
                                                mListAdapter.collectionID?.add(collectionBean.id)
                                                mListAdapter.notifyDataSetChanged()
                                            }
                                        }

                                        // A failed lookup is dropped: that entry is not shown and
                                        // its id is not stored.
                                        override fun onError(errorCode: RongIMClient.ErrorCode) {}
                                    })
                        } ?: mListAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 初始化视图点击事件
     */
    private fun initViewOnClick() {
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
            }

            override fun onTitleClick(v: View?) {}
            override fun onRightClick(v: View?) {}
        })
        mListAdapter.onItemHandlerListener = object : CollectionMessageListAdapter.OnItemHandlerListener {
            override fun onWarningViewClick(
                position: Int,
                message: io.rong.imlib.model.Message?,
                warning: View?
            ): Boolean {
                TODO("Not yet implemented")
            }

            override fun onReadReceiptStateClick(message: io.rong.imlib.model.Message?) {
                TODO("Not yet implemented")
            }

            override fun onMessageClick(
                position: Int,
                message: io.rong.imlib.model.Message,
                v: View
            ) {
                // 检查targetId是否为空，如果为空则不进行发送操作
                if (targetID != "" && conversationType != 0) {
                    // Builds a new message from the collected content, addressed to the intent's
                    // conversation. setValue maps the integer from the intent back to a
                    // ConversationType.
                    val msg = io.rong.imlib.model.Message.obtain(
                        targetID,
                        Conversation.ConversationType.setValue(conversationType),
                        message.content
                    )
                    // The two nulls are the push content and push data arguments.
                    RongIM.getInstance().sendMessage(
                        msg,
                        null,
                        null,
                        object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(message: io.rong.imlib.model.Message) {
                            }

                            override fun onSuccess(message: io.rong.imlib.model.Message) {
                                // Closes this screen once the message has been sent.
                                finish()
                            }

                            override fun onError(
                                message: io.rong.imlib.model.Message,
                                errorCode: RongIMClient.ErrorCode
                            ) {
                                // On failure the screen stays open, so the user can pick again.
                                ToastUtils.showShort("发送失败")
                            }
                        }
                    )
                }
            }

            override fun onMessageLongClick(
                position: Int,
                message: io.rong.imlib.model.Message,
                v: View
            ) {
                // The long click uses the custom popup window, not the PopupMenu variant.
                showPopWindows(position, v)
            }
        }
    }

    /**
     * 适配处理适配器
     */
    fun onResolveAdapter(context: Context): CollectionMessageListAdapter {
        // Adapter factory. It is called once from initData, with this activity as the context.
        return CollectionMessageListAdapter(context)
    }

    /**
     * 长按显示菜单
     */
    private fun showPopupMenu(position: Int, v: View) {
        // PopupMenu anchored to the pressed view. Its delete path mirrors the one in
        // showPopWindows.
        val popupMenu = PopupMenu(this, v)
        popupMenu.menuInflater.inflate(R.menu.collection_menu, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_delete_collection -> {
                    val httpParams = HttpParams()
                    httpParams.put("token", Token.get())
                    // position is the adapter position captured at the long press. The
                    // collectionID entry at that index is the server id to delete.
                    val collectionId = mListAdapter.collectionID?.get(position)
                    httpParams.put("collectionId", collectionId)
                    OkGo.post<LazyResponse<Void?>>("https://api.chatapp.example/index.php/Api/UserApi/DelcollectionEmoticon")
                        .params(httpParams)
                        .execute(object : JsonCallback<LazyResponse<Void?>>() {
                            override fun onSuccess(response: Response<LazyResponse<Void?>>) {
                                if (response.body().status == 1) {
                                    // 刷新列表
                                    mListAdapter.remove(position)
                                    // Removing from both lists at the same index keeps them
                                    // aligned. For example, deleting position 2 of 5 shifts the
                                    // later entries down, and both lists end up 4 long.
                                    mListAdapter.collectionID.removeAt(position)
                                    mListAdapter.notifyDataSetChanged()
                                }
                                // Shows the server's info text whether or not the deletion
                                // succeeded.
                                ToastUtils.showShort(response.body().info)
                            }
                        })
                }
            }
            // Returning true marks the menu click as consumed.
            true
        }
        popupMenu.setOnDismissListener(PopupMenu.OnDismissListener {
        })
    }

    /**
     * 自定义长按弹窗
     */
    internal fun showPopWindows(position: Int, v: View) {
        val layoutInflater = LayoutInflater.from(this)
        val view: View = layoutInflater.inflate(R.layout.popup_collection, null)
        // A focusable popup. With a background drawable set, touching outside it dismisses it.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 先测量视图，以便获取实际宽度和高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // For example, an item at screen x 100 with width 400 and a popup 200 wide gives x = 100 +
        // 200 - 100 = 200, which centres the popup horizontally on the item.
        val x = location[0] + v.width / 2 - measuredWidth / 2  // 计算并减去弹出窗口宽度的一半，使其居中
        // For example, an item top at 800 and a popup 120 high give y = 680, which places the
        // popup directly above the item.
        val y = location[1] - measuredHeight  // 调整 y 坐标，使用弹出窗口的实际高度来计算

        // With NO_GRAVITY, x and y are used as absolute screen coordinates.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y)
        popupWindow.update()

        // The delete action works the same way as in the PopupMenu version: it posts the token and
        // the collection id at position, then removes from both lists when status is 1.
        view.findViewById<TextView>(R.id.tv_delete_collection).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val httpParams = HttpParams()
                httpParams.put("token", Token.get())
                val collectionId = mListAdapter.collectionID?.get(position)
                httpParams.put("collectionId", collectionId)
                OkGo.post<LazyResponse<Void?>>("https://api.chatapp.example/index.php/Api/UserApi/DelcollectionEmoticon")
                    .params(httpParams)
                    .execute(object : JsonCallback<LazyResponse<Void?>>() {
                        override fun onSuccess(response: Response<LazyResponse<Void?>>) {
                            if (response.body().status == 1) {
                                // 刷新列表
                                mListAdapter.remove(position)
                                mListAdapter.collectionID.removeAt(position)
                                mListAdapter.notifyDataSetChanged()
                            }
                            ToastUtils.showShort(response.body().info)
                        }
                    })

                // Dismisses the popup as soon as the request starts, without waiting for the
                // response. The result arrives later as a toast.
                popupWindow.dismiss()
            }
        })
    }
}
