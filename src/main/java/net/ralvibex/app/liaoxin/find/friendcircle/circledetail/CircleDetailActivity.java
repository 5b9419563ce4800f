/*
 * Shows one friend-circle post and lets the user like it, comment on it, reply to comments and
 * delete it. loadViewLayout binds the views and caches the current user, and processLogic creates
 * the presenter and asks it for the post named by the "community_id" intent extra.
 * showCircleDetail, the View callback for a loaded post, fills the header, text, like and comment
 * lists, the action popup and either an image grid or a video thumbnail. Each successful like,
 * unlike, comment or comment-delete callback asks for the same post again, so showCircleDetail
 * redraws from fresh data. mCommentId carries the reply target from a comment tap to the send
 * button.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.circledetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.UserDetailActivity;
import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.GSYVideoPlayerActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.NineGridViewClickAdapter;
import net.ralvibex.app.liaoxin.find.friendcircle.bean.ActionItem;
import net.ralvibex.app.liaoxin.find.friendcircle.dialog.DetailCommentDialog;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.utils.XImage;
import net.ralvibex.app.liaoxin.widget.CommentListView;
import net.ralvibex.app.liaoxin.widget.EaseAlertDialog;
import net.ralvibex.app.liaoxin.widget.ExpandTextView;
import net.ralvibex.app.liaoxin.widget.PraiseListView;
import net.ralvibex.app.liaoxin.widget.SnsPopupWindow;

public class CircleDetailActivity extends BaseActivity implements CircleDetailContract.View {

    /**
     * Built again on every showCircleDetail so its first item's title matches the post's current
     * like state.
     */
    SnsPopupWindow snsPopupWindow;
    CircleDetailContract.Presenter  presenter;

    @BindView(R.id.headIv)
    RoundedImageView headIv;
    @BindView(R.id.nameTv)
    TextView         nameTv;
    @BindView(R.id.timeTv)
    TextView         timeTv;
    @BindView(R.id.contentTv)
    ExpandTextView   contentTv;
    @BindView(R.id.praiseListView)
    PraiseListView   praiseListView;
    @BindView(R.id.commentList)
    CommentListView  commentList;
    @BindView(R.id.digCommentBody)
    LinearLayout     digCommentBody;
    @BindView(R.id.lin_dig)
    View             lin_dig;
    @BindView(R.id.snsBtn)
    ImageView        snsBtn;
    @BindView(R.id.deleteBtn)
    TextView         deleteBtn;
    @BindView(R.id.viewStub1)
    ViewStub             viewStub1;
    @BindView(R.id.viewStub)
    ViewStub             viewStub;
    /**
     * A ViewStub can be inflated only once, so these flags, set by the inflate listeners, make
     * later refreshes skip the media section entirely.
     */
    boolean imageBodyInflated = false;
    boolean videoBodyInflated = false;
    @BindView(R.id.layout_comment)
    LinearLayout         layout_comment;
    @BindView(R.id.editText)
    EditText             editText;
    @BindView(R.id.tv_send)
    TextView             tv_send;
    /**
     * The most recently shown post; null until the first showCircleDetail arrives, and read by the
     * send and delete handlers.
     */
    CircleBean.CommunityBean circleItem;

    /**
     * Reply target for the next send: null posts a top-level comment, a comment id posts a reply
     * to that comment.
     */
    String mCommentId;
    String nickname;
    String userId;

    @Override
    protected void loadViewLayout() {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.activity_circledetail);
        ButterKnife.bind(this);
        setActivityTitle("详情");
        userId = AccountUtils.getUserId();
        nickname = AccountUtils.getUser().getName();
    }

    @Override
    protected void processLogic() {
        // The view is attached before articleDetail is called, so the result has somewhere to be
        // delivered.
        presenter = new CircleDetailPresenter(context);
        presenter.attachView(this);
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // Trimming first means whitespace-only input counts as empty; in that case the
                    // method returns early and the input box stays open.
                    String data = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(data)) {
                        Toast.makeText(CircleDetailActivity.this, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // mCommentId decides whether this is a reply or a top-level comment.
                    presenter.addComment(circleItem.getCommunity_id(), data, mCommentId);
                }
                layout_comment.setVisibility(View.GONE);
            }
        });
        // viewStub1 holds the video body and sets videoBodyInflated; viewStub holds the image
        // grid and sets imageBodyInflated.
        viewStub1.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                videoBodyInflated = true;
            }
        });
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                imageBodyInflated = true;
            }
        });

    }

    @Override
    public void showCircleDetail(final CircleBean.CommunityBean circleItem) {
        // Kept in a field so the send button, which is wired once in processLogic, always uses the
        // latest copy of the post.
        this.circleItem = circleItem;
        final String name = circleItem.getNickname();
        String headImg = circleItem.getUser_logo();
        String contentStr = circleItem.getCommunity_content();
        String createTime = circleItem.getCreate_time();

        // Both lists are read with size() here, so the post must carry non-null like and comment
        // lists.
        boolean hasPraise = circleItem.getLike().size() > 0;
        boolean hasComment = circleItem.getComment().size() > 0;

        XImage.headImage(headIv,headImg);
        nameTv.setText(name);
        timeTv.setText(createTime);


        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserDetailActivity.class);
                intent.putExtra("target_id", circleItem.getUser_id());
                context.startActivity(intent);
            }
        });

        if (!TextUtils.isEmpty(contentStr)) {
            contentTv.setText(UrlUtils.formatUrlString(contentStr));
        }
        // Empty content hides the text view; otherwise the text is passed through
        // UrlUtils.formatUrlString first.
        contentTv.setVisibility(TextUtils.isEmpty(contentStr) ? View.GONE : View.VISIBLE);

        // The like-and-comment area is hidden only when both lists are empty; each list inside it
        // is then shown or hidden on its own.
        if (!hasPraise && !hasComment) {
            digCommentBody.setVisibility(View.GONE);
        } else {
            if (hasPraise) {
                praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // position indexes circleItem.getLike(), the same list passed to setDatas
                        // below.
                        CircleBean.CommunityBean.Like1 like1 = circleItem.getLike().get(position);
                        String userId = like1.getUser_id();
                        Intent intent = new Intent(context, UserDetailActivity.class);
                        intent.putExtra("target_id", userId);
                        context.startActivity(intent);
                    }
                });
                praiseListView.setDatas(circleItem.getLike());
                praiseListView.setVisibility(View.VISIBLE);
            } else {
                praiseListView.setVisibility(View.GONE);
            }
            if (hasComment) {
                commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        CircleBean.CommunityBean.Comment1 comment1 = circleItem.getComment().get(position);
                        // Tapping someone else's comment opens the input box as a reply to it;
                        // tapping your own comment opens the comment dialog.
                        if (!AccountUtils.getUserId().equals(comment1.getUser_id())) {
                            // Order matters: updateEditTextBodyVisible clears mCommentId, so the
                            // id has to be set after that call.
                            updateEditTextBodyVisible();
                            mCommentId = comment1.getCommunity_comment_id();
                            return;
                        }
                        // The cast holds because processLogic always creates a
                        // CircleDetailPresenter.
                        DetailCommentDialog dialog = new DetailCommentDialog(context, (CircleDetailPresenter) presenter, comment1);
                        dialog.show();
                    }
                });

                // A long press opens the comment dialog for any comment, including other users'
                // comments.
                commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position) {
                        CircleBean.CommunityBean.Comment1 comment1 = circleItem.getComment().get(position);
                        DetailCommentDialog dialog = new DetailCommentDialog(context, (CircleDetailPresenter) presenter, comment1);
                        dialog.show();
                    }
                });

                commentList.setDatas(circleItem.getComment());
                commentList.setVisibility(View.VISIBLE);
            } else {
                commentList.setVisibility(View.GONE);
            }
            digCommentBody.setVisibility(View.VISIBLE);
        }

        // The divider between likes and comments is shown only when both are present.
        lin_dig.setVisibility(hasPraise && hasComment ? View.VISIBLE : View.GONE);

        snsPopupWindow = new SnsPopupWindow(this);
        // A sign of "1" sets the first action's title to "取消" (cancel), otherwise to "赞" (like);
        // PopupItemClickListener reads this title to choose between unliking and liking.
        if ((circleItem.getSign()).equals("1")) {
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }

        snsPopupWindow.update();
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(circleItem));
        snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snsPopupWindow.showPopupWindow(view);
            }
        });

        // Type 1 inflates the image grid and type 2 the video thumbnail; any other type shows no
        // media.
        switch (circleItem.getCommunity_type()) {
            case 1:
                if (!imageBodyInflated) {
                    viewStub.setLayoutResource(R.layout.viewstub_imgbody1);
                    View inflate1 = viewStub.inflate();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    NineGridView nineGridView = inflate1.findViewById(R.id.custom_gridview);
                    nineGridView.setVisibility(View.VISIBLE);
                    List<String> images = circleItem.getImages();
                    for (String image : images) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(image);
                        info.setBigImageUrl(image);
                        imageInfo.add(info);
                    }
                    NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, imageInfo);
                    nineGridView.setAdapter(adapter);
                    // 0.5 is the default single-image ratio; a post with exactly one image
                    // replaces it with width/height, e.g. "800" and "400" give 2.0.
                    nineGridView.setSingleImageRatio(0.5f);

                    if (circleItem.getImages() != null && circleItem.getImages().size() == 1) {
                        float ratio = Integer.parseInt(circleItem.getImages_width()) * 1.0f / Integer.parseInt(circleItem.getImages_height());
                        nineGridView.setSingleImageRatio(ratio);
                    }
                    // setImageLoader is static, so this loader applies to every NineGridView in
                    // the process; returning null from getCacheImage offers no cached bitmap.
                    NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                        @Override
                        public void onDisplayImage(Context context, ImageView imageView, String url) {
                            XImage.loadImage(imageView, url);
                        }

                        @Override
                        public Bitmap getCacheImage(String url) {
                            return null;
                        }
                    });
                }
                break;
            case 2:
                if (!videoBodyInflated) {
                    viewStub1.setLayoutResource(R.layout.viewstub_videobody);
                    View inflate = viewStub1.inflate();
                    // The thumbnail id comes from the picture library's resource class, so the
                    // video layout must use that id.
                    ImageView iv_photo = inflate.findViewById(com.luck.picture.lib.R.id.iv_photo);
                    Glide.with(context).load(circleItem.getCommunity_video_thumb()).into(iv_photo);
                    iv_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GSYVideoPlayerActivity.class);
                            intent.putExtra("video_url", circleItem.getCommunity_video_url());
                            intent.putExtra("video_thumb", circleItem.getCommunity_video_thumb());
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }


        // The delete button is shown only to the post's author.
        if (AccountUtils.getUserId().equals(circleItem.getUser_id())) {
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            deleteBtn.setVisibility(View.GONE);
        }
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    // On confirmation the post is deleted with the user's token and the post id;
                    // on success the server's info text is shown and the screen closes.
                    new EaseAlertDialog(context, null, "确定要删除该动态？", null, new EaseAlertDialog.AlertDialogUser() {
                        @Override
                        public void onResult(boolean confirmed, Bundle bundle) {
                            if (confirmed) {
                                HttpParams params = new HttpParams();
                                params.put("token", AccountUtils.getUserToken());
                                params.put("community_id", circleItem.getCommunity_id());
                                String url = "https://api.circle.example/index.php//Api/Community/post_delete";
                                OkGo.<LazyResponse<List<Void>>>post(url).params(params).execute(new JsonCallback<LazyResponse<List<Void>>>() {
                                    @Override
                                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                                        // Concatenating with "" turns a null info into a string
                                        // before it is passed to the toast.
                                        ToastUtil.showToast(response.body().info + "");
                                        CircleDetailActivity.this.finish();
                                    }
                                });
                            }
                        }
                    }, true).show();
                }
            }
        });
    }

    /**
     * Empty and error results leave the screen as it is.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    /**
     * Each update callback reloads the whole post instead of patching the lists, so
     * showCircleDetail rebuilds the listeners and the popup from server data.
     */
    @Override
    public void update2AddFavorite() {
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
    }

    @Override
    public void update2DeleteFavort() {
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
    }

    @Override
    public void update2DeleteComment(String commentId) {
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
    }

    @Override
    public void update2AddComment(CircleBean.CommunityBean.Comment1 addItem) {
        // The keyboard is hidden before the reload so the input box doesn't keep focus over the
        // refreshed view.
        hideSoftKeyboard(editText);
        presenter.articleDetail(getIntent().getStringExtra("community_id"));
    }

    /**
     * Opens the comment box as a top-level comment by clearing mCommentId; callers that want a
     * reply set the id after calling this.
     */
    public void updateEditTextBodyVisible() {
        mCommentId = null;
        layout_comment.setVisibility(View.VISIBLE);
        editText.requestFocus();
        editText.setText("");
        // show the keyboard after a short delay so the input box is laid out first
        final Timer timer = new Timer();
        // Timer runs the task on its own background thread; cancel() after the single run ends
        // that thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 100);
        // Focus is requested again after the delayed task has been scheduled.
        editText.requestFocus();

    }

    // popuwindow item点击事件
    class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        /**
         * Time of the last accepted like tap, used for a 700 ms debounce: with taps at 1000, 1500
         * and 1800 ms, the second is ignored (500 < 700) and the third is accepted (800 since
         * 1000).
         */
        private long                        mLasttime = 0;
        /**
         * The post as it was when the popup was built; since the popup is rebuilt on each refresh,
         * this matches the post currently on screen.
         */
        private CircleBean.CommunityBean mCircleItem;

        public PopupItemClickListener(CircleBean.CommunityBean circleItem) {
            this.mCircleItem = circleItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0: // 赞
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (presenter != null) {
                        // The title set in showCircleDetail decides the action: "赞" adds a like,
                        // anything else removes it.
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(mCircleItem.getCommunity_id());
                        } else {
                            presenter.deleteFavort(mCircleItem.getCommunity_id());
                        }
                    }
                    break;
                case 1:  // 评论
                    if (presenter != null) {
                        updateEditTextBodyVisible();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
