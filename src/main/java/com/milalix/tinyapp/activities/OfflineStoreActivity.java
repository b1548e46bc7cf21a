/*
 * Lists offline store goods from the goods list cached in AppContext. onCreate registers for
 * events and shows the cached list at once. If that list is null or empty, it starts a request
 * whose outcome arrives later as an OfflineGoodsChanged event. onEvent then refills the adapter
 * from the cache or shows a network alert. onDestroy removes the registration.
 */
package com.milalix.tinyapp.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.adpters.OfflineGoodsAdapter;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.OfflineGoodsChanged;
import com.milalix.tinyapp.https.DataReqResult;
import com.milalix.tinyapp.https.DataRequestCenter;
import com.milalix.tinyapp.utils.Tools;
import com.milalix.tinyapp.widgets.AlertMessage;
import com.milalix.tinyapp.widgets.CustomToolbar;

import de.greenrobot.event.EventBus;

public class OfflineStoreActivity extends BaseActivity {

    @Bind(R.id.lv_offline_resource)
    RecyclerView mRecyclerView;
    @Bind(R.id.tool_bar)
    CustomToolbar mToolbar;
    OfflineGoodsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_store);
        ButterKnife.bind(this);
        showTitleBack();
        setTitle("早教商店");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OfflineGoodsAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Registering here, before the request below is posted, means its OfflineGoodsChanged
        // result has a subscriber.
        EventBus.getDefault().register(this);
        if (AppContext.getInstance().getGoodsList() != null && AppContext.getInstance().getGoodsList().size() > 0) {
            mAdapter.setData(AppContext.getInstance().getGoodsList());
            mAdapter.notifyDataSetChanged();
        } else {
            // Posting to the RecyclerView puts off the loading dialog and the request until the
            // view's message queue runs, which is after onCreate returns.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                    DataRequestCenter.getInstance().requestOfflineGoods(false);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(OfflineGoodsChanged event) {
        hideLoadingDialog();
        // The result code is only checked when the cache is still empty. NET_ERROR gets one alert,
        // and any other result gets another.
        if (!Tools.isListEmpty(AppContext.getInstance().getGoodsList())) {
            mAdapter.setData(AppContext.getInstance().getGoodsList());
            mAdapter.notifyDataSetChanged();
        } else if (event.getResult() == DataReqResult.NET_ERROR) {
            AlertMessage.show(this, "啊哦，请打开您的网络哦");
        } else {
            AlertMessage.show(this, "啊哦，网络好像有点堵，稍后再试吧~");
        }
    }

    @Override
    public CustomToolbar getToolbar() {
        return mToolbar;
    }
}
