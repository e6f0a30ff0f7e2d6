/*
 * Shows a full-screen card asking the user to record a video for one home, or to review a draft
 * video, with its button, title and status texts chosen from the arguments set by newInstance.
 * Tapping the button logs an analytics event. A logged-in user then goes to video capture for the
 * stored zpid, and anyone else is sent to login with request code 1003. The fragment is a
 * LoginManager listener from onCreate until onDestroy, so a successful login with that code runs
 * launchVideoCapture again. A camera permission result with request code 100 can also run it
 * again.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HiddenHomesManager;
import com.galvedex.android.re.ui.homes.HomeMapItemId;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.recorder.ui.VideoCaptureActivity;
import com.galvedex.android.webservices.RegistrationReason;

/**
 * This fragment will display a call to action to take a Video to the user
 * in place of a video carousel ESD card in full screen carousel.
 */
public class FullScreenNoVideoFragment extends Fragment implements LoginManager.LoginListener {

    /**
     * Each bundle key is the canonical class name plus a suffix, so the zpid key ends in ".zpid"
     * and stays apart from keys that other classes build with their own prefixes.
     */
    private static final String INTENT_EXTRA_ZPID =
            FullScreenNoVideoFragment.class.getCanonicalName() + ".zpid";

    private static final String INTENT_EXTRA_VIDEO_IN_DRAFT =
            FullScreenNoVideoFragment.class.getCanonicalName() + ".in.draft";

    private static final String INTENT_EXTRA_IS_OWNER =
            FullScreenNoVideoFragment.class.getCanonicalName() + ".is.owner";

    /**
     * These are filled from the arguments in onCreate. Without arguments they keep their defaults
     * of 0 and false, and the card then shows the non-owner texts for zpid 0.
     */
    private int mZpid;

    private boolean mVideoInDraft;

    private boolean mIsOwner;

    /**
     * The values go into the arguments bundle rather than straight into fields, because the
     * framework keeps the arguments when it recreates the fragment; onCreate reads them back.
     */
    public static FullScreenNoVideoFragment newInstance(int zpid, boolean videoInDraft, boolean isOwner) {
        final FullScreenNoVideoFragment fullScreenNoVideoFragment = new FullScreenNoVideoFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(INTENT_EXTRA_ZPID, zpid);
        bundle.putBoolean(INTENT_EXTRA_VIDEO_IN_DRAFT, videoInDraft);
        bundle.putBoolean(INTENT_EXTRA_IS_OWNER, isOwner);
        fullScreenNoVideoFragment.setArguments(bundle);
        return fullScreenNoVideoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mZpid = bundle.getInt(INTENT_EXTRA_ZPID);
            mVideoInDraft = bundle.getBoolean(INTENT_EXTRA_VIDEO_IN_DRAFT, false);
            mIsOwner = bundle.getBoolean(INTENT_EXTRA_IS_OWNER, false);
        }

        // Paired with removeListener in onDestroy. While registered, onLoginEnd can resume capture
        // after a login this fragment started.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding fullScreenNoVideoLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_full_screen_no_video,
                container,
                false);
        final View rootView = fullScreenNoVideoLayoutBinding.getRoot();

        Button takeVideo = (Button) rootView.findViewById(R.id.take_video);
        TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
        TextView statusText = (TextView) rootView.findViewById(R.id.status_text);

        // Draft takes precedence over owner, so an owner with a draft sees the review-draft texts.
        // Only the last branch, neither draft nor owner, looks at the saved and hidden state of
        // the home.
        if (mVideoInDraft) {
            takeVideo.setText(getResources().getString(R.string.full_screen_review_video_draft_button_text));
            titleText.setText(getResources().getString(R.string.full_screen_review_video_draft_title_text));
            statusText.setText(getResources().getString(R.string.full_screen_review_video_draft_status_text));
        } else if (mIsOwner) {
            takeVideo.setText(getResources().getString(R.string.full_screen_take_video_button_text));
            titleText.setText(getResources().getString(R.string.full_screen_take_video_title_text));
            // String.replace swaps every "a " in the status text for "a\n", so "Take a video"
            // would become "Take a" with "video" on the next line. Any word ending in "a" followed
            // by a space is split the same way.
            String makeListingStandOutText = getResources().getString(R.string.full_screen_take_video_status_text).replace("a ", "a\n");
            statusText.setText(makeListingStandOutText);
        } else {
            takeVideo.setText(getResources().getString(R.string.full_screen_take_video_button_text));
            // Favorite is checked before hidden, so a home that is both gets the saved-home title.
            // A new HomeMapItemId is built from mZpid for each lookup.
            if (FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(mZpid))) {
                titleText.setText(getResources().getString(
                        R.string.full_screen_take_video_beth_susan_saved_home_title_text));
            } else if (HiddenHomesManager.getManager().isHidden(new HomeMapItemId(mZpid))) {
                titleText.setText(getResources().getString(
                        R.string.full_screen_take_video_beth_susan_hidden_home_title_text));
            } else {
                titleText.setText(getResources().getString(
                        R.string.full_screen_take_video_beth_susan_title_text));
            }
            statusText.setText(getResources().getString(
                            R.string.full_screen_take_video_beth_susan_status_text));
        }


        // Only the bottom padding changes. It is zero in the draft case and otherwise keeps the
        // layout's own value.
        titleText.setPadding(titleText.getPaddingLeft(),
                titleText.getPaddingTop(),
                titleText.getPaddingRight(),
                mVideoInDraft ? 0 : titleText.getPaddingBottom());

        takeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchVideoCapture();
            }
        });
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean successfulRequest = false;
        // Only request code 100 is examined, and any other code falls through to the toast. The
        // request counts as granted if any returned entry is CAMERA with PERMISSION_GRANTED. An
        // empty permissions array, as a cancelled request returns, leaves successfulRequest false.
        if (100 == requestCode) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED &&
                        Manifest.permission.CAMERA.equals(permissions[i])) {
                    successfulRequest = true;
                    break;
                }
            }
        }

        if (successfulRequest) {
            launchVideoCapture();
        } else {
            Toast.makeText(getActivity(), R.string.video_camera_access_not_granted, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The result is only logged. Returning from the capture activity changes nothing on this card.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode
                + ", resultCode=" + resultCode + ", data=" + data);
    }

    /**
     * Analytics is recorded on every call before the login check, including the calls made again
     * from onLoginEnd and from the permission callback.
     */
    public void launchVideoCapture() {
        if (mVideoInDraft) {
            RealEstateAnalytics.trackReviewVideoDraftFullScreenCarouselClick();
        } else {
            RealEstateAnalytics.trackTakeVideoFullScreenCarouselClick();
        }

        // Only allow users who are logged in to record videos.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            // Request code 1003 is the value onLoginEnd matches before it resumes capture.
            LoginManager.getInstance().launchLogin(getActivity(), -1,
                    RegistrationReason.VIDEO_CAPTURE, 1003,
                    R.string.login_take_video_description);
        } else {

            Activity parentActivity = getActivity();
            // getActivity is null once the fragment is detached; in that case only an error is
            // logged and nothing is launched.
            if (parentActivity != null) {
                VideoCaptureActivity.launch(parentActivity, mZpid);
            } else {
                ZLog.error("Owning parent does not exist, cannot open another activity");
            }
        }
    }

    @Override public void onLoginEnd(int resultCode, int requestCode, Activity parentActivity) {
        ZLog.info("onLoginEnd - requestCode=" + requestCode + ", resultCode=" + resultCode);
        // Other request codes are ignored. Capture restarts only when the result is RESULT_OK and
        // LoginManager also reports a logged-in user.
        if (requestCode == 1003) {
            if (LoginManager.getInstance().isUserLoggedIn() && resultCode == Activity.RESULT_OK) {
                launchVideoCapture();
            }
        }
    }

    @Override public void onLogoutEnd() {
        // NOT IMPLEMENTED
    }

    /**
     * The listener is removed before super.onDestroy, so the shared LoginManager stops calling
     * onLoginEnd on this fragment from here on.
     */
    @Override public void onDestroy() {
        LoginManager.getInstance().removeListener(this);
        super.onDestroy();
    }
}
