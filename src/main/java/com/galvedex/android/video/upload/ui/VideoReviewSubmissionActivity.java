/*
 * Runs the screen shown after a home's video is recorded. It looks up the per-home VideoData by
 * zpid in VideosManager and shows a cover image, or a blocking dialog while the MP4 is still being
 * appended. The user can preview, upload, save for later or delete the video. An upload goes
 * through an optional approval dialog, a minimum-length check and a hand-off to
 * VideoUploadManager, whose transfer callbacks drive the shared mProgressDialog; on failure that
 * dialog is replaced by a retry dialog. Save, delete and wifi-not-connected outcomes pass through
 * a confirmation dialog that stores or cleans up the data and then sends a local broadcast tagged
 * with the zpid and a LocalBroadcastType. onResume attaches the upload listener and the
 * connectivity receiver, and onPause detaches both.
 */
package com.galvedex.android.video.upload.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.playback.ui.ExoPlayerFragment;
import com.galvedex.android.video.playback.ui.MediaPlayerFragment;
import com.galvedex.android.video.playback.util.OrientationChangeListener;
import com.galvedex.android.video.upload.util.CurrentVideoUploadStatus;
import com.galvedex.android.video.upload.util.VideoFrameRetrieverTask;
import com.galvedex.android.video.upload.util.VideoUploadManager;
import com.galvedex.android.video.upload.util.WifiNetworkConnectivityBroadcastReceiver;

import java.util.Set;

/**
 * This activity is used to display possible actions to the user after video recording is completed.
 * The user can choose to save the submission for later, delete the video, or choose one of the
 * upload with wifi options: Upload with wifi or upload now.
 */
public class VideoReviewSubmissionActivity extends AppCompatActivity
        implements VideosManager.VideoData.VideosManagerMP4AppendListener,
        VideoUploadManager.VideoUploadTransferListener,
        WifiNetworkConnectivityBroadcastReceiver.WifiNetworkConnectivityListener {
    /**
     * Prefixing the key with the canonical class name keeps this extra from clashing with other
     * extras on the same intent.
     */
    private static final String INTENT_HOME_ZPID = VideoReviewSubmissionActivity.class.getCanonicalName() + ".home.zpid";

    /**
     * This enum is used as discriminator to announce the app about video submission activity actions:
     * <ul>
     *     <li>VIDEO_UPLOAD Upload is in progress and the user sent it to the background.</li>
     *     <li>SAVE_FOR_LATER Save the submission to disk.</li>
     *     <li>DELETE_VIDEO Deletes a recorded video.</li>
     *     <li>WIFI_NOT_CONNECTED Wifi-only upload was requested but wifi is not connected.</li>
     * </ul>
     */
    public enum LocalBroadcastType {
        /**
         * These constants travel as a Serializable extra in the local broadcast, so a renamed
         * constant changes the value receivers read back.
         */
        VIDEO_UPLOAD,
        SAVE_FOR_LATER,
        DELETE_VIDEO,
        WIFI_NOT_CONNECTED
    }

    //icons in video review screen
    private Button mSaveForLaterButton;
    /**
     * Its label is never set directly; it is always recomputed by getUploadButtonText from the
     * wifi switch and the current wifi state.
     */
    private Button mUploadButton;
    private Button mDeleteVideoButton;
    private ImageView mCoverArtImageView;

    //progress bar and orientation changer
    private OrientationChangeListener mOrientationChangeListener;
    /**
     * One slot holds whichever dialog is current: the append-wait dialog from onCreate, the
     * transfer dialog or the retry dialog. The upload callbacks write to whatever it holds at that
     * moment.
     */
    private ProgressDialog mProgressDialog;

    //alert dialog
    private AlertDialog mAlertDialog;

    //wifi switch
    private Switch mWifiSwitch;

    //toolbar and zpid
    private Toolbar mActionBar;
    /**
     * Holds -1 when the launching intent carries no zpid. Every VideosManager and
     * VideoUploadManager lookup in this class is keyed on this value.
     */
    private int mZpid;

    //broadcast receiver for wifi connectivity changes
    private WifiNetworkConnectivityBroadcastReceiver mWifiNetworkConnectivityBroadcastReceiver;

    //analytics
    private VideoAnalyticsAdapter mVideoAnalyticsAdapter;

    /**
     * Launch the activity.
     * @param parentActivity activity to spawn it from
     * @param zpid unique house identifier
     */
    public static void launch(Activity parentActivity, int zpid) {
        Intent intent = new Intent(parentActivity, VideoReviewSubmissionActivity.class);
        // Stored as an int extra, which onCreate reads back with the same key.
        intent.putExtra(INTENT_HOME_ZPID, zpid);
        parentActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object returned here is discarded, and views are looked up with findViewById
        // instead.
        DataBindingUtil.setContentView(this, R.layout.activity_video_submission);

        mActionBar = (Toolbar)findViewById(R.id.action_bar);
        // The toolbar must be installed first, because applyBlackToolbarTheme reads
        // getSupportActionBar and skips the action bar setup when it is null.
        setSupportActionBar(mActionBar);
        applyBlackToolbarTheme();

        Intent intent = getIntent();
        if (intent != null) {
            mZpid = intent.getIntExtra(INTENT_HOME_ZPID, -1);
        }

        // The adapter may be null, so every analytics call in this class is guarded by a null
        // check.
        mVideoAnalyticsAdapter = VideosManager.getInstance().getVideoAnalyticsAdapter();

        mCoverArtImageView = (ImageView) findViewById(R.id.video_cover_art);
        mCoverArtImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mVideoAnalyticsAdapter != null) {
                    mVideoAnalyticsAdapter.recordedSegmentPreviewed();
                }

                // Plays the recorded file in place of the cover image, as handled in
                // startPlayingPreview.
                startPlayingPreview();
            }
        });

        mUploadButton = (Button) findViewById(R.id.upload_now);
        mUploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mVideoAnalyticsAdapter != null) {
                    mVideoAnalyticsAdapter.uploadButtonClicked();
                }

                // Every upload starts here. The approval dialog decides the auto-approve flag
                // before beginUpload runs.
                showAutoApprovalDialog();
            }
        });

        mSaveForLaterButton = (Button) findViewById(R.id.save_for_later);
        mSaveForLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoAnalyticsAdapter != null) {
                    mVideoAnalyticsAdapter.saveForLaterButtonClicked();
                }

                saveForLater();
            }
        });

        mDeleteVideoButton = (Button) findViewById(R.id.delete_video);
        mDeleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mVideoAnalyticsAdapter != null) {
                    mVideoAnalyticsAdapter.deleteButtonClicked();
                }

                deleteVideo();
            }
        });

        // The result is dereferenced without a null check, so a VideoData must exist for mZpid by
        // the time this screen opens.
        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);

        mWifiSwitch = (Switch) findViewById(R.id.wifi_switch);
        // The initial state is set before the listener is attached, so it does not relabel the
        // button; the label is set once at the end of onCreate.
        mWifiSwitch.setChecked(videoData.isUploadOnlyOnWifi());
        mWifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(mUploadButton != null) {
                    mUploadButton.setText(getUploadButtonText());
                }
            }
        });

        // While the MP4 is still being appended, no usable file exists yet. This activity
        // registers for onVideosAppendComplete, which dismisses this indeterminate, non-cancelable
        // dialog and loads the cover.
        if(videoData.checkIfMP4BeingAppended()) {
            VideosManager.getInstance().getVideoData(mZpid).setMP4Listener(this);

            Resources resources = getResources();
            mProgressDialog = ProgressDialog.show(VideoReviewSubmissionActivity.this,
                    resources.getString(R.string.video_submission_progress_dialog_title),
                    resources.getString(R.string.video_submission_progress_dialog_message),
                    true, false);
        }
        else {
            // The file is complete, so the cover can be loaded right away.
            setCoverPhoto(mCoverArtImageView);
        }

        Configuration config = getResources().getConfiguration();
        // Outside portrait, the screen is forced to sensor portrait and an orientation listener is
        // enabled. The listener is created only here, so it stays null in portrait, and onPause
        // disables it.
        if (Configuration.ORIENTATION_PORTRAIT != config.orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            mOrientationChangeListener = new OrientationChangeListener(this, 0, 180);
            mOrientationChangeListener.enable();
        }

        // Gives the button its first label from the restored switch state and the current network.
        mUploadButton.setText(getUploadButtonText());

        // Only created here. It is registered in onResume and unregistered in onPause, so
        // connectivity events reach wifiConnected and wifiDisconnected only between those calls.
        mWifiNetworkConnectivityBroadcastReceiver = new WifiNetworkConnectivityBroadcastReceiver(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (mVideoAnalyticsAdapter != null) {
            // Fires on every start, so returning to the screen from another app records another
            // showing.
            mVideoAnalyticsAdapter.uploadScreenShown();
        }
    }

    /**
     * When VideosManager asks for the dialog, the user chooses private (auto-approve false) or
     * publish (auto-approve true). Otherwise auto-approve is set to false without asking. Each
     * path then calls beginUpload with the current file path.
     */
    private void showAutoApprovalDialog() {
        Resources resources = getResources();
        if (resources != null && VideosManager.getInstance().isShowAutoApprovalDialog()) {
            new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.approval_dialog_title))
                .setMessage(resources.getString(R.string.approval_dialog_message))
                .setNegativeButton(resources.getString(R.string.approval_dialog_keep_private), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
                        videoData.setShouldAutoApprove(false);

                        if (mVideoAnalyticsAdapter != null) {
                            mVideoAnalyticsAdapter.userSelectedUploadVideoPrivately();
                        }

                        beginUpload(videoData.getCurrentVideoFilePath());
                    }
                })
               .setPositiveButton(resources.getString(R.string.approval_dialog_upload_and_publish), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
                        videoData.setShouldAutoApprove(true);

                        if (mVideoAnalyticsAdapter != null) {
                            mVideoAnalyticsAdapter.userSelectedUploadVideoAndPublish();
                        }

                        beginUpload(videoData.getCurrentVideoFilePath());
                    }
                })
               .show();
        }
        else {
            VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
            videoData.setShouldAutoApprove(false);

            beginUpload(videoData.getCurrentVideoFilePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When an upload for this zpid is already running, for example after returning to the
        // screen, the transfer dialog is re-shown and this activity is re-attached as listener so
        // progress updates resume.
        if(VideoUploadManager.getInstance().isUploadGoingOn(mZpid)) {
            if (mProgressDialog == null) {
                mProgressDialog = getTransferDialog();
            }
            mProgressDialog.show();

            VideoUploadManager.getInstance().addTransferListenerIfUploadGoingOn(mZpid, this);
        }
        else if(!VideosManager.getInstance().getVideoData(mZpid).isStoredOnDisk()) {
            if (mProgressDialog == null)  {
                mProgressDialog = getTransferDialog();
            }
            mProgressDialog.show();
            // AlertDialog buttons exist only after the dialog is shown, which is why this lookup
            // follows show() and still checks for null.
            Button progressDialogButton = mProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if(progressDialogButton != null) {
                progressDialogButton.setText(getResources().getString(R.string.video_dialog_button_text_uploading_finished));
            }
            mProgressDialog.setProgress(100);
        }

        if (mWifiNetworkConnectivityBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // Must stay paired with the unregisterReceiver call in onPause; registering twice or
            // unregistering an unregistered receiver is an error on Android.
            registerReceiver(mWifiNetworkConnectivityBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar is hidden in landscape to leave room for the preview, and shown again
            // in any other orientation.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    protected void onPause() {
        // Showing dialogs are dismissed here so no window outlives the paused activity.
        // mProgressDialog keeps its reference, so onResume can show the same instance again.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        if (mOrientationChangeListener != null) {
            mOrientationChangeListener.disable();
        }

        // Detaches from upload callbacks while paused. onResume re-attaches only if the upload is
        // still running.
        VideoUploadManager.getInstance().removeTransferListener(mZpid, this);

        if (mWifiNetworkConnectivityBroadcastReceiver != null) {
            unregisterReceiver(mWifiNetworkConnectivityBroadcastReceiver);
        }

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes the screen rather than navigating to a parent.
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * A remote cover URL wins when present. Otherwise a frame is pulled from the local file on a
     * pool thread, but only once the MP4 append is done. Mid-append nothing happens, and
     * onVideosAppendComplete calls this again.
     */
    private void setCoverPhoto(ImageView imageView) {
        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
        String coverPhotoUrl = videoData.getDefaultImageCoverUrl();
        if (!StringUtil.isEmpty(coverPhotoUrl)) {
            VideoUploadManager.getInstance().getVideoNetworkAdapter().downloadImage(coverPhotoUrl, imageView);
        } else if (!videoData.checkIfMP4BeingAppended()) {
            // Try to create a cover image from the video
            VideoFrameRetrieverTask videoFrameRetrieverTask = new VideoFrameRetrieverTask(mCoverArtImageView, videoData.getCurrentVideoFilePath(), null, 1L);
            videoFrameRetrieverTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onBackPressed() {
        // When the preview fragment is on the back stack, super pops it and the cover is made
        // visible again. With an empty back stack the activity finishes instead.
        super.onBackPressed();

        if (mCoverArtImageView != null) {
            mCoverArtImageView.setVisibility(View.VISIBLE);
        }

        if (mVideoAnalyticsAdapter != null) {
            mVideoAnalyticsAdapter.backPressedInUploadScreen();
        }
    }

    /**
     * An empty path only logs a warning. Otherwise the player fragment replaces the container and
     * goes on the back stack, so Back returns to the cover.
     */
    private void startPlayingPreview() {
        VideosManager videosManager = VideosManager.getInstance();
        String videoUrl = videosManager.getVideoData(mZpid).getCurrentVideoFilePath();

        if (StringUtil.isEmpty(videoUrl)) {
            ZLog.warn("Path is empty cannot play preview.");
        }
        else {
            Uri previewVideoUri = Uri.parse(videoUrl);

            Fragment fragment;
            // Jelly Bean and newer get the ExoPlayer fragment, which takes a Uri; older releases
            // get the MediaPlayer fragment, which takes the path string.
            if(AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                fragment = ExoPlayerFragment.newInstance(previewVideoUri, 3);
            }
            else {
                fragment = MediaPlayerFragment.newInstance(previewVideoUri.getPath());
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.video_review_fragment, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            // While hidden, the cover is skipped by enableAllButtons, which only toggles it when
            // visible.
            mCoverArtImageView.setVisibility(View.GONE);
        }
    }

    private void deleteVideo() {
        // Deletion asks for confirmation with both OK and No buttons, unlike save-for-later.
        showDialogThenSendLocalBroadcast(getString(R.string.video_submission_delete_video),
                getString(R.string.video_submission_alert_dialog_delete_video_message),  true,
                LocalBroadcastType.DELETE_VIDEO);
    }

    private void saveForLater() {
        // Only an OK button is offered, so the dialog can be dismissed only by OK or by dismissal,
        // for example in onPause.
        showDialogThenSendLocalBroadcast(getResources().getString(R.string.video_submission_alert_dialog_save_for_later_message), false,
                LocalBroadcastType.SAVE_FOR_LATER);
    }

    private void showDialogThenSendLocalBroadcast(String message, boolean showNoButton, final LocalBroadcastType localBroadcastType) {
        // Fills in the default notification title for the shorter overload.
        showDialogThenSendLocalBroadcast(
                getString(R.string.video_notification_content_title),
                message,
                showNoButton,
                localBroadcastType);
    }

    private void showDialogThenSendLocalBroadcast(String title, String message, boolean showNoButton, final LocalBroadcastType localBroadcastType) {
        // Buttons stay disabled while the dialog is up. The dismiss listener below re-enables them
        // however the dialog closes, including when OK is pressed and when onPause dismisses it.
        enableAllButtons(false);

        Resources resources = getResources();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                                            .setTitle(title)
                                            .setMessage(message)
                                            .setPositiveButton(resources.getString(R.string.video_capture_instructions_dialog_ok_button), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // finishAction runs before the broadcast, so the
                                                    // data is already stored or cleaned up when the
                                                    // broadcast goes out.
                                                    finishAction(localBroadcastType);
                                                    sendLocalBroadcast(localBroadcastType);

                                                    dialog.dismiss();
                                                }
                                            });

        if(showNoButton) {
            alertDialog.setNegativeButton(resources.getString(android.R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    enableAllButtons(true);

                    dialog.dismiss();
                }
            });
        }

        // Only the latest confirmation dialog is kept, which is the one onPause dismisses.
        mAlertDialog = alertDialog.show();
        // The listener is set on the shown dialog, so it covers the OK, No and back-key dismissals
        // alike.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                enableAllButtons(true);
            }
        });
    }

    private void sendLocalBroadcast(LocalBroadcastType localBroadcastType) {
        // The action and both extra keys are plain literals, so anything listening must use the
        // same strings. The zpid is an int extra and the type is a Serializable enum.
        Intent intent = new Intent("local.broadcast.event");
        intent.putExtra("home.zpid", mZpid);
        intent.putExtra("local.broadcast.event.type", localBroadcastType);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void finishAction(LocalBroadcastType localBroadcastType) {
        // DELETE_VIDEO cleans up the zpid's data. SAVE_FOR_LATER and WIFI_NOT_CONNECTED persist it
        // to disk. VIDEO_UPLOAD falls through both branches and does nothing.
        if(localBroadcastType == LocalBroadcastType.DELETE_VIDEO){
            VideosManager.getInstance().cleanUp(mZpid);
        }
        else if(localBroadcastType == LocalBroadcastType.SAVE_FOR_LATER ||
                localBroadcastType == LocalBroadcastType.WIFI_NOT_CONNECTED){
            VideosManager.getInstance().getVideoData(mZpid).storeVideoDataToDisk();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar has no menu items; the up arrow is
        // still handled in onOptionsItemSelected.
        return true;
    }

    private void beginUpload(String videoFilePath) {
        // With no file path, the user gets a toast and nothing else changes.
        if(StringUtil.isEmpty(videoFilePath)) {
            ZLog.error("File path is not found");
            Toast.makeText(this, getResources().getString(R.string.video_submission_video_file_not_found), Toast.LENGTH_LONG).show();
        }
        else {
            VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);

            // The switch state is written to VideoData before the length check, so it is stored
            // even when the video is rejected as too short.
            boolean uploadOnlyOnWifi = mWifiSwitch.isChecked();
            videoData.setUploadOnlyOnWifi(uploadOnlyOnWifi);

            // A video under the minimum length ends the screen here, so none of the following
            // steps run.
            if (validateMinVideoDuration()) {
                // If we were trying to upload before, reset how many times to retry
                videoData.resetVideoUploadTries();

                // If the upload status is still VIDEO_DEFAULT, mark the upload as started
                if (videoData.getVideoUploadStatus() == VideosManager.VideoData.VideoUploadStatus.VIDEO_DEFAULT) {
                    videoData.setVideoUploadStatus(VideosManager.VideoData.VideoUploadStatus.VIDEO_UPLOAD_STARTED);
                }

                // Any earlier dialog, such as a retry dialog, is dismissed first so the fresh
                // transfer dialog is the only one showing.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                mProgressDialog = getTransferDialog();
                mProgressDialog.show();

                // Wifi-only analytics fire only when the upload proceeds with the switch on.
                if (mVideoAnalyticsAdapter != null && uploadOnlyOnWifi) {
                    mVideoAnalyticsAdapter.wifiOnlyButtonClicked();
                }

                // Example: switch on and wifi off makes validateConnectivity false, so the
                // WIFI_NOT_CONNECTED dialog appears on top of the transfer dialog. Pressing OK
                // there stores the data to disk and broadcasts the type.
                if (!validateConnectivity()) {
                    // Wifi-only upload requested without wifi: tell the user, the upload is still handed over below
                    showDialogThenSendLocalBroadcast(getResources().getString(R.string.video_submission_wifi_not_connected), false, LocalBroadcastType.WIFI_NOT_CONNECTED);
                }

                VideoUploadManager.getInstance().uploadVideo(mZpid, this, true);
            }
        }
    }

    private ProgressDialog getTransferDialog() {
        // Creating this dialog disables the screen's buttons as a side effect.
        enableAllButtons(false);

        ProgressDialog transferProgress = new ProgressDialog(this);
        transferProgress.setMessage(getResources().getString(R.string.video_dialog_message_uploading));
        transferProgress.setIndeterminate(false);
        transferProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A maximum of 100 lets onVideoUploadProgress pass a percentage straight through. A null
        // number format hides the numeric counter under the bar.
        transferProgress.setMax(100);
        transferProgress.setProgressNumberFormat(null);
        // Not cancelable, so it can be dismissed by the background button but not by Back or an
        // outside tap.
        transferProgress.setCancelable(false);
        transferProgress.setButton(ProgressDialog.BUTTON_POSITIVE, getResources().getString(R.string.video_dialog_background_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Dismissing leaves the upload with VideoUploadManager, and the broadcast tells
                // listeners the user sent it to the background.
                sendLocalBroadcast(LocalBroadcastType.VIDEO_UPLOAD);
            }
        });
        return transferProgress;
    }

    private ProgressDialog getRetryDialog() {
        // Unlike the transfer dialog, this one re-enables the screen's buttons, so the user can
        // save or delete after a failure.
        enableAllButtons(true);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.video_dialog_uploading_failed));
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setCancelable(true);
        progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, getResources().getString(R.string.video_dialog_retry_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Retry re-runs the full beginUpload path, including the length check and a new
                // transfer dialog in mProgressDialog, and then disables the buttons again.
                beginUpload(VideosManager.getInstance().getVideoData(mZpid).getCurrentVideoFilePath());

                enableAllButtons(false);
            }
        });
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getResources().getString(R.string.video_dialog_try_later_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return progressDialog;
    }

    private boolean validateMinVideoDuration() {
        boolean isValid = true;
        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
        // The limit is ten seconds: 9500 ms shows the toast and finishes the activity, while 10000
        // ms passes.
        if(videoData.getTotalDurationInMillis() < 10000L) {
            String errorMsg = getResources().getString(R.string.video_submission_toast_min_video_length);
            Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();

            isValid = false;
            finish();
        }
        return isValid;
    }

    private boolean validateConnectivity() {
        boolean isValid = true;

        boolean isWifiChecked = mWifiSwitch.isChecked();
        // Invalid only when the switch is on and wifi is inactive. With the switch off the result
        // is true whatever network is present.
        if(isWifiChecked && !NetworkUtil.isWifiActive(this)) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onVideosAddedToPending(Set<String> remoteIds) {

    }

    /**
     * Closes the append-wait dialog from onCreate if it is still showing, then loads the cover now
     * that the file is complete.
     */
    @Override
    public void onVideosAppendComplete() {
        if(mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        setCoverPhoto(mCoverArtImageView);
    }

    private void enableAllButtons(boolean enabled) {
        if (mSaveForLaterButton != null) {
            mSaveForLaterButton.setEnabled(enabled);
        }

        if (mUploadButton != null) {
            mUploadButton.setEnabled(enabled);
        }

        if (mDeleteVideoButton != null) {
            mDeleteVideoButton.setEnabled(enabled);
        }

        // A hidden cover is left as it is, so its enabled state holds while the preview plays.
        if (mCoverArtImageView != null && mCoverArtImageView.getVisibility() == View.VISIBLE) {
            mCoverArtImageView.setEnabled(enabled);
        }
    }

    /**
     * Apply black bar, white text and white ActionBar Home-As-Up-Indicator to the Toolbar
     */
    public void applyBlackToolbarTheme() {
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The white up icon goes with the white title text set below.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_up_white);
        }

        if(mActionBar != null) {
            mActionBar.setTitleTextColor(Color.WHITE);
        }
    }

    @Override
    public void onVideoUploadStarted(int zpid) {
        if(mProgressDialog != null) {
            // Resets the bar when the transfer starts, so a reused dialog does not keep an old
            // value.
            mProgressDialog.setProgress(0);
        }
    }

    @Override
    public void onVideoUploadFinished(int zpid) {
        if(mProgressDialog != null) {
            // The dialog stays open with the same positive button, now relabelled. Its click still
            // dismisses the dialog and sends the VIDEO_UPLOAD broadcast.
            mProgressDialog.setMessage(getResources().getString(R.string.video_dialog_message_uploading_finished));
            mProgressDialog.setProgress(100);

            Button progressDialogButton = mProgressDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if(progressDialogButton != null) {
                progressDialogButton.setText(getResources().getString(R.string.video_dialog_button_text_uploading_finished));
            }
        }
    }

    @Override
    public void onVideoUploadFailed(int zpid) {
        // With no dialog held, a failure shows nothing. Otherwise the transfer dialog is swapped
        // for the retry dialog, which also re-enables the buttons.
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;

            mProgressDialog = getRetryDialog();
            mProgressDialog.show();
        }
    }

    @Override
    public void onVideoUploadProgress(CurrentVideoUploadStatus currentVideoUploadStatus) {
        if(mProgressDialog != null) {
            // The percentage maps one to one onto the dialog's 0 to 100 range; for example, 42
            // fills 42 of 100.
            mProgressDialog.setProgress(currentVideoUploadStatus.getPercentFinished());
        }
    }

    private String getUploadButtonText() {
        String uploadButtonText;

        // Switch on with wifi active gives the wifi label, switch on without wifi gives the
        // not-available label, and switch off gives upload-now whatever the network.
        if (mWifiSwitch != null && mWifiSwitch.isChecked()) {
            if (NetworkUtil.isWifiActive(this)) {
                uploadButtonText = getString(R.string.video_submission_upload_with_wifi);
            } else {
                uploadButtonText = getString(R.string.video_submission_upload_wifi_not_available);
            }
        } else {
            uploadButtonText = getString(R.string.video_submission_upload_now);
        }

        return uploadButtonText;
    }

    @Override
    public void wifiConnected() {
        if(mUploadButton != null) {
            // Relabelling is all that happens on connectivity change; no upload is started or
            // paused here.
            mUploadButton.setText(getUploadButtonText());
        }
    }

    @Override
    public void wifiDisconnected() {
        if(mUploadButton != null) {
            mUploadButton.setText(getUploadButtonText());
        }
    }
}
