/*
 * Declares the two sides of the post detail screen: the presenter acts on a post or comment id,
 * and the view gets one callback per successful action plus the loaded post.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.circledetail;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;
import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;

public class CircleDetailContract {

    interface View extends BaseView {

        //点赞成功
        void update2AddFavorite();

        //取消点赞成功
        void update2DeleteFavort();

        //删除评论成功
        void update2DeleteComment(String id);

        //评论成功
        void update2AddComment(CircleBean.CommunityBean.Comment1 addItem);

        void showCircleDetail(CircleBean.CommunityBean data);
    }

    interface Presenter extends BasePresenter<View> {

        void addFavort(String community_id);

        void deleteFavort(String community_id);

        void deleteComment(String id);

        /**
         * mCommentId is null for a top-level comment or a comment id for a reply.
         */
        void addComment(String community_id, String data, String mCommentId);

        void articleDetail(String community_id);
    }
}
