package com.milalix.tinyapp.models;

/**
 * An app recommended to the user, as the server lists it.
 */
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
