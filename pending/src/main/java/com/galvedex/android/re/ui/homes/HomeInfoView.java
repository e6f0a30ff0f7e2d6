/*
 * Builds the quick-view card for one mappable item: a photo, up to three lines of text, optional
 * grouped-unit rows, a corner overlay and save, hide and claim buttons, placed either on a map or
 * in a list. The constructor inflates the layout, caches every child view, then calls
 * configureButtons to wire click handlers to the favorite, hidden and claimed-home managers and
 * grabImageForHome to start the photo download. recycleView reuses the same inflated views for
 * another item by resetting visibility and selection before running those two steps again. While
 * attached to a window, the card listens to the favorite and hidden managers and rewires its
 * buttons when a change names its item. Edit-request callbacks log analytics and flip the favorite
 * button. The activity is held weakly, and each path that needs it checks for null first.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.analytics.FacebookEventLogger;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItem.CardViewType;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.collections.CollectionsActivity;
import com.galvedex.android.re.ui.collections.CollectionsMapActivity;
import com.galvedex.android.re.ui.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.re.ui.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.re.ui.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homes.SavedHomesManager.SavedHomeAction;
import com.galvedex.android.re.ui.homes.SavedHomesManager.SavedHomesType;
import com.galvedex.android.re.ui.yourhomes.YourHomesActivity;
import com.galvedex.android.re.ui.yourhomes.YourHomesMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.volley.EditFavoritesVolleyRequest;
import com.galvedex.android.webservices.volley.EditHiddenPropertiesVolleyRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to show the "card" that appears when you tap on a home (property, building,
 * or community) on the map or in the results list in order to see a quick view of its basic info.
 */
public class HomeInfoView extends FrameLayout implements
        SavedHomesManager.SavedHomesListener,
        EditFavoritesVolleyRequest.EditFavoritesListener,
        EditHiddenPropertiesVolleyRequest.EditHiddenPropertiesListener {

    /**
     * Held weakly, so the card alone does not keep its activity reachable; getActivity returns
     * null once it is gone, and every caller then logs a warning and returns.
     */
    private WeakReference<FragmentActivity> mActivity;
    /**
     * Replaced by recycleView; the click handlers read this field when clicked rather than
     * capturing a copy, so they always act on the item currently shown.
     */
    private MappableItem mMappableItem;
    private CheckBox mCheckBox;
    private View mCheckBoxContainer;
    private ImageView mPhoto;
    private LinearLayout mLine2Wrapper;
    private ImageView mGradientTop;
    private ImageView mGradientBottom;
    private ProgressBar mPhotoProgressBar;
    private TextView mLine1;
    private ImageView mLine1Image1;
    private TextView mLine2Text1;
    private TextView mLine2Text2;
    private TextView mLine3Text1;
    private TextView mLine3Text2;
    private TextView mUpperLeftCornerTextView;
    private ImageView mSaveFavoriteButton;
    private ImageView mDeleteFavoriteButton;
    private ImageView mHideHomeButton;
    private TextView mClaimButton;
    // Keep a reference to a pool of views for grouped building rows, so we can efficiently reuse
    // when we recycle HomeInfoView instances.
    private List<View> mBuildingViewPool = new ArrayList<View>();
    private CardViewType mCardViewType;

    /***
     * Constructs a new {@link HomeInfoView} instance and initializes it with the data contained in
     * the given {@link MappableItem}, according to whether the card is intended for display in
     * {@link CardViewType#MAP} or {@link CardViewType#LIST} view.
     * @param context a {@link FragmentActivity} object.
     * @param mappableItem {@link MappableItem} with which to initialize the view.
     * @param cardViewType {@link CardViewType#MAP} or {@link CardViewType#LIST}
     */
    public HomeInfoView(FragmentActivity context, MappableItem mappableItem, CardViewType cardViewType) {
        super(context);
        mMappableItem = mappableItem;
        mActivity = new WeakReference<FragmentActivity>(context);
        mCardViewType = cardViewType;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout under this FrameLayout, so the lookups below
        // search the card's own children.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.homeinfocard_content, this, true);
        View mHomeInfoView = binding.getRoot();

        mCheckBox = (CheckBox) mHomeInfoView.findViewById(R.id.homeinfocard_checkbox);
        mCheckBoxContainer = mHomeInfoView.findViewById(R.id.checkbox_container);
        mPhoto = (ImageView) mHomeInfoView.findViewById(R.id.background_photo);
        mLine2Wrapper = (LinearLayout) mHomeInfoView.findViewById(R.id.line2_wrapper);
        mGradientTop = (ImageView) mHomeInfoView.findViewById(R.id.gradient_top);
        mGradientBottom = (ImageView) mHomeInfoView.findViewById(R.id.gradient_bottom);
        mPhotoProgressBar = (ProgressBar) mHomeInfoView.findViewById(R.id.photo_progress_bar);
        mLine1 = (TextView) mHomeInfoView.findViewById(R.id.line1);
        mLine1Image1 = (ImageView) mHomeInfoView.findViewById(R.id.line1_image1);
        mLine2Text1 = (TextView) mHomeInfoView.findViewById(R.id.line2_text1);
        mLine2Text2 = (TextView) mHomeInfoView.findViewById(R.id.line2_text2);
        mLine3Text1 = (TextView) mHomeInfoView.findViewById(R.id.line3_text1);
        mLine3Text2 = (TextView) mHomeInfoView.findViewById(R.id.line3_text2);
        mUpperLeftCornerTextView = (TextView) mHomeInfoView.findViewById(R.id.home_card_upper_left_corner_text);
        mSaveFavoriteButton = (ImageView) mHomeInfoView.findViewById(R.id.save_favorite_icon_button);
        mDeleteFavoriteButton = (ImageView) mHomeInfoView.findViewById(R.id.delete_favorite_icon_button);
        mHideHomeButton = (ImageView) mHomeInfoView.findViewById(R.id.right_icon_button);
        mClaimButton = (TextView) mHomeInfoView.findViewById(R.id.claim_button);

        // Both calls must come after the lookups above, because they dereference the button, photo
        // and progress-bar fields.
        configureButtons();
        grabImageForHome();
    }

    /***
     * Recycle this {@link HomeInfoView} for another {@link MappableItem}.
     *
     * @param mappableItem the new instance of the {@link MappableItem} with which to recycle this
     * {@link HomeInfoView}.
     */
    public void recycleView(MappableItem mappableItem) {
        // Hides every text line and every line-2 child, including pooled unit rows, so nothing
        // from the previous item shows until the setters run again; setText makes a view visible
        // only when given non-empty text.
        mMappableItem = mappableItem;
        mPhotoProgressBar.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.GONE);
        mLine1Image1.setVisibility(View.GONE);
        setLine2WrapperVisibility();
        mLine3Text1.setVisibility(View.GONE);
        mLine3Text2.setVisibility(View.GONE);
        // Restores the unselected look: black background and black gradients.
        setViewSelected(false);
        configureButtons();
        grabImageForHome();
    }

    /**
     * Hides all children of {@code mLine2Wrapper}.
     */
    private void setLine2WrapperVisibility() {
        // Hides the line-2 text views and any pooled unit rows alike. addGroupedUnitsToCard
        // re-shows only the rows it fills, so if the previous item had three groups and the new
        // one has one, rows two and three stay hidden.
        for (int i = 0; i < mLine2Wrapper.getChildCount(); i++) {
            mLine2Wrapper.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * With an empty link, the error drawable is shown at once; otherwise a request that falls back
     * to the same error drawable is built for mPhoto and handed to the application to download.
     * The progress bar ends up hidden in both branches.
     */
    private void grabImageForHome() {
        String url = mMappableItem.getImageLink();
        if (StringUtil.isEmpty(url)) {
            ZLog.warn("No suitable image found for home with id " + mMappableItem.getId());
            mPhoto.setImageResource(R.drawable.photo_download_error_image);
            mPhotoProgressBar.setVisibility(View.GONE);
        } else {
            ZillowImageRequest zillowImageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(url)
                    .errorImageResource(R.drawable.photo_download_error_image)
                    .into(mPhoto)
                    .build();
            mPhotoProgressBar.setVisibility(View.GONE);
            ZillowBaseApplication.getInstance().downloadImage(zillowImageRequest);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration is paired with removal in onDetachedFromWindow, so only cards currently in
        // a window get saved-home callbacks.
        super.onAttachedToWindow();
        FavoriteHomesManager.getManager().addListener(this);
        HiddenHomesManager.getManager().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Each add in onAttachedToWindow is matched here, so a detached or recycled-out card stops
        // receiving manager callbacks.
        super.onDetachedFromWindow();
        FavoriteHomesManager.getManager().removeListener(this);
        HiddenHomesManager.getManager().removeListener(this);
    }

    /**
     * Runs at construction, on recycle and on each matching saved-home change; each run replaces
     * the previous click listeners and recomputes button visibility. If the activity is gone it
     * returns before touching any button, and the cast requires the activity to be the app's base
     * activity type.
     */
    private void configureButtons() {
        final FavoriteHomesManager favoriteHomesManager = FavoriteHomesManager.getManager();
        final HiddenHomesManager hiddenHomesManager = HiddenHomesManager.getManager();
        final ZillowBaseActivity activity = (ZillowBaseActivity) getActivity();
        if (activity == null) {
            ZLog.warn("Activity is null cannot configure buttons.");
            return;
        }
        // Read once per wiring. A non-null label selects a single labeled event for every action;
        // a null label selects events by card type, and list cards inside either collections
        // activity add the "Collections" tag.
        final String analyticsLabel = activity.getAnalyticsLabel();

        mSaveFavoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this card, which implements the edit-favorites listener, so the request's
                // end can reach onEditFavoritesRequestEnd.
                favoriteHomesManager.saveFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this);
                if (analyticsLabel == null) {
                    if (mCardViewType == CardViewType.LIST) {
                        if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                            RealEstateAnalytics.trackSaveHomeListEvent(activity, "Collections");
                        } else {
                            RealEstateAnalytics.trackSaveHomeListEvent(activity);
                        }
                    } else if (mCardViewType == CardViewType.MAP) {
                        RealEstateAnalytics.trackSaveHomeMapEvent();
                    }
                } else {
                    RealEstateAnalytics.trackSaveHomeEvent(analyticsLabel);
                }

                // Only home map items carry a HomeInfo for the event logger; other item types skip
                // this event.
                if (mMappableItem instanceof HomeMapItem) {
                    HomeInfo home = ((HomeMapItem)mMappableItem).getHome();
                    FacebookEventLogger.trackSaveHome(home);
                }
            }
        });

        mDeleteFavoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteHomesManager.removeFavoriteHome(mMappableItem.getId(), activity, HomeInfoView.this);
                if (analyticsLabel == null) {
                    if (mCardViewType == CardViewType.LIST) {
                        if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                            RealEstateAnalytics.trackUnsaveHomeListEvent("Collections");
                        } else {
                            RealEstateAnalytics.trackUnsaveHomeListEvent();
                        }
                    } else if (mCardViewType == CardViewType.MAP) {
                        RealEstateAnalytics.trackUnsaveHomeMapEvent();
                    }
                } else {
                    RealEstateAnalytics.trackUnsaveHomeEvent(analyticsLabel);
                }
            }
        });

        // Forced visible on every wiring, because the saved-homes branch below may hide it again
        // and recycling must start from a known state.
        mHideHomeButton.setVisibility(View.VISIBLE);

        mHideHomeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Update hidden home action.
                if (hiddenHomesManager.isHidden(mMappableItem.getId())) {
                    // The toggle direction comes from the manager's current state at click time,
                    // not from the item's isHidden flag used to pick the icon.
                    hiddenHomesManager.unHideHome(mMappableItem.getId(), activity, HomeInfoView.this);
                    if (analyticsLabel == null) {
                        if (mCardViewType == CardViewType.LIST) {
                            if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                                RealEstateAnalytics.trackUnhideHomeListEvent("Collections");
                            } else {
                                RealEstateAnalytics.trackUnhideHomeListEvent();
                            }
                        } else if (mCardViewType == CardViewType.MAP) {
                            RealEstateAnalytics.trackUnhideHomeMapEvent();
                        }
                    } else {
                        RealEstateAnalytics.trackUnhideHomeEvent(analyticsLabel);
                    }
                } else {
                    hiddenHomesManager.hideHome(mMappableItem.getId(), activity, HomeInfoView.this);
                    if (analyticsLabel == null) {
                        if (mCardViewType == CardViewType.LIST) {
                            if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                                RealEstateAnalytics.trackHideHomeListEvent("Collections");
                            } else {
                                RealEstateAnalytics.trackHideHomeListEvent();
                            }
                        } else if (mCardViewType == CardViewType.MAP) {
                            RealEstateAnalytics.trackHideHomeMapEvent();
                        }
                    } else {
                        RealEstateAnalytics.trackHideHomeEvent(analyticsLabel);
                    }
                }
            }
        });

        // Worked cases: favorite and not hidden gives save GONE, delete VISIBLE, then the hide
        // button GONE. Hidden gives the unhide icon with both favorite buttons GONE. Hidden and
        // favorite together takes the hidden branch, so the hide button stays and the favorite
        // buttons go.
        boolean showSavedHomesButtons = mMappableItem.getHomeInfoViewShouldShowSavedHomesButtons();
        if (showSavedHomesButtons) {
            boolean isHiddenHome = mMappableItem.isHidden();
            boolean isFavoriteHome = mMappableItem.isFavorite();
            showFavoriteButton(!isFavoriteHome);
            configureHideHomeButton(isHiddenHome);

            if (isHiddenHome) {
                disableFavoriteButton();
            } else if (isFavoriteHome) {
                disableHideHomeButton();
            }
        } else {
            // This item can't be saved as a favorite or hidden
            hideAllSavedHomeButtons();
        }

        // Set up claim button.
        mClaimButton.setVisibility(View.GONE);
        // The claim button always starts hidden on each wiring; only showClaimButton reveals it.
        mClaimButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    RealEstateAnalytics.trackYourHomeClaimButtonClickEvent();
                    // Throws for a user who isn't logged in, an already claimed property or one
                    // that can't be claimed, each caught below. On success, a tablet inside
                    // YourHomesMapActivity shows the item in its map, other tablet activities do
                    // nothing more, and a phone opens the detail screen.
                    ClaimedHomesManager.getManager().addConfirmedClaimedHome(mMappableItem, activity);

                    if (UiUtil.isTablet(activity)) {
                        if (activity instanceof YourHomesMapActivity) {
                            YourHomesMapActivity mapActivity = (YourHomesMapActivity) activity;
                            mapActivity.setHomeToShow(mMappableItem);
                        }
                    } else {
                        mMappableItem.launchDetailActivity(activity, false, false);
                    }
                } catch(UserNotLoggedInException e) {
                    // Stores the item on either your-homes activity before the login screen opens;
                    // other activity types store nothing. The two claimed-home exceptions are only
                    // logged.
                    setPendingClaim(activity, mMappableItem);
                    LoginManager.getInstance().launchLogin(activity,
                            -1, RegistrationReason.CLAIM_HOME,
                            14939, R.string.login_show_claimed_home_description);
                } catch(PropertyAlreadyClaimedException e) {
                    ZLog.error(e);
                } catch(PropertyCannotBeClaimedException e) {
                    ZLog.error(e);
                }
            }
        });
    }

    /**
     * Dispatches on the concrete activity type because each your-homes activity keeps its own
     * pending item; any other activity is ignored.
     */
    private void setPendingClaim(FragmentActivity activity, MappableItem mappableItem) {
        if (activity instanceof YourHomesMapActivity) {
            ((YourHomesMapActivity)activity).setPendingClaimHomeDueToRegWall(mappableItem);
        } else if (activity instanceof YourHomesActivity) {
            ((YourHomesActivity)activity).setPendingClaimHomeDueToRegWall(mappableItem);
        }
    }

    /***
     * Set the selected/unselected state on this {@link HomeInfoView}.
     * @param selected true if this view is selected, or false otherwise.
     */
    public void setViewSelected(boolean selected) {
        // Selected uses the active button color with blue gradients; unselected uses black with
        // black gradients.
        int homecardBackgroundResourceId = (selected ? R.color.mapview_button_background_active_color : android.R.color.black);
        int topGradientBackgroundResourceId = (selected ? R.drawable.blue_gradient_top : R.drawable.black_gradient_top);
        int bottomGradientBackgroundResourceId = (selected ? R.drawable.blue_gradient_bottom : R.drawable.black_gradient_bottom);
        setBackgroundResource(homecardBackgroundResourceId);
        mGradientTop.setImageResource(topGradientBackgroundResourceId);
        mGradientBottom.setImageResource(bottomGradientBackgroundResourceId);
    }

    public void disableFavoriteButton() {
        // Removes both favorite buttons, unlike showFavoriteButton, which always leaves exactly
        // one of them visible.
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
    }

    public void showFavoriteButton(boolean showSaveFavorite) {
        // True shows save and hides delete; false does the reverse.
        mSaveFavoriteButton.setVisibility(showSaveFavorite ? View.VISIBLE : View.GONE);
        mDeleteFavoriteButton.setVisibility(showSaveFavorite ? View.GONE : View.VISIBLE);
    }

    public void disableHideHomeButton() {
        mHideHomeButton.setVisibility(View.GONE);
    }

    public void hideAllSavedHomeButtons() {
        mHideHomeButton.setVisibility(View.GONE);
        mSaveFavoriteButton.setVisibility(View.GONE);
        mDeleteFavoriteButton.setVisibility(View.GONE);
    }

    private void configureHideHomeButton(boolean showHideHome) {
        // True selects the unhide drawable and description, as configureButtons passes for hidden
        // items; false selects the hide pair.
        mHideHomeButton.setImageDrawable(showHideHome ?
                getResources().getDrawable(R.drawable.ic_menu_unhide_home)
                : getResources().getDrawable(R.drawable.ic_menu_hide_home));
        mHideHomeButton.setContentDescription(showHideHome ?
                getResources().getString(R.string.homeinfocard_unhide_home_description)
                : getResources().getString(R.string.homeinfocard_hide_home_description));
    }

    /**
     * Add grouped units to the existing card.
     *
     * @param unitGroups The list of bedroom/price groups of the building's units.
     */
    public void addGroupedUnitsToCard(List<BuildingUnitGroup> unitGroups) {
        // Requires the activity for inflation and price formatting; without it no rows change.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Activity is null; cannot add grouped units.");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        Iterator<BuildingUnitGroup> iter = unitGroups.iterator();

        // Hides every wrapper child first, so only the rows filled below end up visible.
        setLine2WrapperVisibility();
        // Render first three unitgroups.
        for (int i = 0; i < 3; i++) {
            View buildingView;
            if (mBuildingViewPool.size() > i) {
                buildingView = mBuildingViewPool.get(i);
            } else {
                buildingView = null;
            }
            if (iter.hasNext()) {
                BuildingUnitGroup unitGrouping = iter.next();
                if (buildingView == null) {
                    // Inflated with no parent and then appended, so new rows go after the
                    // wrapper's existing children.
                    buildingView = DataBindingUtil.inflate(inflater, R.layout.homeinfocard_unit_group, null, false).getRoot();
                    mLine2Wrapper.addView(buildingView);
                    mBuildingViewPool.add(buildingView);
                }
                buildingView.setVisibility(View.VISIBLE);

                // Bedroom count
                TextView bedCount = (TextView)buildingView.findViewById(R.id.homeinfocard_unit_group_beds);
                // Concatenating with the empty string turns the bedroom count into text.
                bedCount.setText("" + unitGrouping.getBedrooms());

                // Price
                TextView price = (TextView)buildingView.findViewById(R.id.homeinfocard_unit_group_price);
                // The group's minimum price is formatted and given a trailing "+", showing the
                // group starts at that price.
                price.setText(HomeFormat.getLongPrice(activity, unitGrouping.getMinPrice(), false, false) + "+");
            }
        }
    }

    /**
     * Sets the height of the photo and of the checkbox container.
     *
     * @param height The calculated height from the initial layout.
     */
    public void setPhotoHeight(int height) {
        // The photo and checkbox container get the same height so the two stay aligned; both
        // layout params are set back to apply the change.
        ViewGroup.LayoutParams params = mPhoto.getLayoutParams();
        params.height = height;
        mPhoto.setLayoutParams(params);
        ViewGroup.LayoutParams checkBoxContainerLayoutParams = mCheckBoxContainer.getLayoutParams();
        checkBoxContainerLayoutParams.height = height;
        mCheckBoxContainer.setLayoutParams(checkBoxContainerLayoutParams);
    }

    /**
     * The icon is always shown; the coming-soon banner background goes on both the text and the
     * icon, and resource 0 clears it.
     */
    public void setLine1(String text, Bitmap icon, boolean showComingSoonBanner) {
        setText(mLine1, text);

        mLine1Image1.setVisibility(View.VISIBLE);
        mLine1Image1.setImageBitmap(icon);
        mLine1Image1.setBackgroundResource(
                showComingSoonBanner ? R.drawable.home_card_coming_soon_banner_ninepatch : 0);
        mLine1.setBackgroundResource(
                showComingSoonBanner ? R.drawable.home_card_coming_soon_banner_ninepatch : 0);
    }

    public void setLine2Text1(String text) {
        setText(mLine2Text1, text);
    }

    public void setLine2Text2(String text) {
        setText(mLine2Text2, text);
    }

    public void setLine3Text1(String text, int color) {
        setText(mLine3Text1, text);
        mLine3Text1.setTextColor(color);
        // Calls setLine3Text2 with the second view's current text, so its separator check runs
        // against the first view's new visibility.
        setLine3Text2(mLine3Text2.getText().toString());
    }

    public void setLine3Text2(String text) {
        // If the first line text exists, prepend a separator.
        String textToApply = "";
        // Example: with the first view visible and text "x", the applied text is the separator
        // string followed by "x"; with it GONE, just "x".
        if (mLine3Text1.getVisibility() == VISIBLE) {
            textToApply = getResources().getString(R.string.homecard_text_content_separator);
        }
        textToApply += text;
        setText(mLine3Text2, textToApply);
    }

    private void setText(TextView view, String text) {
        // Empty text hides the view without clearing its old text; non-empty text is set and
        // shown.
        if (StringUtil.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void showCheckBox(boolean show) {
        // GONE rather than INVISIBLE, so the container takes no space in layout.
        mCheckBoxContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCheckBoxChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public boolean getCheckBoxChecked() {
        return mCheckBox.isChecked();
    }

    public void setUpperLeftCornerText(String text, Drawable icon) {
        mUpperLeftCornerTextView.setText(text);
        // Places the icon on the left; passing a null icon removes any left drawable.
        mUpperLeftCornerTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void showVideoOverlay() {
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }
        // Map cards use the short walkthrough string and list cards the full one.
        String walkthrough = getResources().getString(
                mCardViewType == CardViewType.MAP ?
                R.string.homecard_video_walkthrough_short :
                R.string.homecard_video_walkthrough);
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_video_play, activity.getTheme());
        setUpperLeftCornerText(walkthrough, icon);
        // Unlike the commute overlay, the video overlay adjusts padding and gravity.
        mUpperLeftCornerTextView.setCompoundDrawablePadding(2);
        mUpperLeftCornerTextView.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void showCommuteOverlay() {
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
            return;
        }
        String text = getCommuteTimeString(activity, mMappableItem);
        // Keeps whatever padding and gravity the corner view already has; only the text and car
        // icon change.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_car_white, activity.getTheme());
        setUpperLeftCornerText(text, icon);
    }

    /**
     * Returns the commute text for the given item: a prompt when no valid commute destination
     * is set, the commute time when it is known, or a two-hour-plus text otherwise.
     * @param context the context used to look up the strings.
     * @param homeInfo the item whose commute time is described.
     * @return the commute text.
     */
    public static String getCommuteTimeString(Context context, MappableItem homeInfo) {
        String text;
        if (!HomeUpdateManager.getInstance().hasValidCommuteDestination()) {
            text = context.getString(R.string.homecard_commute_no_location);
        } else {
            // Example: with a valid destination, a commute of 25 is formatted into the commute
            // string; a missing time or -1 gives the two-hour-plus text. Without a valid
            // destination the prompt is returned whatever the item holds.
            if (!homeInfo.hasCommuteTime() || homeInfo.getCommuteTime() < 0) {
                text = context.getString(R.string.homecard_commute_two_hour_plus);
            } else {
                String format = context.getString(R.string.homecard_commute);
                text = String.format(format, homeInfo.getCommuteTime());
            }
        }
        return text;
    }

    public void setCardListener(final MapCardPagerAdapter.CardListener listener) {
        // A null listener leaves any earlier click listeners in place.
        if (listener != null) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item current at click time, so a recycled card reports its new
                    // item.
                    listener.onCardClicked(mMappableItem);
                }
            });

            mUpperLeftCornerTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps act only when the item has a commute time or commute is enabled;
                    // otherwise they are ignored.
                    if (mMappableItem.hasCommuteTime()
                            || HomeUpdateManager.getInstance().commuteEnabled()) {
                        String commuteTime = String.valueOf(mMappableItem.getCommuteTime());
                        if (mCardViewType == CardViewType.MAP) {
                            RealEstateAnalytics.trackUserInteractionWithCommuteIconOnMap(commuteTime);
                        } else if (mCardViewType == CardViewType.LIST) {
                            RealEstateAnalytics.trackUserInteractionWithCommuteIconOnAList(commuteTime);
                        }
                        listener.onCommuteTimeClicked();
                    }
                }
            });
        }
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> idList, SavedHomesType savedHomesType) {
        for (MappableItemID mappableItemId : idList) {
            // Both favorite and hidden changes rewire the buttons, since the type argument is
            // ignored; an ID listed twice rewires twice.
            if (mMappableItem.getId().equals(mappableItemId)) {
                configureButtons();
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> idList, SavedHomesType savedHomesType) {
        for (MappableItemID mappableItemId : idList) {
            if (mMappableItem.getId().equals(mappableItemId)) {
                configureButtons();
            }
        }
    }

    @Override
    public void onSavedHomesError(SavedHomesType savedHomesType, SavedHomeAction action, int errorResourceId) {
        // TODO: handle errors
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesType savedHomesType) {

    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomes, SavedHomesType savedHomesType) {

    }

    @Override
    public void onEditHiddenPropertiesStart(EditHiddenPropertiesVolleyRequest request) {

    }

    @Override
    public void onEditHiddenPropertiesEnd(EditHiddenPropertiesVolleyRequest request, Integer[] hiddenProperties) {
        // Unregisters before the checks below, so it also runs when they fail.
        request.removeListener(this);
        FragmentActivity activity = getActivity();
        // Analytics fire only for a successful ADD while the activity still exists; this method
        // changes no buttons.
        if (hiddenProperties != null
                && request.getCommand() == EditHiddenPropertiesVolleyRequest.EditHiddenPropertiesCommand.ADD
                && activity != null) {
            ZillowBaseActivity zillowBaseActivity = (ZillowBaseActivity)activity;
            String analyticsLabel = zillowBaseActivity.getAnalyticsLabel();
            if (analyticsLabel == null) {
                if (mCardViewType == CardViewType.MAP) {
                    RealEstateAnalytics.trackHomeHiddenMapEvent();
                } else if (mCardViewType == CardViewType.LIST) {
                    if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                        RealEstateAnalytics.trackHomeHiddenListEvent("Collections");
                    } else {
                        RealEstateAnalytics.trackHomeHiddenListEvent();
                    }
                }
            } else {
                RealEstateAnalytics.trackHomeHiddenEvent(analyticsLabel);
            }
        }
    }

    @Override
    public void onEditFavoritesRequestStart(EditFavoritesVolleyRequest request) {

    }

    @Override
    public void onEditFavoritesRequestEnd(EditFavoritesVolleyRequest request, Map<Integer, FavoriteType> favorites) {
        // Unregisters first, so even an early return leaves the request without this listener.
        request.removeListener(this);
        FragmentActivity activity = getActivity();
        // A null result is treated as failure, and nothing changes on the card.
        if (favorites == null || activity == null) {
            return;
        }

        // ADD logs the saved event and switches to the delete button; DELETE switches back to
        // save; any other command is only logged as an error.
        switch (request.getCommand()) {
            case ADD:
                ZillowBaseActivity zillowBaseActivity = (ZillowBaseActivity)activity;
                String analyticsLabel = zillowBaseActivity.getAnalyticsLabel();
                if (analyticsLabel == null) {
                    if (mCardViewType == CardViewType.MAP) {
                        RealEstateAnalytics.trackHomeSavedMapEvent(activity);
                    } else if (mCardViewType == CardViewType.LIST) {
                        if (activity instanceof CollectionsActivity || activity instanceof CollectionsMapActivity) {
                            RealEstateAnalytics.trackHomeSavedListEvent(activity, "Collections");
                        } else {
                            RealEstateAnalytics.trackHomeSavedListEvent(activity);
                        }
                    }
                } else {
                    RealEstateAnalytics.trackSavedHomeEvent(analyticsLabel);
                }
                showFavoriteButton(false);
                break;
            case DELETE:
                showFavoriteButton(true);
                break;
            default:
                ZLog.error("Invalid command: " + request.getCommand());
                break;
        }
    }

    /***
     * Called when the window containing this view gains or loses focus; map cards that lose focus
     * redraw line 1 (e.g., the coming soon banner).
     *
     * @param hasWindowFocus true if this map card is in focus in the foreground.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        FragmentActivity context = getActivity();
        if (context == null) {
            ZLog.warn("Cannot show video overlay for a bad activity.");
        } else {
            if (mCardViewType.equals(CardViewType.MAP) && !hasWindowFocus) {
                setLine1(mLine1.getText().toString(),
                        mMappableItem.getMapMarkerBitmap(context, false, true, false),
                        mMappableItem.isComingSoon());
            }
        }
    }

    /***
     * Show the claim button for claiming this home.
     * @param show true if claim button should be shown.
     */
    public void showClaimButton(boolean show) {
        // Only this call reveals the button, since configureButtons hides it on every wiring.
        mClaimButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * This method will return the most recent {@link Activity}
     * object that this {@link HomeInfoView} instance has been
     * attached to.
     * @return an {@link Activity} instance, or {@code null} if
     * no {@link Activity} object exists.
     */
    private FragmentActivity getActivity() {
        // Null when the reference was never set or its activity has been reclaimed.
        return (mActivity != null ? mActivity.get() : null);
    }
}
