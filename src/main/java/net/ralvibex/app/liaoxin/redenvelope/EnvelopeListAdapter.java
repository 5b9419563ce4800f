/*
 * Base for the red-envelope lists. Subclasses say how to fill a header view and a row view, while
 * this class maps positions and inflates the two layouts. Once a header is set it takes position 0
 * and the rows move down by one; without it the rows start at 0. Both setters replace their data
 * and redraw the whole list.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A red-envelope list: a summary on top (once one is given) and the rows.
 */
public abstract class EnvelopeListAdapter<H, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<T> rows = new ArrayList<>();
    /**
     * Null until addAllDataBean is called, and while it is null no header row is shown.
     */
    private H header;

    protected EnvelopeListAdapter(Context context) {
        this.context = context;
    }

    /** header_red_envelope: tv_name, tv_money, tv_text. */
    protected abstract void bindHeader(View view, H header);

    /** item_red_envelope: tv_name, tv_time, tv_money. */
    protected abstract void bindRow(View view, T row);

    public void addAllDataBean(H header) {
        this.header = header;
        notifyDataSetChanged();
    }

    /**
     * Copies into the adapter's own list, so later changes to the passed list do not show until
     * the next call; a null list throws.
     */
    public void addAllData(List<T> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // E.g. 3 rows with a header give 4 items, and 3 rows without one give 3.
        return rows.size() + (header == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a row; onCreateViewHolder picks the layout by this
        // number.
        return header != null && position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.header_red_envelope : R.layout.item_red_envelope, parent, false);
        // An empty holder is enough because the subclasses find their views by id on itemView at
        // each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindHeader(holder.itemView, header);
        } else {
            // With a header at position 0, position 1 maps to rows.get(0); without one, positions
            // map straight to rows.
            bindRow(holder.itemView, rows.get(header == null ? position : position - 1));
        }
    }

    protected static void show(View view, int id, CharSequence text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
