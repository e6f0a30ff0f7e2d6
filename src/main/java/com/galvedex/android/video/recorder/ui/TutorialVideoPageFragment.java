/*
 * A tutorial page that plays a video in a child player fragment placed in the container id given
 * by the parent page class. When the view is built, it reuses a player already in that container
 * or creates one, registers itself as that player's listener, and shows a play overlay that starts
 * playback when tapped. A full-screen request launches FullScreenVideoActivity with the current
 * position. An end time that comes back through onActivityResult is held in mStartPosition, and
 * the page seeks to it when the player next reports it is ready. The child player is removed when
 * the view is destroyed.
 */
package com.galvedex.android.video.recorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.playback.VideoPlaybackInterface;
import com.galvedex.android.video.playback.ui.ExoPlayerFragment;
import com.galvedex.android.video.playback.ui.MediaPlayerFragment;

/**
 * A fragment to handle the video section in the tutorial page.
 */
public class TutorialVideoPageFragment extends TutorialPageFragment implements VideoPlaybackInterface.VideoPlaybackListenerInterface {

    /**
     * Read from the arguments in onCreate. When it is null, no player is created and the page is
     * returned without touch handling or a play overlay.
     */
    private String mVideoUrl;
    private Fragment mVideoFragment;
    private VideoPlaybackInterface mVideoPlaybackInterface;
    private View mPlayVideoView;
    /**
     * Starts at 0 and is set to Long.MIN_VALUE once used. Only a value above zero causes a seek in
     * playerReady.
     */
    private long mStartPosition;

    /**
     * Puts the title, url and description id into the arguments so they survive fragment
     * recreation. Only the url key is read in this class.
     */
    public static TutorialVideoPageFragment getInstance(int tutorialTitleId,  String videoUrl, int descriptionId) {
        TutorialVideoPageFragment fragment = new TutorialVideoPageFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("TutorialPageTitleId", tutorialTitleId);
        bundle.putString("TutorialPageVideoUrl", videoUrl);
        bundle.putInt("TutorialPageDescriptionId", descriptionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mVideoUrl = (String) getArguments().getString("TutorialPageVideoUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View page = super.onCreateView(inflater, container, savedInstanceState);
        if (mVideoUrl == null) {
            ZLog.error("The video url for video tutorial is null");
        } else {

            // A player already in the container, such as one the child fragment manager restored,
            // is reused so that a second player is not added to the same container. Its listener
            // is set again so that callbacks reach this instance.
            final Fragment childFragment = getChildFragmentManager().findFragmentById(getVisualItemContainerId());
            if(childFragment != null) {
                mVideoFragment = childFragment;
                mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
                mVideoPlaybackInterface.setListener(this);
            } else {
                // Jelly Bean or newer gets the ExoPlayer fragment with a parsed Uri. Older
                // releases get the MediaPlayer fragment with the raw url string.
                if(AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                    final Uri contentUri = Uri.parse(mVideoUrl);
                    mVideoFragment = ExoPlayerFragment.newInstance(contentUri, 2,
                            true, 0, false, false);
                    mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
                    mVideoPlaybackInterface.setListener(this);
                } else {
                    mVideoFragment = MediaPlayerFragment.newInstance(mVideoUrl,
                            false, false);
                    mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
                    mVideoPlaybackInterface.setListener(this);
                }
                getChildFragmentManager().beginTransaction()
                        .add(getVisualItemContainerId(), mVideoFragment).commit();
            }

            // Runs the pending add now, so the player is attached before this method returns
            // rather than on a later pass.
            getChildFragmentManager().executePendingTransactions();


            if (page != null) {
                // Consumes every touch on the page by returning true. On a drag it hides the
                // player's media controller. If the player does not implement the interface, a
                // clearer ClassCastException is thrown.
                page.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            try {
                                ((VideoPlaybackInterface) mVideoFragment).hideMediaController();
                            } catch (ClassCastException e) {
                                throw new ClassCastException(mVideoFragment.toString() + " must implement VideoPlaybackInterface");
                            }
                        }
                        return true;
                    }
                });
                // The play overlay is made visible each time the view is built. A tap asks the
                // player to play if ready, hides the overlay and reports the start to the
                // analytics adapter when one is set.
                mPlayVideoView = page.findViewById(R.id.tutorial_play_video);
                mPlayVideoView.setVisibility(View.VISIBLE);
                mPlayVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VideoPlaybackInterface) mVideoFragment).playIfReady();
                        mPlayVideoView.setVisibility(View.GONE);
                        if (VideosManager.getInstance().getVideoAnalyticsAdapter() != null)
                            VideosManager.getInstance().getVideoAnalyticsAdapter().instructionVideoStarted();
                    }
                });
            }
        }
        return page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // commitAllowingStateLoss lets the removal go through even after state has been saved.
        // Clearing the field makes setUserVisibleHint skip the player until a new view is built.
        if (mVideoFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mVideoFragment).commitAllowingStateLoss();
            mVideoFragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing extras give Long.MIN_VALUE, which playerReady ignores. A result that arrives
        // before any player exists is dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == FullScreenVideoActivity.REQUEST_CODE_GET_VIDEO_END_TIME && mVideoPlaybackInterface != null) {
            mStartPosition = data.getLongExtra(FullScreenVideoActivity.INTENT_EXTRA_VIDEO_END_TIME, Long.MIN_VALUE);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is forwarded to the player, and the player is paused on every change, whether
        // the page becomes shown or hidden. Here a failed cast is only logged.
        if (mVideoFragment != null) {
            mVideoFragment.setUserVisibleHint(isVisibleToUser);
            try {
                ((VideoPlaybackInterface) mVideoFragment).pause();
            } catch (ClassCastException e){
                ZLog.warn("Casting incorrect as the class needs to be of VideoPlaybackListenerInterface");
            }
        }
    }

    @Override
    public void playerReady(long videoDurationInMillis) {
        // Example: a returned end time of 42000 leads to seekTo(42000). The value is then reset to
        // Long.MIN_VALUE, so a later ready callback does not seek again.
        if (mStartPosition > 0 && mVideoPlaybackInterface != null) {
            mVideoPlaybackInterface.seekTo(mStartPosition);
            mStartPosition = Long.MIN_VALUE;
        }
    }

    @Override
    public void playerStartPlayingFromBeginning() {

    }

    @Override
    public void playerResumed() {
        // Hides the overlay when playback resumes without a tap on it.
        mPlayVideoView.setVisibility(View.GONE);
    }

    @Override
    public void playerPaused() {

    }

    @Override
    public void playerFullVideoWatched() {

    }

    @Override
    public void playerFullScreenClicked() {

        // The orientation is unlocked to follow the sensor before the full-screen activity starts
        // at the player's current position.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        FullScreenVideoActivity.launch(getActivity(),mVideoUrl,mVideoPlaybackInterface.getVideoPosition());
    }

    @Override
    public void playerSeekbarInteractedWith() {

    }
}
