/*
 * Builds one Retrofit RestAdapter on the first getInstance and creates both service proxies from
 * it, so they share the endpoint read from the api_endpoint string. AppContext must already exist,
 * because the constructor reads that resource through it.
 */
package com.milalix.tinyapp.https;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.context.AppContext;

import retrofit.RestAdapter;

/**
 * Holds the services of the app's server, whose address is the api_endpoint setting.
 */
public class ApiManager {

    private static ApiManager sInstance;

    private final UserService mUserService;
    private final DataService mDataService;

    private ApiManager() {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(AppContext.getInstance().getString(R.string.api_endpoint))
                .build();
        mUserService = restAdapter.create(UserService.class);
        mDataService = restAdapter.create(DataService.class);
    }

    /**
     * synchronized so that two threads calling at the same time cannot each build an adapter.
     */
    public static synchronized ApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new ApiManager();
        }
        return sInstance;
    }

    public UserService getUserService() {
        return mUserService;
    }

    public DataService getDataService() {
        return mDataService;
    }
}
