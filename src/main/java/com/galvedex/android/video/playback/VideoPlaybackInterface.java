/*
 * Abstracts a video player for callers that register or remove a listener, start playback when
 * ready, pause, seek, hide controls, and read the duration in milliseconds and the current
 * position.
 */
package com.galvedex.android.video.playback;

public interface VideoPlaybackInterface {
    void setListener(VideoPlaybackListenerInterface listener);

    void removeListener(VideoPlaybackListenerInterface listener);

    void playIfReady();

    long getVideoDurationInMillis();

    void seekTo(long position);

    long getVideoPosition();

    void pause();

    void hideMediaController();

    /**
     * The player reports these events to its registered listener, and playerReady receives the
     * video duration.
     */
    public static interface VideoPlaybackListenerInterface {
        void playerReady(long duration);
        void playerStartPlayingFromBeginning();
        void playerFullVideoWatched();
        void playerPaused();
        void playerResumed();
        void playerSeekbarInteractedWith();
        void playerFullScreenClicked();
    }
}
