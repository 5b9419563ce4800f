/*
 * Binds a friend-circle feed to a RecyclerView: adapter position 0 is a profile header, and every
 * later position shows the post at index position - 1 of the inherited datas list. getItemViewType
 * picks the header, image or video type from each post's community_type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it and wires clicks. Likes, comments
 * and deletions are passed to the CirclePresenter set through setCirclePresenter; when it is null
 * those actions do nothing. Taps on user avatars, the video thumbnail and the new-message banner
 * start activities from the constructor's context.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.UserDetailActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.CirclePresenter;
import net.ralvibex.app.liaoxin.find.friendcircle.GSYVideoPlayerActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.ImageViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.VideoViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.bean.ActionItem;
import net.ralvibex.app.liaoxin.find.friendcircle.dialog.CollectionDialog;
import net.ralvibex.app.liaoxin.find.friendcircle.dialog.CommentDialog;
import net.ralvibex.app.liaoxin.find.friendcircle.dialog.UpLoadDialog;
import net.ralvibex.app.liaoxin.find.friendcircle.newmsg.NewMessActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.XImage;
import net.ralvibex.app.liaoxin.widget.CommentListView;
import net.ralvibex.app.liaoxin.widget.PraiseListView;
import net.ralvibex.app.liaoxin.widget.SnsPopupWindow;

import top.brasatix.library.utils.Token;

public class CircleAdapter extends BaseRecycleViewAdapter {
    private CirclePresenter presenter;
    /**
     * Header view type; its value only needs to differ from the post types 2 and 3 that
     * getItemViewType returns.
     */
    public static final int TYPE_HEAD = 111;//头部视图类型
    /**
     * Number of rows before the first post; used to shift adapter positions to datas indices and
     * to size getItemCount.
     */
    public static final int HEADVIEW_SIZE=1;
    private Context context;
    /**
     * Owner of the circle being shown; it is compared with the logged-in account to decide whether
     * the header fetches notices and allows changing the background.
     */
    private String userId = "";

    /**
     * Starts as an empty bean so the header can be bound before setHead supplies real data.
     */
    CircleBean.UserInfoBean userInfoBean = new CircleBean.UserInfoBean();

    public CircleAdapter(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    public void setCirclePresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces the header data and rebinds every row, which also sends the header's notice request
     * again.
     */
    public void setHead(CircleBean.UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        notifyDataSetChanged();
    }

    /**
     * Position 0 is always the header. For posts, community_type 0 or 1 maps to type 2
     * (image/text) and 2 maps to type 3 (video); any other value falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
        //根据位置，返回不同的视图类型
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            // Example: adapter position 3 reads datas index 2, because the header occupies
            // position 0.
            CircleBean.CommunityBean communityBean = datas.get(position - HEADVIEW_SIZE);
            if (communityBean.getCommunity_type() == 0 || communityBean.getCommunity_type() == 1) {
                return 2;
            } else if (communityBean.getCommunity_type() == 2){
                return 3;
            }
        }
        return 0;
    }

    /**
     * Both post types inflate the same item layout and differ only in holder class; type 0 also
     * gets an ImageViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.head_circle, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
            if (viewType == 2) {
                return new ImageViewHolder(view);
            } else if (viewType == 3) {
                return new VideoViewHolder(view);
            }
            return new ImageViewHolder(view);
        }
    }

    /**
     * Header binding sets the owner's name, background and avatar and wires three taps; post
     * binding fills a CircleViewHolder and then handles the media part by holder1.viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.tv_nick.setText(userInfoBean.getNickname());
            XImage.loadImage(headerViewHolder.iv_headbg, userInfoBean.getBackground_picture());
            XImage.headImage(headerViewHolder.iv_header, userInfoBean.getUser_logo());
            try {
                // Notices are requested only when the viewer owns this circle; the request is sent
                // on every header bind, and the exception handler covers setup failures, not the
                // asynchronous callback.
                if (userId.equals(AccountUtils.getUserId())) {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("token", Token.get());
                    OkGo.<LazyResponse<NoticeBean>>post("https://app.example/index.php//Api/Community/notice")
                            .params(httpParams)
                            .execute(new JsonCallback<LazyResponse<NoticeBean>>(){
                                @Override
                                public void onSuccess(Response<LazyResponse<NoticeBean>> response) {
                                    NoticeBean noticeBean = response.body().data;
                                    // With no data or an empty count the banner stays hidden;
                                    // otherwise it shows the count and the avatar from the
                                    // response.
                                    if (noticeBean == null || TextUtils.isEmpty(noticeBean.getNotice_count())){
                                        headerViewHolder.layout_newmsg.setVisibility(View.GONE);
                                    }else {
                                        headerViewHolder.layout_newmsg.setVisibility(View.VISIBLE);
                                        headerViewHolder.tv_msg.setText(noticeBean.getNotice_count());
                                        XImage.headImage(headerViewHolder.iv_head, noticeBean.getUser_logo());
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Opening the new-message screen hides the banner immediately, without waiting for
            // another notice request.
            headerViewHolder.layout_newmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewMessActivity.class);
                    context.startActivity(intent);
                    headerViewHolder.layout_newmsg.setVisibility(View.GONE);
                }
            });

            headerViewHolder.iv_headbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the circle's owner gets the upload dialog when tapping the background
                    // image; the tap does nothing for other viewers.
                    if (AccountUtils.getUserId().equals(userId)) {
                        UpLoadDialog dialog = new UpLoadDialog(context);
                        dialog.canceable(true);
                        dialog.show();
                    }
                }
            });

            headerViewHolder.iv_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("target_id", userId);
                    context.startActivity(intent);
                }
            });
        } else {
            // Index into datas; this value, not the adapter position, is what the presenter and
            // dialogs receive.
            final int circlePosition = position - 1;
            final CircleViewHolder holder1 = (CircleViewHolder) holder;
            final CircleBean.CommunityBean circleItem = datas.get(circlePosition);

            final String nickname = circleItem.getNickname();
            String head_url = circleItem.getUser_logo();
            String content = circleItem.getCommunity_content();
            String createTime = circleItem.getCreate_time();
            // Both lists must be non-null, since size() is called on them directly.
            boolean isHasLike = circleItem.getLike().size() > 0;
            boolean isHasComment = circleItem.getComment().size() > 0;

            XImage.headImage(holder1.headIv, head_url);
            holder1.nameTv.setText(nickname);
            holder1.timeTv.setText(createTime);

            holder1.headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserDetailActivity.class);
                    intent.putExtra("target_id", circleItem.getUser_id());
                    context.startActivity(intent);
                }
            });

            //具体内容
            if (!TextUtils.isEmpty(content)) {
                //默认为普通文本设置文本内容
                holder1.contentTv.setText(UrlUtils.formatUrlString(content));
            }
            //根据是否有内容来决定是否显示内容控件
            holder1.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            // The trimmed text shown in contentTv, not the raw content, goes into the collection
            // dialog with type 1; returning false leaves the long press unconsumed.
            holder1.contentTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CollectionDialog dialog = new CollectionDialog(
                            context,
                            1,
                            holder1.contentTv.getText().toString().trim(),
                            "",
                            "");
                    dialog.canceable(true);
                    dialog.show();
                    return false;
                }
            });

            // The delete button appears only on the viewer's own posts.
            if (AccountUtils.getUserId().equals(circleItem.getUser_id())) {
                holder1.deleteBtn.setVisibility(View.VISIBLE);
            } else {
                holder1.deleteBtn.setVisibility(View.GONE);
            }

            holder1.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        // The confirmation dialog needs the context to be a FragmentActivity, or
                        // the cast throws; deletion runs only after the positive button.
                        new CircleDialog.Builder((FragmentActivity) context)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定要删除该动态？")
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.deleteCircle(circleItem.getCommunity_id());
                                    }
                                }).show();
                    }
                }
            });

            //判断当前动态是否有点赞或评论
            if (!isHasLike && !isHasComment) {
                // The whole like/comment area is hidden when the post has neither likes nor
                // comments.
                holder1.digCommentBody.setVisibility(View.GONE);
            } else {
                if (isHasLike) {
                    holder1.praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // position is the index in the like list, so it picks the user who was
                            // tapped.
                            String likeId = circleItem.getLike().get(position).getUser_id();
                            LogUtils.d("likeId:" + likeId);
                            Intent intent = new Intent(context, UserDetailActivity.class);
                            intent.putExtra("target_id", likeId);
                            context.startActivity(intent);
                        }
                    });
                    holder1.praiseListView.setDatas(circleItem.getLike());
                    holder1.praiseListView.setVisibility(View.VISIBLE);
                } else {
                    holder1.praiseListView.setVisibility(View.GONE);
                }

                if (isHasComment) {
                    holder1.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int commentPosition) {
                            CircleBean.CommunityBean.Comment1 comment = circleItem.getComment().get(commentPosition);
                            // Tapping your own comment opens the comment dialog; tapping someone
                            // else's opens the reply box with that comment's id and nickname.
                            if (AccountUtils.getUserId().equals(comment.getUser_id())) {
                                new CommentDialog(context, presenter, comment, circlePosition).show();
                            } else {//发送信息
                                if (presenter != null) {
                                    presenter.showEditTextBody(circleItem.getCommunity_id(),
                                            comment.getCommunity_comment_id(),
                                            circlePosition,
                                            comment.getNickname());
                                }
                            }
                        }
                    });

                    // A long press opens the comment dialog for any comment, whoever wrote it.
                    holder1.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int commentPosition) {
                            CircleBean.CommunityBean.Comment1 comment = circleItem.getComment().get(commentPosition);
                            new CommentDialog(context, presenter, comment, circlePosition).show();
                        }
                    });
                    holder1.commentList.setDatas(circleItem.getComment());
                    holder1.commentList.setVisibility(View.VISIBLE);
                } else {
                    holder1.commentList.setVisibility(View.GONE);
                }

                holder1.digCommentBody.setVisibility(View.VISIBLE);
            }

            // The divider between likes and comments is shown only when both are present.
            if (isHasLike && isHasComment) {
                holder1.digLine.setVisibility(View.VISIBLE);
            } else {
                holder1.digLine.setVisibility(View.GONE);
            }

            final SnsPopupWindow snsPopupWindow = holder1.snsPopupWindow;
            // When sign is "1" the first popup action reads 取消 and clicking it removes the like;
            // any other value shows 赞 and adds one. The title set here is what
            // PopupItemClickListener tests.
            if (!circleItem.getSign().equals("1")){
                snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
            }else {
                snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
            }
            snsPopupWindow.update();
            // A new listener is created on every bind, so it always refers to the post now shown
            // in this recycled holder.
            snsPopupWindow.setmItemClickListener(new PopupItemClickListener(
                    circlePosition,
                    circleItem,
                    circleItem.getCommunity_id()));

            holder1.snsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snsPopupWindow.showPopupWindow(v);
                }
            });

            // The URL tip view is always hidden here.
            holder1.urlTipTv.setVisibility(View.GONE);

            if (TextUtils.isEmpty(circleItem.getCommunity_address())) {
                holder1.tvAddress.setVisibility(View.GONE);
            } else {
                holder1.tvAddress.setText(circleItem.getCommunity_address());
                holder1.tvAddress.setVisibility(View.VISIBLE);
            }

            // The media branch follows holder1.viewType, not the type just computed by
            // getItemViewType.
            switch (holder1.viewType) {
                case 0:
                    //普通文本不需要多余操作
                    break;
                case 2:
                    if (holder1 instanceof ImageViewHolder) {
                        ImageViewHolder imageViewHolder = (ImageViewHolder) holder1;
                        // With no images the grid is hidden, so a recycled holder shows no stale
                        // pictures.
                        if (circleItem.getImages() != null && circleItem.getImages().size() > 0) {
                            List<ImageInfo> list = new ArrayList<ImageInfo>();
                            final NineGridView multiImageView = imageViewHolder.multiImageView;
                            multiImageView.setVisibility(View.VISIBLE);
                            for (String url : circleItem.getImages()) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setThumbnailUrl(url);
                                imageInfo.setBigImageUrl(url);
                                list.add(imageInfo);
                            }
                            multiImageView.setAdapter(new NineGridViewClickAdapter(context, list));
                            //单张图片的默认宽高比
                            multiImageView.setSingleImageRatio(0.5f);
                            // A single image uses its own aspect ratio: width 800 and height 600
                            // give 1.333, because the cast to float comes before the division; if
                            // either size is empty the ratio is 1.0. Several images keep the 0.5
                            // default set just above.
                            if (!(circleItem.getImages() == null) && circleItem.getImages().size() == 1) {
                                if (!TextUtils.isEmpty(circleItem.getImages_width()) && !TextUtils.isEmpty(circleItem.getImages_height())) {
                                    multiImageView.setSingleImageRatio((float) Integer.parseInt(circleItem.getImages_width()) / Integer.parseInt(circleItem.getImages_height()));
                                } else {
                                    multiImageView.setSingleImageRatio(1.0f);
                                }
                            }

                            //绘制 图片View的回调
                            multiImageView.setImageLoader(new NineGridView.ImageLoader() {
                                // Every thumbnail is loaded through XImage with the same URL used
                                // for the large image.
                                @Override
                                public void onDisplayImage(Context context, ImageView imageView, String url) {
                                    XImage.loadImage(imageView, url);
                                }

                                // Returning null supplies no cached bitmap to the grid.
                                @Override
                                public Bitmap getCacheImage(String url) {
                                    return null;
                                }
                            });
                        } else {
                            imageViewHolder.multiImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    if (holder instanceof VideoViewHolder) {
                        VideoViewHolder videoHolder = (VideoViewHolder) holder;
                        ImageView iv_photo = videoHolder.iv_photo;
                                // Thumbnail width is a third of the screen and the height keeps
                                // the video's proportions: on a 1080 px screen width is 360, and a
                                // 1080×1920 video gives 360 * 1920 / 1080 = 640 with integer
                                // division. Missing or non-numeric sizes throw, are caught, and
                                // leave the earlier layout params in place.
                                try {
                                    int width = ScreenUtils.getScreenWidth() / 3;
                                    int min_height = ((width * Integer.valueOf(circleItem.getVideo_height())) / Integer.valueOf(circleItem.getVideo_width()));
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,  min_height);
                                    iv_photo.setLayoutParams(layoutParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        iv_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        XImage.loadImage((iv_photo), circleItem.getCommunity_video_thumb());
                        iv_photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, GSYVideoPlayerActivity.class);
                                intent.putExtra("video_url", circleItem.getCommunity_video_url());
                                intent.putExtra("video_thumb", circleItem.getCommunity_video_thumb());
                                context.startActivity(intent);
                            }
                        });
                        // A long press offers the video URL for collection with type 3 and returns
                        // true, so the press is consumed.
                        videoHolder.iv_photo.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                CollectionDialog dialog = new CollectionDialog(
                                        context,
                                        3,
                                        "",
                                        "",
                                        circleItem.getCommunity_video_url());
                                dialog.canceable(true);
                                dialog.show();
                                return true;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Handles the like/comment popup for one post; the position and item are captured at bind
     * time.
     */
    public class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        private int mCirclePosition;
        private CircleBean.CommunityBean mCircleItem;
        private String community_id;
        /**
         * Time of the last accepted like click, kept per listener instance, so it starts again
         * from 0 whenever the row is rebound.
         */
        private long mLasttime = 0;

        public PopupItemClickListener(int circlePosition, CircleBean.CommunityBean circleItem, String community_id) {
            this.community_id = community_id;
            this.mCirclePosition = circlePosition;
            this.mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {

            switch (position) {
                case 0://点赞/取消点赞
                    // Like clicks within 700 ms of the last accepted one are dropped: accepted at
                    // 1000, a click at 1500 is ignored and one at 1800 goes through, because
                    // mLasttime is updated only on accepted clicks.
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();

                    if (presenter != null) {
                        // Adding a like reads the item from datas again at the captured index,
                        // while removing one uses the community_id captured at bind time.
                        CircleBean.CommunityBean circleItem = datas.get(mCirclePosition);
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(circleItem.getCommunity_id(), mCirclePosition);
                        } else {//取消点赞

                            presenter.deleteFavort(mCirclePosition, community_id);
                        }
                    }
                    break;
                case 1://评论
                    if (presenter != null) {
                        // Empty comment id and nickname mean a new top-level comment rather than a
                        // reply.
                        presenter.showEditTextBody(mCircleItem.getCommunity_id(), "", mCirclePosition, "");
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * One more than the post count, so an empty list still shows the header.
     */
    @Override
    public int getItemCount() {
        return datas.size()+HEADVIEW_SIZE;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Holds the header's views, looked up once from head_circle.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_headbg;
        CircleImageView iv_header;
        TextView tv_nick;
        /**
         * Avatar inside the new-message banner, separate from iv_header, which shows the circle
         * owner's avatar.
         */
        ImageView iv_head;//头像
        TextView tv_msg;

        RelativeLayout layout_newmsg;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            iv_headbg = (ImageView) itemView.findViewById(R.id.iv_headbg);
            iv_header = (CircleImageView) itemView.findViewById(R.id.iv_header);
            tv_nick = (TextView) itemView.findViewById(R.id.tv_nick);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_msg = itemView.findViewById(R.id.tv_msg);

            layout_newmsg = itemView.findViewById(R.id.layout_newmsg);
        }
    }

}
