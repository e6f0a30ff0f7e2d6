/*
 * Records video segments for one zpid with the camera2 API and a MediaRecorder. On resume the
 * first camera id is opened, and once it is open a preview session targets the TextureView's
 * surface. Each recording replaces that session with one that also targets the recorder's surface,
 * and the recorder starts when that session is configured. Stopping a segment releases the
 * recorder and returns to a preview session, while onPause ends any segment and closes the
 * session, camera and recorder. The host activity must implement the listener, which hears of
 * starts, results, failures and control use.
 */
package com.galvedex.android.video.recorder.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.CameraHelper;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.databinding.VideoCapture2FragmentLayoutBinding;
import com.galvedex.android.video.upload.util.VideoUploadManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Records video segments for one zpid through the camera2 API, on devices whose camera is not a
 * legacy one. The camera is opened when the screen resumes and closed when it pauses; each
 * segment is recorded by a MediaRecorder whose surface is a target of the capture session, and the
 * preview is shown on a TextureView once its surface is available. A manual focus slider sets the
 * lens focus distance.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoCapture2Fragment extends Fragment implements TextureView.SurfaceTextureListener, MediaRecorder.OnInfoListener {

    /**
     * Argument keys prefixed with this class's canonical name.
     */
    private static final String BUNDLE_EXTRA_ZPID = VideoCapture2Fragment.class.getCanonicalName() + ".home.zpid";
    private static final String BUNDLE_EXTRA_RECORD_SOUND = VideoCapture2Fragment.class.getCanonicalName() + ".record.sound";

    private int mZpid;
    private boolean mRecordSound;
    private VideoCapture2FragmentLayoutBinding mBinding;
    private VideoCaptureFragmentListener mListener;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private MediaRecorder mMediaRecorder;
    private String mVideoAbsoluteFile;
    /**
     * True from the moment the recorder starts in onConfigured until releaseMediaRecorder clears
     * it; it decides whether the record button stops a segment or starts the countdown.
     */
    private boolean mIsRecording = false;
    private boolean mManualFocus = false;
    /**
     * Written by the focus slider and sent with each repeating request while manual focus is on;
     * kept while manual focus is off and reused when it is turned back on.
     */
    private float mFocusDistance = 0f;

    public static VideoCapture2Fragment newInstance(int hdpZpid, boolean recordSound) {
        VideoCapture2Fragment fragment = new VideoCapture2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_EXTRA_ZPID, hdpZpid);
        bundle.putBoolean(BUNDLE_EXTRA_RECORD_SOUND, recordSound);
        fragment.setArguments(bundle);
        return fragment;
    }

    public VideoCapture2Fragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults when an argument is missing: zpid -1 and sound off.
            mZpid = bundle.getInt(BUNDLE_EXTRA_ZPID, -1);
            mRecordSound = bundle.getBoolean(BUNDLE_EXTRA_RECORD_SOUND, false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails unless the host implements the listener.
        if (!(context instanceof VideoCaptureFragmentListener)) {
            throw new ClassCastException(context.toString() + " must implement VideoCaptureFragmentListener");
        }
        mListener = (VideoCaptureFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.video_capture2_fragment_layout, container, false);
        mBinding.texture.setSurfaceTextureListener(this);

        mBinding.recordVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsRecording) {
                    onCaptureClick();
                } else {
                    // The button is disabled during the countdown so a second tap cannot start
                    // another; onFinish enables it again before recording.
                    view.setEnabled(false);
                    // The same 3 second countdown as the legacy capture screen.
                    mBinding.countingContainer.setVisibility(View.VISIBLE);
                    new CountDownTimer(3000, 400) {
                        public void onTick(long millisUntilFinished) {
                            // Rounding up shows 3, 2, 1: with 2600 ms left ceil(2.6) = 3, and with
                            // 400 ms left it shows 1.
                            mBinding.counterNumber.setText("" + (int) Math.ceil(millisUntilFinished / 1000.0));
                        }

                        public void onFinish() {
                            mBinding.countingContainer.setVisibility(View.GONE);
                            mBinding.recordVideo.setEnabled(true);
                            // mIsRecording is still false here, so this call starts a segment.
                            onCaptureClick();
                        }
                    }.start();
                }
            }
        });
        mBinding.stopVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishVideoCapture();
            }
        });
        mBinding.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onInfoButtonClicked();
                }
            }
        });
        mBinding.focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling shows or hides the slider and its message, then resends the repeating
                // request so the lens switches between autofocus and the slider's distance at
                // once.
                mManualFocus = !mManualFocus;
                mBinding.focalContainer.setVisibility(mManualFocus ? View.VISIBLE : View.GONE);
                mBinding.manualFocusMessage.setVisibility(mManualFocus ? View.VISIBLE : View.GONE);
                if (mListener != null) {
                    if (mManualFocus) mListener.onManualFocusOn(); else mListener.onManualFocusOff();
                }
                updateRepeatingRequest();
            }
        });
        mBinding.focusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider runs from infinity (0 diopters) to 10 diopters, about 10 cm.
                mFocusDistance = progress * 10f / seekBar.getMax();
                // This runs for code-set progress too; without a session updateRepeatingRequest
                // does nothing, and the distance only applies while manual focus is on.
                updateRepeatingRequest();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.adjustManualFocusSlider();
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so segments accepted meanwhile update the timer, the stop
        // button and the message.
        updateViews(VideosManager.getInstance().getVideoData(mZpid).getAcceptedVideoSegmentTimes());
        // The camera is reopened on every resume because onPause closes it.
        openCamera();
    }

    @Override
    public void onPause() {
        // Leaving the screen while recording finishes the segment, as the camera is closed here.
        if (mIsRecording) {
            // Done before closeCamera, so stop runs while the recorder is still held and the
            // listener gets the saved file or a failure.
            onCaptureClick();
        }
        closeCamera();
        super.onPause();
    }

    public void finishVideoCapture() {
        if (mListener != null) {
            mListener.onCaptureFinish();
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first listed camera is used, whichever way it faces. With none, nothing opens,
            // and a later record tap shows the not-connected message and finishes the activity.
            String[] cameraIds = manager.getCameraIdList();
            if (cameraIds.length == 0) {
                return;
            }
            // A Handler made here uses the calling thread's looper, the main thread when called
            // from onResume, so the callbacks may touch views.
            manager.openCamera(cameraIds[0], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    mCameraDevice = camera;
                    // If the texture is not yet available, this session has no preview surface;
                    // onSurfaceTextureAvailable then starts one that includes it.
                    startSession(false);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // The device is closed and the field cleared, so later sessions, requests and
                    // recordings see no camera.
                    camera.close();
                    mCameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    ZLog.error("Camera error " + error);
                    camera.close();
                    mCameraDevice = null;
                }
            }, new Handler());
        } catch (CameraAccessException | SecurityException e) {
            ZLog.error("Cannot open the camera: " + e.getMessage());
        }
    }

    private void closeCamera() {
        // The session is closed, then the device, then the recorder; each reference is nulled so
        // later calls see them as gone and the next resume opens afresh.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        releaseMediaRecorder();
    }

    /** Starts a preview session, or a recording session that also feeds the media recorder. */
    private void startSession(final boolean record) {
        if (mCameraDevice == null) {
            return;
        }
        // A camera runs one session at a time, so the old one is closed before the new one is
        // created.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        final List<Surface> surfaces = new ArrayList<>();
        SurfaceTexture texture = mBinding.texture.getSurfaceTexture();
        if (texture != null) {
            surfaces.add(new Surface(texture));
        }
        if (record) {
            // Recording needs mMediaRecorder to be prepared, so onCaptureClick calls this with
            // true only after prepareVideoRecorder succeeds.
            surfaces.add(mMediaRecorder.getSurface());
        }
        try {
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mCaptureSession = session;
                    // The repeating request is built and sent before the recorder starts.
                    // mIsRecording is still false at this point, but mMediaRecorder is set, so the
                    // record template is chosen.
                    updateRepeatingRequest();
                    if (record) {
                        mMediaRecorder.start();
                        mIsRecording = true;
                        mBinding.currentCaptureTimer.startTimer();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    ZLog.error("Capture session configuration failed");
                    // A failed recording session drops the prepared recorder and reports failure;
                    // a failed preview session is only logged.
                    if (record) {
                        releaseMediaRecorder();
                        if (mListener != null) {
                            mListener.onCaptureFailure();
                        }
                    }
                }
            }, new Handler());
        } catch (CameraAccessException e) {
            ZLog.error("Cannot start the capture session: " + e.getMessage());
        }
    }

    private void updateRepeatingRequest() {
        if (mCaptureSession == null || mCameraDevice == null) {
            return;
        }
        try {
            // The record template is used whenever a recorder exists, even before it starts, and
            // the preview template otherwise.
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(
                    mIsRecording || mMediaRecorder != null ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            SurfaceTexture texture = mBinding.texture.getSurfaceTexture();
            if (texture != null) {
                builder.addTarget(new Surface(texture));
            }
            // Each request targets the surfaces the session was built with, when they exist, so a
            // recording session feeds frames to the recorder.
            if (mMediaRecorder != null && mMediaRecorder.getSurface() != null) {
                builder.addTarget(mMediaRecorder.getSurface());
            }
            if (mManualFocus) {
                // Manual focus turns autofocus off and fixes the lens at the slider's distance;
                // otherwise continuous video autofocus drives the lens.
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
                builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, mFocusDistance);
            } else {
                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
            }
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
            // This replaces any earlier repeating request on this session, so focus changes take
            // effect in the running preview or recording.
            mCaptureSession.setRepeatingRequest(builder.build(), null, null);
        } catch (CameraAccessException | IllegalStateException e) {
            ZLog.error("Cannot update the capture request: " + e.getMessage());
        }
    }

    /** Toggles recording, as the legacy capture screen's record button does. */
    private void onCaptureClick() {
        if (mIsRecording) {
            // stop throws when no valid data was recorded, such as a stop right after the start.
            // The partial file is then deleted, and the listener hears of a failure instead of a
            // completion.
            boolean failed = false;
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                ZLog.warn("An exception occurred! : " + e);
                FileUtil.deleteIfExists(mVideoAbsoluteFile);
                failed = true;
            } finally {
                // The recorder is released in every case, and that also clears mIsRecording.
                releaseMediaRecorder();
            }
            mBinding.currentCaptureTimer.stopTimer();
            mBinding.recordVideo.setImageResource(R.drawable.camera_recording_off);
            mBinding.videoCaptureStatus.setVisibility(View.GONE);
            // Returns to a preview-only session now that the recorder's surface is gone.
            startSession(false);
            if (mListener != null) {
                if (failed) mListener.onCaptureFailure(); else mListener.onCaptureComplete(mVideoAbsoluteFile);
            }
        } else {
            // The start is reported before the camera check, so the listener hears of it even when
            // the activity is then finished for want of a camera.
            if (mListener != null) {
                mListener.onCaptureStart();
            }
            if (mCameraDevice == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, R.string.video_capture_camera_not_connected, Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            } else if (prepareVideoRecorder()) {
                mBinding.videoCaptureStatus.setVisibility(View.VISIBLE);
                mBinding.userMessage.setVisibility(View.GONE);
                mBinding.stopVideo.setVisibility(View.GONE);
                mBinding.infoButton.setVisibility(View.INVISIBLE);
                mBinding.recordVideo.setImageResource(R.drawable.camera_recording_on);
                // Recording actually begins later, in the new session's onConfigured; the button
                // already shows the recording image.
                startSession(true);
            } else if (mListener != null) {
                mListener.onCaptureFailure();
            }
        }
    }

    private boolean prepareVideoRecorder() {
        CamcorderProfile profile = VideosManager.getInstance().getCamcorderProfile();
        // With no camcorder profile nothing can be recorded, so the activity is closed.
        if (profile == null) {
            Toast.makeText(getActivity(), R.string.video_device_not_supported, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return false;
        }
        mVideoAbsoluteFile = String.valueOf(CameraHelper.getOutputMediaFile(getActivity(), 2));
        mMediaRecorder = new MediaRecorder();
        // Setter order follows MediaRecorder's state rules: sources, then output format, then
        // encoding settings and encoders, then output file and prepare. Audio is set up only when
        // sound is recorded.
        if (mRecordSound) {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        }
        // With the surface source, the capture session delivers frames through getSurface, which
        // startSession reads only after prepare.
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(profile.fileFormat);
        mMediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        mMediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
        mMediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
        mMediaRecorder.setVideoEncoder(profile.videoCodec);
        if (mRecordSound) {
            mMediaRecorder.setAudioEncoder(profile.audioCodec);
        }
        // The limit is the segment time still allowed for this zpid, in ms as an int; when it is
        // reached, onInfo stops the segment.
        mMediaRecorder.setMaxDuration((int) VideosManager.getInstance().getVideoData(mZpid).getMaxAllowedSegmentDuration());
        mMediaRecorder.setOnInfoListener(this);
        mMediaRecorder.setOutputFile(mVideoAbsoluteFile);
        try {
            mMediaRecorder.prepare();
            return true;
        } catch (IOException | IllegalStateException e) {
            ZLog.error("Error preparing MediaRecorder: " + e.getMessage());
            // A failed prepare leaves no recorder behind, and onCaptureClick reports the failure.
            releaseMediaRecorder();
            return false;
        }
    }

    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            // reset before release returns the recorder to idle. Clearing mIsRecording here means
            // every release, whether after a stop, a failure or closing the camera, ends the
            // recording state.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mIsRecording = false;
        }
    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
            // The toast appears only while the fragment is visible, but the segment is stopped
            // either way.
            if (isVisible()) {
                Toast.makeText(getActivity(), R.string.video_capture_maximum_duration_reached, Toast.LENGTH_SHORT).show();
            }
            // mIsRecording is true during a recording, so this call stops and saves the segment.
            onCaptureClick();
        }
    }

    /** Same rules as the legacy capture screen: capture is off while an upload runs or no time is left. */
    private void updateViews(List<Long> timedSegments) {
        // The stop button appears only once at least one accepted segment exists.
        mBinding.currentCaptureTimer.addTimedSegments(timedSegments, 0);
        mBinding.stopVideo.setVisibility(timedSegments.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.userMessage.setText(timedSegments.size() == 0
                ? R.string.video_capture_user_information_status_first_video
                : R.string.video_capture_user_information_status_next_video);
        // The info button is hidden while recording, so it is shown again here only when idle.
        if (!mIsRecording) {
            mBinding.infoButton.setVisibility(View.VISIBLE);
        }

        VideosManager.VideoData videoData = VideosManager.getInstance().getVideoData(mZpid);
        // Recording is switched off by removing the click listener rather than by disabling the
        // button, whenever an upload runs or the upload status is not the default.
        if (VideoUploadManager.getInstance().isUploadGoingOn(mZpid)
                || !VideosManager.VideoData.VideoUploadStatus.VIDEO_DEFAULT.equals(videoData.getVideoUploadStatus())) {
            mBinding.recordVideo.setImageResource(R.drawable.camera_recording_disabled);
            mBinding.recordVideo.setOnClickListener(null);
            mBinding.userMessage.setText(R.string.video_capture_user_information_video_scheduled_for_upload);
        } else if (videoData.getMaxAllowedSegmentDuration() <= TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS)) {
            mBinding.recordVideo.setImageResource(R.drawable.camera_recording_disabled);
            mBinding.recordVideo.setOnClickListener(null);
            mBinding.userMessage.setText(R.string.video_capture_user_information_status_video_complete);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The preview joins the session once its surface exists.
        if (!mIsRecording) {
            // During a recording the running session is kept, since replacing it with a preview
            // session would drop the recorder's surface.
            startSession(false);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}
