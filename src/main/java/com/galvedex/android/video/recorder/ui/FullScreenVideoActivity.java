/*
 * Plays one video full screen in landscape and hands the last playback position back to the
 * launching activity. A caller uses launch, which puts the URL and a start time in the intent and
 * waits on REQUEST_CODE_GET_VIDEO_END_TIME. onCreate then reuses a restored or already attached
 * playback fragment, or builds an ExoPlayer or MediaPlayer one, and registers itself as its
 * listener. When the player reports ready, the start time is applied once by a seek, and
 * mStartPosition is kept across recreation so the seek is not repeated. Closing through finish
 * stores the current position under INTENT_EXTRA_VIDEO_END_TIME.
 */
package com.galvedex.android.video.recorder.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.R;
import com.galvedex.android.video.playback.VideoPlaybackInterface;
import com.galvedex.android.video.playback.ui.ExoPlayerFragment;
import com.galvedex.android.video.playback.ui.MediaPlayerFragment;

public class FullScreenVideoActivity extends AppCompatActivity
        implements VideoPlaybackInterface.VideoPlaybackListenerInterface {

    /**
     * Extra keys are prefixed with the class's canonical name; the end-time key is public so
     * callers can read the result intent with it.
     */
    private static String INTENT_EXTRA_VIDEO_URL =
            FullScreenVideoActivity.class.getCanonicalName() + ".videoUrl";
    private static String INTENT_EXTRA_VIDEO_START_TIME =
            FullScreenVideoActivity.class.getCanonicalName() + ".videoStartTime";
    public static String INTENT_EXTRA_VIDEO_END_TIME =
            FullScreenVideoActivity.class.getCanonicalName() + ".videoEndTime";
    public static int REQUEST_CODE_GET_VIDEO_END_TIME = 41242;

    private static String VIDEO_FULL_SCREEN_FRAGMENT =
            FullScreenVideoActivity.class.getCanonicalName() + "VIDEO_FULL_SCREEN_FRAGMENT";
    private static final String STATE_START_POSITION =
            FullScreenVideoActivity.class.getCanonicalName() + ".startPosition";

    //Fragment associated with the video playback.
    private Fragment mVideoFragment;

    //Casted VideoPlayback Interface
    private VideoPlaybackInterface mVideoPlaybackInterface;

    //Start Position for the video. User does not have to start from start if they are already watching for sometime.
    private long mStartPosition;

    /**
     * Returns without starting anything when parentActivity is null. The URL is not checked here;
     * a null one makes onCreate finish at once, which returns an end time of 0.
     */
    public static void launch(Activity parentActivity, String videoUrl, long videoStartTime) {
        if (parentActivity == null) {
            ZLog.warn("Error null activity parameter passed.");
            return;
        }

        Intent intent = new Intent(parentActivity, FullScreenVideoActivity.class);
        intent.putExtra(INTENT_EXTRA_VIDEO_URL, videoUrl);
        intent.putExtra(INTENT_EXTRA_VIDEO_START_TIME, videoStartTime);
        parentActivity.startActivityForResult(intent, REQUEST_CODE_GET_VIDEO_END_TIME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The fragment stored by onSaveInstanceState(Bundle, PersistableBundle) is looked up
        // first; if none was stored, the container is searched below.
        if (savedInstanceState != null) {
            // Restore the previously saved video fragment
            mVideoFragment = getSupportFragmentManager().getFragment(savedInstanceState, VIDEO_FULL_SCREEN_FRAGMENT);
        }

        //Get parameters required to play video from Intent.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        //Video url is mandatory.
        String videoUrl = intent.getStringExtra(INTENT_EXTRA_VIDEO_URL);
        // Defaults to 0, which playerReady treats as no seek. A saved value replaces it, so after
        // recreation a start time that was already applied stays used up.
        mStartPosition = intent.getLongExtra(INTENT_EXTRA_VIDEO_START_TIME, 0);
        if (savedInstanceState != null) {
            // Long.MIN_VALUE once playerReady has applied the start time.
            mStartPosition = savedInstanceState.getLong(STATE_START_POSITION, mStartPosition);
        }
        if (videoUrl == null) {
            ZLog.error("The video url for video tutorial is null");
            finish();
            return;
        }

        if (mVideoFragment == null) {
            mVideoFragment =
                    getSupportFragmentManager().findFragmentById(R.id.full_screen_video_fragment_container);
        }
        if (mVideoFragment != null) {
            // A restored fragment keeps its own position; the saved start time is still applied
            // if playerReady had not applied it before the activity was recreated.
            mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
        } else if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            // Jelly Bean or newer gets the ExoPlayer fragment; older releases use the MediaPlayer
            // fragment below.
            mVideoFragment =
                    ExoPlayerFragment.newInstance(Uri.parse(videoUrl), 2, true, 0);
            mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
        } else {
            mVideoFragment =
                    MediaPlayerFragment.newInstance(videoUrl);
            mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
        }
        ((VideoPlaybackInterface) mVideoFragment).setListener(this);

        Fragment existingFragment =
                getSupportFragmentManager().findFragmentById(R.id.full_screen_video_fragment_container);
        // After a restore the container already holds the restored fragment, which is kept; any
        // other fragment there is replaced rather than stacked under a second one.
        if (existingFragment != null && existingFragment != mVideoFragment) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.full_screen_video_fragment_container, mVideoFragment)
                    .commit();
        } else if (existingFragment == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.full_screen_video_fragment_container, mVideoFragment)
                    .commit();
        }

        // commit only schedules the transaction; running it now attaches the fragment before
        // onCreate returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void finish() {
        // The launch intent is reused as the result, so the caller receives the end position under
        // INTENT_EXTRA_VIDEO_END_TIME. 0 is sent when no player was set up, as when the URL was
        // missing.
        Intent intent = getIntent();
        intent.putExtra(INTENT_EXTRA_VIDEO_END_TIME,
                (mVideoPlaybackInterface == null) ? 0 : mVideoPlaybackInterface.getVideoPosition());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving mStartPosition keeps the one-time seek from repeating: once playerReady has run
        // it holds Long.MIN_VALUE, and onCreate restores that instead of the intent's start time.
        outState.putLong(STATE_START_POSITION, mStartPosition);
    }

    /**
     * Stores the fragment reference under VIDEO_FULL_SCREEN_FRAGMENT, the key onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        // Save the video fragment so it can be restored later
        getSupportFragmentManager().putFragment(outState, VIDEO_FULL_SCREEN_FRAGMENT, mVideoFragment);
    }

    @Override
    public void playerReady(long videoDurationInMillis) {
        // Seeks only for a positive start time, so a start of 0 or a used one (Long.MIN_VALUE)
        // leaves playback alone; a start of 45000 seeks once, and a later ready call does nothing.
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

    }

    @Override
    public void playerPaused() {

    }

    @Override
    public void playerFullScreenClicked() {
        // Leaving full screen, or reaching the end below, closes the activity and returns the
        // position at that moment through finish.
        finish();
    }

    @Override
    public void playerFullVideoWatched() {
        finish();
    }

    @Override
    public void playerSeekbarInteractedWith() {

    }
}
