/*
 * Displays the images of one emoticon pack in a four-column grid. processLogic reads the pack id
 * from the "id" extra set by ExpressionActivity and asks ExpressionDeatilPresenter for the
 * details. The result arrives in emoticonDetail, which builds the adapter.
 */
package net.ralvibex.app.liaoxin.expression;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrodor.liaoxin.R;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;

public class ExpressionDetailActivity extends BaseActivity implements ExpressionDeatilContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    ExpressionDeatilContract.Presenter presenter;
    ExpressionDetailAdapter adapter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_expressiondetail);
        ButterKnife.bind(this);
        setActivityTitle("表情详情");
        presenter = new ExpressionDeatilPresenter(context);
        presenter.attachView(this);
    }

    @Override
    protected void processLogic() {
        // If the extra is missing, id is null, and it is still sent to the presenter.
        String id = getIntent().getStringExtra("id");
        presenter.emoticonDetail(id);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void emoticonDetail(List<String> list) {
        // A new adapter and layout manager are created for each result, so a repeated call
        // replaces the grid rather than appending to it.
        adapter = new ExpressionDetailAdapter(list);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
    }
}
