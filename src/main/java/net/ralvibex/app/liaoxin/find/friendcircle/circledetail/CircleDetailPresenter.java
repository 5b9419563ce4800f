/*
 * Sends the friend-circle detail requests (load a post, like or unlike it, add or delete a
 * comment) as OkGo POSTs that carry the user token, and passes the results to the attached view.
 * Each request is asynchronous. Its callback reads the shared mView field, which attachView sets
 * and detachView clears. Every callback checks mView for null, so a response that arrives after
 * detaching updates nothing. Server messages are shown as toasts.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.circledetail;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * explain: 朋友圈详情页面
 */

public class CircleDetailPresenter implements CircleDetailContract.Presenter {
    /**
     * Passed to the JsonCallback in articleDetail only; the other requests use the callback's
     * no-argument constructor.
     */
    Context context;
    /**
     * Set by attachView and cleared by detachView. It is read from network callbacks, which may
     * run after it has become null.
     */
    CircleDetailContract.View mView;

    public CircleDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(CircleDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 加载朋友圈详情
     *
     * @param community_id
     */
    @Override
    public void articleDetail(String community_id) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", community_id);
        OkGo.<LazyResponse<CircleBean.CommunityBean>>post("https://api.chat.example/index.php//Api/Community/articleDetails")
                .params(params)
                .execute(new JsonCallback<LazyResponse<CircleBean.CommunityBean>>(context, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CircleBean.CommunityBean>> response) {
                        super.onSuccess(response);
                        // Only status 1 hands the post data to the view; any other status shows
                        // the server's info text as a toast instead.
                        if (response.body().status == 1) {
                            if (mView != null) {
                                mView.showCircleDetail(response.body().data);
                            }
                        } else {
                            ToastUtil.showToast(response.body().info);
                        }
                    }
                });
    }

    /**
     * 添加赞
     *
     * @param communityId
     */
    @Override
    public void addFavort(String communityId) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", communityId);
        // Posts the same parameters to the same URL as deleteFavort; the two differ only in which
        // view method the callback calls. The view is updated after any successful response,
        // whatever status the body carries.
        OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/CommunityLike/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                        // Concatenating with an empty string turns a null info into the text
                        // "null" rather than passing null to the toast.
                        ToastUtil.showToast(""+response.body().info);
                        if (mView != null) {
                            mView.update2AddFavorite();
                        }
                    }
                });
    }

    /**
     * 取消赞
     *
     * @param communityId
     */
    @Override
    public void deleteFavort(String communityId) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_id", communityId);
        OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/CommunityLike/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                        ToastUtil.showToast("" + response.body().info);
                        if (mView != null) {
                            mView.update2DeleteFavort();
                        }
                    }
                });

    }

    /**
     * 删除评论
     *
     * @param commentId
     */
    @Override
    public void deleteComment(final String commentId) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("community_comment_id",commentId);
        OkGo.<LazyResponse<List<Void>>>post("https://api.chat.example/index.php//Api/CommunityComment/post_delete").params(params).execute(new JsonCallback<LazyResponse<List<Void>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                ToastUtil.showToast("" + response.body().info);
                // The comment id is captured, hence final, so the view can remove that exact
                // comment. The view is told only when status is 1, but the info toast shows either
                // way.
                if (response.body().status == 1 && mView != null){ mView.update2DeleteComment(commentId);
                }
            }
        });
    }

    /**
     * 添加评论
     *
     * @param communityId
     * @param content
     */
    @Override
    public void addComment(String communityId, final String content,String community_comment_id) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("comment_content", content);
        // A reply sends community_comment_id and a top-level comment sends community_id. An empty
        // or null value leaves that parameter out of the request entirely.
        if (!TextUtils.isEmpty(community_comment_id)) {
            params.put("community_comment_id", community_comment_id);
        }
        if (!TextUtils.isEmpty(communityId)) {
            params.put("community_id", communityId);
        }
        OkGo.<LazyResponse<String>>post("https://api.chat.example/index.php//Api/CommunityComment/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        ToastUtil.showToast("" + response.body().info);
                        if (mView != null) {
                             // Builds the new comment locally instead of reloading the post. The
                             // response data string goes first, then the current user id, the
                             // typed content (captured as final for this callback) and the
                             // nickname read from the default MMKV store; the remaining fields are
                             // empty strings.
                             mView.update2AddComment(new CircleBean.CommunityBean.Comment1(response.body().data,AccountUtils.getUserId(),
                                    "","",content,MMKV.defaultMMKV().decodeString("nickname"),""));
                        }
                    }
                });
    }

}
