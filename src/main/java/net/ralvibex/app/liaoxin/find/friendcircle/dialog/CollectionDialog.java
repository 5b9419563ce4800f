/*
 * Shows a small cancelable dialog whose single tappable layout saves an item to the user's
 * collection through the addCollection endpoint. The constructor stores the content type and the
 * three candidate values. The click listener picks one value by type, sends it with the token and
 * closes the dialog. The server's info text is toasted when the request succeeds.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calrodor.liaoxin.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.utils.Token;

public class CollectionDialog extends Dialog {

    private LinearLayout layout_collect;
    /**
     * Only one of these is sent, chosen by type: text for 1, pic for 2, video for 3.
     */
    String text,pic,video;
    int type;

    public CollectionDialog(final Context context, final int type, final String text, final String pic, final String video) {
        super(context, R.style.progress_style);
        this.type = type;
        this.text = text;
        this.pic = pic;
        this.video = video;
        setCancelable(true);
        setContentView(R.layout.layout_collection);
        initView();
    }

    private void initView() {
        layout_collect = (LinearLayout) findViewById(R.id.layout_collect);
        layout_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch posts to the same URL and differs only in the parameter name:
                // content, img_url or video_url. A type other than 1, 2 or 3 sends nothing but
                // still closes the dialog.
                if (type == 1) {
HttpParams params = new HttpParams();
                    params.put("token", Token.get());
                    params.put("content",text);
                    OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/UserApi/addCollection").params(params).execute(new JsonCallback<LazyResponse<List<Void>>>() {
                        @Override
                        public void onSuccess(Response<LazyResponse<List<Void>>> response) {
ToastUtil.showToast(response.body().info);
                        }
                    });
                    } else if (type == 2){
                    HttpParams params = new HttpParams();
                    params.put("token", Token.get());
                    params.put("img_url",pic);
                    OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/UserApi/addCollection").params(params).execute(new JsonCallback<LazyResponse<List<Void>>>() {
                        @Override
                        public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                            ToastUtil.showToast(response.body().info);
                        }
                    });
                } else if (type == 3){
                    HttpParams params = new HttpParams();
                    params.put("token", Token.get());
                    params.put("video_url",video);
                    OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/UserApi/addCollection").params(params).execute(new JsonCallback<LazyResponse<List<Void>>>() {
                        @Override
                        public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                            ToastUtil.showToast(response.body().info);
                        }
                    });
                }
                // Dismissal happens right after the request is queued, not after it completes, so
                // the success toast appears after the dialog has gone.
                dismiss();
            }
        });

    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Sets back-button and outside-touch cancelling together, so passing false leaves the collect
     * action as the dialog's own way to close.
     */
    public void canceable(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }
}
