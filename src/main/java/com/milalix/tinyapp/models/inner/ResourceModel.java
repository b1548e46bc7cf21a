/*
 * An immutable video entry. It is Serializable so that a list of entries can travel as an intent
 * extra, as the tests send one to the player.
 */
package com.milalix.tinyapp.models.inner;

import java.io.Serializable;

public class ResourceModel implements Serializable {

    /**
     * Also names the downloaded file, as in 2.mp4 for ID 2.
     */
    private final long id;
    private final String name;
    private final String videoUrl;

    public ResourceModel(long id, String name, String videoUrl) {
        this.id = id;
        this.name = name;
        this.videoUrl = videoUrl;
    }

    public long getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
