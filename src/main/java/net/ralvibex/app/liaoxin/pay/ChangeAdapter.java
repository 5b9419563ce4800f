/*
 * Shows the bill's balance changes in a RecyclerView through view binding, from a list owned by
 * the adapter.
 */
package net.ralvibex.app.liaoxin.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.databinding.ListitemRechargeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill's rows: what and when on the left line, the amount below.
 */
public class ChangeAdapter extends RecyclerView.Adapter<ChangeAdapter.Holder> {
    private final Context context;
    private final List<ChangeBean.DataBean> data = new ArrayList<>();

    public ChangeAdapter(Context context) {
        this.context = context;
    }

    /** Shows these rows in place of the ones shown before (the caller passes all pages so far). */
    public void addAllData(List<ChangeBean.DataBean> rows) {
        // Rows are copied, so later changes to the caller's list do not affect the display; an
        // empty list shows nothing.
        data.clear();
        data.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so RecyclerView attaches the row itself.
        return new Holder(ListitemRechargeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChangeBean.DataBean row = data.get(position);
        // Two spaces join the two strings; for example, content "Top-up" and time "<time>" become
        // "Top-up  <time>".
        holder.binding.tv1.setText(row.content + "  " + row.create_time);
        // The amount is shown as sent, sign included, for example "-30.00".
        holder.binding.tv2.setText(row.money);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ListitemRechargeBinding binding;

        Holder(ListitemRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
