/*
 * Plays one video in a SurfaceView through ExoPlayer, with its own controller layout bound
 * separately. The view model, built on attach, holds the position, duration and play-when-ready
 * flag, so each view rebuild creates a fresh player in onCreateView that resumes from the stored
 * position, and onDestroyView saves that position and releases the player. While a view exists, a
 * main-thread runnable polls the player every 500 ms to move the seek bar, show the time and copy
 * the position back to the view model. Player events and user actions are passed to an optional
 * listener.
 */
package com.galvedex.android.video.playback.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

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
 * Plays one video (a file of a recorded segment or a streamed home video) through ExoPlayer with the
 * app's own controller: play/pause, a progress bar, the time played and an optional full screen button.
 * Its {@link ExoPlayerViewModel} keeps the position across view rebuilds.
 */
public class ExoPlayerFragment extends Fragment implements VideoPlaybackInterface, Player.Listener {
    /**
     * Argument keys written by the fullest newInstance and read in onCreateView and preparePlayer.
     */
    private static final String ARG_CONTENT_TYPE = "EXTRA_VIDEO_CONTENT_TYPE";
    private static final String ARG_SHOW_FULL_SCREEN = "EXTRA_SHOW_FULL_SCREEN";
    private static final String ARG_CONTROLS_MARGIN = "EXTRA_CONTROLS_MARGIN";
    private static final String ARG_REPEAT = "EXTRA_REPEAT";
    private static final String ARG_PLAY_ON_START = "EXTRA_PLAY_ON_START";

    /**
     * Set in onAttach only while still null, so a view model assigned earlier is kept.
     */
    ExoPlayerViewModel viewModel;

    private SurfaceView mVideoView;
    private ExoplayerMediaControllerBinding mController;
    private ExoPlayer mPlayer;
    /**
     * True once the current player first reports STATE_READY. Until then getVideoPosition returns
     * the stored position rather than the player's, and the duration is read only at that first
     * ready.
     */
    private boolean mReady;
    private VideoPlaybackListenerInterface mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms on the main looper from preparePlayer until onDestroyView
     * removes it; updateProgress returns early while there is no player or controller.
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * No full screen button, no controls margin, no repeat, and play on start.
     */
    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType) {
        return newInstance(contentUri, contentType, false, 0);
    }

    /**
     * Shows the full screen button, with the given right margin on the controls.
     */
    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType, int controlsMargin) {
        return newInstance(contentUri, contentType, true, controlsMargin);
    }

    public static ExoPlayerFragment newInstance(Uri contentUri, int contentType, boolean showFullScreenButton, int controlsMargin) {
        return newInstance(contentUri, contentType, showFullScreenButton, controlsMargin, false, true);
    }

    /**
     * Every option goes into the arguments bundle, so it survives the system recreating the
     * fragment.
     */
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
        // Builds the view model through the video fragment module's providers, passing this
        // fragment, the analytics interface from this context's injectors, and the content URI and
        // encoded video id the module reads from this fragment.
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
        // requireArguments throws if the fragment was not created through newInstance.
        Bundle args = requireArguments();
        // The controller's layout params are cast to margin params; the margin argument becomes
        // its right margin, or 0 when absent.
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
                // Only drags by the user seek. Progress set by updateProgress arrives with
                // fromUser false and is ignored, so polling never feeds back into a seek.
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
        // The player is built with the view because it renders into this view's SurfaceView and is
        // released in onDestroyView.
        preparePlayer();
        return root;
    }

    private void preparePlayer() {
        // With no URI no player is built and mPlayer stays null, so the controls below only update
        // the view model.
        if (viewModel.getContentUri() == null) {
            ZLog.error("ExoPlayerFragment has no video to play");
            return;
        }
        mPlayer = new ExoPlayer.Builder(requireContext()).build();
        mPlayer.setVideoSurfaceView(mVideoView);
        // The repeat argument loops this one item; otherwise playback stops at its end.
        mPlayer.setRepeatMode(requireArguments().getBoolean(ARG_REPEAT) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        mPlayer.addListener(this);
        // Starting at the stored position lets a rebuilt view resume where the last one stopped,
        // or at 0 on a first start.
        mPlayer.setMediaItem(MediaItem.fromUri(viewModel.getContentUri()), viewModel.getPlaybackPosition());
        mPlayer.prepare();
        // Plays only when both the play-on-start argument (true if absent) and the view model's
        // flag are true. A pause, or a paused state saved by the polling, sets the flag false, so
        // a rebuilt view stays paused.
        if (requireArguments().getBoolean(ARG_PLAY_ON_START, true) && viewModel.getPlayWhenReady()) {
            mPlayer.play();
            // Reported only for a start at position 0, not for a resume partway through.
            if (mListener != null && viewModel.getPlaybackPosition() == 0) {
                mListener.playerStartPlayingFromBeginning();
            }
        }
        // Polling starts even when playback did not, so the bar and time show the stored position.
        mHandler.post(mProgressUpdater);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Handled once per player: later READY states after buffering or seeking are ignored,
        // because mReady stays true until onDestroyView.
        if (state == Player.STATE_READY && !mReady) {
            mReady = true;
            long duration = mPlayer.getDuration();
            viewModel.onPlayerReady(duration);
            // The seek bar's max is the duration in ms, cast to int, so its progress is in ms too:
            // a 90000 ms video gives max 90000, and a drag to 45000 seeks to 45 s.
            mController.exoplayerControllerProgress.setMax((int) duration);
            if (mListener != null) {
                mListener.playerReady(duration);
            }
        } else if (state == Player.STATE_ENDED && viewModel.onPlaybackEnded() && mListener != null) {
            mListener.playerFullVideoWatched();
        }
    }

    private void togglePlayback() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            // pause() also clears the view model's play-when-ready flag, so a rebuilt view stays
            // paused.
            pause();
            if (mListener != null) {
                mListener.playerPaused();
            }
        } else {
            // An ended player is rewound to 0 first, so the button replays the video from the
            // beginning.
            if (mPlayer.getPlaybackState() == Player.STATE_ENDED) {
                mPlayer.seekTo(0);
            }
            mPlayer.play();
            if (mListener != null) {
                mListener.playerResumed();
            }
        }
    }

    private void updateProgress() {
        if (mPlayer == null || mController == null) {
            return;
        }
        long position = getVideoPosition();
        mController.exoplayerControllerProgress.setProgress((int) position);
        // Minutes and seconds from milliseconds: 75500 ms gives 75500/60000 = 1 and
        // (75500/1000)%60 = 15, shown as "1:15". Minutes are never folded into hours.
        mController.timeOnPlayer.setText(String.format(Locale.US, "%d:%02d", position / 60000, (position / 1000) % 60));
        // Saving the position and playing state on every tick keeps the view model ready for a
        // view rebuild.
        viewModel.onPositionChanged(position, mPlayer.isPlaying());
    }

    @Override
    public void setListener(VideoPlaybackListenerInterface listener) {
        mListener = listener;
    }

    @Override
    public void removeListener(VideoPlaybackListenerInterface listener) {
        // Only the current listener is cleared, so a caller holding an older listener cannot
        // remove a newer one.
        if (mListener == listener) {
            mListener = null;
        }
    }

    @Override
    public void playIfReady() {
        // The flag is set even with no player, so a player built later in preparePlayer starts
        // playing.
        viewModel.setPlayWhenReady(true);
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    @Override
    public long getVideoDurationInMillis() {
        // Read from the view model, so it is 0 until the first ready state and survives view
        // rebuilds.
        return viewModel.getDurationMs();
    }

    @Override
    public void seekTo(long position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
        // The position is stored too, so a seek made before a player exists applies when
        // preparePlayer builds one.
        viewModel.setPlaybackPosition(position);
    }

    @Override
    public long getVideoPosition() {
        // With no player, or before its first ready state, the stored position is returned instead
        // of the player's.
        return mPlayer == null || !mReady ? viewModel.getPlaybackPosition() : mPlayer.getCurrentPosition();
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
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
        // The updater is stopped first so it cannot run against a released player or a null
        // controller.
        mHandler.removeCallbacks(mProgressUpdater);
        if (mPlayer != null) {
            // Saves the last position and playing state before release, so the next view resumes
            // from them.
            viewModel.onPositionChanged(getVideoPosition(), mPlayer.isPlaying());
            mPlayer.release();
        }
        mVideoView = null;
        mPlayer = null;
        // Reset so the player built for the next view handles its own first ready state.
        mReady = false;
        mController = null;
        super.onDestroyView();
    }
}
