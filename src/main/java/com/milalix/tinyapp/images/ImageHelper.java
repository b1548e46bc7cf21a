package com.milalix.tinyapp.images;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Wraps Picasso's shared instance; a null url leaves only the placeholder.
 */
public class ImageHelper {

    /** Loads url, showing placeholder until it arrives; the caller picks the view with into(). */
    public static RequestCreator loadImage(Context context, String url, int placeholder) {
        return Picasso.with(context).load(url).placeholder(placeholder);
    }
}
