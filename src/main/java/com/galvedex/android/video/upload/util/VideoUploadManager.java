/*
 * Drives each recorded video through three phases: getting upload details and temporary AWS
 * credentials from the network adapter, uploading the file to S3 through a TransferUtility, and
 * submitting the video details back through the adapter. init creates the single instance, and
 * getInstance must come after it. uploadVideo picks the phase to start from using the stored
 * VideoData status, and the adapter, S3 transfer and connectivity callbacks then move the video
 * on. State shared across these calls includes the start times in mVideosBeingUploaded, listener
 * sets and transfer observers keyed by property id, and the set of wifi-only uploads waiting for
 * wifi. Progress reaches listeners as 10 percent once credentials arrive, 10 to 90 during the S3
 * transfer, and 90 when the file is stored.
 */
package com.galvedex.android.video.upload.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.CamcorderProfile;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.Toast;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.VideosManager.VideoData;
import com.galvedex.android.video.adapters.SubmitVideoListener;
import com.galvedex.android.video.adapters.VidLibUploadInfo;
import com.galvedex.android.video.adapters.VidLibUploadInfo.VidLibAWSTempCredentials;
import com.galvedex.android.video.adapters.VidLibUploadInfo.VidLibVideoDetails;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.adapters.VideoFailure.VideoFailureBuilder;
import com.galvedex.android.video.adapters.VideoFailure.VideoFailurePhase;
import com.galvedex.android.video.adapters.VideoFailure.VideoFailureType;
import com.galvedex.android.video.adapters.VideoNetworkAdapter;
import com.galvedex.android.video.adapters.VideoNotificationAdapter;
import com.galvedex.android.video.adapters.VideoServerException;
import com.galvedex.android.video.adapters.VideoUploadInfoListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

/**
 * The manager registers itself as the callback for the network adapter, for each
 * AmazonFilesTransferListener and for the connectivity receiver, so every phase change arrives
 * through one of the overridden methods below.
 */
public class VideoUploadManager implements SubmitVideoListener, VideoUploadInfoListener,
        AmazonFilesTransferListener.FileUploadListener,
        WifiNetworkConnectivityBroadcastReceiver.WifiNetworkConnectivityListener {

    /**
     * Callers register one or more of these per property id, and every notify method iterates the
     * set stored for that id.
     */
    public interface VideoUploadTransferListener {
        void onVideoUploadStarted(int propertyId);
        void onVideoUploadFinished(int propertyId);
        void onVideoUploadProgress(CurrentVideoUploadStatus currentVideoUploadStatus);
        void onVideoUploadFailed(int propertyId);
    }

    /**
     * Formats only the time of day, so analytics start and end strings carry no date.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat sSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Holds the single instance created by init, and is null until then.
     */
    @SuppressLint("StaticFieldLeak")
    private static VideoUploadManager sVideoUploadManager;

    /**
     * One instance is handed to the AmazonS3Client when the client is built, and later credential
     * refreshes change its fields in place through renewCredentials instead of building a new
     * client.
     */
    private static class AmazonS3TemporaryUploadCredentials implements AWSSessionCredentials {

        private String mTemporaryAccessKeyId;
        private String mTemporarySecretKey;
        private String mSessionToken;

        public AmazonS3TemporaryUploadCredentials(
                String aTemporaryAccessKeyId,
                String aTemporarySecretKey,
                String aSessionToken) {
            renewCredentials(
                    aTemporaryAccessKeyId,
                    aTemporarySecretKey,
                    aSessionToken);
        }

        /**
         * Replaces the key, the secret and the session token together, so the getters never mix
         * values from two different credential sets.
         */
        public void renewCredentials(
                String aTemporaryAccessKeyId,
                String aTemporarySecretKey,
                String aSessionToken) {
            mTemporaryAccessKeyId = aTemporaryAccessKeyId;
            mTemporarySecretKey = aTemporarySecretKey;
            mSessionToken = aSessionToken;
        }

        @Override
        public String getAWSAccessKeyId() {
            return mTemporaryAccessKeyId;
        }

        @Override
        public String getAWSSecretKey() {
            return mTemporarySecretKey;
        }

        @Override
        public String getSessionToken() {
            return mSessionToken;
        }
    }

    /**
     * Built lazily by prepareTransferUtilityWithCredentials on the first successful upload info
     * response, and null before then; pauseFileUploadToS3 and resumeWifiOnlyUploads check for that
     * case.
     */
    private TransferUtility mTransferUtility;
    /**
     * Keyed by property id rather than transfer id, so each video has at most one indexed
     * observer; the resume paths compare the observer's id with the transfer id before reusing it.
     */
    private SparseArray<TransferObserver> mTransferObservers;
    private AmazonS3Client mAmazonS3Client;
    /**
     * Shared by the single S3 client and renewed in place by createRenewCredentials.
     */
    private AmazonS3TemporaryUploadCredentials mAWSCredentials;
    private VideoNetworkAdapter mVideoNetworkAdapter;
    private VideoNotificationAdapter mVideoNotificationAdapter;
    private Application mApplicationContext;
    /**
     * Byte count and nanoTime stamp of the last speed sample, shared by all videos; a timestamp of
     * 0 means no sample has been taken yet.
     */
    private long mPreviousAWSUploadedBytes;
    private long mPreviousTimeStamp;
    /**
     * Property ids waiting for wifi, filled when an upload is not allowed or is paused, and
     * emptied by wifiConnected after it retries them.
     */
    private Set<Integer> mPausedWifiOnlyVideos;
    private WifiNetworkConnectivityBroadcastReceiver mWifiNetworkConnectivityBroadcastReceiver;

    /**
     * Counts resumes after FAILED transfer states, using a single counter for all videos; it
     * returns to 0 only when an upload is finally given up.
     */
    private int mRetryTriesAfterFailure = 0;

    /**
     * The last measured upload rate in bytes per second.
     */
    private double mNetworkConnectionSpeedInBytes = 0;
    /**
     * Each set is a CopyOnWriteArraySet, so listeners can be added or removed while a notify loop
     * is iterating it.
     */
    private SparseArray<Set<VideoUploadTransferListener>> mVideoUploadTransferListenerList;

    /**
     * Map to store the videos which are being uploaded and the time when the video upload started.
     */
    private SparseArray<Long> mVideosBeingUploaded;

    /**
     * Private, so the only way to create an instance is through init.
     */
    private VideoUploadManager(
            Application aApplication,
            VideoNetworkAdapter aVideoNetworkAdapter,
            VideoNotificationAdapter aVideoNotificationAdapter) {
        mApplicationContext = aApplication;
        mVideoNetworkAdapter = aVideoNetworkAdapter;
        mVideoNotificationAdapter = aVideoNotificationAdapter;
        mVideoUploadTransferListenerList = new SparseArray<Set<VideoUploadTransferListener>>();
        mVideosBeingUploaded = new SparseArray<>();
        mTransferObservers = new SparseArray<>();
        mPausedWifiOnlyVideos = new HashSet<>();
    }

    /**
     * Throws IllegalStateException instead of returning null when init has not run yet.
     */
    public synchronized static VideoUploadManager getInstance() {
        if (sVideoUploadManager == null) {
            throw new IllegalStateException(
                    "Video Upload Manager has not been initialized. "
                            + "Please call init first with the application context");
        }

        return sVideoUploadManager;
    }

    /**
     * Must be called exactly once, and a second call throws. The application and network adapter
     * must be non-null, while the notification adapter may be null because uploadVideo checks it
     * before use.
     */
    public synchronized static void init(
            Application aApplication,
            VideoNetworkAdapter aVideoNetworkAdapter,
            VideoNotificationAdapter aVideoNotificationAdapter) {
        if (sVideoUploadManager != null) {
            throw new IllegalStateException(
                    "Video Upload manager has already been initialized.");
        }
        if (aApplication == null) {
            throw new IllegalStateException("Video Upload Manager needs a valid/non-null application context");
        }
        if (aVideoNetworkAdapter == null) {
            throw new IllegalStateException("Video Upload Manager needs a valid/non-null network adapter");
        }
        initializeVideoManager(
                aApplication,
                aVideoNetworkAdapter,
                aVideoNotificationAdapter);
    }

    private static void initializeVideoManager(
            Application aApplication,
            VideoNetworkAdapter aVideoNetworkAdapter,
            VideoNotificationAdapter aVideoNotificationAdapter) {
        sVideoUploadManager = new VideoUploadManager(
                aApplication,
                aVideoNetworkAdapter,
                aVideoNotificationAdapter);
    }

    /**
     * Chooses the entry phase from the stored status. A video whose submit request is already done
     * is only cleaned up, and VIDEO_DEFAULT is refused. For any other status the start time and
     * listener are recorded and listeners are told the upload started; then, if the network is
     * allowed, a VIDEO_ID_RETRIEVED video with a valid id only renews credentials, a video already
     * in S3 goes straight to submission, and every other status fetches fresh upload details
     * first.
     */
    public void uploadVideo(
            int aPropertyId,
            VideoUploadTransferListener aVideoUploadTransferListener,
            boolean aEnableVideoTransferNotifications) {
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);
        VideoData.VideoUploadStatus aVideoUploadStatus = aVideoData.getVideoUploadStatus();

        if (aVideoUploadStatus == VideoData.VideoUploadStatus.VIDEO_MOB_POST_REQUEST_DONE) {
            ZLog.warn("The video for this id is already uploaded! "
                    + "Nothing to upload. Client should clean up the video. identifier=" + aPropertyId);
            VideosManager.getInstance().cleanUp(aPropertyId);
        } else if (aVideoUploadStatus == VideoData.VideoUploadStatus.VIDEO_DEFAULT) {
            ZLog.warn("Cannot start upload process, not proper status type.  identifier=" + aPropertyId);
        } else {
            // Recording the start time is what makes isUploadGoingOn true; it is read back for
            // analytics durations. A repeated call for the same id overwrites the earlier time.
            mVideosBeingUploaded.put(aPropertyId, System.currentTimeMillis());
            addTransferListener(aPropertyId, aVideoUploadTransferListener);

            // A notification is requested only when the caller asks for one and a notification
            // adapter was given to init.
            if (aEnableVideoTransferNotifications && mVideoNotificationAdapter != null) {
                mVideoNotificationAdapter.getVideoUploadNotification(
                        aPropertyId,
                        mApplicationContext,
                        aPropertyId);
            }

            notifyVideoUploadStarted(aPropertyId);

            if (isUploadAllowed(aVideoData)) {
                if (aVideoUploadStatus == VideoData.VideoUploadStatus.VIDEO_ID_RETRIEVED
                        && aVideoData.isValidVideoId()) {
                    ZLog.debug("Video id is retrieved, now renewing credentials. Property Id=" + aPropertyId);
                    // The stored transfer id is cleared and saved before credentials are renewed,
                    // so a transfer id from an earlier session is not reused when the credential
                    // response reaches manageFileUploadToS3.
                    aVideoData.setS3TransferId(-1);
                    aVideoData.storeVideoDataToDisk(); // just re-store after resetting transfer id!
                    // The answer arrives through the VideoUploadInfoListener callbacks below; a
                    // success leads to prepareTransferUtilityWithCredentials and
                    // manageFileUploadToS3.
                    mVideoNetworkAdapter.renewCredentials(aPropertyId, this);
                } else if (aVideoUploadStatus == VideoData.VideoUploadStatus.VIDEO_UPLOAD_FINISHED_TO_S3) {
                    ZLog.debug("Video has already been uploaded to S3, need to start submission request.  Property Id="
                            + aPropertyId);
                    makeSubmitRequest(aVideoData);
                } else {
                    ZLog.debug("Start the upload process by getting the latest video details! Property Id="
                            + aPropertyId);
                    mVideoNetworkAdapter.getVideoUploadInformation(aPropertyId, this);
                }
            } else {
                // Held back until wifiConnected sees wifi return, and listeners have already
                // received onVideoUploadStarted.
                mPausedWifiOnlyVideos.add(aPropertyId);
            }
            // Registered whether or not the upload could start, so a later wifi drop can still
            // pause wifi-only uploads that are in progress.
            startListeningToWifi();
        }
    }

    public VideoNetworkAdapter getVideoNetworkAdapter() {
        return mVideoNetworkAdapter;
    }


    /**
     * Creates the set for an id on first use. It returns false for a null listener or for one
     * already in the set, because Set.add reports duplicates that way.
     */
    private boolean addTransferListener(
            int aPropertyId,
            VideoUploadTransferListener aVideoUploadTransferListener) {
        boolean aIsListenerAdded;

        if (aVideoUploadTransferListener == null) {
            // pointless to set a null listenr!
            ZLog.warn("No point in setting a null video upload listener.  Property Id=" + aPropertyId);
            aIsListenerAdded = false;
        } else {
            Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
            aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

            if (aVideoUploadTransferListenerSet == null) {
                aVideoUploadTransferListenerSet = new CopyOnWriteArraySet<VideoUploadTransferListener>();
                mVideoUploadTransferListenerList.put(aPropertyId, aVideoUploadTransferListenerSet);
            }

            aIsListenerAdded = aVideoUploadTransferListenerSet.add(aVideoUploadTransferListener);
        }

        return aIsListenerAdded;
    }

    /**
     * Attaches the listener only while a start time is recorded for the id, and returns false
     * otherwise, so a finished or failed upload never gains new listeners here.
     */
    public boolean addTransferListenerIfUploadGoingOn(
            int aPropertyId,
            VideoUploadTransferListener aVideoUploadTransferListener) {
        boolean aVideoUploadTransferListenerAdded = false;

        if (isUploadGoingOn(aPropertyId)) {
            aVideoUploadTransferListenerAdded = addTransferListener(aPropertyId, aVideoUploadTransferListener);
        }

        return aVideoUploadTransferListenerAdded;
    }

    /**
     * True from uploadVideo until videoUploadFailed or onSubmitVideoSuccess removes the start
     * time.
     */
    public boolean isUploadGoingOn(int aPropertyId) {
        return mVideosBeingUploaded.get(aPropertyId, null) != null;
    }

    /**
     * Drops the whole set once it becomes empty, so the notify methods see null for ids with no
     * listeners; a null listener is only logged.
     */
    public void removeTransferListener(
            int aPropertyId,
            VideoUploadTransferListener aVideoUploadTransferListener) {
        if (aVideoUploadTransferListener == null) {
            ZLog.warn("Remove a null listener .. now that's a first!  Property Id=" + aPropertyId);
        } else {
            Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
            aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

            if (aVideoUploadTransferListenerSet != null) {
                aVideoUploadTransferListenerSet.remove(aVideoUploadTransferListener);

                if (aVideoUploadTransferListenerSet.size() == 0) {
                    mVideoUploadTransferListenerList.remove(aPropertyId);
                }
            }
        }
    }

    /**
     * Notifies all the listeners to the video upload that the video upload has started.
     *
     * @param aPropertyId
     */
    private void notifyVideoUploadStarted(int aPropertyId) {
        Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
        aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

        if (aVideoUploadTransferListenerSet != null && aVideoUploadTransferListenerSet.size() > 0) {
            for (VideoUploadTransferListener aVideoUploadTransferListener : aVideoUploadTransferListenerSet) {
                aVideoUploadTransferListener.onVideoUploadStarted(aPropertyId);
            }
        }
    }

    /**
     * The success toast appears even when no listener is registered, and it appears before any
     * listener is called.
     */
    private void notifyVideoUploadFinished(int aPropertyId) {
        Toast.makeText(
                mApplicationContext,
                mApplicationContext.getResources().getString(R.string.video_upload_successful),
                Toast.LENGTH_LONG).show();

        Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
        aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

        if (aVideoUploadTransferListenerSet != null && aVideoUploadTransferListenerSet.size() > 0) {
            for (VideoUploadTransferListener aVideoUploadTransferListener : aVideoUploadTransferListenerSet) {
                aVideoUploadTransferListener.onVideoUploadFinished(aPropertyId);
            }
        }
    }

    /**
     * Each listener receives its own status object built from the same builder values, such as 50
     * percent and the last measured speed.
     */
    private void notifyVideoUploadProgress(int aPropertyId, int aPercentFinished, double aCurrentSpeedInBytesPerSecond) {
        Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
        aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

        if (aVideoUploadTransferListenerSet != null && aVideoUploadTransferListenerSet.size() > 0) {

            CurrentVideoUploadStatus.CurrentVideoUploadStatusBuilder aBuilder;
            aBuilder = new CurrentVideoUploadStatus.CurrentVideoUploadStatusBuilder()
                    .setCurrentSpeedInBytesPerSecond(aCurrentSpeedInBytesPerSecond)
                    .setPercentFinished(aPercentFinished)
                    .setPropertyId(aPropertyId);

            for (VideoUploadTransferListener aVideoUploadTransferListener : aVideoUploadTransferListenerSet) {
                aVideoUploadTransferListener.onVideoUploadProgress(aBuilder.build());
            }
        }
    }

    /**
     * Fills timing and file-size fields only when a start time was recorded. It then drops the
     * start time, shows the toast, sends the failure to analytics when an adapter exists, and
     * calls onVideoUploadFailed on every listener. The listener sets themselves are kept.
     */
    private void videoUploadFailed(
            int aPropertyId,
            VideoFailureBuilder aVideoFailureBuilder,
            String aToastMessage) {
        Long aStartTimeInMillis = mVideosBeingUploaded.get(aPropertyId);

        if (aStartTimeInMillis != null) {
            long aEndTimeInMillis = System.currentTimeMillis();
            Date aStartDate = new Date(aStartTimeInMillis);
            Date aEndDate = new Date();
            VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);
            File aFile = new File(aVideoData.getCurrentVideoFilePath());
            // The size is in MiB; for example, 5,242,880 bytes divided by 1,048,576 gives 5.0.
            float aVideoFileSize = ((float) (aFile.length() * 1.0)) / (1024 * 1024);
            aVideoFailureBuilder.setVideoFileSize(aVideoFileSize);

            aVideoFailureBuilder.setUploadStartTime(sSimpleDateFormat.format(aStartDate))
                    .setUploadFailedTime(sSimpleDateFormat.format(aEndDate));
            // The duration is end minus start in milliseconds; for example, a start at 10,000 and
            // an end at 70,500 gives 60,500.
            aVideoFailureBuilder.setUploadTimeInMilliSeconds(aEndTimeInMillis - aStartTimeInMillis);
        }

        // The start time is removed only after it has been read above, and from here
        // isUploadGoingOn returns false for this id.
        mVideosBeingUploaded.remove(aPropertyId);
        aVideoFailureBuilder.setToastMessageShown(aToastMessage);

        Toast.makeText(mApplicationContext, aToastMessage, Toast.LENGTH_LONG).show();
        VideoAnalyticsAdapter aVideoAnalyticsAdapter = VideosManager.getInstance().getVideoAnalyticsAdapter();

        if (aVideoAnalyticsAdapter != null) {
            aVideoAnalyticsAdapter.videoUploadFailedError(
                    aPropertyId, aVideoFailureBuilder.build());
        }

        Set<VideoUploadTransferListener> aVideoUploadTransferListenerSet;
        aVideoUploadTransferListenerSet = mVideoUploadTransferListenerList.get(aPropertyId);

        if (aVideoUploadTransferListenerSet != null && aVideoUploadTransferListenerSet.size() > 0) {
            for (VideoUploadTransferListener aVideoUploadTransferListener : aVideoUploadTransferListenerSet) {
                aVideoUploadTransferListener.onVideoUploadFailed(aPropertyId);
            }
        }
    }

    /**
     * Needs mTransferUtility to be built first, which onVideoUploadInfoRequestSuccessful does
     * before calling here. With a valid stored transfer id, a COMPLETED indexed observer moves
     * straight to submission, and otherwise the transfer is resumed; if resuming fails, the old
     * transfer is cancelled. A new upload is then started and its id saved. A disallowed network
     * queues the video for wifi.
     */
    private synchronized void manageFileUploadToS3(VideoData aVideoData) {
        if (aVideoData == null) {
            ZLog.error("Video Data no longer exists! All relevant information not present");
        } else {
            if (ZLog.getLogging()) {
                ZLog.debug("Video upload details : " + aVideoData);
            }

            if (isUploadAllowed(aVideoData)) {
                int aTransferId = aVideoData.getTransferId();

                if (aVideoData.isValidS3TransferId()) {
                    TransferObserver aTransferObserver = mTransferObservers.get(aVideoData.getPropertyId());

                    // The observer is found by property id, so only an observer kept from this
                    // session can show COMPLETED; after a restart the map is empty and the code
                    // tries to resume instead.
                    if (aTransferObserver != null && aTransferObserver.getState().equals(TransferState.COMPLETED)) {
                        aVideoData.setVideoUploadStatus(VideoData.VideoUploadStatus.VIDEO_UPLOAD_FINISHED_TO_S3);
                        makeSubmitRequest(aVideoData);
                        return;
                    } else {
                        if (tryResumingFileUploadToS3(aVideoData)) {
                            ZLog.debug("Upload is now properly resumed! transferId=" + aTransferId);
                            return;
                        } else {
                            // could not resume! terminate existing upload!
                            mTransferUtility.cancel(aTransferId);
                        }
                    }
                }

                final File aFile = new File(aVideoData.getCurrentVideoFilePath());
                // The object key is the raw prefix from the video details followed by the local
                // file name, for example a prefix "raw/" and a file "clip.mp4" give
                // "raw/clip.mp4".
                TransferObserver aTransferObserver = mTransferUtility.upload(
                        aVideoData.getBucket(),    /* The bucket to upload to */
                        aVideoData.getVideoRawPrefix() + aFile.getName(),    /* The key for the uploaded object */
                        aFile        /* The file where the data to upload exists */
                );

                // Indexing the observer by property id lets later resume paths reattach listeners
                // to this same observer.
                mTransferObservers.put(aVideoData.getPropertyId(), aTransferObserver);
                // The new transfer id is written to disk so a later resume can find the transfer.
                aVideoData.setS3TransferId(aTransferObserver.getId());
                aVideoData.storeVideoDataToDisk();
                ZLog.debug("Creating and storing new transfer id : " + aVideoData.getTransferId());
                // The transfer listener gets this manager as its callback, so progress and state
                // changes come back to the overridden S3 methods.
                aTransferObserver.setTransferListener(new AmazonFilesTransferListener(
                        aVideoData.getPropertyId(), this));
            } else {
                // Also reached from wifiConnected if wifi drops again before the retry runs, which
                // puts the id back in the waiting set.
                mPausedWifiOnlyVideos.add(aVideoData.getPropertyId());
            }
        }
    }

    /**
     * Only wifi-only videos are restricted; any other video is allowed whatever the network state,
     * even with no network at all.
     */
    private boolean isUploadAllowed(VideoData aVideoData) {
        boolean aIsUploadAllowed = true;

        if (aVideoData.isUploadOnlyOnWifi()) {
            if (!NetworkUtil.isWifiActive(mApplicationContext)) {
                aIsUploadAllowed = false;
            }
        }

        return aIsUploadAllowed;
    }

    /**
     * The null check makes this run once per manager. The receiver listens for CONNECTIVITY_ACTION
     * broadcasts and reports back through wifiConnected and wifiDisconnected.
     */
    private void startListeningToWifi() {
        if (mWifiNetworkConnectivityBroadcastReceiver == null) {
            mWifiNetworkConnectivityBroadcastReceiver = new WifiNetworkConnectivityBroadcastReceiver(this);
            IntentFilter aIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mApplicationContext.registerReceiver(mWifiNetworkConnectivityBroadcastReceiver, aIntentFilter);
        }
    }

    /**
     * The id is queued for wifiConnected even when no TransferUtility exists yet, in which case
     * nothing is paused. A video without a valid transfer id is only logged and not queued.
     */
    private void pauseFileUploadToS3(VideoData aVideoData) {
        if (aVideoData == null || !aVideoData.isValidS3TransferId()) {
            ZLog.error("Video Data no longer exists, or transfer ID is invalid!");
        } else {
            if (ZLog.getLogging()) {
                ZLog.debug("Video upload details : " + aVideoData);
            }

            mPausedWifiOnlyVideos.add(aVideoData.getPropertyId());

            if (mTransferUtility != null) {
                mTransferUtility.pause(aVideoData.getTransferId());
            }
        }
    }

    /**
     * Method returns true if resuming is successfull.
     *
     * @param aVideoData
     */
    private boolean tryResumingFileUploadToS3(VideoData aVideoData) {
        boolean aResumeSuccess = false;
        ZLog.verbose("tryResumingFileUploadToS3");

        if (aVideoData == null) {
            ZLog.error("Video Data no longer exists!");
        } else {
            if (ZLog.getLogging()) {
                ZLog.debug("Video upload details : " + aVideoData);
            }

            int aTransferId = aVideoData.getTransferId();

            if (!aVideoData.isValidS3TransferId()) {
                ZLog.debug("Invalid transfer id present, cannot resume.");
            } else {
                TransferObserver aTransferObserver = mTransferUtility.resume(aTransferId);

                if (aTransferObserver != null) {
                    // Old listeners on the returned observer are removed before the new one is
                    // attached, whichever observer ends up receiving it.
                    aTransferObserver.cleanTransferListener();
                    int aPropertyId = aVideoData.getPropertyId();
                    AmazonFilesTransferListener aAmazonFilesTransferListener
                            = new AmazonFilesTransferListener(aPropertyId, this);
                    TransferObserver aIndexedTransferObserver = mTransferObservers.get(aPropertyId);

                    if (aIndexedTransferObserver != null) {
                        aIndexedTransferObserver.setTransferListener(aAmazonFilesTransferListener);
                    } else {
                        aTransferObserver.setTransferListener(aAmazonFilesTransferListener);
                        mTransferObservers.put(aPropertyId, aTransferObserver);
                    }

                    ZLog.debug("Transfer state is resumed. transferId=" + aTransferId);
                    aResumeSuccess = true;
                } else {
                    ZLog.debug("Transfer observer is null for the transfer id=" + aTransferId);
                }
            }
        }

        return aResumeSuccess;
    }

    /**
     * The first call builds the S3 client with a 60 second socket timeout and 5 error retries,
     * applies the region when one is given, creates the TransferUtility and cancels and deletes
     * every stored upload record. Later calls only renew the credentials, so the region of later
     * videos is not applied to the client. Deleting the records is why transfer ids saved on disk
     * from earlier sessions cannot be resumed.
     */
    private TransferUtility prepareTransferUtilityWithCredentials(
            VidLibAWSTempCredentials aVidLibAWSTempCredentials,
            String aRegion) {
        if (mTransferUtility == null) {
            ClientConfiguration aClientConfiguration = new ClientConfiguration();
            aClientConfiguration.setSocketTimeout(60000);
            aClientConfiguration.setMaxErrorRetry(5);
            mAmazonS3Client = new AmazonS3Client(
                    createRenewCredentials(aVidLibAWSTempCredentials),
                    aClientConfiguration);

            if (!StringUtil.isEmpty(aRegion)) {
                // Regions.fromName throws IllegalArgumentException for a name it does not know.
                mAmazonS3Client.setRegion(Region.getRegion(Regions.fromName(aRegion)));
            }

            mTransferUtility
                    = new TransferUtility(
                    mAmazonS3Client,
                    mApplicationContext);

            // cancel and delete any upload transfers left over from earlier sessions
            mTransferUtility.cancelAllWithType(TransferType.UPLOAD);

            // Each upload record still listed after cancelling is deleted by its id, so the
            // transfer database keeps no upload rows from before.
            List<TransferObserver> aListTransferCurrentObservers
                    = mTransferUtility.getTransfersWithType(TransferType.UPLOAD);
            for (TransferObserver aTransferObserver : aListTransferCurrentObservers) {
                int aTransferId = aTransferObserver.getId();
                ZLog.debug("Deleting transfer record : " + aTransferId);
                mTransferUtility.deleteTransferRecord(aTransferId);
            }

        } else {
            // The existing client holds mAWSCredentials, so renewing that object in place is
            // enough for the next requests.
            createRenewCredentials(aVidLibAWSTempCredentials);
        }

        return mTransferUtility;
    }

    /**
     * Creates the credentials object on the first call and updates its fields on every later call,
     * so the same instance is always returned.
     */
    private AWSCredentials createRenewCredentials(VidLibAWSTempCredentials aVidLibAWSTempCredentials) {
        if (mAWSCredentials != null) {
            mAWSCredentials.renewCredentials(
                    aVidLibAWSTempCredentials.getAccessKey(),
                    aVidLibAWSTempCredentials.getSecretKey(),
                    aVidLibAWSTempCredentials.getSessionToken()
            );
        } else {
            mAWSCredentials = new AmazonS3TemporaryUploadCredentials(
                    aVidLibAWSTempCredentials.getAccessKey(),
                    aVidLibAWSTempCredentials.getSecretKey(),
                    aVidLibAWSTempCredentials.getSessionToken()
            );
        }
        return mAWSCredentials;
    }


    /**
     * Copies the S3 bucket, region, key prefix and video id into the video data, and clears the
     * transfer id so the following manageFileUploadToS3 starts a new transfer.
     */
    private void setupVideoDetailsInData(
            VidLibVideoDetails aVidLibVideoDetails,
            VideoData aVideoData) {
        aVideoData.setBucket(aVidLibVideoDetails.getBucket());
        aVideoData.setRegion(aVidLibVideoDetails.getRegion());
        aVideoData.setVideoRawPrefix(aVidLibVideoDetails.getRawVideoPrefix());
        aVideoData.setS3TransferId(-1);
        aVideoData.setVideoId(aVidLibVideoDetails.getVideoId());
    }

    /**
     * A missing network overrides the failure type. For example, MOB_SERVER_DOWN while the device
     * is offline still shows the unavailable-network message, and GENERAL_ERROR falls to the
     * generic failure text.
     */
    private String getToastMessage(VideoFailureType aVideoFailureType){
        Resources aResources = mApplicationContext.getResources();
        String aToastMessage;

        if (!NetworkUtil.isNetworkActive(mApplicationContext)) {
            aToastMessage = aResources.getString(R.string.video_upload_failed_unavailable_network);
        } else {
            switch (aVideoFailureType) {
                case MOB_SERVER_DOWN:
                    aToastMessage = aResources.getString(R.string.video_upload_failed_mob_failure);
                    break;

                case NETWORK_SLOW:
                    aToastMessage
                            = aResources.getString(R.string.video_upload_failed_slow_network);

                    break;

                case NETWORK_NOT_CONNECTED:
                    aToastMessage
                            = aResources.getString(
                            R.string.video_upload_failed_unavailable_network);

                    break;

                default:
                    aToastMessage = aResources.getString(R.string.video_upload_failed);
            }
        }
        return aToastMessage;
    }

    /**
     * Checks the network first, so any phase gives NETWORK_NOT_CONNECTED while the device is
     * offline. Online, the three server phases give MOB_SERVER_DOWN and the S3 phase gives
     * NETWORK_SLOW.
     */
    private VideoFailureType getVideoFailureType(VideoFailurePhase aVideoFailurePhase){
        VideoFailureType aVideoFailureType;

        if (!NetworkUtil.isNetworkActive(mApplicationContext)) {
            aVideoFailureType = VideoFailureType.NETWORK_NOT_CONNECTED;
        } else {
            switch (aVideoFailurePhase) {
                case MOB_VIDEO_UPLOAD_INFO:
                    aVideoFailureType = VideoFailureType.MOB_SERVER_DOWN;
                    break;

                case MOB_AWS_CREDENTIALS_RETRIEVAL:
                    aVideoFailureType = VideoFailureType.MOB_SERVER_DOWN;
                    break;

                case AWS_FILE_SUBMISSION:
                    aVideoFailureType = VideoFailureType.NETWORK_SLOW;
                    break;

                case MOB_VIDEO_SUBMIT_INFO:
                    aVideoFailureType = VideoFailureType.MOB_SERVER_DOWN;
                    break;

                default:
                    aVideoFailureType = VideoFailureType.GENERAL_ERROR;
            }
        }

        return aVideoFailureType;
    }

    /**
     * The status check ignores a repeated success for a video already marked as stored in S3 or
     * already submitted, so only one submit request is sent for each completed transfer.
     */
    @Override
    public void onFileUploadSuccessful(int transferId, int aPropertyId) {
        ZLog.debug("The file has been successfully uploaded! transferId=" + transferId + ", Property Id=" + aPropertyId);
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);

        // skip if the S3 upload has already been handled for this video
        if (!((aVideoData.getVideoUploadStatus() == VideoData.VideoUploadStatus.VIDEO_UPLOAD_FINISHED_TO_S3)
                || (aVideoData.getVideoUploadStatus() == VideoData.VideoUploadStatus.VIDEO_MOB_POST_REQUEST_DONE))) {
            aVideoData.setVideoSuccessfullyUploaded();
            // 90 is the top of the S3 band, since onS3ProgressChanged maps a full transfer to 80
            // plus the base of 10.
            double aPercentageFinished = 80 + 10;
            notifyVideoUploadProgress(aPropertyId, (int) aPercentageFinished, mNetworkConnectionSpeedInBytes);
            makeSubmitRequest(aVideoData);
        }
    }

    /**
     * When credentials need renewing, the adapter's answer goes through
     * onVideoUploadInfoRequestSuccessful back into manageFileUploadToS3. An AmazonClientException
     * for a wifi-only video without wifi is left waiting. Any other exception type is reported as
     * a failed upload. An AmazonClientException in any other situation takes none of the branches.
     */
    @Override
    public void onFileUploadFailure(
            int transferId,
            int aPropertyId,
            boolean renewCredentials,
            Exception exception) {
        StringBuilder aMessageStringBuilder = new StringBuilder();
        aMessageStringBuilder.append("File upload failed!  ").append("transferId=").append(transferId)
                .append(", Property Id=").append(aPropertyId)
                .append(", renewCredentials=").append(renewCredentials).append(", exception=").append(exception);

        ZLog.warn(aMessageStringBuilder.toString());
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);

        if (renewCredentials) {
            mVideoNetworkAdapter.renewCredentials(aPropertyId, this);
        } else if (exception instanceof AmazonClientException
                && aVideoData.isUploadOnlyOnWifi()
                && !NetworkUtil.isWifiActive(mApplicationContext)) {
            ZLog.debug("Its a client exception lets wait for the upload to start in a while.");
        } else if (!(exception instanceof AmazonClientException)) {
            VideoFailureType aVideoFailureType
                    = getVideoFailureType(VideoFailurePhase.AWS_FILE_SUBMISSION);
            videoUploadFailed(
                    aPropertyId,
                    new VideoFailureBuilder()
                            .setVideoFailurePhase(VideoFailurePhase.AWS_FILE_SUBMISSION)
                            .setMessage(aMessageStringBuilder.toString())
                            .setVideoData(aVideoData)
                            .setVideoFailureType(aVideoFailureType)
                            .setVideoId(aVideoData != null ? aVideoData.getVideoId() : 0),
                    getToastMessage(aVideoFailureType));

            // Deleting the record means this transfer cannot be resumed again. Resetting the
            // stored status controls where the next uploadVideo call starts.
            mTransferUtility.deleteTransferRecord(transferId);
            ZLog.debug("Transfer failed; resetting status when the AWS upload failed!");
            aVideoData.resetVideoUploadStatus();
        }
    }

    private void cleanUp(int aPropertyId) {
        VideosManager.getInstance().cleanUp(aPropertyId);
    }

    /**
     * Nothing is sent without video data or a file path. Frame width and height come from the
     * shared camcorder profile, not from the file. The duration is converted to whole seconds by
     * truncation, so 12,900 ms is sent as 12. The answer arrives through onSubmitVideoSuccess or
     * onSubmitVideoFailure.
     */
    private void makeSubmitRequest(VideoData aVideoData) {
        if (aVideoData == null || StringUtil.isEmpty(aVideoData.getCurrentVideoFilePath())) {
            ZLog.warn("Video file path is no longer there!");
        } else {
            File aFile = new File(aVideoData.getCurrentVideoFilePath());

            CamcorderProfile aCamcorderProfile = VideosManager.getInstance().getCamcorderProfile();
            mVideoNetworkAdapter.submitVideoDetails(
                    aVideoData.getPropertyId(),
                    aVideoData.getVideoId(),
                    aCamcorderProfile.videoFrameWidth,
                    aCamcorderProfile.videoFrameHeight,
                    TimeUnit.SECONDS.convert(aVideoData.getTotalDurationInMillis(), TimeUnit.MILLISECONDS),
                    aFile.getName(),
                    aVideoData.shouldAutoApprove(),
                    this);
        }
    }

    /**
     * Restarts every stored video except those in VIDEO_DEFAULT, as long as it has had fewer than
     * 5 attempts at application start. The first eligible video met while the user is logged out
     * throws, which stops the loop there. Each restart passes no listener and turns notifications
     * on.
     */
    public void resumeAllFailedUploadsOnApplicationStart() throws VideoAPIUserNotLoggedInException {
        ZLog.debug("Trying to resume all failed uploads");
        startListeningToWifi();

        List<Integer> aListPropertyIds = VideosManager.getInstance().getStoredVideoIdentifiers();

        for (int i = 0; i < aListPropertyIds.size(); ++i) {
            int aPropertyId = aListPropertyIds.get(i);
            VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);
            // Transfer ids are cleared for every stored video, VIDEO_DEFAULT ones included,
            // because prepareTransferUtilityWithCredentials deletes all old upload records; the
            // cleared value is not saved to disk here.
            aVideoData.setS3TransferId(-1);

            if (!aVideoData.getVideoUploadStatus().equals(VideoData.VideoUploadStatus.VIDEO_DEFAULT)) {
                // The counter is raised before the attempt, so a video at 4 makes one last attempt
                // and reaches 5, and later starts skip it.
                if (aVideoData.getVideoUploadTriesOnApplicationStart() < 5) {
                    if (!mVideoNetworkAdapter.isUserLoggedIn()) {
                        throw new VideoAPIUserNotLoggedInException(
                                new VideoServerException(100, ""),
                                VideoAPIUserNotLoggedInException.VideoUploadPhase.VIDEO_UPLOAD_ON_START);
                    }
                    ZLog.debug("Trying to resume video upload on application start for property id " + aPropertyId);
                    aVideoData.increaseVideoUploadTriesOnApplicationStart();
                    uploadVideo(aPropertyId, null, true);
                }
            }
        }
    }

    /**
     * The speed is updated at most once per whole second. The elapsed time is truncated, so going
     * from 1,000,000 to 3,000,000 bytes in 2.4 s gives 2,000,000 / 2 = 1,000,000 bytes per second.
     * Calls within the same second keep the old sample. Because the sample fields are shared,
     * progress from different videos is mixed into one figure.
     */
    @Override
    public void onS3ProgressChanged(int aPropertyId, long aBytesCurrent, long aBytesTotal) {
        long aNanoCurrentTime = System.nanoTime();
        long aDifferenceTime = aNanoCurrentTime - mPreviousTimeStamp;
        long aTimeDiff = TimeUnit.SECONDS.convert(aDifferenceTime, TimeUnit.NANOSECONDS);

        if ((mPreviousTimeStamp == 0) || (aTimeDiff > 0)) {
            if (mPreviousTimeStamp != 0) {
                // will not calculate transfer rate for the first time
                mNetworkConnectionSpeedInBytes = (aBytesCurrent - mPreviousAWSUploadedBytes) * 1.0 / aTimeDiff;
            }

            mPreviousAWSUploadedBytes = aBytesCurrent;
            mPreviousTimeStamp = aNanoCurrentTime;
        }

        // The fraction done, for example 0.5 for 50 of 100 bytes.
        float aPercentageFinished = (float) (aBytesCurrent * 1.0) / aBytesTotal;

        // A byte count above the total is folded back. For a total of 100 and a current count of
        // 130, the quotient is 1, so the count becomes 100 - (130 - 100) = 70, giving 0.7.
        if (aBytesCurrent > aBytesTotal) {
            long aQuotient = aBytesCurrent / aBytesTotal;
            aBytesCurrent = aBytesTotal - (aBytesCurrent - (aQuotient * aBytesTotal));
            aPercentageFinished = (float) (aBytesCurrent * 1.0) / aBytesTotal;
        }

        // Maps the fraction onto 10 to 90, so 0.5 gives 40 + 10 = 50 and 1.0 gives 90.
        int aTotalPercentage = (int) (aPercentageFinished * 80) + 10;
        notifyVideoUploadProgress(aPropertyId, aTotalPercentage, mNetworkConnectionSpeedInBytes);
    }

    /**
     * On a FAILED transfer state the transfer is resumed again, up to a limited number of tries; after that
     * the upload is reported as failed, its transfer record deleted and the video upload status reset.
     */
    @Override
    public void onAwsFileUploadStatusChanged(
            final int aTransferId,
            final int aPropertyId,
            TransferState aTransferState) {
        // Only the FAILED state is acted on, and every other state is just logged. The retry
        // counter is shared across all videos, so failures of different transfers add up toward
        // the same limit.
        ZLog.debug("File status changed for property id : " + aPropertyId
                + " transfer state " + aTransferState + " transfer id " + aTransferId);
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);

        if (aTransferState.equals(TransferState.FAILED)) {
            StringBuilder aMessageStringBuilder = new StringBuilder();

            aMessageStringBuilder.append("File upload failed!  ")
                    .append("transferId=").append(aTransferId)
                    .append(", Property Id=").append(aPropertyId);
            ZLog.warn(aMessageStringBuilder.toString());

            // The counter is raised on each of the first 12 FAILED reports, so the 13th report
            // gives up, reports the failure, deletes the record and sets the counter back to 0.
            if (mRetryTriesAfterFailure >= 12) {
                VideoFailureType aVideoFailureType
                        = getVideoFailureType(VideoFailurePhase.AWS_FILE_SUBMISSION);
                videoUploadFailed(
                        aPropertyId,
                        new VideoFailureBuilder()
                                .setVideoFailurePhase(VideoFailurePhase.AWS_FILE_SUBMISSION)
                                .setMessage(aMessageStringBuilder.toString())
                                .setVideoData(aVideoData)
                                .setVideoFailureType(aVideoFailureType)
                                .setVideoId(aVideoData != null ? aVideoData.getVideoId() : 0),
                        getToastMessage(aVideoFailureType));

                mTransferUtility.deleteTransferRecord(aTransferId);
                ZLog.debug("Transfer failed; resetting status when the AWS upload failed!");
                aVideoData.resetVideoUploadStatus();
                mRetryTriesAfterFailure = 0;
            } else {
                ++mRetryTriesAfterFailure;
                final AmazonFilesTransferListener aAmazonFilesTransferListener
                        = new AmazonFilesTransferListener(aVideoData.getPropertyId(), this);


                // resume the transfer on the main thread
                Handler aHandler = new Handler(Looper.getMainLooper());
                // The runnable runs later on the main thread, so it looks up the indexed observer
                // as it is at that moment, not as it was when the failure was seen.
                aHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        TransferObserver aTransferObserver = mTransferObservers.get(aPropertyId);

                        // When the indexed observer belongs to this transfer, the listener is
                        // replaced on it and the observer returned by resume is not used.
                        // Otherwise the returned observer gets the listener and replaces whatever
                        // was indexed for the property.
                        if (aTransferObserver != null && aTransferObserver.getId() == aTransferId) {
                            mTransferUtility.resume(aTransferId);
                            // re-attach our listener to the observer of the resumed transfer
                            aTransferObserver.cleanTransferListener();
                            aTransferObserver.setTransferListener(aAmazonFilesTransferListener);
                        } else {
                            TransferObserver aResumedTransferObserver = mTransferUtility.resume(aTransferId);
                            if (aResumedTransferObserver != null) {
                                aResumedTransferObserver.cleanTransferListener();
                                aResumedTransferObserver.setTransferListener(aAmazonFilesTransferListener);
                                mTransferObservers.put(aPropertyId, aResumedTransferObserver);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Synchronized like wifiDisconnected and manageFileUploadToS3. Every waiting id is retried,
     * and the set is then cleared as a whole, so non-wifi-only ids are dropped without a retry.
     */
    @Override
    public synchronized void wifiConnected() {
        for (Integer aPropertyId : mPausedWifiOnlyVideos) {
            VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);

            resumeWifiOnlyUploads(aVideoData);
        }
        mPausedWifiOnlyVideos.clear();
    }

    /**
     * Only wifi-only videos are retried. Without a TransferUtility or a valid transfer id, the
     * whole pipeline is restarted through uploadVideo, but only while the upload is still marked
     * as going on. Otherwise manageFileUploadToS3 resumes the existing transfer or starts a new
     * one.
     */
    private void resumeWifiOnlyUploads(VideoData aVideoData) {
        if (aVideoData.isUploadOnlyOnWifi()) {
            if (mTransferUtility == null || (aVideoData == null) || !aVideoData.isValidS3TransferId()) {
                if (isUploadGoingOn(aVideoData.getPropertyId())) {
                    uploadVideo(aVideoData.getPropertyId(), null, true);
                }
            } else {
                manageFileUploadToS3(aVideoData);
            }
        }
    }

    /**
     * Walks every upload still marked as going on and pauses only the wifi-only ones. Those still
     * fetching details have no valid transfer id, so pauseFileUploadToS3 only logs them.
     */
    @Override
    public synchronized void wifiDisconnected() {
        for (int i = 0; i < mVideosBeingUploaded.size(); ++i) {
            int aPropertyId = mVideosBeingUploaded.keyAt(i);
            VideoData aVideoData = VideosManager.getInstance().getVideoData(aPropertyId);

            if ((aVideoData != null) && aVideoData.isUploadOnlyOnWifi()) {
                pauseFileUploadToS3(aVideoData);
            }
        }
    }

    /* start callbacks VideoUploadInfoListener */

    @Override
    public void onVideoUploadInfoRequestStart(
            int localVideoIdentifier,
            VideoUploadType videoUploadType) {
        // Only logged; the phase change happens in the success and failure callbacks.
        ZLog.verbose("onVideoUploadInfoRequestStart videoIdentifier : " + localVideoIdentifier
                + " type : " + videoUploadType);
    }

    /**
     * A GET_VIDEO_DETAILS answer stores the new S3 target and video id and marks the id as
     * retrieved. Other answers, such as a credential renewal, keep the stored details. Every
     * answer then refreshes the credentials using the video's stored region, reports 10 percent
     * and moves to manageFileUploadToS3.
     */
    @Override
    public void onVideoUploadInfoRequestSuccessful(
            int aLocalVideoIdentifier,
            VideoUploadType aVideoUploadType,
            VidLibUploadInfo videoUploadData) {
        ZLog.verbose("onVideoUploadInfoRequestSuccessful videoIdentifier : " + aLocalVideoIdentifier
                + " type : " + aVideoUploadType);
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aLocalVideoIdentifier);

        if (VideoUploadType.GET_VIDEO_DETAILS == aVideoUploadType) {
            setupVideoDetailsInData(videoUploadData.getVidLibVideoDetails(), aVideoData);
            aVideoData.setVideoUploadStatus(VideoData.VideoUploadStatus.VIDEO_ID_RETRIEVED);
        }

        // Must come before manageFileUploadToS3, which uses mTransferUtility without checking it.
        prepareTransferUtilityWithCredentials(
                videoUploadData.getVidLibAWSTempCredentials(),
                aVideoData.getRegion());
        notifyVideoUploadProgress(
                aLocalVideoIdentifier,
                10,    /*since the first call to get the creds, is done*/
                mNetworkConnectionSpeedInBytes);

        manageFileUploadToS3(aVideoData);
    }

    /**
     * The phase follows the request type, with details fetches reported as MOB_VIDEO_UPLOAD_INFO
     * and every other type as credential retrieval. The failure is reported first, which removes
     * the start time. The stored status is not reset here, so the next uploadVideo starts from the
     * same phase.
     */
    @Override
    public void onVideoUploadInfoRequestFailure(
            int aLocalVideoIdentifier,
            VideoUploadType aVideoUploadType,
            VideoServerException aVideoServerException,
            String url) throws VideoAPIUserNotLoggedInException {
        StringBuilder aMessageStringBuilder = new StringBuilder();
        aMessageStringBuilder.append("File upload failed in get video upload info !")
                .append(" property id=").append(aLocalVideoIdentifier)
                .append(", action=").append(aVideoUploadType.getAction())
                .append(", error code=").append(aVideoServerException.getErrorCode())
                .append(", message=").append(aVideoServerException.getMessage())
                .append(", server exception = " + aVideoServerException)
                .append(", cause exception = " + aVideoServerException.getCause());

        VideoFailurePhase aVideoFailurePhase;

        if (VideoUploadType.GET_VIDEO_DETAILS.equals(aVideoUploadType)) {
            aVideoFailurePhase = VideoFailurePhase.MOB_VIDEO_UPLOAD_INFO;
        } else {
            aVideoFailurePhase = VideoFailurePhase.MOB_AWS_CREDENTIALS_RETRIEVAL;
        }

        VideoFailureType aVideoFailureType = getVideoFailureType(aVideoFailurePhase);
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aLocalVideoIdentifier);
        VideoFailureBuilder aVideoFailureBuilder = new VideoFailureBuilder();
        aVideoFailureBuilder.setVideoFailurePhase(aVideoFailurePhase)
                .setMessage(aMessageStringBuilder.toString())
                .setServerErrorCode(aVideoServerException.getErrorCode())
                .setException(aVideoServerException)
                .setVideoData(aVideoData)
                .setVideoFailureType(aVideoFailureType).setUrl(url);
        videoUploadFailed(
                aLocalVideoIdentifier, aVideoFailureBuilder,
                getToastMessage(aVideoFailureType));

        // The exception is thrown only after listeners have received onVideoUploadFailed. Error
        // code 4201 maps to a logged-out phase that matches the request type, and any other code
        // is only logged.
        if (aVideoServerException.getErrorCode() == 4201) {
            if (aVideoUploadType == VideoUploadType.GET_VIDEO_DETAILS) {
                throw new VideoAPIUserNotLoggedInException(
                        aVideoServerException,
                        VideoAPIUserNotLoggedInException.VideoUploadPhase.GET_VIDEO_DETAILS);
            } else {
                throw new VideoAPIUserNotLoggedInException(
                        aVideoServerException,
                        VideoAPIUserNotLoggedInException.VideoUploadPhase.RENEW_CREDENTIALS);
            }
        } else {
            ZLog.error(aMessageStringBuilder.toString());
        }
    }

    @Override
    public void onSubmitVideoStart(int localVideoIdentifier) {
        ZLog.verbose("onSubmitVideoStart videoIdentifier : " + localVideoIdentifier);
    }

    /**
     * The order matters. The success toast and listeners come first, then analytics reads the
     * start time, and only after that are the video data cleaned up and the start time removed.
     * Analytics is skipped when no start time was recorded.
     */
    @Override
    public void onSubmitVideoSuccess(int aLocalVideoIdentifier) {
        ZLog.debug("Video has been successfully linked with the S3 and the MOB, "
                + "lets go ahead and clean up.  Property Id=" + aLocalVideoIdentifier);
        VideoData aVideoData = VideosManager.getInstance().getVideoData(aLocalVideoIdentifier);
        aVideoData.increaseSuccessfulCount();
        notifyVideoUploadFinished(aLocalVideoIdentifier);
        VideoAnalyticsAdapter aVideoAnalyticsAdapter = VideosManager.getInstance().getVideoAnalyticsAdapter();

        if (aVideoAnalyticsAdapter != null && mVideosBeingUploaded.get(aLocalVideoIdentifier) != null) {
            long aStartTimeInMillis = mVideosBeingUploaded.get(aLocalVideoIdentifier);
            long aEndTimeInMillis = System.currentTimeMillis();
            Date aStartDate = new Date(aStartTimeInMillis);
            Date aEndDate = new Date();
            String aStartTime = sSimpleDateFormat.format(aStartDate);
            String aEndTime = sSimpleDateFormat.format(aEndDate);

            aVideoAnalyticsAdapter.videoUploadedSuccessfully(
                    aLocalVideoIdentifier, aStartTime, aEndTime, aEndTimeInMillis - aStartTimeInMillis, aVideoData);
        }

        cleanUp(aLocalVideoIdentifier);
        mVideosBeingUploaded.remove(aLocalVideoIdentifier);
    }

    /**
     * Reports the failure under MOB_VIDEO_SUBMIT_INFO, resets the stored status and logs. Only
     * error code 4301 is turned into a logged-out exception, raised after the listeners have been
     * told.
     */
    @Override
    public void onSubmitVideoFailure(
            int localVideoIdentifier,
            VideoServerException aVideoServerException,
            String url) throws VideoAPIUserNotLoggedInException {
        VideoData aVideoData = VideosManager.getInstance().getVideoData(localVideoIdentifier);
        StringBuilder aMessageStringBuilder = new StringBuilder();
        aMessageStringBuilder.append("Failed to submit video to MOB ").append(localVideoIdentifier)
                .append(", video information= ").append(aVideoData)
                .append(", errorcode= ").append(aVideoServerException.getErrorCode())
                .append(" exception= " + aVideoServerException);

        VideoFailureBuilder aVideoFailureBuilder = new VideoFailureBuilder();
        VideoFailureType aVideoFailureType = getVideoFailureType(VideoFailurePhase.MOB_VIDEO_SUBMIT_INFO);
        aVideoFailureBuilder.setVideoFailurePhase(VideoFailurePhase.MOB_VIDEO_SUBMIT_INFO)
                .setMessage(aMessageStringBuilder.toString())
                .setServerErrorCode(aVideoServerException.getErrorCode())
                .setException(aVideoServerException)
                .setVideoId(aVideoData.getVideoId())
                .setVideoData(aVideoData)
                .setVideoFailureType(aVideoFailureType)
                .setUrl(url);

        videoUploadFailed(
                localVideoIdentifier,
                aVideoFailureBuilder,
                getToastMessage(aVideoFailureType));
        // The status is reset after the failure report, just as in the S3 failure paths, so the
        // next uploadVideo call starts from that reset status.
        aVideoData.resetVideoUploadStatus();
        ZLog.error(aMessageStringBuilder.toString());

        if (aVideoServerException.getErrorCode() == 4301) {
            throw new VideoAPIUserNotLoggedInException(
                    aVideoServerException,
                    VideoAPIUserNotLoggedInException.VideoUploadPhase.SUBMIT_VIDEO_DETAILS);
        }
    }
}
