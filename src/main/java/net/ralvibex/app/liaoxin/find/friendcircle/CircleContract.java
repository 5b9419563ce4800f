/*
 * Pairs the friend-circle screen with its presenter. Presenter methods take post or comment ids
 * plus the row's list position. CirclePresenter then answers through the View callbacks below,
 * echoing those same ids and positions so the screen can change just the affected row.
 */
package net.ralvibex.app.liaoxin.find.friendcircle;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public interface CircleContract {
    /**
     * Each callback is called only after the server reports success. The int circlePosition is the
     * index of the post in the displayed list.
     */
    interface View extends BaseView {
        void update2loadData(CircleBean circleBean);

        void update2AddFavorite(int circlePosition);

        void update2DeleteFavort(int circlePosition);

        void update2AddComment(CircleBean.CommunityBean.Comment1 comment);

        void update2DeleteComment(int circlePosition, String commentId);

        /**
         * Opens or hides the comment input and records what a new comment will target: a post id,
         * an optional comment id being replied to, the row and the nickname shown.
         */
        void updateEditTextBodyVisible(int visibility, String mCircleId, String mCommentId , int circlePosition, String nickname);

        void update2DeleteCircle(String circleId);
    }

    /**
     * Note the argument order: deleteFavort and deleteComment take the position first, while
     * addFavort takes it last.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取朋友圈列表
         *
         * @param token       登录验证令牌
         * @param p           当前页码
         * @param user_id     当前登录者id
         *
         */
        void get_community_list_1_1(String user_id, String token, int p);

        /**
         * 删除朋友圈
         *
         * @param community_id 朋友圈id
         */
        void deleteCircle(String community_id);

        /**
         * 添加点赞
         *
         * @param community_id 朋友圈id
         */
        void addFavort(String community_id, int circlePosition);

        /**
         * 删除点赞
         *
         * @param community_id 朋友圈id
         */
        void deleteFavort(int circlePosition, String community_id);


        /**
         * 删除评论
         *
         * @param community_comment_id 删除评论id
         */
        void deleteComment(int circlePosition, String community_comment_id);


    }
}
