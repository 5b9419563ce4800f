/*
 * Sends each friend-circle action to the server as an OkGo POST: loading a page, deleting a post,
 * liking, unliking, commenting and deleting a comment. When a reply has status 1, it calls back
 * into the held view with the ids or position the caller passed in, so the view patches its list
 * instead of reloading. Every action except loading also shows the server's info text as a toast.
 * The view reference is the one piece of shared state: it is set in the constructor and cleared by
 * recycle(). Every callback checks it for null, so replies that arrive after recycle() skip their
 * view updates.
 */
package net.ralvibex.app.liaoxin.find.friendcircle;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseView;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.utils.Token;

public class CirclePresenter implements CircleContract.Presenter {

    /**
     * The only view the presenter talks to; it becomes null after recycle().
     */
    private CircleContract.View view;

    public CirclePresenter(CircleContract.View view) {
        this.view = view;
    }

    /**
     * Does nothing; the view is only ever set through the constructor.
     */
    @Override
    public void attachView(BaseView view) {

    }


    /**
     * Unlike the other actions, the caller supplies the token and user id here instead of the
     * presenter reading Token.get(); p is the page number sent to the server.
     */
    @Override
    public void get_community_list_1_1(String user_id, String token, int p) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("user_id", user_id);
        params.put("p", p);
        OkGo.<LazyResponse<CircleBean>>post("https://app-api.example/index.php//Api/Community/get_community_list_1_1")
                .params(params)
                .execute(new JsonCallback<LazyResponse<CircleBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<CircleBean>> response) {
                        // a refused reply (status 0, e.g. an expired login) has no data
                        if (view != null && response.body().status == 1) {
                            view.update2loadData(response.body().data);
                        } else if (view != null) {
                            // Any status other than 1 goes to the view's onError, and no data is
                            // passed on.
                            view.onError();
                        }
                    }
                });
    }


    @Override
    public void deleteCircle(final String community_id) {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("community_id", community_id);
        // The reply's data is typed as a List of Void and never read; only status and info are
        // used.
        OkGo.<LazyResponse<List<Void>>>post("https://app-api.example/index.php//Api/Community/post_delete")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                        // The toast is shown before the status check, so failure messages from the
                        // server appear as well.
                        ToastUtils.showShort("" + response.body().info);
                        if (view != null && response.body().status == 1) {
                            // The captured community_id is handed back so the view can remove that
                            // post locally.
                            view.update2DeleteCircle(community_id);
                        }
                    }
                });
    }

    @Override
    public void addFavort(final String community_id, final int circlePosition) {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("community_id", community_id);

        // addFavort and deleteFavort post identical parameters to this same endpoint; the only
        // difference is which view callback runs on success, so the caller must pick the method
        // that matches the post's current like state.
        OkGo.<LazyResponse<List<Void>>>post("https://app-api.example/index.php//Api/CommunityLike/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                        ToastUtils.showShort("" + response.body().info);
                        if (view != null && response.body().status == 1) {
                            view.update2AddFavorite(circlePosition);
                        }
                    }
                });

    }


    @Override
    public void deleteFavort(final int circlePosition, final String community_id) {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("community_id", community_id);

        OkGo.<LazyResponse<List<Void>>>post("https://app-api.example/index.php//Api/CommunityLike/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {

                        ToastUtil.showToast(  "" + response.body().info);
                        if (view != null && response.body().status == 1) {
                            view.update2DeleteFavort(circlePosition);
                        }
                    }
                });

    }

    /**
     * Not part of the contract interface. A non-empty community_comment_id is sent as the reply
     * target and a non-empty community_id as the post; for example, community_id "p3" with an
     * empty comment id sends only community_id and the content.
     */
    public void addComment(final String comment_content, final String community_id, final String community_comment_id, final String nickname) {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("comment_content", comment_content);
        if (!TextUtils.isEmpty(community_comment_id)) {
            params.put("community_comment_id", community_comment_id);
        }
        if (!TextUtils.isEmpty(community_id)) {
            params.put("community_id", community_id);
        }
        OkGo.<LazyResponse<String>>post("https://app-api.example/index.php//Api/CommunityComment/post_update")
                .params(params)
                .execute(new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {

                        ToastUtil.showToast("" + response.body().info);
                        if (view != null && response.body().status == 1) {

                            // Builds the new comment on the client from the string the server
                            // returns, the current user's id and name, the typed content and the
                            // passed nickname, with two fields left as empty strings. No list
                            // reload is needed.
                            view.update2AddComment(new CircleBean.CommunityBean.Comment1(
                                    response.body().data,
                                    AccountUtils.getUserId(),
                                    "",
                                    "",
                                    comment_content,
                                    AccountUtils.getUser().getName(),
                                    nickname
                            ));
                        }
                    }
                });
    }


    @Override
    public void deleteComment(final int circlePosition, final String community_comment_id) {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("community_comment_id", community_comment_id);

        // Both the position and the comment id go back to the view, so it can find the row and
        // then the comment inside it.
        OkGo.<LazyResponse<List<Void>>>post("https://app-api.example/index.php//Api/CommunityComment/post_delete")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {

                        ToastUtil.showToast("" + response.body().info);
                        if (view != null && response.body().status == 1) {
                            view.update2DeleteComment(circlePosition,community_comment_id);
                        }
                    }
                });


    }


    /**
     * Makes no request; it only asks the view to show the input with View.VISIBLE for the given
     * target.
     */
    public void showEditTextBody(String mCircleId, String mCommentId, int circlePosition, String nickname) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, mCircleId, mCommentId, circlePosition, nickname);
        }
    }


    /**
     * Call this when the screen goes away. Replies still in flight will show their toasts but will
     * not touch the view.
     */
    public void recycle() {
        view = null;
    }

    /**
     * Does nothing; clearing the view happens only in recycle().
     */
    @Override
    public void detachView() {

    }



}
