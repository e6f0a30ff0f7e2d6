/*
 * Plays back a recorded video segment and lets the user accept or delete it. The content URI,
 * content type and zpid arrive as fragment arguments, are read in onCreate, and feed both the
 * child playback fragment and the lookup of already accepted segments. Once the player reports
 * readiness with the clip length, the accepted segment times for mZpid are drawn on a
 * TimedDonutView. Accept and confirmed delete report the URI path to the host activity, which must
 * implement VideoSegmentReviewFragmentListener. The player listener is registered only between
 * onResume and onPause, and any open confirmation dialog is dismissed on pause.
 */
package com.galvedex.android.video.recorder.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.video.R;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.playback.VideoPlaybackInterface;
import com.galvedex.android.video.playback.ui.ExoPlayerFragment;
import com.galvedex.android.video.playback.ui.MediaPlayerFragment;

import java.util.List;

public class VideoSegmentReviewFragment extends Fragment implements VideoPlaybackInterface.VideoPlaybackListenerInterface {
    /**
     * Argument keys are prefixed with the canonical class name so they do not collide with other
     * bundle keys.
     */
    private static final String VIDEOSEGMENTREVIEW_ARG_CONTENT_URI = VideoSegmentReviewFragment.class.getCanonicalName() + ".content_uri";
    public static final String VIDEOSEGMENTREVIEW_CONTENT_TYPE_EXTRA = VideoSegmentReviewFragment.class.getCanonicalName() + ".content_type";
    public static final String VIDEOSEGMENTREVIEW_CONTENT_TYPE_ZPID = VideoSegmentReviewFragment.class.getCanonicalName() + ".zpid";

    private Uri mContentUri;
    private int mContentType;
    /**
     * Identifier passed to VideosManager.getVideoData to fetch accepted segment times when the
     * player is ready.
     */
    private int mZpid;

    private TimedDonutView mTimedDonutView;

    /**
     * Either a playback fragment restored in the child fragment manager or one created in
     * attachPlaybackFragment.
     */
    private VideoPlaybackInterface mVideoPlaybackInterface;
    private Button mAcceptButton;
    private Button mDeleteButton;

    private VideoSegmentReviewFragmentListener mVideoSegmentReviewFragmentListener;
    /**
     * Kept so onPause can dismiss a confirmation dialog that is still open.
     */
    private AlertDialog mAlertDialog;

    public static VideoSegmentReviewFragment newInstance(Uri contentUri, int contentType, int zpid) {
        VideoSegmentReviewFragment fragment = new VideoSegmentReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(VIDEOSEGMENTREVIEW_ARG_CONTENT_URI, contentUri);
        args.putInt(VIDEOSEGMENTREVIEW_CONTENT_TYPE_EXTRA, contentType);
        args.putInt(VIDEOSEGMENTREVIEW_CONTENT_TYPE_ZPID, zpid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * comes back through the arguments bundle set by newInstance.
     */
    public VideoSegmentReviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, null and 0, and the later getPath
        // calls need mContentUri, so instances should come from newInstance.
        if (getArguments() != null) {
            mContentUri = getArguments().getParcelable(VIDEOSEGMENTREVIEW_ARG_CONTENT_URI);
            mContentType = getArguments().getInt(VIDEOSEGMENTREVIEW_CONTENT_TYPE_EXTRA);
            mZpid = getArguments().getInt(VIDEOSEGMENTREVIEW_CONTENT_TYPE_ZPID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; attachToRoot is false because the
        // framework adds the returned view itself.
        View demoPlayer = DataBindingUtil.inflate(inflater, com.galvedex.android.video.R.layout.fragment_video_segment_review, container, false).getRoot();

        mAcceptButton = (Button) demoPlayer.findViewById(com.galvedex.android.video.R.id.accept_button);
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVideoSegmentReviewFragmentListener != null) {
                    // Duration defaults to 0 when no player is attached, so the host then receives
                    // a zero length.
                    long videoDurationInMillis = 0;
                    if (mVideoPlaybackInterface != null) {
                        videoDurationInMillis = mVideoPlaybackInterface.getVideoDurationInMillis();
                    }

                    // Approval reports the URI path, not the URI, together with the duration.
                    mVideoSegmentReviewFragmentListener.onVideoToBeApproved(mContentUri.getPath(), videoDurationInMillis);

                    // Both buttons are disabled after approval so the same segment cannot be
                    // approved again or deleted from this screen.
                    if (mAcceptButton != null) {
                        mAcceptButton.setEnabled(false);
                    }
                    if (mDeleteButton != null) {
                        mDeleteButton.setEnabled(false);
                    }
                }
            }
        });

        mDeleteButton = (Button) demoPlayer.findViewById(com.galvedex.android.video.R.id.delete_button);
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is not reported directly; it waits for the positive button of the
                // confirmation dialog.
                showDeletionConfirmationDialog();
            }
        });

        mTimedDonutView = (TimedDonutView) demoPlayer.findViewById(com.galvedex.android.video.R.id.timed_donut_view);

        // Runs after onCreate, so mContentUri and mContentType are already set when the player
        // fragment is built.
        attachPlaybackFragment();

        return demoPlayer;
    }

    private void showDeletionConfirmationDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog)
                .setMessage(R.string.video_capture_deletion_confirmation_message)
                .setNegativeButton(R.string.video_capture_deletion_confirmation_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.video_capture_deletion_confirmation_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The dialog closes before the host is told, and only the positive button
                        // triggers onVideoToBeDeleted.
                        dialogInterface.dismiss();
                        if (mVideoSegmentReviewFragmentListener != null) {
                            mVideoSegmentReviewFragmentListener.onVideoToBeDeleted(mContentUri.getPath());
                        }
                    }
                });

        mAlertDialog = alertDialogBuilder.show();
    }

    private void attachPlaybackFragment() {
        // After recreation the child fragment manager may already hold the player; reusing it
        // avoids adding a second player into the same container.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.media_player_container);
        if (existing instanceof VideoPlaybackInterface) {
            mVideoPlaybackInterface = (VideoPlaybackInterface) existing;
            return;
        }
        Fragment pbFrag;
        // Jelly Bean or newer gets ExoPlayerFragment, built from the URI, content type and a
        // minimum width dimension; older versions get MediaPlayerFragment, built from the file
        // path.
        if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            ExoPlayerFragment exoPlayerFragment = ExoPlayerFragment.newInstance(mContentUri, mContentType, false, getResources().getDimensionPixelSize(R.dimen.video_capture_camera_controls_minimum_width), true, true);
            pbFrag = exoPlayerFragment;
            mVideoPlaybackInterface = exoPlayerFragment;
        } else {
            MediaPlayerFragment mediaPlayerFragment = MediaPlayerFragment.newInstance(mContentUri.getPath(), true);
            pbFrag = mediaPlayerFragment;
            mVideoPlaybackInterface = mediaPlayerFragment;
        }
        getChildFragmentManager().beginTransaction().add(R.id.media_player_container, pbFrag).commit();
        // Runs the add at once, so the child fragment exists before onCreateView returns rather
        // than at some later frame.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and removing in onPause means playerReady and the other
        // callbacks arrive only while this fragment is in the foreground.
        if (mVideoPlaybackInterface != null) {
            mVideoPlaybackInterface.setListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlaybackInterface != null) {
            mVideoPlaybackInterface.removeListener(this);
        }
        // Dismissing on pause and dropping the reference keeps the dialog from outliving the
        // visible fragment.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    private void setupDonutView(List<Long> acceptedVideoSegmentTimes, long videoDurationMs) {
        // Needs mTimedDonutView, which onCreateView sets, so this is only valid after the view
        // exists.
        mTimedDonutView.addTimedSegments(acceptedVideoSegmentTimes, videoDurationMs);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that lacks VideoSegmentReviewFragmentListener makes attaching fail right away
            // with a ClassCastException.
            mVideoSegmentReviewFragmentListener = (VideoSegmentReviewFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled so a late click cannot notify a detached activity; both button handlers check for
        // null.
        mVideoSegmentReviewFragmentListener = null;
    }

    /**
     * callback for when the video player is ready and we know how long the video segment lasts for to create the donut view correctly
     * @param videoDurationMillis - length of the video in milliseconds
     */
    @Override
    public void playerReady(long videoDurationMillis) {
        // Accepted segment times come from the shared VideosManager video data for mZpid, paired
        // with the duration the player just reported.
        setupDonutView(VideosManager.getInstance().getVideoData(mZpid).getAcceptedVideoSegmentTimes(), videoDurationMillis);
    }

    /**
     * Notifies the activity when the reviewed video is to be approved or deleted
     */
    public interface VideoSegmentReviewFragmentListener {
        void onVideoToBeApproved(String path, long videoLength);
        void onVideoToBeDeleted(String path);
    }

    /**
     * The remaining playback callbacks are required by the listener interface, but this screen
     * takes no action on them.
     */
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

    }

    @Override
    public void playerFullVideoWatched() {

    }

    @Override
    public void playerSeekbarInteractedWith() {

    }
}
