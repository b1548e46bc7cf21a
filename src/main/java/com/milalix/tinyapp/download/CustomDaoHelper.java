/*
 * Picks where a video plays from. It uses the local file under files/download named by the
 * resource ID when that file exists; for ID 2 that is download/2.mp4. Otherwise it uses the
 * resource's URL.
 */
package com.milalix.tinyapp.download;

import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.models.inner.ResourceModel;

import java.io.File;

/**
 * Finds downloaded videos, kept as files/download/{id}.mp4.
 */
public class CustomDaoHelper {

    private static final CustomDaoHelper sImpl = new CustomDaoHelper();

    public static CustomDaoHelper getImpl() {
        return sImpl;
    }

    public String adjustedVideoUrl(ResourceModel resource) {
        File file = new File(new File(AppContext.getInstance().getFilesDir(), "download"), resource.getId() + ".mp4");
        return file.exists() ? file.getAbsolutePath() : resource.getVideoUrl();
    }
}
