/*
 * Shows a paged feed of community posts with likes and comments, and lets the user publish photos
 * or a video or change the feed background picture. CirclePresenter fetches pages and performs
 * actions, then calls back into the CircleContract.View methods here, which edit the shared `list`
 * in place and hand it to CircleAdapter. The load-more, pull-refresh and resume handlers all set
 * `loadType` and `p` before a request, and update2loadData, onEmpty and onError read them when the
 * answer arrives. The comment panel stores its reply target when it opens, and the send button
 * uses it later. Each picker call carries a request code that onActivityResult dispatches on.
 */
package net.ralvibex.app.liaoxin.friendcircle;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calrodor.liaoxin.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.ralvibex.app.liaoxin.base.BaseFragment;
import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;
import net.ralvibex.app.liaoxin.find.friendcircle.CircleContract;
import net.ralvibex.app.liaoxin.find.friendcircle.CirclePresenter;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.CircleAdapter;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.NoticeBean;
import net.ralvibex.app.liaoxin.find.friendcircle.pushcircle.CameraActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.pushcircle.CustomAlertDialog;
import net.ralvibex.app.liaoxin.find.friendcircle.pushcircle.PushCircleActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.EventBusUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.utils.ossoperator.OSSOperUtils;
import net.ralvibex.app.liaoxin.widget.DivItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.brasatix.library.utils.Token;
import top.brasatix.library.utils.image.GlideEngine;

public class FriendCircleFragment extends BaseFragment implements CircleContract.View {
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    @BindView(R.id.tv_circle_title)
    TextView titleView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.editTextBodyLl)
    LinearLayout editTextBodyLl;

    @BindView(R.id.video_progress)
    CircularProgressBar videoProgress;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.iv_push)
    ImageView iv_push;

    @BindView(R.id.iv_push_new)
    ImageView iv_push_new;

    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;

    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;

    @BindView(R.id.layout_push)
    RelativeLayout layout_push;


    private CircleAdapter circleAdapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private CirclePresenter presenter;

    /**
     * How a page answer is applied: a pull refresh replaces the list when it is page 1, and a
     * load-more appends to it.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;

    /**
     * Set just before each list request and read only when the presenter calls back, so it must
     * always match the request most recently sent.
     */
    int loadType = TYPE_PULLREFRESH;
    /**
     * One-based page number sent to the presenter. It is reset to 1 on refresh or resume, raised
     * by load-more, and lowered again when a load-more fails.
     */
    int p = 1;

    String token;

    String userId;

    Unbinder unbinder;

    /**
     * The one backing list for the feed. The update2* callbacks change its entries by position and
     * then pass it to the adapter through setDatas.
     */
    List<CircleBean.CommunityBean> list = new ArrayList<>();

    /**
     * Adapter item count after the last successful load. The load-more listener compares it
     * against p * 10 to decide whether another page may exist.
     */
    private int currentCount = 0;

    /**
     * Target of the comment being typed. These are stored only when the panel is made visible and
     * passed to addComment when Send is tapped.
     */
    String mCircleId, mCommentId, reply_nickname;
    /**
     * Index into list of the post being commented on. update2AddComment reads it, so it must still
     * point at the same post when the presenter answers.
     */
    int circlePosition;


    String nickname;

    private int scrollY = 0;


    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflated without a parent. Binding here fills every @BindView field before processLogic
        // uses them, and the Unbinder is kept so onDestroy can release the views.
        View view = inflater.inflate(R.layout.fragment_friend_circle, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void processLogic() {
        // The presenter receives this view both in its constructor and through attachView.
        // EventBus registration here is matched by unregister in onDestroy.
        presenter = new CirclePresenter(this);
        presenter.attachView(this);
        EventBusUtils.register(this);
        // Read once per view creation. The token goes into every list request, userId goes to the
        // adapter, and nickname labels the like entries that this fragment adds locally.
        userId = AccountUtils.getUserId();
        token = Token.get();
        nickname = AccountUtils.getNickname();

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DivItemDecoration itemDecoration = new DivItemDecoration(2, true);
        recyclerView.addItemDecoration(itemDecoration);
        // Stretches the load-more progress view across the full width of the list.
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        //创建CircleAdapter适配器并设置Presenter
        circleAdapter = new CircleAdapter(getContext(), userId);
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the comment panel is open, a touch on the list closes it and is consumed,
                // so the tap does not reach the rows. Otherwise false lets the list scroll and
                // handle the touch normally.
                if (editTextBodyLl.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, "", "", 0, "");
                    return true;
                }
                return false;
            }
        });

        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {

                // Pages hold up to 10 items, so fewer than p * 10 means the last page came back
                // short and there is nothing more to fetch. For example, with p = 1 and 7 items
                // the progress is hidden. With 10 items p becomes 2 and page 2 is requested.
                if (currentCount < p * 10) {
                    recyclerView.hideMoreProgress();
                } else {
                    loadType = TYPE_UPLOADREFRESH;
                    p++;
                    presenter.get_community_list_1_1("", token, p);
                }
            }
        }, 1);
        // 刷新监听。
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 under TYPE_PULLREFRESH makes update2loadData clear the list
                // before adding the new page.
                loadType = TYPE_PULLREFRESH;
                p = 1;
                presenter.get_community_list_1_1("", token, p);
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or whitespace-only text shows a toast and returns before the panel is
                // hidden, so the user can keep typing. Otherwise the stored reply target goes to
                // addComment.
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getContext(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //评论数据
                    presenter.addComment(content, mCircleId, mCommentId, reply_nickname);
                }
                // With GONE this call only hides the panel and the keyboard. The stored
                // circlePosition is not overwritten, so update2AddComment still finds the right
                // post.
                updateEditTextBodyVisible(View.GONE, "", "", circlePosition, "");
            }
        });

        //长按直接进入发布页
        iv_push.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press skips the options dialog and opens the publish screen with type 0.
                Intent intent = new Intent(getContext(), PushCircleActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                // The long press is consumed, so the tap handler does not also run when the finger
                // lifts.
                return true;
            }
        });

        iv_push_new.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(getContext(), PushCircleActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                return true;
            }
        });

        // First load when the view is built. loadType starts as TYPE_PULLREFRESH and p as 1, so
        // the result replaces the list.
        presenter.get_community_list_1_1("", token, p);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusUtils.EventMessage message) {
        // Code 20 reloads page 1. Code 21 opens a one-image gallery whose result returns under
        // request code 2, which onActivityResult treats as a new background picture.
        switch (message.getCode()) {
            case 20://更新朋友圈
                loadType = TYPE_PULLREFRESH;
                p = 1;
                presenter.get_community_list_1_1("", token, p);
                break;
            case 21://相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .cropCompressQuality(60)
                        .minimumCompressSize(200)
                        .forResult(2);
                break;
        }

    }

    /**
     * Reused by the video and multi-image branches of onActivityResult to start the publish
     * screen.
     */
    Intent intent = null;

    /**
     * A tap on either publish icon opens a chooser with three options: camera, images from the
     * gallery, or a video from the gallery.
     */
    @OnClick({R.id.iv_push, R.id.iv_push_new})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_push:
            case R.id.iv_push_new:
                CustomAlertDialog dialog = new CustomAlertDialog(getContext());
                dialog.setTitle("选项");
                dialog.addItem("拍照或视频", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        // RxPermissions emits a single true only when all four permissions are
                        // granted, and the camera screen opens only in that case.
                        String[] perssions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                        RxPermissions rxPermission = new RxPermissions(getActivity());
                        rxPermission
                                .request(perssions)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Intent intent = new Intent(getContext(), CameraActivity.class);
                                            startActivity(intent);
                                        } else {
                                            ToastUtils.showShort("权限被禁止，无法使用");
                                        }
                                    }
                                });
                    }
                });
                dialog.addItem("从相册选择照片", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        // Up to nine images, compressed and not cropped, with the in-gallery
                        // camera turned off. The result returns under
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(FriendCircleFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(9)
                                .enableCrop(false)
                                .compress(true)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .isCamera(false)
                                .cropCompressQuality(60)
                                .minimumCompressSize(200)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

                dialog.addItem("从相册选择视频", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {

                        // One video of at most 15 seconds. The result returns under request code
                        // 8.
                        PictureSelector.create(FriendCircleFragment.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .videoMaxSecond(15)
                                .recordVideoSecond(15)
                                .maxSelectNum(1)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .enableCrop(false)
                                .isCamera(false)
                                .withAspectRatio(1, 1)
                                .forResult(8);
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and so are request codes not listed
        // below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Compressed paths are gathered, but only the first one is uploaded, since
                    // this picker allows a single image.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> path = new ArrayList<>();
                    for (LocalMedia s : selectList) {
                        path.add(s.getCompressPath());
                    }

                    // Seconds since the epoch name the object, and the same key is used both for
                    // the OSS upload and for the profile update below.
                    String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
                    OSSOperUtils.newInstance(getContext())
                            .putObjectMethod("photo/" + currentTime + ".jpg", path.get(0), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {

                                    StringBuffer image = new StringBuffer();
                                    image.append("photo/" + currentTime + ".jpg");

                                    // Only after the upload succeeds is the object key saved as
                                    // the user's background_picture. The server's info message is
                                    // shown as a toast whether or not status is 1.
                                    HttpParams params = new HttpParams();
                                    params.put("token", Token.get());
                                    params.put("background_picture", "photo/" + currentTime + ".jpg");
                                    OkGo.<String>post("https://api.chat-app.example/index.php//Api/UserApi/editUserInfo")
                                            .params(params)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response.body());
                                                        if (jsonObject.getInt("status") == 1) {
                                                            // On status 1 the refresh spinner is shown and page
                                                            // 1 is reloaded. Unlike the other list requests,
                                                            // this one passes userId as the first argument.
                                                            recyclerView.setRefreshing(true);
                                                            loadType = TYPE_PULLREFRESH;
                                                            p = 1;
                                                            presenter.get_community_list_1_1(userId, token, p);
                                                        }
                                                        ToastUtil.showToast(jsonObject.getString("info"));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException e, ServiceException e1) {
                                    // If the upload fails, the profile is left unchanged and no
                                    // server call is made.
                                    ToastUtil.showToast("上传失败");
                                }
                            });
                    break;
                case 8:
                    // The single picked video is sent to the publish screen with type 2 and its
                    // real path, not a compressed path.
                    List<LocalMedia> res = PictureSelector.obtainMultipleResult(data);
                    intent = new Intent(getContext(), PushCircleActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("path", res.get(0).getRealPath());
                    startActivity(intent);
                    break;
                case PictureConfig.CHOOSE_REQUEST:

                    // Compressed image paths go to the publish screen with type 3 as a
                    // Serializable list under the key "photo".
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    List<String> path1 = new ArrayList<>();
                    for (LocalMedia s : selectList1) {
                        path1.add(s.getCompressPath());
                        System.out.println(s.getCompressPath());
                        System.out.println(s.getPath());
                    }
                    intent = new Intent(getContext(), PushCircleActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("photo", (Serializable) path1);
                    startActivity(intent);
                    break;
            }
        }
    }

    //删除朋友圈并刷新列表
    @Override
    public void update2DeleteCircle(String circleId) {
        // Removes posts whose community_id equals circleId from the shared list, then redraws the
        // whole adapter.
        List<CircleBean.CommunityBean> circleBeanList = list;

        for (int i = 0; i < circleBeanList.size(); i++) {
            if (circleId.equals(circleBeanList.get(i).getCommunity_id())) {
                circleBeanList.remove(i);
            }
        }
        circleAdapter.setDatas(circleBeanList);
        circleAdapter.notifyDataSetChanged();
    }

    //更新删除评论并将数据传递
    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        // Searches only the comments of the post at circlePosition. The first comment with a
        // matching id is removed and the view redrawn. If none matches, nothing changes.
        List<CircleBean.CommunityBean.Comment1> commentList = list.get(circlePosition).getComment();

        for (int i = 0; i < commentList.size(); i++) {
            if (commentId.equals(commentList.get(i).getCommunity_comment_id())) {
                commentList.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, String circle_Id, String commentId, int circlePosition, String nickname) {
        // Visibility is applied first. Only VISIBLE stores the new reply target, and the hint
        // shows the replied-to nickname when there is one.
        editTextBodyLl.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            this.mCircleId = circle_Id;
            this.mCommentId = commentId;
            this.circlePosition = circlePosition;
            this.reply_nickname = nickname;
            if (!TextUtils.isEmpty(reply_nickname)) {
                editText.setHint("回复：" + reply_nickname);
            } else {
                editText.setHint("评论");
            }
            editText.setText("");
            //弹出键盘
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                    timer.cancel();
                }
            }, 100);

            editText.requestFocus();
        } else if (View.GONE == visibility) {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(editText);
        }
    }

    @Override
    public void update2AddFavorite(int circlePosition) {
        // Adds a like entry with the current user's id and nickname to the post at circlePosition
        // and sets its sign to "1". The index must be valid in list.
        List<CircleBean.CommunityBean> favortList = list;
        CircleBean.CommunityBean circleBean = favortList.get(circlePosition);

        favortList.get(circlePosition).getLike().add(new CircleBean.CommunityBean.Like1(userId, nickname));
        circleBean.setSign("1");
        favortList.set(circlePosition, circleBean);

        circleAdapter.setDatas(favortList);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteFavort(int circlePosition) {
        List<CircleBean.CommunityBean> favortList = list;

        // Removes like entries whose user id equals the current account's id, then sets the post's
        // sign to "0" and redraws.
        List<CircleBean.CommunityBean.Like1> likeUsers = favortList.get(circlePosition).getLike();
        for (int i = 0; i < likeUsers.size(); i++) {
            if (AccountUtils.getUserId().equals(likeUsers.get(i).getUser_id())) {
                likeUsers.remove(i);
            }
        }
        CircleBean.CommunityBean circleBean = favortList.get(circlePosition);
        circleBean.setSign("0");
        favortList.set(circlePosition, circleBean);
        circleAdapter.setDatas(favortList);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddComment(CircleBean.CommunityBean.Comment1 addItem) {
        // Appends the new comment to the post saved by updateEditTextBodyVisible when the panel
        // was opened, not to a position given by the presenter.
        List<CircleBean.CommunityBean> commentList = list;
        List<CircleBean.CommunityBean.Comment1> item = commentList.get(circlePosition).getComment();
        item.add(addItem);
        commentList.get(circlePosition).setComment(item);
        circleAdapter.setDatas(commentList);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2loadData(CircleBean dataList) {
        // For example, a refresh that returns 10 posts leaves the list at 10, and a following
        // load-more that returns 4 brings it to 14. In both cases the header comes from user_info,
        // and currentCount takes the adapter's new count for the next load-more check.
        if (loadType == TYPE_PULLREFRESH) {
            recyclerView.setRefreshing(false);
            if (p == 1) {
                list.clear();
                list.addAll(dataList.getCommunity());
            }
            circleAdapter.setDatas(list);
        } else if (loadType == TYPE_UPLOADREFRESH) {
            list.addAll(dataList.getCommunity());
            circleAdapter.setDatas(list);
        }
        circleAdapter.setHead(dataList.getUser_info());
        circleAdapter.notifyDataSetChanged();
        currentCount = circleAdapter.getItemCount();
    }

    @Override
    public void onEmpty() {
        // An empty answer only stops the refresh spinner. During a load-more, p and currentCount
        // are left as they were.
        if (loadType == TYPE_PULLREFRESH) {
            recyclerView.setRefreshing(false);
        }

    }

    @Override
    public void onError() {
        // The same applies on error for a pull refresh. A failed load-more takes its page number
        // back and hides its progress, so the next scroll asks for the same page again.
        if (loadType == TYPE_PULLREFRESH) {
            recyclerView.setRefreshing(false);
        } else if (loadType == TYPE_UPLOADREFRESH) {
            p--;
            recyclerView.hideMoreProgress();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter, unbinds the views and unregisters from EventBus, undoing what
        // getLayout and processLogic set up.
        super.onDestroy();
        if (presenter != null) {
            presenter.recycle();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, page 1 is reloaded and the notice count is queried.
        getFindUnReadCount();
    }

    /**
     * Also resets paging to page 1, so a load-more still in flight would have its answer applied
     * as a refresh.
     */
    public void getFindUnReadCount() {
        //刷新列表并查询朋友圈通知数
        loadType = TYPE_PULLREFRESH;
        p = 1;
        presenter.get_community_list_1_1("", token, p);
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        // Posts only the token. When status is 1, the count is read from the response data.
        OkGo.<LazyResponse<NoticeBean>>post("https://api.chat-app.example/index.php//Api/Community/notice")
                .params(params)
                .execute(new JsonCallback<LazyResponse<NoticeBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<NoticeBean>> response) {
                        super.onSuccess(response);
                        if (response.body().status == 1) {
                            response.body().data.getCount();
                        }
                    }
                });
    }
}
