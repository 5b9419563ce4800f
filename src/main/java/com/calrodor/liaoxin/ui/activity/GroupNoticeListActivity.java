/*
 * Lists the titles of received SystemMessage messages whose type is "3", taken from what
 * RongIMClient returns for getMessages(null, null). It shows them in a plain ListView built in
 * code, with no layout file.
 */
package com.calrodor.liaoxin.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.im.message.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The join requests to approve ("3" notices from others) of all the user's chats, newest first.
 */
public class GroupNoticeListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.group_notice_title);
        List<String> notices = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getMessages(null, null)) {
            // All three tests must hold: the content must be a SystemMessage, so the casts below
            // can't fail; the message must be received rather than sent; and its type must equal
            // "3". Calling "3".equals also copes with a null type.
            if (message.getContent() instanceof SystemMessage && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && "3".equals(((SystemMessage) message.getContent()).getType())) {
                // Inserting each match at index 0 reverses the order: if getMessages returns A, B,
                // C, the list shows C, B, A.
                notices.add(0, ((SystemMessage) message.getContent()).getTitle());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, notices));
        setContentView(list);
    }
}
