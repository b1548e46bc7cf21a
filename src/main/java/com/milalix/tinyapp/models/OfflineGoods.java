/*
 * A goods item as parsed from the server's JSON, with a name and a picture path that may be empty.
 */
package com.milalix.tinyapp.models;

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
