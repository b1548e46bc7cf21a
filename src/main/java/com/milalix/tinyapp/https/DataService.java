/*
 * Declares the Retrofit calls for the lists. Each GETs its path from the endpoint and passes the
 * parsed JSON list to the callback asynchronously.
 */
package com.milalix.tinyapp.https;

import com.milalix.tinyapp.models.OfflineGoods;
import com.milalix.tinyapp.models.RecommendApp;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface DataService {

    @GET("/goods")
    void getOfflineGoods(Callback<List<OfflineGoods>> callback);

    @GET("/apps")
    void getRecommendApps(Callback<List<RecommendApp>> callback);
}
