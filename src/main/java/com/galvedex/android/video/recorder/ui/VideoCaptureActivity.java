/*
 * Runs video recording for one id (mZpid) through instructions, segment capture, segment review
 * and submission. onResume checks the camera permission. It then shows the instructions on first
 * run, or otherwise opens a capture fragment directly, using the Camera2-based fragment unless the
 * device has a legacy camera. Each recorded segment goes to a review fragment pushed on the back
 * stack. Keeping the segment records it in the shared video data from VideosManager, deleting it
 * removes its file, and both return to capture. Capture ends by itself when under 500 ms of
 * segment time remains. Finishing opens the submission activity only when at least 10 seconds have
 * been recorded in total.
 */
package com.galvedex.android.video.recorder.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.Toast;

import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.adapters.VideoAnalyticsAdapter;
import com.galvedex.android.video.recorder.util.CameraPermissionManager;
import com.galvedex.android.video.recorder.util.VideoValidator;
import com.galvedex.android.video.upload.ui.VideoReviewSubmissionActivity;
import com.galvedex.android.video.upload.util.VideoUploadManager;

import java.util.List;

/**
 * Activity supporting video capture.
 */
public class VideoCaptureActivity extends AppCompatActivity implements VideoCaptureFragmentListener, VideoCaptureInstructionsFragment.TutorialListener, VideoSegmentReviewFragment.VideoSegmentReviewFragmentListener {

    /**
     * The intent extra key and the instructions fragment tag are built from the class's canonical
     * name.
     */
    private final static String INTENT_EXTRA_HOME_ZPID = VideoCaptureActivity.class.getCanonicalName() + ".home.zpid";
    private final static String INSTRUCTIONS_DIALOG_TAG = VideoCaptureActivity.class.getCanonicalName() + ".dialog.tag";


    private boolean mIsCamera2API = false;
    private int mZpid;
    private VideoAnalyticsAdapter mVideoAnalyticsAdapter;
    /**
     * Holds the delayed camera opening posted by tutorialDismissed.
     */
    private final Handler mHandler = new Handler();


    /**
     * A validation failure only logs, and nothing is launched. Otherwise the activity is started
     * for a result with request code 5101, after a request for garbage collection.
     */
    public static void launch(Activity parentActivity, int zpid) {

        if (!VideoValidator.validateVideoProperties(parentActivity, zpid)) {
            ZLog.warn("Failed video validation");
        } else {
            System.gc();

            Intent intent = new Intent(parentActivity, VideoCaptureActivity.class);
            intent.putExtra(INTENT_EXTRA_HOME_ZPID, zpid);

            parentActivity.startActivityForResult(intent, 5101);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_capture);

        Intent intent = getIntent();
        // mZpid is -1 when the extra is missing, and stays 0 when there is no intent.
        if (intent != null)
            mZpid = intent.getIntExtra(INTENT_EXTRA_HOME_ZPID, -1);

        mVideoAnalyticsAdapter = VideosManager.getInstance().getVideoAnalyticsAdapter();

        // Chooses between VideoCapture2Fragment and VideoCaptureFragment everywhere a capture
        // fragment is created or looked up.
        mIsCamera2API = !VideoValidator.isLegacyCamera(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.captureActivityScreenShown();

        // While an upload for the same id is in progress, the activity finishes each time it
        // starts.
        if (VideoUploadManager.getInstance().isUploadGoingOn(mZpid))
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        hideStatusBar(this);

        // Acts only while the capture container is empty, so resuming over an existing capture or
        // review fragment changes nothing. When the permission check returns false, the outcome
        // arrives in onRequestPermissionsResult with request code 4.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.video_container_fragment);
        if (fragment == null) {
            if (CameraPermissionManager.getInstance().checkAndRequestCameraPermission(this, 4)) {
                if (VideosManager.getInstance().isVideoCaptureFirstRun())
                    launchVideoCaptureInstructionsFragment();
                else {
                    tutorialDismissed(false);
                }

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A delayed camera opening is dropped here. onResume opens the camera again while no
        // capture fragment exists.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void launchVideoCaptureInstructionsFragment() {
        // Instructions are shown in sensor portrait on both camera paths.
        if (mIsCamera2API) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        VideoCaptureInstructionsFragment videoCaptureInstructionsFragment = VideoCaptureInstructionsFragment.newInstance();

        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(INSTRUCTIONS_DIALOG_TAG);

        // On first run the instructions are added only if none are present, so repeated resumes do
        // not stack copies. Otherwise, for example from the info button, an existing copy is
        // replaced in its own container, or a new one is added.
        if(VideosManager.getInstance().isVideoCaptureFirstRun()) {
            if(oldFragment == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.tutorial_fragment_container, videoCaptureInstructionsFragment, INSTRUCTIONS_DIALOG_TAG).commit();
            }
        }
        else {
            if(oldFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(oldFragment.getId(), videoCaptureInstructionsFragment, INSTRUCTIONS_DIALOG_TAG).commit();
            }
            else {
                getSupportFragmentManager().beginTransaction().add(R.id.tutorial_fragment_container, videoCaptureInstructionsFragment, INSTRUCTIONS_DIALOG_TAG).commit();
            }
        }

        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.instructionStarted();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * The review replaces the capture fragment and is put on the back stack, so popping it brings
     * capture back.
     */
    private void startAcceptanceFragment(String absoluteFilePath) {
        Uri filePath = Uri.parse(absoluteFilePath);
        VideoSegmentReviewFragment videoSegmentReviewFragment = VideoSegmentReviewFragment.newInstance(filePath, 3, mZpid);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.video_container_fragment, videoSegmentReviewFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void moveBackToCaptureFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping immediately restores the capture fragment before it is looked up below to finish
        // capture.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }

        // The Camera2 fragment is looked for first, then the legacy one. If neither is found,
        // nothing happens.
        if (checkIfMaxDurationVideo()) {
            VideoCapture2Fragment videoCapture2Fragment = getVideoCapture2Fragment();
            if(videoCapture2Fragment != null)
                videoCapture2Fragment.finishVideoCapture();
            else {
                VideoCaptureFragment videoCaptureFragment = getVideoCaptureFragment();
                if(videoCaptureFragment != null)
                    videoCaptureFragment.finishVideoCapture();
            }
        }
    }

    /**
     * Returns the first VideoCaptureFragment among the manager's fragments, or null.
     */
    private VideoCaptureFragment getVideoCaptureFragment() {
        VideoCaptureFragment videoCaptureFragment = null;
        List<Fragment> videoFragments = getSupportFragmentManager().getFragments();
        for(Fragment frag : videoFragments) {
            if(frag instanceof  VideoCaptureFragment) {
                videoCaptureFragment = (VideoCaptureFragment) frag;
                break;
            }
        }
        return videoCaptureFragment;
    }

    private VideoCapture2Fragment getVideoCapture2Fragment() {
        VideoCapture2Fragment videoCaptureFragment = null;
        List<Fragment> videoFragments = getSupportFragmentManager().getFragments();
        for(Fragment frag : videoFragments) {
            if(frag instanceof  VideoCapture2Fragment) {
                videoCaptureFragment = (VideoCapture2Fragment) frag;
                break;
            }
        }
        return videoCaptureFragment;
    }

    @Override
    public void onBackPressed() {
        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.backPressedInCaptureScreen();

        // Going back always reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Call back on video capture start.
     */
    @Override
    public void onCaptureStart() {
        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.recordingStarted();
    }

    /**
     * Call back on video capture end.
     *
     * @param absoluteFilePath The absolute path of file.
     */
    @Override
    public void onCaptureComplete(String absoluteFilePath) {

        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.recordingPaused();
        // Each completed segment goes straight to review.
        startAcceptanceFragment(absoluteFilePath);
    }

    @Override
    public void onCaptureFailure() {

    }

    /**
     * Call back on video capture finish.
     */
    @Override
    public void onCaptureFinish() {
        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.recordedSegmentDone();

        // Example: with 9500 ms recorded, a toast is shown and the user stays on capture. With
        // 10000 ms, the submission activity opens.
        if (validateMinVideoDuration()) {
            VideoReviewSubmissionActivity.launch(this, mZpid);
        }
    }

    @Override
    public void onInfoButtonClicked() {
        launchVideoCaptureInstructionsFragment();
    }

    // True when less than half a second of recording time remains.
    private boolean checkIfMaxDurationVideo() {
        // Example: with 400 ms remaining, this returns true and capture is finished right after
        // the review closes.
        return VideosManager.getInstance().getVideoData(mZpid).getMaxAllowedSegmentDuration() < 500L;
    }

    private boolean validateMinVideoDuration() {

        if (VideosManager.getInstance().getVideoData(mZpid).getTotalDurationInMillis() >= 10000L) {
            return true;
        } else {
            Toast.makeText(this, getResources().getString(R.string.video_submission_toast_min_video_length), Toast.LENGTH_LONG).show();
            if (mVideoAnalyticsAdapter != null)
                mVideoAnalyticsAdapter.videoTooShortError();
            return false;
        }
    }

    @Override
    public void onVideoToBeApproved(String videoPath, long milliseconds) {
        // The path and duration are added to the same video data object that the total and
        // remaining duration checks read.
        VideosManager.getInstance().getVideoData(mZpid).addVideoFile(videoPath, milliseconds);

        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.recordedSegmentKept();

        moveBackToCaptureFragment();
    }

    @Override
    public void onVideoToBeDeleted(String videoPath) {
        // A rejected segment's file is removed from storage and never added to the video data.
        FileUtil.deleteIfExists(videoPath);

        if (mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.recordedSegmentDeleted();

        moveBackToCaptureFragment();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success requires request code 4 and CAMERA among the granted permissions. Any other
        // request code, empty arrays or a denied camera leads to the toast, the analytics event
        // and finishing the activity.
        boolean successfulRequest = false;
        if (4 == requestCode) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    if (Manifest.permission.CAMERA.equals(permissions[i])) {
                        successfulRequest = true;
                        break;
                    }
                }
            }
        }
        if (!successfulRequest) {
            Toast.makeText(this, R.string.video_camera_access_not_granted, Toast.LENGTH_LONG).show();
            if (mVideoAnalyticsAdapter != null)
                mVideoAnalyticsAdapter.noCameraAccessError();
            finish();
        }

    }

    /**
     * Applies the fullscreen window flag. A null activity is ignored. onResume calls this on every
     * resume.
     */
    public static void hideStatusBar(Activity activity) {
        if (activity != null) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onTutorialDismiss() {

        // Removes the instructions by tag, then continues as a user dismissal so the analytics
        // event is sent.
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag(INSTRUCTIONS_DIALOG_TAG)).commit();


        tutorialDismissed(true);

    }

    /**
     * On first run, this clears the first-run flag and opens the camera after 500 ms through
     * mHandler. Later runs open it at once. Both camera paths switch to sensor landscape. The
     * camera is opened only when the capture container is empty.
     */
    private void tutorialDismissed(boolean userAction) {
        if(userAction && mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.getStartedDismissed();

        boolean delay = false;
        if(VideosManager.getInstance().isVideoCaptureFirstRun()) {
            delay = true;
            VideosManager.getInstance().setVideoCaptureFirstRunValue(false);
        }
        if (mIsCamera2API) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.video_container_fragment);
        if(fragment == null) {
            if (delay) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openCameraFragment();
                    }
                }, 500);
            } else {
                openCameraFragment();
            }
        }
    }

    private void openCameraFragment() {

        ZLog.verbose("openCameraFragment");

        Fragment videoCaptureFragment;
        // The second argument passed to either capture fragment is false on both paths.
        if (mIsCamera2API)
            videoCaptureFragment = VideoCapture2Fragment.newInstance(mZpid, false);
        else
            videoCaptureFragment = VideoCaptureFragment.newInstance(mZpid, false);


        getSupportFragmentManager().beginTransaction().
                add(R.id.video_container_fragment, videoCaptureFragment).
                commit();
    }

    @Override
    public void onTutorialPageShown(int page) {
        if(mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.instructionScreenShown(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result the activity receives to each non-null fragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null && fragments.size() > 0) {
            for(Fragment fragment : fragments) {
                if(fragment != null)
                    fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The manual focus callbacks only forward analytics events when an adapter is set.
     */
    @Override
    public void onManualFocusOn() {
        if(mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.manualFocusButtonOn();
    }

    @Override
    public void onManualFocusOff() {
        if(mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.manualFocusButtonOff();
    }

    @Override
    public void adjustManualFocusSlider() {
        if(mVideoAnalyticsAdapter != null)
            mVideoAnalyticsAdapter.manualFocusAdjustSlider();
    }
}
