/*
 * Records video segments from the device camera into files and reports each result to the hosting
 * activity. A surface callback (TextureView on Jelly Bean or newer, SurfaceView before) opens the
 * camera and starts the preview, and the destroy callback releases it. A capture tap first runs a
 * three-second countdown and then calls onCaptureClick, which toggles between starting and
 * stopping. Starting runs MediaPrepareTask, which configures and starts a MediaRecorder off the UI
 * thread and sets mIsRecording only once that succeeds. Stopping stops the recorder, releases
 * recorder and camera, and reports the file path or a failure; pausing or reaching the maximum
 * duration stops the same way.
 */
package com.galvedex.android.video.recorder.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.CameraHelper;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.playback.util.ContinuousOrientationChecker;
import com.galvedex.android.video.recorder.util.VideoValidator;
import com.galvedex.android.video.upload.util.VideoUploadManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoCaptureFragment extends Fragment implements MediaRecorder.OnInfoListener, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, ContinuousOrientationChecker.ContinuousOrientationCheckerListener {

    /**
     * Argument keys carry the canonical class name as a prefix so they cannot clash with other
     * entries in the same bundle.
     */
    private static final String BUNDLE_EXTRA_ZPID =  VideoCaptureFragment.class.getCanonicalName() + ".home.zpid";
    private static final String BUNDLE_EXTRA_RECORD_SOUND =  VideoCaptureFragment.class.getCanonicalName() + ".record.sound";
    /**
     * Holds -1 when the arguments lack the key, and stays 0 when there are no arguments at all.
     */
    private int mZpid;
    private boolean mRecordSound;

    private TextureView mPreview;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;

    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    /**
     * Set true only in MediaPrepareTask.onPostExecute after the recorder has started, and cleared
     * by every releaseMediaRecorder call.
     */
    private boolean mIsRecording = false;

    private VideoCaptureFragmentListener mListener;

    private TimedDonutView mCurrentCaptureStatus;
    private ImageButton mCaptureButton;
    private View mCaptureInfoButton;
    private Button mStopButton;
    private TextView mVideoMessage;
    private TextView mCaptureStatus;
    private View mCameraCounterBeforeRecoringContainer;
    private TextView mCameraCounter;

    private ContinuousOrientationChecker mOrientationEventListener;
    private ImageView mTurnPhoneIndicatorView;
    private boolean mIsFirstRun;

    /**
     * Path of the file for the current segment; set in prepareVideoRecorder, passed to
     * onCaptureComplete, and deleted when stopping fails.
     */
    private String mVideoAbsoluteFile;

    /**
     * The values go into the fragment arguments rather than fields, so they are still available
     * when the framework recreates the fragment.
     */
    public static VideoCaptureFragment newInstance(int hdpZpid, boolean recordSound) {
        VideoCaptureFragment videoCaptureFragment = new VideoCaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(VideoCaptureFragment.BUNDLE_EXTRA_ZPID, hdpZpid);
        bundle.putBoolean(VideoCaptureFragment.BUNDLE_EXTRA_RECORD_SOUND, recordSound);
        videoCaptureFragment.setArguments(bundle);
        return videoCaptureFragment;
    }

    /**
     * Required empty constructor
     */
    public VideoCaptureFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mZpid = bundle.getInt(BUNDLE_EXTRA_ZPID,-1);
            mRecordSound = bundle.getBoolean(BUNDLE_EXTRA_RECORD_SOUND, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_capture, container, false);
        View view = binding.getRoot();

        mPreview = (TextureView) view.findViewById(R.id.camera_texture_view);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.camera_surface_view);
        mSurfaceHolder = mSurfaceView.getHolder();

        // Only one preview view is shown, and only that view's callback is registered, so exactly
        // one of the two surface paths opens the camera.
        if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            mPreview.setSurfaceTextureListener(this);
            mSurfaceView.setVisibility(View.GONE);
        } else {
            mSurfaceView.setVisibility(View.VISIBLE);
            mPreview.setVisibility(View.GONE);
            mSurfaceHolder.addCallback(this);
            // Older platforms need the push-buffers type on a surface used for camera preview.
            mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        mCaptureButton = (ImageButton) view.findViewById(R.id.record_video);
        mCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while recording stops at once; otherwise recording begins only after the
                // countdown.
                if (mIsRecording) {
                    onCaptureClick(view);
                } else {
                    // Disabling the button stops a second tap from starting another countdown.
                    view.setEnabled(false);
                    mCameraCounterBeforeRecoringContainer.setVisibility(View.VISIBLE);
                    // Lasts 3000 ms with a tick every 400 ms; the label is the remaining time
                    // rounded up to whole seconds, e.g. 2600 ms shows 3, 1800 ms shows 2 and 200
                    // ms shows 1.
                    new CountDownTimer(3000, 400) {
                        public void onTick(long millisUntilFinished) {
                            // Show the counting
                            if (mCameraCounter != null) {
                                mCameraCounter.setText("" + (int) Math.ceil(((millisUntilFinished * 1.0) / 1000)));
                            }
                        }

                        public void onFinish() {
                            if (mCameraCounterBeforeRecoringContainer != null) {
                                mCameraCounterBeforeRecoringContainer.setVisibility(View.GONE);
                            }
                            // Re-enabled here, but the MediaPrepareTask constructor disables it
                            // again straight away.
                            mCaptureButton.setEnabled(true);
                            onCaptureClick(mCaptureButton);
                        }
                    }.start();
                }
            }
        });

        mStopButton = (Button) view.findViewById(R.id.stop_video);
        mStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks the listener to finish; this button is hidden while recording, so it
                // is not used to stop a running recorder.
                finishVideoCapture();
            }
        });

        mCaptureInfoButton = view.findViewById(R.id.info_button);
        mCaptureInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null) {
                    mListener.onInfoButtonClicked();
                }
            }
        });

        mVideoMessage = (TextView) view.findViewById(R.id.user_message);
        mCaptureStatus = (TextView) view.findViewById(R.id.video_capture_status);
        mCurrentCaptureStatus = (TimedDonutView)view.findViewById(R.id.current_capture_timer);
        mTurnPhoneIndicatorView = (ImageView) view.findViewById(R.id.orientation_change_view);

        mIsFirstRun = VideosManager.getInstance().isVideoCaptureFirstRun();

        // Enabled in onResume and disabled in onPause; it calls back landscapeOrientation and
        // portraitOrientation.
        mOrientationEventListener = new ContinuousOrientationChecker(getActivity(), 90, 270, this);

        mCameraCounterBeforeRecoringContainer = view.findViewById(R.id.counting_container);
        mCameraCounter = (TextView) view.findViewById(R.id.counter_number);

        return view;
    }

    public void finishVideoCapture() {
        if (mListener != null) {
            mListener.onCaptureFinish();
        }
    }

    /**
     * Toggles on mIsRecording, which is still false while MediaPrepareTask runs, so a second call
     * before it finishes takes the start branch again.
     */
    public void onCaptureClick(View view) {
        if (mIsRecording) {
            boolean hasExceptionOccurred = false;
            try{
                // MediaRecorder.stop throws when no valid data was recorded, e.g. when stopped
                // right after starting; the partial file is then deleted and a failure is reported
                // instead of a path.
                mMediaRecorder.stop();  // stop the recording
            } catch (Exception e) {
                ZLog.warn("An exception occurred! : " + e);
                if (mVideoAbsoluteFile != null) {
                    File file = new File(mVideoAbsoluteFile);
                    if (file.exists()){
                        file.delete();
                    }
                }
                hasExceptionOccurred = true;
            } finally {
                // The finally block releases the recorder on both outcomes, which also sets
                // mIsRecording back to false.
                releaseMediaRecorder();
            }

            mCaptureButton.setImageResource(R.drawable.camera_recording_off);
            mCaptureStatus.setVisibility(View.GONE);

            // The camera is released after the recorder because the recorder was still using it.
            releaseCamera();

            if(mListener != null) {
                if (hasExceptionOccurred){
                    mListener.onCaptureFailure();
                } else {
                    mListener.onCaptureComplete(mVideoAbsoluteFile);
                }
            }
        } else {
            if(mListener != null) {
                // The listener is told of the start before the camera check, so it hears
                // onCaptureStart even when the activity is then finished.
                mListener.onCaptureStart();
            }

            // mCamera is null when prepareCamera failed or no surface has become available yet.
            if (mCamera == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, getResources().getString(R.string.video_capture_camera_not_connected), Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            } else {
                // prepare the media recorder (async)
                new MediaPrepareTask(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                // The UI switches to the recording look before the task reports success; a failure
                // reaches the listener through onCaptureFailure.
                mCaptureStatus.setVisibility(View.VISIBLE);
                mVideoMessage.setVisibility(View.GONE);
                mStopButton.setVisibility(View.GONE);
                mCaptureInfoButton.setVisibility(View.INVISIBLE);
                mCaptureButton.setImageResource(R.drawable.camera_recording_on);
                mTurnPhoneIndicatorView.setImageResource(R.drawable.landscape_turn_icon);
            }
        }
    }

    /**
     * The constructor runs on the UI thread and disables the button, doInBackground configures and
     * starts the recorder, and onPostExecute returns to the UI thread to record the outcome.
     */
    class MediaPrepareTask extends AsyncTask<Void, Void, Boolean> {

        private View mRecordView;

        public MediaPrepareTask(View recordButton) {
            mRecordView = recordButton;
            mRecordView.setEnabled(false);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (prepareVideoRecorder()){
                mMediaRecorder.start();
            } else {
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Created inside onPostExecute, which runs on the UI thread, so the delayed runnable
            // runs there as well.
            Handler handler = new Handler();

            // Keeps the button disabled for one more second, so a stop tap cannot reach the
            // recorder within a second of its start.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecordView.setEnabled(true);
                }
            }, 1000);

            if (!result) {
                // Releases the partially set-up recorder; mIsRecording stays false, so the next
                // tap tries to start again.
                releaseMediaRecorder();
                if (mListener != null) {
                    mListener.onCaptureFailure();
                }
            } else {
                // Only from here on does a tap or onPause take the stop path.
                mIsRecording = true;
                mCurrentCaptureStatus.startTimer();
            }
        }
    }

    /**
     * Reset clears the configuration before release frees it; the null check makes repeated calls
     * harmless.
     */
    private void releaseMediaRecorder(){
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();   // clear recorder configuration
            mMediaRecorder.release(); // release the recorder object
            mMediaRecorder = null;
            mIsRecording = false;
        }
    }

    /**
     * Preview is stopped before the camera is released.
     */
    private void releaseCamera(){
        if (mCamera != null){
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Runs on the MediaPrepareTask worker thread and returns true only when prepare succeeds. The
     * calls follow the MediaRecorder state order: camera and sources first, then output format and
     * encoders, then output file, then prepare.
     */
    private boolean prepareVideoRecorder(){
        boolean prepared = false;
        // This runs on the background thread of MediaPrepareTask, so the Toast is posted to the UI thread.
        CamcorderProfile camcorderProfile = VideosManager.getInstance().getCamcorderProfile();

        // Without a profile no recorder is created and false is returned, so onPostExecute reports
        // a failure.
        if (camcorderProfile == null){
            final Activity activity = getActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, activity.getResources().getString(R.string.video_device_not_supported), Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            });
        } else {
            // Stabilization is applied through the camera parameters, so it must happen while the
            // camera is still locked to this process.
            enableVideoStabilization();

            // Step 1: Unlock and set camera to MediaRecorder
            try {
                // Unlocking hands the camera to MediaRecorder; if it throws, false is returned
                // before any recorder exists.
                mCamera.unlock();
            } catch (Exception e) { // unlocking throws a RuntimeException
                ZLog.error(e);
                return prepared;
            }

            mMediaRecorder = new MediaRecorder();

            // Older versions preview on the surface holder
            if (!AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            }

            mMediaRecorder.setCamera(mCamera);

            // Step 2: Set sources
            if (mRecordSound) {
                // Audio is only added when requested, and the audio source must be set before the
                // profile or format.
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            }

            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            // The limit is taken from the video data as milliseconds; reaching it makes the
            // recorder call onInfo.
            int maxDuration = (int)VideosManager.getInstance().getVideoData(mZpid).getMaxAllowedSegmentDuration();
            mMediaRecorder.setMaxDuration(maxDuration);
            mMediaRecorder.setOnInfoListener(this);

            // Step 3: Set the whole profile, or only the video parameters when recording without sound
            if (mRecordSound) {
                // setProfile also sets audio encoding, which needs an audio source, so the
                // no-sound branch copies only the format and video fields from the profile.
                mMediaRecorder.setProfile(camcorderProfile);
            } else {
                // Step 3.1: Set output format
                mMediaRecorder.setOutputFormat(camcorderProfile.fileFormat);

                // Step 3.2: Set the video parameters
                mMediaRecorder.setVideoFrameRate(camcorderProfile.videoFrameRate);
                mMediaRecorder.setVideoSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
                mMediaRecorder.setVideoEncodingBitRate(camcorderProfile.videoBitRate);
                mMediaRecorder.setVideoEncoder(camcorderProfile.videoCodec);
            }

            // Step 4: Set output file (2 is the video media type)
            mVideoAbsoluteFile = CameraHelper.getOutputMediaFile(getActivity(), 2).toString();

            if (mVideoAbsoluteFile == null) {
                ZLog.warn("Cannot access video folder");
            } else {
                mMediaRecorder.setOutputFile(mVideoAbsoluteFile);

                // Step 5: Prepare configured MediaRecorder
                try {
                    // On failure the recorder is released and prepared stays false.
                    mMediaRecorder.prepare();
                    prepared = true;
                } catch (IllegalStateException e) {
                    ZLog.error("IllegalStateException preparing MediaRecorder: " + e.getMessage());
                    releaseMediaRecorder();
                } catch (IOException e) {
                    ZLog.error("IOException preparing MediaRecorder: " + e.getMessage());
                    releaseMediaRecorder();
                }
            }
        }
        return prepared;
    }

    /**
     * Returns true only when the preview has started on the visible surface. Any camera already
     * held is released before the default camera is opened.
     */
    private boolean prepareCamera() {
        boolean prepared = false;
        try {
            releaseCamera();
            mCamera = CameraHelper.getDefaultCameraInstance();
        } catch (Exception e){
            ZLog.error("Cannot properly open the camera" + e.getMessage());
            // When opening throws, mCamera is left null by the earlier releaseCamera call, and a
            // later capture tap shows the not-connected message.
            return prepared;
        }

        Camera.Parameters parameters = mCamera.getParameters();
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            ZLog.debug("Continuous video focus mode available, setting FOCUS_MODE_CONTINUOUS_VIDEO parameter");
            // The focus mode is only written to the camera by the setParameters call in the
            // profile branch.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        // Sets a rotation of zero degrees for the preview.
        mCamera.setDisplayOrientation(0);

        CamcorderProfile camcorderProfile = VideosManager.getInstance().getCamcorderProfile();
        if (camcorderProfile == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.video_device_not_supported), Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            // The preview size equals the frame size that prepareVideoRecorder records at.
            parameters.setPreviewSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
            mCamera.setParameters(parameters);

            try {
                if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                    mCamera.setPreviewTexture(mPreview.getSurfaceTexture());
                } else {
                    mCamera.setPreviewDisplay(mSurfaceHolder);
                }
                mCamera.startPreview();
                // Reached only when a preview target was set and startPreview did not throw; both
                // catch branches leave it false.
                prepared = true;
            } catch (IOException e) {
                ZLog.error("Surface texture is unavailable or unsuitable" + e.getMessage());
            } catch (Exception e) {
                ZLog.error("Surface texture is unavailable or unsuitable" + e.getMessage());
            }
        }
        return prepared;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the listener fails here, at attach time.
            mListener = (VideoCaptureFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement VideoCaptureFragmentListener");
        }
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // Stops through the same path as a tap, so the segment recorded so far is stopped and
        // reported.
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
            ZLog.warn("Maximum duration reached");
            // The toast is skipped when the fragment is not visible, but recording still stops.
            if(isVisible()) {
                Toast.makeText(getActivity(), getResources().getString(R.string.video_capture_maximum_duration_reached), Toast.LENGTH_SHORT).show();
            }
            onCaptureClick(mCaptureButton);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Every listener call in the fragment checks for null, so callbacks after detach are
        // dropped.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        VideosManager videosManager = VideosManager.getInstance();
        // Refreshes the segment display, the stop button and the message each time the fragment
        // resumes.
        updateViews(videosManager.getVideoData(mZpid).getAcceptedVideoSegmentTimes());
        mOrientationEventListener.enable();

        // The turn-phone hint stays only while the first-run flag is set; landscapeOrientation
        // clears that flag.
        if (!mIsFirstRun) {
            mTurnPhoneIndicatorView.setVisibility(View.INVISIBLE);
        }

        if (!mIsRecording){
            mCaptureInfoButton.setVisibility(View.VISIBLE);
        }

        // When external storage cannot be used or free space is short, a dialog leading to
        // settings is shown.
        if (!videosManager.canAccessExternalStorage() ||
                !VideosManager.isEnoughDiskSpaceAvailableForCapture()) {
            VideoValidator.showDialogToSettings(getActivity(), VideoValidator.VideoValidatorError.DISK_SPACE_NOT_AVAILABLE, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here releases recorder and camera before the fragment goes to the background,
        // and the listener gets the usual complete or failure call.
        if (mIsRecording) {
            onCaptureClick(mCaptureButton);
        }
        mOrientationEventListener.disable();
    }

    private void updateViews(List<Long> timedSegments) {
        mCurrentCaptureStatus.addTimedSegments(timedSegments, 0);
        // The stop button appears only once at least one accepted segment exists.
        mStopButton.setVisibility(timedSegments.size() > 0 ? View.VISIBLE : View.GONE);

        String infoMessage;
        if (timedSegments.size() == 0) {
            infoMessage = getResources().getString(R.string.video_capture_user_information_status_first_video);
        } else {
            infoMessage = getResources().getString(R.string.video_capture_user_information_status_next_video);
        }
        mVideoMessage.setText(infoMessage);

        mCurrentCaptureStatus.invalidate();

        // Check if video is reached the max duration or if there is an ongoing upload
        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);

        // Capture is disabled when an upload is running or the upload status is not VIDEO_DEFAULT;
        // removing the click listener keeps it disabled until the view is created again.
        if(VideoUploadManager.getInstance().isUploadGoingOn(mZpid) ||
           VideosManager.VideoData.VideoUploadStatus.VIDEO_DEFAULT.equals(videoData.getVideoUploadStatus()) == false) {
            mCaptureButton.setImageResource(R.drawable.camera_recording_disabled);
            mCaptureButton.setOnClickListener(null);
            mVideoMessage.setText(getResources().getString(R.string.video_capture_user_information_video_scheduled_for_upload));
        } else if( VideosManager.getInstance().getVideoData(mZpid).getMaxAllowedSegmentDuration() <= TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)) {
            mCaptureButton.setImageResource(R.drawable.camera_recording_disabled);
            mCaptureButton.setOnClickListener(null);
            mVideoMessage.setText(getResources().getString(R.string.video_capture_user_information_status_video_complete));
        }
    }

    /**
     * Enables stabilization only on Jelly Bean or newer and only when the camera supports it; any
     * exception from the parameter calls is ignored and recording goes on.
     */
    private void enableVideoStabilization() {
        if (!AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            ZLog.debug("Video stabilization not supported in older devices");
        } else {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                if (parameters.isVideoStabilizationSupported()) {
                    parameters.setVideoStabilization(true);
                }
                mCamera.setParameters(parameters);
            } catch(Exception exception) {}
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        ZLog.verbose("Surface texture preparing camera!");
        // The result is ignored; a failed open leaves mCamera null, which onCaptureClick then
        // handles.
        prepareCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        ZLog.verbose("Surface texture size changed!");
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        ZLog.verbose("onSurfaceTextureDestroyed");
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Same camera setup as the texture path, used on platforms older than Jelly Bean.
        prepareCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    @Override
    public void landscapeOrientation() {
        // The first landscape turn ends the first-run state for this fragment instance.
        mTurnPhoneIndicatorView.setVisibility(View.GONE);
        mIsFirstRun = false;
    }

    @Override
    public void portraitOrientation() {
        // In portrait the hint is shown only during recording or before the first landscape turn.
        if (mIsRecording || mIsFirstRun) {
            mTurnPhoneIndicatorView.setVisibility(View.VISIBLE);
        }
    }
}
