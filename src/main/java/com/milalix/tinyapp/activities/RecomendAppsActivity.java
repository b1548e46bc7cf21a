/*
 * Shows the recommended apps held in AppContext in a vertical list with dividers. onCreate fills
 * the adapter from the cache right away and then registers for RecommendAppsChanged. That event's
 * handler reloads the same cached list and refreshes the whole adapter. onDestroy unregisters.
 */
package com.milalix.tinyapp.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.adpters.RecomAppAdapter;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.RecommendAppsChanged;
import com.milalix.tinyapp.widgets.CustomToolbar;
import com.milalix.tinyapp.widgets.DividerItemDecoration;

import de.greenrobot.event.EventBus;

public class RecomendAppsActivity extends BaseActivity {

    @Bind(R.id.rv_apps)
    RecyclerView mRecyclerView;
    @Bind(R.id.tool_bar)
    CustomToolbar mToolbar;
    RecomAppAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomend_apps);
        ButterKnife.bind(this);
        showTitleBack();
        setTitle("好应用推荐");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new RecomAppAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The cache is read as it is, with no null or empty check, and this screen makes no
        // request of its own.
        mAdapter.setData(AppContext.getInstance().getRecommendApps());
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public CustomToolbar getToolbar() {
        return mToolbar;
    }

    /**
     * The handler uses nothing from the event. The list always comes from AppContext, so the event
     * only signals that the cache changed.
     */
    public void onEvent(RecommendAppsChanged recommendAppsChanged) {
        mAdapter.setData(AppContext.getInstance().getRecommendApps());
        mAdapter.notifyDataSetChanged();
    }
}
