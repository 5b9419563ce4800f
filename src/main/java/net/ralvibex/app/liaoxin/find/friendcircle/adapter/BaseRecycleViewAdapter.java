package net.ralvibex.app.liaoxin.find.friendcircle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.CircleBean;

/**
 * A list adapter over the posts it is given; setDatas keeps the caller's list.
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<CircleBean.CommunityBean> datas = new ArrayList<>();

    public void setDatas(List<CircleBean.CommunityBean> datas) {
        this.datas = datas;
    }
}
