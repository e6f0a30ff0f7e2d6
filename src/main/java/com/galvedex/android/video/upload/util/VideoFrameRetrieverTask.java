/*
 * Decodes one still frame from a video file on a background thread, then on the UI thread shows it
 * in an ImageView. It then reports either success, with the bitmap and requested time, or failure.
 * The view and listener are held weakly, so the task does not keep them alive, and either one that
 * has been collected is skipped.
 */
package com.galvedex.android.video.upload.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Asynchronous task to grab a particular frame extracted from a video.
 */
public class VideoFrameRetrieverTask extends AsyncTask<Void, Void, Bitmap> {

    private final WeakReference<ImageView> mImageViewReference;

    private final WeakReference<VideoFrameRetrieverTaskListener> mVideoFrameRetrieverReference;

    /**
     * Where in time to grab the particular frame.
     */
    private final long mTimeToExtractInMicros;

    /**
     * Absolute path to the specified video.
     */
    private final String mVideoPath;

    /**
     * The time is in microseconds, as getFrameAtTime expects, and is passed back unchanged to the
     * listener on success.
     */
    public VideoFrameRetrieverTask(@NonNull ImageView imageView, @NonNull final String videoPath, @NonNull final VideoFrameRetrieverTaskListener videoFrameRetrieverTaskListener, final long timeToExtractInMicros) {
        mImageViewReference = new WeakReference<ImageView>(imageView);
        mVideoPath = videoPath;
        mVideoFrameRetrieverReference = new WeakReference<VideoFrameRetrieverTaskListener>(videoFrameRetrieverTaskListener);
        mTimeToExtractInMicros = timeToExtractInMicros;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(mVideoPath);
            // OPTION_CLOSEST_SYNC returns the sync frame nearest the requested time, so the image
            // may come from slightly before or after it; a null result is later treated as
            // failure.
            bitmap = mediaMetadataRetriever.getFrameAtTime(mTimeToExtractInMicros, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            ZLog.error("Illegal data source sent to media metadata retriever!");
            // The finally block still releases the retriever before this null is returned.
            return null;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                ZLog.error("Unable to release the media metadata retriever");
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        final boolean extractionSucceeded = bitmap != null;
        if (extractionSucceeded && null != mImageViewReference) {
            final ImageView imageView = mImageViewReference.get();
            if (null != imageView) {
                imageView.setImageBitmap(bitmap);
            }
        }

        // The listener hears the outcome even if the ImageView has been collected; a null bitmap,
        // from a bad path or an undecodable frame, calls onRetrieverTaskFailure without any cause.
        if (null != mVideoFrameRetrieverReference) {
            final VideoFrameRetrieverTaskListener videoFrameRetrieverTaskListener = mVideoFrameRetrieverReference.get();
            if (null != videoFrameRetrieverTaskListener) {
                if (extractionSucceeded) {
                    videoFrameRetrieverTaskListener.onRetrieverTaskSuccess(bitmap, mTimeToExtractInMicros);
                } else {
                    videoFrameRetrieverTaskListener.onRetrieverTaskFailure();
                }
            }
        }
    }

    /**
     * Listeners for video frame retriever specific events.
     */
    public static interface VideoFrameRetrieverTaskListener {
        void onRetrieverTaskSuccess(@NonNull final Bitmap bitmap, final long timeAtFrameInMicros);
        void onRetrieverTaskFailure();
    }
}
