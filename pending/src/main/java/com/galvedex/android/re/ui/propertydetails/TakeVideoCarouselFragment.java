/*
 * Shows a carousel card for one home with a cover image and, depending on its arguments, a
 * take-video prompt, a review-draft prompt, or, for a non-owner without a draft, a save-home
 * panel. getInstance stores the arguments, onCreate copies them into fields, and onCreateView
 * inflates the layout, keeps the save-home views and wires two buttons. The video button logs
 * analytics, then either starts login with request code 2003 or opens video capture for the zpid.
 * While the card is resumed it listens to the favorite and hidden home managers. Their add and
 * remove callbacks, together with the save-home setup run in onCreateView and onResume, keep the
 * save button and status text matched to whether the home is saved or hidden.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HiddenHomesManager;
import com.galvedex.android.re.ui.homes.HomeMapItemId;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.recorder.ui.VideoCaptureActivity;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.volley.EditFavoritesVolleyRequest;

import java.util.List;
import java.util.Map;

/**
 * This fragment will display a call to action to take a Video to the user
 * in place of a video carousel ESD card.
 */
public class TakeVideoCarouselFragment extends Fragment implements SavedHomesManager.SavedHomesListener,
        EditFavoritesVolleyRequest.EditFavoritesListener {

    /**
     * Keys are the canonical class name plus a suffix, the same scheme the full-screen card uses.
     */
    private static final String KEY_IMAGE_URL =
            TakeVideoCarouselFragment.class.getCanonicalName() + ".image.url";

    private static final String KEY_VIDEO_IN_DRAFT =
            TakeVideoCarouselFragment.class.getCanonicalName() + ".in.draft";

    private static final String KEY_ZPID =
            TakeVideoCarouselFragment.class.getCanonicalName() + ".zpid";

    private static final String KEY_IS_OWNER =
            TakeVideoCarouselFragment.class.getCanonicalName() + ".is.owner";

    /**
     * This is null when the presenter had no image, and then no image request is made.
     */
    @Nullable
    private ImageURL mImageURL;

    private boolean mVideoInDraft;

    private int mZpid;

    private boolean mIsOwner;

    /**
     * These view references are set in onCreateView so that later callbacks and the save-home
     * setup can update them. They are unset until the view exists.
     */
    private ViewGroup mSaveHomeContainerFrame;

    private TextView mSaveHomeButton;

    private TextView mSaveHomeStatusText;

    /**
     * The image URL goes in as a Parcelable, and a null value is allowed. onCreate reads all four
     * values back from this bundle.
     */
    public static TakeVideoCarouselFragment getInstance(@Nullable ImageURL imageURL, boolean videoInDraft, int zpid, boolean isOwner) {
        final TakeVideoCarouselFragment takeVideoCarouselFragment = new TakeVideoCarouselFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_IMAGE_URL, imageURL);
        bundle.putBoolean(KEY_VIDEO_IN_DRAFT, videoInDraft);
        bundle.putInt(KEY_ZPID, zpid);
        bundle.putBoolean(KEY_IS_OWNER, isOwner);
        takeVideoCarouselFragment.setArguments(bundle);

        return takeVideoCarouselFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getParcelable yields null for a missing or null entry. The booleans default to false
            // and the zpid defaults to 0.
            mImageURL = (ImageURL) bundle.getParcelable(KEY_IMAGE_URL);
            mVideoInDraft = bundle.getBoolean(KEY_VIDEO_IN_DRAFT);
            mZpid = bundle.getInt(KEY_ZPID);
            mIsOwner = bundle.getBoolean(KEY_IS_OWNER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater  inflater,
                             ViewGroup       container,
                             Bundle          savedInstanceState) {
        ViewDataBinding takeVideoCarouselLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_take_video_carousel,
                container,
                false);
        final View rootView = takeVideoCarouselLayoutBinding.getRoot();

        // The boolean returned by the application picks which resolution ImageURL.getImageURL
        // returns for the cover.
        boolean useHighResImage = MapSearchApplication.getInstance().useHighResImage(true, true);
        ProgressImageView progressImageView = (ProgressImageView) rootView.findViewById(R.id.take_video_cover_image);
        // When there is no URL nothing is requested. CENTER_CROP is set in either case.
        if (mImageURL != null) {
            progressImageView.requestImage(mImageURL.getImageURL(useHighResImage));
        }
        progressImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageView videoIcon = (ImageView) rootView.findViewById(R.id.video_icon);
        TextView statusText = (TextView) rootView.findViewById(R.id.status_text_title);
        TextView videoButton = (TextView) rootView.findViewById(R.id.take_video);
        TextView subtitleText = (TextView) rootView.findViewById(R.id.status_subtitle);

        mSaveHomeContainerFrame = (ViewGroup) rootView.findViewById(R.id.save_home_content_frame);
        mSaveHomeButton = (TextView) mSaveHomeContainerFrame.findViewById(R.id.save_home);
        mSaveHomeStatusText = (TextView) mSaveHomeContainerFrame.findViewById(R.id.save_home_status_text);

        // The precedence matches the full-screen card: draft first, then owner. Otherwise the
        // video icon, title, subtitle and button are hidden and the save-home panel is shown.
        if (mVideoInDraft) {
            statusText.setText(getResources().getString(R.string.hdp_carousel_video_draft_status_text));
            subtitleText.setText(getResources().getString(R.string.hpd_carousel_container_draft_text));
            videoButton.setText(getResources().getString(R.string.hdp_carousel_video_draft_button_text));
        } else if (mIsOwner) {
            statusText.setText(getResources().getString(R.string.hdp_carousel_no_video_status_text));
            videoButton.setText(getResources().getString(R.string.hdp_carousel_no_video_button_text));
        } else { // Beth and Susan
            videoIcon.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            subtitleText.setVisibility(View.GONE);
            videoButton.setVisibility(View.GONE);
            mSaveHomeContainerFrame.setVisibility(View.VISIBLE);
        }

        // The listener is attached in every case. Analytics is logged only for the draft and owner
        // cases, so a click in the third case records no event.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoInDraft) {
                    RealEstateAnalytics.trackReviewVideoDraftHDPCarouselClick();
                } else if (mIsOwner) {
                    RealEstateAnalytics.trackTakeVideoHDPCarouselClick();
                }

                // Only allow users who are logged in to record videos.
                if (!LoginManager.getInstance().isUserLoggedIn()) {
                    // Request code 2003 is passed to login. This class does not implement
                    // LoginManager.LoginListener, so nothing here acts on the login result.
                    LoginManager.getInstance().launchLogin(getActivity(), -1,
                            RegistrationReason.VIDEO_CAPTURE, 2003,
                            R.string.login_take_video_description);
                } else {

                    Activity parentActivity = getActivity();
                    if (parentActivity != null) {
                        VideoCaptureActivity.launch(parentActivity, mZpid);
                    } else {
                        ZLog.error("Owning parent does not exist, cannot open another activity");
                    }
                }
            }
        });

        mSaveHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // This fragment is passed as the edit-favorites listener. Its
                // onEditFavoritesRequestEnd only refreshes the options menu, and the card's own
                // texts change through the saved-homes callbacks.
                FavoriteHomesManager.getManager().saveFavoriteHome(
                        new HomeMapItemId(mZpid),
                        getActivity(),
                        TakeVideoCarouselFragment.this);
            }
        });

        // Running the save-home setup here gives the panel its right state on first display.
        // onResume runs it again.
        configureViewsForBeth();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are added here and removed in onPause, so add and remove callbacks arrive
        // only while the card is resumed. The setup call below picks up any change made while the
        // card was paused.
        FavoriteHomesManager.getManager().addListener(this);
        HiddenHomesManager.getManager().addListener(this);
        configureViewsForBeth();
    }

    /**
     * Acts only when the card is neither the owner's nor a draft. Favorite is checked before
     * hidden, and a home that is neither shows the button with the save prompt. getActivity is
     * dereferenced without a check, so this must run while the fragment is attached, as it does
     * from onCreateView and onResume.
     */
    private void configureViewsForBeth() {
        if (!mIsOwner && !mVideoInDraft) {
            if (FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(mZpid))) {
                mSaveHomeButton.setVisibility(View.GONE);
                mSaveHomeStatusText.setText(getResources().getString(
                        R.string.hpd_carousel_container_beth_susan_saved_home_text));
            } else if (HiddenHomesManager.getManager().isHidden(new HomeMapItemId(mZpid))) {
                mSaveHomeButton.setVisibility(View.GONE);
                mSaveHomeStatusText.setText(getResources().getString(
                        R.string.hpd_carousel_container_beth_susan_hidden_home_text));
            } else {
                // The save button is made visible again on this path, so it returns after the
                // home is unsaved or unhidden.
                mSaveHomeButton.setVisibility(View.VISIBLE);
                mSaveHomeStatusText.setText(getResources().
                        getString(R.string.hpd_carousel_container_beth_susan_save_home_text));
            }

            // The host activity is asked to rebuild its options menu so that any menu state shown
            // there can follow the saved or hidden status.
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FavoriteHomesManager.getManager().removeListener(this);
        HiddenHomesManager.getManager().removeListener(this);
    }

    @Override
    public void onEditFavoritesRequestStart(EditFavoritesVolleyRequest request) {

    }

    @Override
    public void onEditFavoritesRequestEnd(EditFavoritesVolleyRequest request,
                                          Map<Integer, FavoriteType> response) {
        // getActivity is null once the fragment is detached, and then the menu refresh is skipped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> idList,
                                  SavedHomesManager.SavedHomesType savedHomesType) {
        // Only a save of this card's home updates this card.
        if (!mVideoInDraft && !mIsOwner && idList.contains(new HomeMapItemId(mZpid))) {
            // FAVORITE shows the saved text and HIDDEN shows the hidden text, and both hide the
            // save button. Any other type leaves the card as it is. The match uses List.contains,
            // so a fresh HomeMapItemId(mZpid) counts only if its equals matches the id in the
            // list.
            if (SavedHomesManager.SavedHomesType.FAVORITE.equals(savedHomesType)) {
                mSaveHomeStatusText.setText(getResources().getString(
                        R.string.hpd_carousel_container_beth_susan_saved_home_text));
                mSaveHomeButton.setVisibility(View.GONE);
            } else if (SavedHomesManager.SavedHomesType.HIDDEN.equals(savedHomesType)) {
                mSaveHomeButton.setVisibility(View.GONE);
                mSaveHomeStatusText.setText(getResources().getString(
                        R.string.hpd_carousel_container_beth_susan_hidden_home_text));
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> idList,
                                    SavedHomesManager.SavedHomesType savedHomesType) {
        // Removing either a favorite or a hidden entry for this home brings back the save prompt
        // and makes the button visible again.
        if (!mVideoInDraft && !mIsOwner && idList.contains(new HomeMapItemId(mZpid))) {
            if (SavedHomesManager.SavedHomesType.FAVORITE.equals(savedHomesType)
                    || SavedHomesManager.SavedHomesType.HIDDEN.equals(savedHomesType)) {
                mSaveHomeStatusText.setText(getResources().getString(
                        R.string.hpd_carousel_container_beth_susan_save_home_text));
                mSaveHomeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These callbacks do nothing here. The card changes only through the add and remove callbacks
     * and the save-home setup.
     */
    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType,
                                  SavedHomesManager.SavedHomeAction action, int errorTypeId) {

    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType type) {

    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomes,
                                  SavedHomesManager.SavedHomesType savedHomesType) {

    }

}
