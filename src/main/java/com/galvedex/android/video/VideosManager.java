/*
 * Keeps per-property video capture and upload state in memory and on external storage, and merges
 * recorded segments into a single MP4 in the background. A process-wide singleton must be created
 * with init before getInstance is called, and its construction loads every serialized VideoData
 * file in the data folder into a SparseArray keyed by property id. Each VideoData adds up segment
 * durations and starts an MP4AppenderTask that appends new segment files onto the current combined
 * file. Segments that arrive while a merge runs are queued and merged in later rounds. Whenever
 * its state changes, the object serializes itself to a file named after its property id. VideoData
 * reaches the Application and the data folder through the static singleton, so init must have run
 * before any of its disk or preference methods are used.
 */
package com.galvedex.android.video;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;
import com.galvedex.android.video.playback.util.MP4AppenderTask;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class VideosManager {

    /**
     * Serializable record of one property's capture and upload state, which also acts as the
     * listener for its own merge task. The running task and the listener reference are transient,
     * so an object read back from disk starts with no merge running and no listener.
     */
    public static class VideoData implements MP4AppenderTask.MP4AppenderListener, Serializable {

        public static final int INVALID_VIDEO_ID = -1;
        public static final int INVALID_S3_TRANSFER_ID = -1;
        public static final int INVALID_ZPID = -1;

        private static final long serialVersionUID = 4442897873904848232L;
        /**
         * The merge task most recently started; it is set back to null only on a successful merge.
         */
        private transient volatile MP4AppenderTask mMP4AppenderTask;

        private long mTotalDurationMillis = 0;
        /**
         * Path of the combined video that new segments are appended onto. It stays null until the
         * first segment arrives, and each successful merge replaces it with the task's output
         * path.
         */
        private String mCurrentAppendedVideoFilePath;
        /**
         * Segments that arrived while a merge was running. The insertion-ordered set merges them
         * in arrival order and keeps a path added twice only once; it is created lazily.
         */
        private volatile Set<String> mPendingVideoSegmentsToMerge;

        /**
         * Location of this object's serialized copy. It is computed lazily in
         * storeVideoDataToDisk, or set to the file the object was loaded from.
         */
        private volatile String mCurrentVideoDataAbsolutePath;
        private volatile int mPropertyId;
        private int mZpid;
        private int mVideoId = INVALID_VIDEO_ID;
        private int mTransferId = INVALID_S3_TRANSFER_ID;
        private String mBucket;
        private String mRegion;
        private boolean mUploadOnlyOnWifi = false;
        private String mVideoRawPrefix;
        /**
         * Held weakly, so keeping this object alive does not keep the listener alive.
         */
        private transient volatile WeakReference<VideosManagerMP4AppendListener> mVideosManagerMP4AppendListener;
        private int mVideoUploadTriesOnApplicationStart = 0;
        private String mDefaultImageCoverUrl;
        private boolean mShouldAutoApprove = false;

        private VideoUploadStatus mVideoUploadStatus = VideoUploadStatus.VIDEO_DEFAULT;
        /**
         * Duration of each accepted segment in arrival order; these values add up to
         * mTotalDurationMillis.
         */
        private List<Long> mVideoSegmentList = new ArrayList<>();

        /**
         * Both ids start out equal; getPropertyId falls back to the zpid only when the property id
         * is not positive.
         */
        public VideoData(int propertyId) {
            this.mPropertyId = propertyId;
            mZpid = propertyId;
        }

        public void setShouldAutoApprove(boolean shouldAutoApprove) {
            this.mShouldAutoApprove = shouldAutoApprove;
        }

        public boolean shouldAutoApprove() {
            return mShouldAutoApprove;
        }

        public void resetZpid() {
            setZpid(INVALID_ZPID);
        }

        public void setZpid(int zpid) {
            mZpid = zpid;
        }

        public int getZpid() {
            return mZpid;
        }

        /**
         * A property id of zero or below is replaced by the zpid, and the replacement is kept. For
         * example, new VideoData(0) followed by setZpid(42) returns 42 from then on, while after
         * resetZpid it would return -1.
         */
        public int getPropertyId() {
            if (mPropertyId <= 0) {
                mPropertyId = mZpid;
            }
            return mPropertyId;
        }

        /**
         * Routes a new segment one of three ways. The first segment becomes the combined video
         * directly and the state is saved; a segment arriving during a merge is queued; any other
         * segment starts a merge of the current video plus itself. The duration is counted at
         * once, before any merge finishes, so 10000 ms and 15000 ms segments give a total of 25000
         * even while the second is still merging.
         */
        public synchronized void addVideoFile(String absoluteFilePath, long durationInMillis) {
            mVideoSegmentList.add(durationInMillis);
            mTotalDurationMillis += durationInMillis;

            if (mCurrentAppendedVideoFilePath == null) {
                mCurrentAppendedVideoFilePath = absoluteFilePath;
                storeVideoDataToDisk();
            } else if (checkIfMP4BeingAppended()) {
                addToPending(absoluteFilePath);
            } else {
                mergeVideoSegmentsToCurrentVideo(absoluteFilePath);
            }
        }

        /**
         * Only an AsyncTask status of RUNNING counts. A task that has finished reports FINISHED,
         * so the next addVideoFile starts a fresh merge instead of queuing.
         */
        public boolean checkIfMP4BeingAppended() {
            return mMP4AppenderTask != null && AsyncTask.Status.RUNNING == mMP4AppenderTask.getStatus();
        }

        /**
         * The listener receives the live pending set, not a copy, so later additions and removals
         * show through it.
         */
        private void addToPending(String videoSegmentAbsolutePath) {
            if (mPendingVideoSegmentsToMerge == null) {
                mPendingVideoSegmentsToMerge = new LinkedHashSet<>();
            }
            mPendingVideoSegmentsToMerge.add(videoSegmentAbsolutePath);
            notifyVideoAddedToPending();
        }

        /**
         * notifyVideosReady drops the listener after one completion, so it has to be set again
         * before waiting on the next merge.
         */
        public void setMP4Listener(VideosManagerMP4AppendListener videosManagerMP4AppendListener) {
            this.mVideosManagerMP4AppendListener = new WeakReference<>(videosManagerMP4AppendListener);
        }

        /**
         * Starts the MP4 merging process on an async task.
         *
         * @param videoSegmentsAbsoluteFilePaths the absolute paths to the video files to be merged.
         */
        private void mergeVideoSegmentsToCurrentVideo(final List<String> videoSegmentsAbsoluteFilePaths) {
            // The combined video goes in at index 0 so that the task appends the new segments
            // after it in order. This changes the list the caller passed in.
            if (mCurrentAppendedVideoFilePath != null) {
                videoSegmentsAbsoluteFilePaths.add(0, mCurrentAppendedVideoFilePath);
            }
            // Uses the singleton's Application, so init must have run. The thread pool executor
            // lets merges run alongside other AsyncTasks instead of queuing behind them on the
            // default serial executor.
            mMP4AppenderTask = new MP4AppenderTask(sVideosManager.mApplication, videoSegmentsAbsoluteFilePaths, this);
            mMP4AppenderTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        private void mergeVideoSegmentsToCurrentVideo(final String videoSegmentsAbsoluteFilePath) {
            // A mutable list is needed because the list overload inserts the current video at
            // index 0.
            List<String> list = new ArrayList<>();
            list.add(videoSegmentsAbsoluteFilePath);
            mergeVideoSegmentsToCurrentVideo(list);
        }

        private void mergeVideoSegmentsToCurrentVideo(Set<String> videoSegmentsAbsoluteFilePaths) {
            // Copies the pending set, in its arrival order, into a new list, so the insert at
            // index 0 does not touch the set itself.
            List<String> allSegmentFilePaths = new ArrayList<>();
            allSegmentFilePaths.addAll(videoSegmentsAbsoluteFilePaths);
            mergeVideoSegmentsToCurrentVideo(allSegmentFilePaths);
        }

        public long getTotalDurationInMillis() {
            return mTotalDurationMillis;
        }

        public String getCurrentVideoFilePath() {
            // Returns null while a merge runs, because the stored file then still lacks the
            // segments being merged and the path changes when the merge succeeds.
            return checkIfMP4BeingAppended() ? null : mCurrentAppendedVideoFilePath;
        }

        public List<Long> getAcceptedVideoSegmentTimes() {
            // Returns a copy, so callers cannot change the recorded durations.
            return new ArrayList<>(mVideoSegmentList);
        }

        /**
         * @return the number of upload attempts since app has started
         */
        public int getVideoUploadTriesOnApplicationStart() {
            return mVideoUploadTriesOnApplicationStart;
        }

        /**
         * Will increase the count of how many tries this request has made since application start.
         */
        public void increaseVideoUploadTriesOnApplicationStart() {
            // The increment is persisted right away, but the write is skipped while no combined
            // video path exists yet.
            mVideoUploadTriesOnApplicationStart++;
            storeVideoDataToDisk();
        }

        public void resetVideoUploadTries() {
            // Unlike the increase, this reset writes nothing to disk; it survives only if a later
            // save happens.
            mVideoUploadTriesOnApplicationStart = 0;
        }

        @Override
        public void onVideoAppendStart(int index, List<String> videoSegmentFilePaths) {
            ZLog.verbose("Video appending started");
        }

        @Override
        public void onVideoAppendSuccess(List<String> videoSegmentFilePaths, String outputVideoFilePath) {
            ZLog.verbose("onVideoAppendSuccess");
            // Clearing the task first makes checkIfMP4BeingAppended false, so
            // getCurrentVideoFilePath returns the new output path from here on.
            mMP4AppenderTask = null;
            mCurrentAppendedVideoFilePath = outputVideoFilePath;
            // Every input is deleted, including the previous combined file at index 0, because the
            // output now holds their content.
            for (String videoSegmentFileName : videoSegmentFilePaths) {
                File file = new File(videoSegmentFileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            if (mPendingVideoSegmentsToMerge != null) {
                // Removes only the paths that were just merged; segments queued during this merge
                // stay pending.
                mPendingVideoSegmentsToMerge.removeAll(videoSegmentFilePaths);
            }
            // Keep merging whatever segments are still pending
            if (mPendingVideoSegmentsToMerge != null && mPendingVideoSegmentsToMerge.size() > 0) {
                // Each further round again puts the newest combined file first. If A and B were
                // merging while C and D arrived, the next merge is [output, C, D].
                mergeVideoSegmentsToCurrentVideo(mPendingVideoSegmentsToMerge);
            } else {
                // The listener is notified and the state persisted only once the queue is empty,
                // so intermediate rounds are neither reported nor saved.
                notifyVideosReady();
                storeVideoDataToDisk();
            }
        }

        @Override
        public void onVideoAppendFailure(List<String> videoSegmentFilePaths) {
            //No action is necessary by the VideoData object.
        }

        /**
         * Notifies at most once per registration, because the reference is cleared afterwards even
         * when the listener has already been collected.
         */
        public void notifyVideosReady() {
            if (mVideosManagerMP4AppendListener == null) {
                ZLog.debug("No listeners have been configured. No one to notify.");
            } else {
                VideosManagerMP4AppendListener videosManagerMP4AppendListener = mVideosManagerMP4AppendListener.get();

                if (videosManagerMP4AppendListener != null) {
                    videosManagerMP4AppendListener.onVideosAppendComplete();
                }
                mVideosManagerMP4AppendListener = null;
            }
        }

        /**
         * Unlike notifyVideosReady, this leaves the listener registered, so it can hear about
         * several queued segments before the final completion.
         */
        public void notifyVideoAddedToPending() {
            if (mVideosManagerMP4AppendListener == null) {
                ZLog.debug("No listeners have been configured. No one to notify.");
            } else {
                VideosManagerMP4AppendListener videosManagerMP4AppendListener = mVideosManagerMP4AppendListener.get();
                if (videosManagerMP4AppendListener != null) {
                    videosManagerMP4AppendListener.onVideosAddedToPending(mPendingVideoSegmentsToMerge);
                }
            }
        }

        public void setDefaultCoverPhoto(String url) {
            this.mDefaultImageCoverUrl = url;
        }

        public String getDefaultImageCoverUrl() {
            return mDefaultImageCoverUrl;
        }

        /**
         * Video length cannot exceed 120 seconds, this function determines how much more time can be
         * captured for a new segment
         *
         * @return duration in millis of how much we can add to the current video across segments
         */
        public long getMaxAllowedSegmentDuration() {
            // The result goes negative once the total passes the limit, since addVideoFile accepts
            // any duration. For example, 45000 ms recorded leaves 75000, and 130000 leaves -10000.
            return 120000L - mTotalDurationMillis;
        }

        /**
         * Returns without writing when no data folder is available; the path is retried on the
         * next call because it stays null.
         */
        public void storeVideoDataToDisk() {
            if (mCurrentVideoDataAbsolutePath == null) {
                File folder = sVideosManager.getVideoDataFolder();
                if (folder == null) {
                    ZLog.debug("Video data folder does not exist, cannot write");
                    return;
                }
                // The file is named by the property id alone, e.g. property 42 is stored as the
                // folder path followed by a separator and 42, so each property has one state file.
                mCurrentVideoDataAbsolutePath = folder.getAbsolutePath() + File.separator + getPropertyId();
            }
            // Nothing is written until a combined video exists, so setters called before the first
            // segment keep their values only in memory. The old file is deleted before the object
            // is serialized to the same path.
            if (!StringUtil.isEmpty(mCurrentAppendedVideoFilePath) && !StringUtil.isEmpty(mCurrentVideoDataAbsolutePath)) {
                FileUtil.deleteIfExists(mCurrentVideoDataAbsolutePath);
                FileUtil.writeObjectToFile(this, mCurrentVideoDataAbsolutePath);

                ZLog.debug("Finished writing to file : " + mCurrentVideoDataAbsolutePath);
            }
        }

        public void setCurrentVideoDataAbsolutePath(String currentVideoDataAbsolutePath) {
            this.mCurrentVideoDataAbsolutePath = currentVideoDataAbsolutePath;
        }

        public boolean isStoredOnDisk() {
            // Returns false both when no path is set and when a path was computed but nothing has
            // been written there.
            if (mCurrentVideoDataAbsolutePath != null) {
                File file = new File(mCurrentVideoDataAbsolutePath);
                return file.exists();
            }
            return false;
        }

        public void setVideoId(int videoId) {
            this.mVideoId = videoId;
        }

        public void setVideoSuccessfullyUploaded() {
            // The status setter also saves the object to disk.
            setVideoUploadStatus(VideoUploadStatus.VIDEO_UPLOAD_FINISHED_TO_S3);
        }

        public void setBucket(String bucket) {
            this.mBucket = bucket;
        }

        public void setRegion(String region) {
            this.mRegion = region;
        }

        public void setS3TransferId(int transferId) {
            this.mTransferId = transferId;
        }

        public int getTransferId() {
            return mTransferId;
        }

        public boolean isUploadOnlyOnWifi() {
            return mUploadOnlyOnWifi;
        }

        public void setUploadOnlyOnWifi(boolean uploadOnlyOnWifi) {
            this.mUploadOnlyOnWifi = uploadOnlyOnWifi;
        }

        /**
         * Clears the previous upload session's identifiers and marks the upload as started; the
         * status setter persists the result.
         */
        public void resetVideoUploadStatus() {
            mBucket = null;
            mRegion = null;
            mVideoId = INVALID_VIDEO_ID;
            mTransferId = INVALID_S3_TRANSFER_ID;
            mVideoRawPrefix = null;
            setVideoUploadStatus(VideoUploadStatus.VIDEO_UPLOAD_STARTED);
        }

        public int getVideoId() {
            return mVideoId;
        }

        public String getBucket() {
            return mBucket;
        }

        public String getRegion() {
            return mRegion;
        }

        public String getVideoRawPrefix() {
            return mVideoRawPrefix;
        }

        public void setVideoRawPrefix(String videoRawPrefix) {
            this.mVideoRawPrefix = videoRawPrefix;
        }

        /**
         * Deletes only the combined video and the serialized state. In-memory fields, pending
         * segment files and the shared-preferences counter are left as they are.
         */
        public void cleanUp() {
            ZLog.debug("Cleaning up videos related data for : " + mPropertyId);
            FileUtil.deleteIfExists(mCurrentAppendedVideoFilePath);
            FileUtil.deleteIfExists(mCurrentVideoDataAbsolutePath);
        }

        public void increaseSuccessfulCount() {
            // Sets the status field directly rather than through setVideoUploadStatus, so this
            // change is not written to disk here. The counter is written with commit, which blocks
            // until the preferences are saved.
            mVideoUploadStatus = VideoUploadStatus.VIDEO_MOB_POST_REQUEST_DONE;
            SharedPreferences preferences = SharedPreferencesWrapper.getDefaultSharedPreferences(sVideosManager.mApplication);
            int currentValue = preferences.getInt(getSharedPreferencesKey(), 0);
            currentValue++;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(getSharedPreferencesKey(), currentValue);
            editor.commit();
        }

        public int getSuccessfulCount() {
            SharedPreferences preferences = SharedPreferencesWrapper.getDefaultSharedPreferences(sVideosManager.mApplication);
            return preferences.getInt(getSharedPreferencesKey(), 0);
        }

        private String getSharedPreferencesKey() {
            // Uses the raw property id field rather than getPropertyId, so an object whose
            // property id is zero or below counts under its own key.
            return "DeviceSpecificFiles" + mPropertyId;
        }

        public boolean isValidS3TransferId() {
            // Any non-positive id counts as invalid, not just the -1 sentinel.
            return mTransferId != INVALID_S3_TRANSFER_ID && mTransferId > 0;
        }

        public boolean isValidVideoId() {
            return mVideoId != INVALID_VIDEO_ID && mVideoId > 0;
        }

        /**
         * Synchronized together with the getter, so readers see the latest status; every change is
         * also persisted.
         */
        public synchronized void setVideoUploadStatus(VideoUploadStatus videoUploadStatus) {
            this.mVideoUploadStatus = videoUploadStatus;
            storeVideoDataToDisk();
        }

        public synchronized VideoUploadStatus getVideoUploadStatus() {
            return mVideoUploadStatus;
        }

        @Override
        public String toString() {
            String currentAbsolutePath = " Video data absolute path : " + mCurrentVideoDataAbsolutePath;
            String videoId = " Video id : " + mVideoId;
            String propertyId = " Property Id : " + mPropertyId;
            String totalDuration = " Total Duration : " + mTotalDurationMillis;
            String filePath = " File path : " + mCurrentAppendedVideoFilePath;
            String videoIdText = " UPLOAD CREDENTIALS Video Id : " + mVideoId;
            String uploadStatus = " Video Upload status : " + mVideoUploadStatus;
            String bucket = " Bucket : " + mBucket;
            String uploadOnlyOnWifi = " Upload only on WIFI : " + mUploadOnlyOnWifi;
            String videoRawPrefix = " Video prefix : " + mVideoRawPrefix;
            String videoUploadTries = " Video upload tries on application start : " + mVideoUploadTriesOnApplicationStart;
            return currentAbsolutePath + videoId + propertyId + totalDuration + filePath + videoIdText + uploadStatus + bucket + uploadOnlyOnWifi + videoRawPrefix + videoUploadTries;
        }

        /**
         * Callbacks are delivered through the weak reference in VideoData, so a listener that has
         * been collected receives nothing.
         */
        public interface VideosManagerMP4AppendListener {
            /**
             * Formed the MP4 with all required videos.
             */
            void onVideosAppendComplete();

            /**
             * Method that fires when new videos have been added to the pending list.
             *
             * @param list list of pending videos
             */
            void onVideosAddedToPending(Set<String> list);
        }

        /**
         * In the shown code, resetVideoUploadStatus sets STARTED, setVideoSuccessfullyUploaded
         * sets FINISHED_TO_S3, and increaseSuccessfulCount sets MOB_POST_REQUEST_DONE.
         */
        public enum VideoUploadStatus {
            VIDEO_DEFAULT, VIDEO_UPLOAD_STARTED, VIDEO_ID_RETRIEVED, VIDEO_UPLOAD_FINISHED_TO_S3, VIDEO_MOB_POST_REQUEST_DONE
        }
    }

    /**
     * The single instance created by init. VideoData methods that touch disk, preferences or
     * merging read the Application and the data folder through it.
     */
    @SuppressLint("StaticFieldLeak")
    private static VideosManager sVideosManager;

    private Application mApplication;
    /**
     * Cache of VideoData keyed by property id, filled from disk at construction and grown by
     * getVideoData.
     */
    private SparseArray<VideoData> mVideoSegments;
    private CamcorderProfile mCamcorderProfile;
    private String mCaptureInstructionsUrl;
    private String mCaptureInstructionsThumbnailUrl;
    private boolean mShowAutoApprovalDialog = true;
    private VideoAnalyticsAdapter mVideoAnalyticsAdapter;
    private VideoFontStyleAdapter mVideoFontStyleAdapter;

    /**
     * Loads stored data straight away, so construction does disk I/O on the calling thread.
     */
    private VideosManager(Application application) {
        mApplication = application;
        resetVideoSegments();
    }

    /**
     * Throws instead of creating lazily, because creation needs an Application that only init
     * receives.
     */
    public static synchronized VideosManager getInstance() {
        if (sVideosManager == null) {
            throw new IllegalStateException("Video Manager has not been initialized. Please call init first with the application context");
        }
        return sVideosManager;
    }

    /**
     * A second call throws, so the instance is never replaced; a null application is rejected
     * before anything is assigned.
     */
    public static synchronized void init(Application application) {
        if (sVideosManager != null) {
            throw new IllegalStateException("Video manager has already been initialized.");
        } else if (application == null) {
            throw new IllegalStateException("Video Manager needs a valid application context");
        }
        sVideosManager = new VideosManager(application);
    }

    /**
     * Returns the cached object, or a new empty one that is then cached. A new object is not
     * written to disk until it has a combined video.
     */
    public synchronized VideoData getVideoData(int propertyId) {
        return createIfDoesNotExist(propertyId);
    }

    private void resetVideoSegments() {
        // Replaces the cache with a fresh one and refills it from disk, so any in-memory object
        // that was never saved is dropped.
        mVideoSegments = new SparseArray<>();
        readStoredVideoInformation();
    }

    public VideoAnalyticsAdapter getVideoAnalyticsAdapter() {
        return mVideoAnalyticsAdapter;
    }

    public void setVideoAnalyticsAdapter(VideoAnalyticsAdapter videoAnalyticsAdapter) {
        this.mVideoAnalyticsAdapter = videoAnalyticsAdapter;
    }

    public VideoFontStyleAdapter getVideoFontStyleAdapter() {
        return mVideoFontStyleAdapter;
    }

    public void setVideoFontStyleAdapter(VideoFontStyleAdapter videoFontStyleAdapter) {
        this.mVideoFontStyleAdapter = videoFontStyleAdapter;
    }

    public void cleanUp(int propertyId) {
        // An unknown id is a no-op. For a known id, its files are deleted and the entry is removed
        // from the cache.
        VideoData videoData = mVideoSegments.get(propertyId);
        if (videoData != null) {
            videoData.cleanUp();
        }
        mVideoSegments.remove(propertyId);
    }

    public void cleanUpAllVideos() {
        // Loops over a snapshot of the keys, because cleanUp removes entries from the SparseArray
        // during the loop.
        for (Integer videoId : getStoredVideoIdentifiers()) {
            cleanUp(videoId);
        }
    }

    public void setVideoCaptureInstructionsUrl(String captureInstructionsUrl) {
        this.mCaptureInstructionsUrl = captureInstructionsUrl;
    }

    public String getVideoCaptureInstructionsUrl() {
        return mCaptureInstructionsUrl;
    }

    public void setVideoCaptureInstructionsThumbnailUrl(String captureInstructionsThumbnailUrl) {
        this.mCaptureInstructionsThumbnailUrl = captureInstructionsThumbnailUrl;
    }

    public void setShowAutoApprovalDialog(boolean showAutoApprovalDialog) {
        this.mShowAutoApprovalDialog = showAutoApprovalDialog;
    }

    public boolean isShowAutoApprovalDialog() {
        return mShowAutoApprovalDialog;
    }

    private VideoData createIfDoesNotExist(int propertyId) {
        // Keys by the id as given, while objects loaded from disk are keyed by getPropertyId,
        // which may be their zpid.
        if (mVideoSegments.get(propertyId) == null) {
            mVideoSegments.put(propertyId, new VideoData(propertyId));
        }
        return mVideoSegments.get(propertyId);
    }

    /**
     * This function will read the current video formations that are being stored
     * on disk. The VideoData files are kept local in a folder. The function will
     * read those objects, bring them to memory and store them in the cache.
     */
    private void readStoredVideoInformation() {
        File videoDataFolder = getVideoDataFolder();
        if (videoDataFolder != null && videoDataFolder.exists()) {
            // Every file in the folder is treated as a serialized VideoData.
            final File[] videoSegmentData = videoDataFolder.listFiles();
            if (videoSegmentData != null) {
                for (File file : videoSegmentData) {
                    VideoData videoData = readVideoDataFromFile(file.getAbsolutePath());
                    if (videoData != null) {
                        // The path is taken from the file actually read, so later saves overwrite
                        // that file.
                        videoData.setCurrentVideoDataAbsolutePath(file.getAbsolutePath());
                        mVideoSegments.put(videoData.getPropertyId(), videoData);
                    }
                }
            }
        }
    }

    public List<Integer> getStoredVideoIdentifiers() {
        // Keys come out in the SparseArray's ascending key order.
        List<Integer> storedSegments = new ArrayList<>(mVideoSegments.size());
        for (int i = 0; i < mVideoSegments.size(); i++) {
            storedSegments.add(mVideoSegments.keyAt(i));
        }
        return storedSegments;
    }

    public boolean isVideoCaptureFirstRun() {
        // Defaults to true when the flag has never been stored.
        SharedPreferences pref = SharedPreferencesWrapper.getDefaultSharedPreferences(sVideosManager.mApplication);
        return pref.getBoolean("VideoCaptureFirstRun", true);
    }

    public void setVideoCaptureFirstRunValue(boolean firstRun) {
        SharedPreferences pref = SharedPreferencesWrapper.getDefaultSharedPreferences(sVideosManager.mApplication);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("VideoCaptureFirstRun", firstRun);
        // apply writes asynchronously, unlike the blocking commit in increaseSuccessfulCount.
        editor.apply();
    }

    public CamcorderProfile getCamcorderProfile() {
        // Returns null on devices without a 720p profile. Otherwise the profile is built once,
        // cached, and given a fixed format, codecs and bitrate.
        if (!CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
            ZLog.warn("Camera does not support 720p recording!");
            return null;
        } else if (mCamcorderProfile != null) {
            ZLog.debug("Camcorder profile is already created");
            return mCamcorderProfile;
        }
        mCamcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
        mCamcorderProfile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
        mCamcorderProfile.videoCodec = MediaRecorder.VideoEncoder.H264;
        mCamcorderProfile.audioCodec = MediaRecorder.AudioEncoder.AAC;
        mCamcorderProfile.videoBitRate = 5242880;
        return mCamcorderProfile;
    }

    public static boolean isEnoughDiskSpaceAvailable() {
        // Both checks compare free megabytes against a fixed threshold: 150 here and 75 for
        // capture. Both need the singleton to exist.
        return CameraHelper.megaBytesAvailable(sVideosManager.mApplication) > 150.0F;
    }

    public static boolean isEnoughDiskSpaceAvailableForCapture() {
        return CameraHelper.megaBytesAvailable(sVideosManager.mApplication) > 75.0F;
    }

    public boolean canAccessExternalStorage() {
        // Requires both storage access and a usable data folder; getVideoDataFolder may create
        // directories as a side effect.
        return CameraHelper.canAccessExternalStorage() && getVideoDataFolder() != null;
    }

    private File getVideoDataFolder() {
        // Returns null when external storage is not accessible, or when the app's external files
        // directory is unavailable or cannot be created.
        if (!CameraHelper.canAccessExternalStorage()) {
            return null;
        }
        File externalDirectoryFile = mApplication.getExternalFilesDir(null);
        if (externalDirectoryFile == null) {
            ZLog.debug("External directory does not exist!");
            return null;
        } else {
            if (!externalDirectoryFile.exists()) {
                if (!externalDirectoryFile.mkdirs()) {
                    ZLog.debug("External directory has not been created!");
                    return null;
                }
            }

            // migrate to new folder name
            File oldFile = new File(externalDirectoryFile, "A");
            File file = new File(externalDirectoryFile, "ZillowVideoData");
            // If the old folder exists, it is renamed to the new name, and if the rename fails the
            // old folder is used as it is. Otherwise the new folder is created when missing, and
            // null is returned if that fails.
            if (oldFile != null && oldFile.exists()) {
                if (!oldFile.renameTo(file)) {
                    file = oldFile;
                }
            } else {
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        ZLog.debug("External directory has not been created!");
                        return null;
                    }
                }
            }
            return file;
        }
    }

    /**
     * Reads the VideoData object from disk at the given file. Will return null if none exists.
     *
     * @param absoluteFilePath the absolute file path where the object resides
     * @return VideoData object read from at the given file or null if it does not exist.
     */
    private static VideoData readVideoDataFromFile(String absoluteFilePath) {
        VideoData videoDataHolder = null;
        File file = new File(absoluteFilePath);
        // A missing file gives null. A file that holds an object of another type makes the cast
        // throw ClassCastException.
        if (file.exists()) {
            videoDataHolder = (VideoData) FileUtil.readObjectFromFile(absoluteFilePath);
        }
        return videoDataHolder;
    }
}
