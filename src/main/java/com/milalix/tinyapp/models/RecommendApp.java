/*
 * A recommended app as parsed from the server's JSON, holding its name, icon path and the address
 * of its web page.
 */
package com.milalix.tinyapp.models;

public class RecommendApp {

    private String name;
    private String iconPath;
    private String weburl;

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getWeburl() {
        return weburl;
    }
}
