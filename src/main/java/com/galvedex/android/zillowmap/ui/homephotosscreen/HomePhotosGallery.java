package com.galvedex.android.zillowmap.ui.homephotosscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The photo screen's galleries: the main photos and the strip of thumbnails.
 */
public class HomePhotosGallery extends Gallery {
    public HomePhotosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
