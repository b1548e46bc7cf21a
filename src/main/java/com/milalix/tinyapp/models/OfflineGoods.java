package com.milalix.tinyapp.models;

/**
 * A product of the early-learning store, as the server lists it.
 */
public class OfflineGoods {

    private String name;
    private String picPath;

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }
}
