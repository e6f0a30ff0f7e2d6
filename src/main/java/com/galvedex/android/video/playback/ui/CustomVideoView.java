/*
 * Extends the platform VideoView so that an optional listener hears when this view's start or
 * pause methods are called. Each override runs the superclass behaviour first and then notifies
 * the listener if one is set. Detaching the view from its window clears the listener, so it must
 * be set again after the view is reattached.
 */
package com.galvedex.android.video.playback.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    public interface CustomVideoViewListener {
        void onMediaPlayerPause();
        void onPlay();
    }

    /**
     * This field is null until the setter runs and becomes null again after detach, so each
     * callback checks it before use.
     */
    private CustomVideoViewListener mCustomVideoViewListener;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCustomVideoViewListener(CustomVideoViewListener customVideoViewListener) {
        mCustomVideoViewListener = customVideoViewListener;
    }

    @Override
    public void pause() {
        // The player is paused before the listener is told, so the listener sees the paused state.
        super.pause();
        if (mCustomVideoViewListener != null) {
            mCustomVideoViewListener.onMediaPlayerPause();
        }
    }

    @Override
    public void start() {
        super.start();
        if (mCustomVideoViewListener != null) {
            mCustomVideoViewListener.onPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the reference stops further callbacks once the view leaves its window and
        // releases the view's hold on the listener.
        mCustomVideoViewListener = null;
    }
}
