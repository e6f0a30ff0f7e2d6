/*
 * Looks up home images by URL in a memory cache, then a file cache, and starts downloads on a
 * miss. A file hit is copied into memory. On a full miss, getImage attaches the caller's listener
 * to any running or waiting task for that URL, or else creates a task. At most three tasks run at
 * once; any more are parked in the waiting map. The cache passes itself into each task it creates.
 * Its onImageDownloadEnd stores the bitmap in both caches, frees the URL's running slot and starts
 * waiting tasks up to the limit.
 */
package com.galvedex.android.zillowmap.ui;

import android.graphics.Bitmap;

import com.galvedex.android.zillowmap.util.ZLog;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches home images in device memory and in a file cache.
 */
public class HomePhotoCache implements ImageDownloadTask.ImageDownloadListener {
    protected ImageFileCache mFileCache;
    protected ImageMemoryCache mMemoryCache;
    /**
     * Tasks currently executing, keyed by image URL; getImage only adds here while fewer than
     * MAX_SIMULTANEOUS_DOWNLOADS are present.
     */
    protected ConcurrentHashMap<String, ImageDownloadTask> mRunningDownloads;
    /**
     * Tasks created while the running map was full, started later from onImageDownloadEnd.
     */
    protected ConcurrentHashMap<String, ImageDownloadTask> mWaitingDownloads;
    public static final int MAX_SIMULTANEOUS_DOWNLOADS = 3;

    public HomePhotoCache(int memoryCacheSize, int fileCacheSize, File directory) {
        mMemoryCache = new ImageMemoryCache(memoryCacheSize);
        mFileCache = new ImageFileCache(fileCacheSize, directory);
        mRunningDownloads = new ConcurrentHashMap<String, ImageDownloadTask>();
        mWaitingDownloads = new ConcurrentHashMap<String, ImageDownloadTask>();
    }

    /**
     * Returns the bitmap at once on a cache hit. On a miss it returns null and leaves the listener
     * and extra attached to a download task for the URL.
     */
    public Bitmap getImage(String url, int homeZpid, Object extra, ImageDownloadTask.ImageDownloadListener listener) {
        Bitmap bitmap = null;

        // check in-memory cache first
        bitmap = mMemoryCache.get(url);
        if (bitmap == null) {
            // try file cache
            bitmap = mFileCache.get(url);
            // Copying the file hit into memory lets the next request for this URL skip the file
            // read.
            if (bitmap != null) {
                // add to in-memory cache
                mMemoryCache.put(url, bitmap);
            } else {
                // check for already running download
                ImageDownloadTask downloadTask = mRunningDownloads.get(url);

                if (downloadTask == null) {
                    // not currently running, is it in the waiting list?
                    downloadTask = mWaitingDownloads.get(url);
                }

                // Callers asking for the same URL share one task, so each pending URL is
                // downloaded only once.
                if (downloadTask != null) {
                    // already in progress, attach new listener
                    ZLog.info("Download already in progress for zpid=" + homeZpid + ", extra=" + extra + ", image=" + url);
                    downloadTask.addListener(listener, extra);
                } else {
                    // start bg download
                    ZLog.info("Starting background download for zpid=" + homeZpid + ", extra=" + extra + ", image=" + url);
                    ImageDownloadTask homePhotoDownloadTask = new ImageDownloadTask(url, homeZpid, null, this);
                    homePhotoDownloadTask.addListener(listener, extra);
                    // For example, with three URLs already running, a fourth new URL goes into the
                    // waiting map and is not executed yet.
                    if (mRunningDownloads.size() < MAX_SIMULTANEOUS_DOWNLOADS) {
                        mRunningDownloads.put(url, homePhotoDownloadTask);
                        homePhotoDownloadTask.execute();
                    } else {
                        mWaitingDownloads.put(url, homePhotoDownloadTask);
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * This method clears the memory cache.
     */
    public void clearMemoryCache() {
        mMemoryCache.clear();
    }

    /**
     * This method clears the file cache.
     */
    public void clearFileCache() {
        mFileCache.clear();    
    }

    @Override
    public void onImageDownloadStart() {
    }

    @Override
    public void onImageDownloadEnd(Bitmap bitmap, String url, int homeZpid, Object extra) {
        ZLog.info("Download complete for zpid=" + homeZpid + ", extra=" + extra);
        ZLog.info("imageBitmap=" + bitmap + ", imageUrl=" + url);

        // put the image in memory and file cache
        if (bitmap != null) {
            // Only non-null bitmaps are cached, so after a failed download a later getImage call
            // starts a new download.
            mMemoryCache.put(url, bitmap);
            mFileCache.put(url, bitmap);
        }

        // start the next waiting downloads, if any
        mRunningDownloads.remove(url);
        // The finished URL has just left the running map, freeing one slot. Waiting tasks move to
        // running until the limit is reached again. Removing entries while iterating is allowed
        // because ConcurrentHashMap iterators are weakly consistent.
        for (ImageDownloadTask task : mWaitingDownloads.values()) {
            if (mRunningDownloads.size() >= MAX_SIMULTANEOUS_DOWNLOADS) {
                break;
            }
            mWaitingDownloads.remove(task.getImageUrl());
            mRunningDownloads.put(task.getImageUrl(), task);
            task.execute();
        }

        // Logs the cache sizes and queue lengths after each completion.
        ZLog.info("mMemoryCache.size = " + mMemoryCache.size() + ", mFileCache.size = " + mFileCache.size());
        ZLog.info("mRunningDownloads.size = " + mRunningDownloads.size() + ", mWaitingDownloads.size = " + mWaitingDownloads.size());
    }
}
