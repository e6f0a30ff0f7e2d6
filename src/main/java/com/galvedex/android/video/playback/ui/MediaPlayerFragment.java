/*
 * Plays one video file in a VideoView with a MediaController and relays playback events to a
 * single VideoPlaybackListenerInterface. newInstance stores the path, loop and autostart options
 * in the arguments bundle, onCreate reads them, and onCreateView inflates the layout and runs
 * playVideo at once. The MediaPlayer reference arrives only in the prepared callback, so the
 * control methods that go through it do nothing or return 0 until then. The reference is cleared
 * again when the fragment is hidden. setUserVisibleHint stops playback on hide and reloads the
 * same path on show, tracked by mPlaybackStopped.
 */
package com.galvedex.android.video.playback.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.playback.VideoPlaybackInterface;

public class MediaPlayerFragment extends Fragment implements MediaPlayer.OnCompletionListener, VideoPlaybackInterface, CustomVideoView.CustomVideoViewListener {
    /**
     * Keys are the canonical class name plus a suffix, for example the path key ends in .filepath.
     */
    private static final String BUNDLE_ARGUMENT_ABSOLUTE_FILEPATH = MediaPlayerFragment.class.getCanonicalName()+".filepath";
    private static final String BUNDLE_ARGUMENT_CONTINUOUS_LOOP = MediaPlayerFragment.class.getCanonicalName()+".continuous.loop";
    public static final String BUNDLE_ARGUMENT_PLAY_ON_START = MediaPlayerFragment.class.getCanonicalName() + ".play_on_start";

    private String mVideoPath;
    private boolean mRepeatPlayback;
    /**
     * Read only by playVideo; playIfReady can set it and pause clears it.
     */
    private boolean mPlayOnStart;

    private CustomVideoView mVideoView;
    /**
     * Null until the video view reports prepared, and set back to null when the fragment becomes
     * invisible; every other method that uses it checks for null first.
     */
    private MediaPlayer mMediaPlayer;
    private MediaController mMediaController;
    private ViewGroup mAnchorView;
    /**
     * True after setUserVisibleHint(false) stopped playback, so the next visible call sets the
     * video URI again before starting.
     */
    private boolean mPlaybackStopped;

    /**
     * Single listener slot; every callback checks it for null, so events raised while no listener
     * is set are dropped.
     */
    private VideoPlaybackInterface.VideoPlaybackListenerInterface mVideoSegmentAcceptanceFragmentListener;

    public MediaPlayerFragment() {

    }

    /**
     * Defaults: no looping, and playback starts as soon as the view is set up.
     */
    public static MediaPlayerFragment newInstance(final String fileName) {
        return newInstance(fileName, false);
    }

    public static MediaPlayerFragment newInstance(final String fileName, final boolean continuousPlayback) {
        return newInstance(fileName, continuousPlayback, true);
    }

    public static MediaPlayerFragment newInstance(final String fileName, final boolean continuousPlayback, final boolean playOnStart) {
        final MediaPlayerFragment fragment = new MediaPlayerFragment();
        final Bundle args = new Bundle();
        args.putString(BUNDLE_ARGUMENT_ABSOLUTE_FILEPATH, fileName);
        args.putBoolean(BUNDLE_ARGUMENT_CONTINUOUS_LOOP, continuousPlayback);
        args.putBoolean(BUNDLE_ARGUMENT_PLAY_ON_START, playOnStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep Java defaults, so mPlayOnStart stays false, unlike the
        // true that newInstance and the getBoolean fallback give.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mVideoPath = arguments.getString(BUNDLE_ARGUMENT_ABSOLUTE_FILEPATH);
            mRepeatPlayback = arguments.getBoolean(BUNDLE_ARGUMENT_CONTINUOUS_LOOP, false);
            mPlayOnStart = arguments.getBoolean(BUNDLE_ARGUMENT_PLAY_ON_START, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_media_player, container, false);

        mVideoView = (CustomVideoView) viewGroup.findViewById(R.id.acceptance_video);
        mAnchorView = (ViewGroup)viewGroup.findViewById(R.id.video_anchor);
        // Setup runs while the view is created, so mPlayOnStart must already hold its value here
        // to start automatically; both views are looked up first because playVideo uses them.
        playVideo(mVideoPath);

        return viewGroup;
    }

    private void playVideo(String filePath) {
        mVideoView.setCustomVideoViewListener(this);
        mVideoView.setVisibility(View.VISIBLE);
        Uri vidUri = Uri.parse(filePath);
        mVideoView.setVideoURI(vidUri);

        mMediaController = new MediaController(getActivity());
        mMediaController.setAnchorView(mAnchorView);
        mVideoView.setMediaController(mMediaController);

        // The MediaPlayer only becomes available here, after preparation finishes; the duration
        // passed to playerReady is in milliseconds.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mMediaPlayer = mediaPlayer;

                if (mVideoSegmentAcceptanceFragmentListener != null) {
                    mVideoSegmentAcceptanceFragmentListener.playerReady(mMediaPlayer.getDuration());
                }
            }
        });

        mVideoView.setOnCompletionListener(this);

        if (mPlayOnStart) {
            mVideoView.start();
        }

        // This fires right after setup, before the player is prepared and even when mPlayOnStart
        // is false, and only reaches a listener set before onCreateView.
        if(mVideoSegmentAcceptanceFragmentListener !=null) {
            mVideoSegmentAcceptanceFragmentListener.playerStartPlayingFromBeginning();
        }
    }

    @Override
    public void onPlay() {
        ZLog.debug("Video has started playing!");

        if(mVideoSegmentAcceptanceFragmentListener !=null) {
            mVideoSegmentAcceptanceFragmentListener.playerResumed();
        }
    }

    @Override
    public void onMediaPlayerPause() {
        ZLog.debug("Video is paused!");

        if(mVideoSegmentAcceptanceFragmentListener !=null) {
            mVideoSegmentAcceptanceFragmentListener.playerPaused();
        }
    }

    @Override
    public long getVideoDurationInMillis() {
        // Returns 0 while the fragment is not added or the player is not prepared yet.
        if (isAdded() && mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }

        return 0;
    }

    @Override
    public void setListener(VideoPlaybackListenerInterface listener) {
        mVideoSegmentAcceptanceFragmentListener = listener;
    }

    @Override
    public void removeListener(VideoPlaybackListenerInterface listener) {
        // The argument is ignored: whatever listener is set gets cleared.
        mVideoSegmentAcceptanceFragmentListener = null;
    }

    @Override
    public void hideMediaController() {
        if(mMediaController !=null) {
            mMediaController.hide();
        }
    }

    @Override
    public void playIfReady() {
        // Before preparation only the flag is set, and playVideo is the only method that reads
        // mPlayOnStart.
        if(mMediaPlayer !=null) {
            mMediaPlayer.start();
        } else {
            mPlayOnStart = true;
        }
    }

    @Override
    public void seekTo(long milliseconds) {
        if(mMediaPlayer !=null) {
            // The cast keeps the low 32 bits, so a position above Integer.MAX_VALUE milliseconds,
            // about 24.8 days, wraps around.
            mMediaPlayer.seekTo((int) milliseconds);
        }
    }

    @Override
    public long getVideoPosition() {
        // Unlike getVideoDurationInMillis, this does not check isAdded.
        if(mMediaPlayer == null) {
            return 0;
        } else {
            return mMediaPlayer.getCurrentPosition();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Moves the video view under the anchor and places its surface on top so it draws above
        // the rest of the layout. Nothing is done until onCreateView has created both views.
        if (mVideoView == null || mAnchorView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (mPlaybackStopped) {
                mVideoView.setVideoURI(Uri.parse(mVideoPath));
                mPlaybackStopped = false;
            }
            ((ViewGroup)mVideoView.getParent()).removeView(mVideoView);
            mAnchorView.addView(mVideoView);
            mVideoView.start();
            mVideoView.setZOrderOnTop(true);
        } else {
            // stopPlayback releases the player, so the reference is cleared and the source is set
            // again when the fragment becomes visible.
            mVideoView.stopPlayback();
            mMediaPlayer = null;
            mPlaybackStopped = true;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is reported only while a listener is set. Looping follows the option alone.
        if(mVideoSegmentAcceptanceFragmentListener !=null) {
            // Reported before any restart, so with looping the listener sees
            // playerFullVideoWatched and then playerStartPlayingFromBeginning on each pass.
            mVideoSegmentAcceptanceFragmentListener.playerFullVideoWatched();
        }
        if(mRepeatPlayback) {
            mVideoView.start();
            if(mVideoSegmentAcceptanceFragmentListener !=null) {
                mVideoSegmentAcceptanceFragmentListener.playerStartPlayingFromBeginning();
            }
        }
    }

    @Override
    public void pause() {
        // Does nothing before onCreateView; afterwards it also clears mPlayOnStart.
        if(mVideoView != null) {
            mVideoView.pause();
            mPlayOnStart = false;
        }
    }
}
