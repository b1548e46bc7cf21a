/*
 * Is the process-wide application. onCreate publishes the static instance, builds the User from an
 * ID kept in shared preferences and starts the recommended-apps request. The two lists are filled
 * later by DataRequestCenter through the setters and read by screens through the getters.
 * getInstance returns null until onCreate has run.
 */
package com.milalix.tinyapp.context;

import android.app.Application;
import android.content.SharedPreferences;

import com.milalix.tinyapp.https.DataRequestCenter;
import com.milalix.tinyapp.models.OfflineGoods;
import com.milalix.tinyapp.models.RecommendApp;
import com.milalix.tinyapp.models.User;

import java.util.List;
import java.util.UUID;

/**
 * The application: holds the user, the store's goods and the recommended apps.
 */
public class AppContext extends Application {

    private static AppContext sInstance;

    private User mUserInfo;
    private List<OfflineGoods> mGoodsList;
    private List<RecommendApp> mRecommendApps;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, because the request below reaches ApiManager, which reads
        // resources through getInstance.
        sInstance = this;
        // The user ID is made on the first start and kept for the install.
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        String userID = preferences.getString("userID", null);
        // Null means no ID was stored, as on the first start; apply writes in the background.
        if (userID == null) {
            userID = UUID.randomUUID().toString();
            preferences.edit().putString("userID", userID).apply();
        }
        mUserInfo = new User(userID);
        // The reply comes later, so getRecommendApps is null until it arrives, and stays null if
        // the request fails.
        DataRequestCenter.getInstance().requestRecommendApps();
    }

    public User getUserInfo() {
        return mUserInfo;
    }

    /**
     * Null until a goods request succeeds.
     */
    public List<OfflineGoods> getGoodsList() {
        return mGoodsList;
    }

    public void setGoodsList(List<OfflineGoods> goodsList) {
        mGoodsList = goodsList;
    }

    public List<RecommendApp> getRecommendApps() {
        return mRecommendApps;
    }

    public void setRecommendApps(List<RecommendApp> recommendApps) {
        mRecommendApps = recommendApps;
    }
}
