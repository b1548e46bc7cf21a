/*
 * Calls DataService asynchronously for each list. On success the callback stores the list in
 * AppContext before posting the event, so subscribers that read AppContext see the new list. Every
 * path of a goods request ends in an OfflineGoodsChanged, whether it succeeded or failed. A failed
 * recommended-apps request posts nothing.
 */
package com.milalix.tinyapp.https;

import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.OfflineGoodsChanged;
import com.milalix.tinyapp.events.RecommendAppsChanged;
import com.milalix.tinyapp.models.OfflineGoods;
import com.milalix.tinyapp.models.RecommendApp;
import com.milalix.tinyapp.utils.Tools;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asks the server for the app's lists, keeps each new list in AppContext and posts an event when
 * it arrives. Replies come on the main thread.
 */
public class DataRequestCenter {

    private static final DataRequestCenter sInstance = new DataRequestCenter();

    public static DataRequestCenter getInstance() {
        return sInstance;
    }

    /**
     * @param useCache when goods are held already, report those rather than ask the server again
     */
    public void requestOfflineGoods(boolean useCache) {
        // On a cache hit, for example three goods held with useCache true, SUCCESS is posted at
        // once on the caller's thread and no request is made. An empty or null list goes to the
        // server.
        if (useCache && !Tools.isListEmpty(AppContext.getInstance().getGoodsList())) {
            EventBus.getDefault().post(new OfflineGoodsChanged(DataReqResult.SUCCESS));
            return;
        }
        ApiManager.getInstance().getDataService().getOfflineGoods(new Callback<List<OfflineGoods>>() {
            @Override
            public void success(List<OfflineGoods> goods, Response response) {
                // Stored before posting, because subscribers take the list from AppContext, not
                // from the event.
                AppContext.getInstance().setGoodsList(goods);
                EventBus.getDefault().post(new OfflineGoodsChanged(DataReqResult.SUCCESS));
            }

            @Override
            public void failure(RetrofitError error) {
                // Kind NETWORK, meaning no connection or an I/O failure, becomes NET_ERROR. HTTP,
                // conversion and unexpected failures become SERVER_ERROR.
                EventBus.getDefault().post(new OfflineGoodsChanged(error.getKind() == RetrofitError.Kind.NETWORK
                        ? DataReqResult.NET_ERROR : DataReqResult.SERVER_ERROR));
            }
        });
    }

    public void requestRecommendApps() {
        ApiManager.getInstance().getDataService().getRecommendApps(new Callback<List<RecommendApp>>() {
            @Override
            public void success(List<RecommendApp> apps, Response response) {
                AppContext.getInstance().setRecommendApps(apps);
                EventBus.getDefault().post(new RecommendAppsChanged());
            }

            // The previous list stays and no event is posted, so a screen waiting for
            // RecommendAppsChanged is not told about the failure.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
