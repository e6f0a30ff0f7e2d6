package com.galvedex.android.video.playback.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.video.databinding.ExoplayerMediaControllerBinding;
import com.galvedex.android.video.playback.VideoPlaybackInterface;
import com.galvedex.android.video.playback.di.VideoFragmentModule;
import com.galvedex.android.video.playback.di.VideoFragmentModule_ProvidesExoPlayerViewModel$video_releaseFactory;
import com.galvedex.android.video.playback.viewmodel.ExoPlayerViewModel;
import com.galvedex.android.util.ZLog;

import java.util.Locale;

/**
 * Plays one video (a file of a recorded segment or a streamed home video) with the app's own
 * controller: play/pause, a progress bar, the time played and an optional full screen button.
 * Its {@link ExoPlayerViewModel} keeps the position across view rebuilds.
 */
public class ExoPlayerFragment extends Fragment implements VideoPlaybackInterface, MediaPlayer.OnCompletionListener {
    private static final String ARG_CONTENT_TYPE = "EXTRA_VIDEO_CONTENT_TYPE";
    private static final String ARG_SHOW_FULL_SCREEN = "EXTRA_SHOW_FULL_SCREEN";
    private static final String ARG_CONTROLS_MARGIN = "EXTRA_CONTROLS_MARGIN";
    private static final String ARG_REPEAT = "EXTRA_REPEAT";
    private static final String ARG_PLAY_ON_START = "EXTRA_PLAY_ON_START";

    ExoPlayerViewModel viewModel;

    private CustomVideoView mVideoView;
    private ExoplayerMediaControllerBinding mController;
    private MediaPlayer mMediaPlayer;
    private VideoPlaybackListenerInterface mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };

    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType) {
        return newInstance(contentUri, contentType, false, 0);
    }

    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType, int controlsMargin) {
        return newInstance(contentUri, contentType, true, controlsMargin);
    }

    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType, boolean showFullScreenButton, int controlsMargin) {
        return newInstance(contentUri, contentType, showFullScreenButton, controlsMargin, false, true);
    }

    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType, boolean showFullScreenButton,
                                                int controlsMargin, boolean repeat, boolean playOnStart) {
        ExoPlayerFragment fragment = new ExoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_VIDEO_CONTENT_URI", contentUri == null ? null : contentUri.toString());
        args.putInt(ARG_CONTENT_TYPE, contentType);
        args.putBoolean(ARG_SHOW_FULL_SCREEN, showFullScreenButton);
        args.putInt(ARG_CONTROLS_MARGIN, controlsMargin);
        args.putBoolean(ARG_REPEAT, repeat);
        args.putBoolean(ARG_PLAY_ON_START, playOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (viewModel == null) {
            VideoFragmentModule module = new VideoFragmentModule();
            ExoPlayerFragment_MembersInjector.injectViewModel(this,
                    VideoFragmentModule_ProvidesExoPlayerViewModel$video_releaseFactory.providesExoPlayerViewModel$video_release(
                            module, this, UIZillowInjectors.Companion.get(context).getZillowAnalyticsInterface(),
                            module.providesContentUri(this), module.providesEncodedVideoId(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_exo_player, container, false);
        mVideoView = root.findViewById(R.id.exo_player_video_view);
        mController = ExoplayerMediaControllerBinding.bind(root.findViewById(R.id.exoplayer_media_controller), null);
        Bundle args = requireArguments();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mController.getRoot().getLayoutParams();
        params.rightMargin = args.getInt(ARG_CONTROLS_MARGIN, 0);
        mController.fullScreen.setVisibility(args.getBoolean(ARG_SHOW_FULL_SCREEN) ? View.VISIBLE : View.GONE);
        mController.fullScreen.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.playerFullScreenClicked();
            }
        });
        mController.pause.setOnClickListener(v -> togglePlayback());
        mController.exoplayerControllerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.playerSeekbarInteractedWith();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        preparePlayer();
        return root;
    }

    private void preparePlayer() {
        if (viewModel.getContentUri() == null) {
            ZLog.error("ExoPlayerFragment has no video to play");
            return;
        }
        mVideoView.setVideoURI(Uri.parse(viewModel.getContentUri()));
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mMediaPlayer = mediaPlayer;
            mediaPlayer.setLooping(requireArguments().getBoolean(ARG_REPEAT));
            viewModel.onPlayerReady(mediaPlayer.getDuration());
            mController.exoplayerControllerProgress.setMax(mediaPlayer.getDuration());
            if (viewModel.getPlaybackPosition() > 0) {
                mediaPlayer.seekTo((int) viewModel.getPlaybackPosition());
            }
            if (mListener != null) {
                mListener.playerReady(mediaPlayer.getDuration());
            }
        });
        mVideoView.setOnCompletionListener(this);
        if (requireArguments().getBoolean(ARG_PLAY_ON_START, true) && viewModel.getPlayWhenReady()) {
            mVideoView.start();
            if (mListener != null) {
                mListener.playerStartPlayingFromBeginning();
            }
        }
        mHandler.post(mProgressUpdater);
    }

    private void togglePlayback() {
        if (mVideoView.isPlaying()) {
            pause();
            if (mListener != null) {
                mListener.playerPaused();
            }
        } else {
            mVideoView.start();
            if (mListener != null) {
                mListener.playerResumed();
            }
        }
    }

    private void updateProgress() {
        if (mVideoView == null || mController == null) {
            return;
        }
        long position = getVideoPosition();
        mController.exoplayerControllerProgress.setProgress((int) position);
        mController.timeOnPlayer.setText(String.format(Locale.US, "%d:%02d", position / 60000, (position / 1000) % 60));
        viewModel.onPositionChanged(position, mVideoView.isPlaying());
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (viewModel.onPlaybackEnded() && mListener != null) {
            mListener.playerFullVideoWatched();
        }
    }

    @Override
    public void setListener(VideoPlaybackListenerInterface listener) {
        mListener = listener;
    }

    @Override
    public void removeListener(VideoPlaybackListenerInterface listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    @Override
    public void playIfReady() {
        viewModel.setPlayWhenReady(true);
        if (mVideoView != null) {
            mVideoView.start();
        }
    }

    @Override
    public long getVideoDurationInMillis() {
        return viewModel.getDurationMs();
    }

    @Override
    public void seekTo(long position) {
        if (mVideoView != null) {
            mVideoView.seekTo((int) position);
        }
        viewModel.setPlaybackPosition(position);
    }

    @Override
    public long getVideoPosition() {
        return mMediaPlayer == null || mVideoView == null ? viewModel.getPlaybackPosition() : mVideoView.getCurrentPosition();
    }

    @Override
    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
        viewModel.setPlayWhenReady(false);
    }

    @Override
    public void hideMediaController() {
        if (mController != null) {
            mController.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mProgressUpdater);
        if (mVideoView != null) {
            viewModel.onPositionChanged(getVideoPosition(), mVideoView.isPlaying());
            mVideoView.stopPlayback();
        }
        mVideoView = null;
        mMediaPlayer = null;
        mController = null;
        super.onDestroyView();
    }
}
