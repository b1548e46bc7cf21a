package com.milalix.tinyapp.download;

import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.models.inner.ResourceModel;

import java.io.File;

/**
 * Knows where the app keeps downloaded videos: files/download/{id}.mp4.
 */
public class CustomDaoHelper {

    private static final CustomDaoHelper sImpl = new CustomDaoHelper();

    public static CustomDaoHelper getImpl() {
        return sImpl;
    }

    /**
     * The path of the resource's downloaded video where it has been downloaded, else its online
     * URL.
     */
    public String adjustfiedVideoUrl(ResourceModel resource) {
        File file = new File(new File(AppContext.getInstance().getFilesDir(), "download"), resource.getId() + ".mp4");
        return file.exists() ? file.getAbsolutePath() : resource.getVideoUrl();
    }
}
