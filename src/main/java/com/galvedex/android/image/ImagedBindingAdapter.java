/*
 * Starts an asynchronous download of a remote image into an ImageView through the application-wide
 * image loader.
 */
package com.galvedex.android.image;

import android.widget.ImageView;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.util.StringUtil;

public class ImagedBindingAdapter {

    public static void setDownloadImage(ImageView view, String url) {
        // When StringUtil.isEmpty reports the URL empty, no request is made and the view keeps
        // whatever image it already shows.
        if (!StringUtil.isEmpty(url)) {
            ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
            builder.loadUrl(url);
            builder.into(view);
            ZillowImageRequest request = builder.build();
            // The built request already carries its target view, so the application instance can
            // deliver the downloaded image there.
            ZillowBaseApplication.getInstance().downloadImage(request);
        }
    }
}
