/*
 * Plays a video full screen in landscape by hosting an ExoPlayerFragment in a container and acting
 * as that fragment's playback listener. The caller passes the URL and an optional start time as
 * intent extras. The start time is applied once, through seekTo, when the player reports ready; it
 * is then replaced by Long.MIN_VALUE so a recreated activity does not seek again. Finishing writes
 * the current playback position into the launching intent as the end time and returns it with
 * RESULT_OK. This happens when the full-screen button is clicked or the whole video has been
 * watched.
 */
package com.galvedex.android.video.playback.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.video.R;
import com.galvedex.android.video.playback.VideoPlaybackInterface;

/**
 * Activity to do full screen playback of videos within the app.
 */
public class FullScreenVideoActivity extends AppCompatActivity implements VideoPlaybackInterface.VideoPlaybackListenerInterface {

    /**
     * Extra keys are prefixed with the canonical class name so they cannot clash with other extras
     * in the same intent.
     */
    public static String INTENT_EXTRA_VIDEO_URL = FullScreenVideoActivity.class.getCanonicalName() + ".videoUrl";
    public static String INTENT_EXTRA_VIDEO_START_TIME = FullScreenVideoActivity.class.getCanonicalName() + ".videoStartTime";
    public static String INTENT_EXTRA_VIDEO_END_TIME = FullScreenVideoActivity.class.getCanonicalName() + ".videoEndTime";

    /**
     * Key under which onSaveInstanceState stores the fragment reference that onCreate reads back.
     */
    private static String VIDEO_FULL_SCREEN_FRAGMENT = FullScreenVideoActivity.class.getCanonicalName() + "VIDEO_FULL_SCREEN_FRAGMENT";
    /**
     * Key that carries the pending start position across activity recreation.
     */
    private static final String STATE_START_POSITION = FullScreenVideoActivity.class.getCanonicalName() + ".startPosition";


    private Fragment mVideoFragment;
    private VideoPlaybackInterface mVideoPlaybackInterface;
    /**
     * A positive value is a seek still to be done; Long.MIN_VALUE means playerReady has already
     * applied it.
     */
    private long mStartPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_video);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (savedInstanceState != null) {
            mVideoFragment = getSupportFragmentManager().getFragment(savedInstanceState, VIDEO_FULL_SCREEN_FRAGMENT);
        }

        Intent intent = getIntent();
        // Without an intent there is nothing to play; finish then reports an end time of 0 because
        // no player has been set yet.
        if (intent == null) {
            finish();
            return;
        }
        String url = intent.getStringExtra(INTENT_EXTRA_VIDEO_URL);
        // The default of 0 means no seek, since playerReady only seeks for positive values.
        mStartPosition = intent.getLongExtra(INTENT_EXTRA_VIDEO_START_TIME, 0L);
        if (savedInstanceState != null) {
            // Long.MIN_VALUE once playerReady has applied the start time.
            mStartPosition = savedInstanceState.getLong(STATE_START_POSITION, mStartPosition);
        }
        // With no URL the activity closes before a player exists, so the returned end time is 0.
        if (url == null) {
            Log.e("Zillow", "The video url for video tutorial is null");
            finish();
            return;
        }

        // A player the system restored is kept, with its own position; otherwise a new one is built.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.full_screen_video_fragment_container);
        mVideoFragment = restored instanceof ExoPlayerFragment ? restored : ExoPlayerFragment.newInstance(Uri.parse(url), 2, 0);
        // The fragment must implement VideoPlaybackInterface for this cast to succeed. The
        // listener is set on every creation, so a restored fragment reports to this activity
        // instance.
        mVideoPlaybackInterface = (VideoPlaybackInterface) mVideoFragment;
        mVideoPlaybackInterface.setListener(this);

        FragmentManager fm = getSupportFragmentManager();
        // Replace when another fragment sits in the container so two players never stack;
        // otherwise add.
        if (restored == mVideoFragment) {
            // The restored player is already in the container.
        } else if (fm.findFragmentById(R.id.full_screen_video_fragment_container) != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.full_screen_video_fragment_container, mVideoFragment);
            ft.commit();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.full_screen_video_fragment_container, mVideoFragment);
            ft.commit();
        }
        // Runs the queued add or replace right away, so the player is attached before onCreate
        // returns.
        getSupportFragmentManager().executePendingTransactions();

    }

    @Override
    public void finish() {
        Intent dataIntent = getIntent();
        // The launching intent is reused as result data. The end time is the player's current
        // position, or 0 when onCreate finished before creating a player.
        dataIntent.putExtra(INTENT_EXTRA_VIDEO_END_TIME, mVideoPlaybackInterface == null ? 0L : mVideoPlaybackInterface.getVideoPosition());
        setResult(Activity.RESULT_OK, dataIntent);
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the field, not the intent value, keeps a start time from being reapplied. Once
        // playerReady has run, the saved value is Long.MIN_VALUE, which fails the positive check.
        outState.putLong(STATE_START_POSITION, mStartPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the current fragment under VIDEO_FULL_SCREEN_FRAGMENT for getFragment in
        // onCreate.
        getSupportFragmentManager().putFragment(outState, VIDEO_FULL_SCREEN_FRAGMENT, mVideoFragment);

    }

    /**
     * Pause, resume, seekbar and restart events need no action here.
     */
    @Override
    public void playerPaused() {

    }

    @Override
    public void playerResumed() {

    }

    /**
     * Leaving full screen ends the activity and returns the position reached.
     */
    @Override
    public void playerFullScreenClicked() {
        finish();
    }

    @Override
    public void playerReady(long duration) {
        // Example: a start time of 15000 seeks to 15000 and sets the field to Long.MIN_VALUE, so a
        // later ready event does nothing.
        if (mStartPosition > 0 && mVideoPlaybackInterface != null) {
            mVideoPlaybackInterface.seekTo(mStartPosition);
            mStartPosition = Long.MIN_VALUE;
        }
    }

    @Override
    public void playerSeekbarInteractedWith() {

    }

    @Override
    public void playerFullVideoWatched() {
        // Reaching the end also finishes, reporting the final position as the end time.
        finish();
    }

    @Override
    public void playerStartPlayingFromBeginning() {

    }
}
