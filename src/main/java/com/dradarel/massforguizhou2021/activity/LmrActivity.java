/*
 * Keeps an editable list of co-signers in memory for the caller. onCreate parses the list from the
 * intent and builds the adapter on that same list instance, so a row delete or a returned new
 * entry changes lmrList directly and is then redrawn with notifyDataSetChanged. The add button
 * opens AddLmrActivity for a result under CommonEnum.requestCode_lmr, and onActivityResult appends
 * what it sends back. The back arrow, the submit button and the system back key all end in
 * backEvent, so the list is returned however the screen is left.
 */
package com.dradarel.massforguizhou2021.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradarel.massforguizhou2021.R;
import com.dradarel.massforguizhou2021.adapter.LmrAdapter;
import com.dradarel.massforguizhou2021.bean.LmrBean;
import com.dradarel.massforguizhou2021.util.CommonEnum;
import com.dradarel.massforguizhou2021.util.XClickUtil;

import java.util.List;

/**
 * 联名人 list of a complaint. Starts from the caller's list (extra "lmrList"), adds the entries
 * AddLmrActivity returns and deletes rows; leaving the screen always hands the list back as
 * "lmrList" with RESULT_OK, so the caller replaces its list with it.
 */
public class LmrActivity extends BaseActivity implements View.OnClickListener {

    ImageView navLeft;
    TextView navTitle;
    RecyclerView recyclerView;
    Button addBtn;
    Button submitBtn;

    private LmrAdapter adapter;
    /**
     * The adapter is built on this same list instance.
     */
    List<LmrBean> lmrList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lmr);
        navLeft = findViewById(R.id.nav_left);
        navTitle = findViewById(R.id.nav_title);
        recyclerView = findViewById(R.id.recyclerView);
        addBtn = findViewById(R.id.addBtn);
        submitBtn = findViewById(R.id.submitBtn);
        navLeft.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        navLeft.setVisibility(View.VISIBLE);
        navTitle.setText("联名人");

        // Gson reads the JSON array in "lmrList" as a List<LmrBean>; the TypeToken supplies the
        // element type that generic erasure would otherwise lose.
        lmrList = new Gson().fromJson(getIntent().getStringExtra("lmrList"), new TypeToken<List<LmrBean>>() {}.getType());

        // A staggered grid with a single span lays the rows out as one vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Because the adapter wraps lmrList itself, later removals and additions need only a
        // notifyDataSetChanged, not a new list.
        adapter = new LmrAdapter(R.layout.item_lmr, lmrList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click that XClickUtil reports as a fast repeat is ignored before any row is
                // removed.
                if (XClickUtil.isFastDoubleClick(view, 3L)) return;
                switch (view.getId()) {
                    case R.id.delete:
                        // Removes the tapped row's entry from the shared list by its position,
                        // then redraws every row.
                        lmrList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (XClickUtil.isFastDoubleClick(view, 3L)) return;
        switch (view.getId()) {
            case R.id.addBtn:
                // The new co-signer comes back through onActivityResult under the same request
                // code.
                intent = new Intent(mActivity, AddLmrActivity.class);
                startActivityForResult(intent, CommonEnum.requestCode_lmr);
                break;
            case R.id.nav_left:
            // The arrow and the submit button both fall through to backEvent, so either one
            // returns the edited list.
            case R.id.submitBtn:
                backEvent();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Overriding the default finish makes the system back key return the list with RESULT_OK
        // as well.
        backEvent();
    }

    /**
     * Returns the current list, deletions included, to the caller and closes this screen.
     */
    public void backEvent() {
        intent = new Intent();
        // The list is written back as JSON, the format onCreate read; two entries become a JSON
        // array of two objects.
        intent.putExtra("lmrList", new Gson().toJson(lmrList));
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddLmrActivity answers only after the server saved the person; its yhid is in the bean.
        if (resultCode == RESULT_OK && requestCode == CommonEnum.requestCode_lmr) {
            // Each successful result adds exactly one bean, parsed from the "lmrBean" extra.
            LmrBean lmrBean = new Gson().fromJson(data.getStringExtra("lmrBean"), LmrBean.class);
            lmrList.add(lmrBean);
            adapter.notifyDataSetChanged();
        }
    }
}
