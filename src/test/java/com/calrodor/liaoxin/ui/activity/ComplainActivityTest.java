/*
 * Drives the complaint screen against a fresh test server. One path reaches it from a feed
 * portrait through the profile's complain button; the others open it directly. A picked gallery
 * photo is uploaded right away, and submitting sends the text together with the stored photo path.
 * Assertions read the server's state: its reports list and its uploaded files, keyed by path. The
 * pickPhoto helper answers the gallery request itself and waits for the progress dialog to close,
 * so a submit comes only after an upload has ended.
 */
package com.calrodor.liaoxin.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import apiserver.ApiServer;

import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;
import net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J32: a complaint about a user, from their profile, with text and a photo picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    @Test
    public void sendsTheTextAndTheUploadedPhoto() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = FriendCircleFragmentTest.openFeed("13800000001");
        ((CircleViewHolder) FriendCircleFragmentTest.row(main, 1)).headIv.performClick();
        // Row 1 of the feed is a post by user 10002, so both the profile and the complaint target
        // that user, as the report's to_user_id confirms.
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        profile.findViewById(R.id.btn_user_complain).performClick();
        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        // With empty text, the submit is refused by a toast and nothing is sent.
        activity.findViewById(R.id.btn_complain).performClick();
        assertEquals("投诉内容不能为空！", ShadowToast.getTextOfLatestToast());

        // The photo is uploaded at the moment it is picked, before the complaint is submitted.
        pickPhoto(activity);

        ((EditText) activity.findViewById(R.id.et_content)).setText("发送广告");
        activity.findViewById(R.id.btn_complain).performClick();
        TestServer.idleUntil(activity::isFinishing);
        // Index 0 is this complaint, since each fresh server starts with no reports.
        JSONObject report = server.state.reports.get(0);
        assertEquals("10001", report.getString("user_id"));
        assertEquals("10002", report.getString("to_user_id"));
        assertEquals("发送广告", report.getString("content"));
        // The report's photo_path is the key of the uploaded bytes, which must equal the four
        // bytes that pickPhoto wrote.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, server.state.files.get(report.getString("photo_path")));
    }

    @Test
    public void aFailedUploadClosesTheProgressAndSaysSoAndTheReportCarriesNoEarlierPhoto() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class,
                new Intent().putExtra("complainUserID", "10002")).setup().get();
        // This first pick succeeds, and its file is counted as stored.
        pickPhoto(activity);
        int stored = server.state.files.size();
        // Only apiurl is moved to a dead port; the old address is kept so that it can be restored
        // before submitting.
        String api = TestServer.networkDown();
        pickPhoto(activity);
        // The failed second upload adds no file and ends with a failure toast.
        assertEquals(stored, server.state.files.size());
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());

        SPUtils.getInstance().put("apiurl", api);
        ((EditText) activity.findViewById(R.id.et_content)).setText("骚扰");
        activity.findViewById(R.id.btn_complain).performClick();
        TestServer.idleUntil(activity::isFinishing);
        // Although the first upload succeeded, the report must go out with an empty photo path,
        // not that earlier file.
        assertEquals("", server.state.reports.get(0).getString("photo_path"));
    }

    /** Picks a photo as the gallery hands it back on SDK 35 (a content:// path beside the file's), and waits for its upload to end. */
    private static void pickPhoto(ComplainActivity activity) throws Exception {
        Thread.sleep(800); // the gallery ignores a second tap within 0.8 s, also across tests
        activity.findViewById(R.id.image).performClick();
        // The image click must start the gallery for a result; its intent is kept to answer it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        // The content URI is only the displayed path; the real path names the temp file whose
        // bytes the server is expected to store.
        media.setPath("content://media/external/images/media/1");
        media.setRealPath(photo.getPath());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The latest dialog is the upload's progress; if no dialog was ever shown, getLatestDialog
        // gives null and this throws.
        TestServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aComplaintWithoutItsUserIsRefused() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        // Built without a complainUserID extra, so the complaint names no target user.
        ComplainActivity activity = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("骚扰");
        activity.findViewById(R.id.btn_complain).performClick();
        // The refusal comes from the server's reply, so the code waits for the toast instead of
        // reading it at once.
        TestServer.idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The screen stays open and the server stores no report.
        assertEquals(0, server.state.reports.size());
    }
}
