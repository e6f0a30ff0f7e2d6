/*
 * Shows a popup bubble over the map view for one home, or for a list of homes that share a tapped
 * circle. The show overloads record the displayed zpid in mZpid and, for lists, the array and
 * index. showBubble then fills the views, gets gravity and offsets from getBubblePosition, arms a
 * one-shot layout check and shows the popup. The up and down buttons step through the list with
 * displayNextHome, which refills the fields and asks the map view to select the home.
 * getBubblePhoto is handed this bubble as its download listener, and onImageDownloadEnd applies a
 * bitmap only when its zpid equals mZpid, so an image for a home no longer shown is dropped.
 */
package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.ImageDownloadTask;
import com.galvedex.android.zillowmap.ui.PrefixedDisplayLine;
import com.galvedex.android.zillowmap.ui.UpsellUtil;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.util.DisplayUtilities;
import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;

/**
 * Provides functionality specific to showing a map bubble for a given home list or HomesMapView.
 *
 */
public class HomeInfoBubble implements ImageDownloadTask.ImageDownloadListener
{

    /**
     * Pixel gap added between the marker edge and the bubble in getBubblePosition; at zero the
     * bubble edge meets the marker edge.
     */
    protected static final int HOME_BUBBLE_OFFSET = 0;

    protected Context mContext;
    protected ActivityHelper mActivityHelper;
    protected HomesMapView mHomesMapView;
    protected View mHomesMapAndAdView;

    protected PopupWindow mPopupWindow;

    // Layout
    protected ViewGroup mBubbleLayout;
    protected ViewGroup mHomeInfoLayout;
    protected TextView mAddress;
    protected ImageView mHomeIcon;
    protected TextView mHomeStatus;
    protected TextView mDetailsLine1;
    protected TextView mDetailsLine2;
    protected TextView mDetailsLine3;
    protected TextView mDetailsLine4;
    protected RelativeLayout mPhotoLayout;
    protected ImageView mHomePhoto;
    protected TextView mHomePhotoCount;
    protected ProgressBar mPhotoProgressBar;
    protected View mOfferLayout;
    protected PrefixedDisplayLine mOfferDisplay, mOpenHouseDisplay, mPriceCutDisplay;
    protected LinearLayout mSideButtons;
    protected TextView mSideButtonCount;
    protected ImageButton mUpButton;
    protected ImageButton mDownButton;

    /**
     * Zpid currently shown, -1 until a home is displayed; the download callback compares against
     * it.
     */
    protected int mZpid = -1;
    /**
     * Null means a single-home bubble; non-null means the side buttons page through these zpids.
     */
    protected Integer[] mZpidArray = null;
    /**
     * Index into mZpidArray, kept between 0 and length - 1 by displayNextHome.
     */
    protected int mZpidArrayIndex = 0;

    public HomeInfoBubble(Context context, ActivityHelper activityHelper, HomesMapView homesMapView, View homesMapAndAdView) {
        mContext = context;
        mActivityHelper = activityHelper;
        mHomesMapView = homesMapView;
        mHomesMapAndAdView = homesMapAndAdView;

        // Create the popupwindow from layout
        View view = LayoutInflater.from(context).inflate(R.layout.homebubble, null, false);
        // WRAP_CONTENT lets the popup size itself to the inflated content, so its real width is
        // known only after layout, which watchForRightPaneOverlap waits for.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Find all the interesting child views
        mBubbleLayout = (ViewGroup) view.findViewById(R.id.homebubble_layout);
        mHomeInfoLayout = (ViewGroup) view.findViewById(R.id.home_info_layout);
        mAddress = (TextView) view.findViewById(R.id.address_text);
        mHomeIcon = (ImageView) view.findViewById(R.id.home_icon);
        mHomeStatus = (TextView) view.findViewById(R.id.home_status_price_text);
        mDetailsLine1 = (TextView) view.findViewById(R.id.home_details_line1);
        mDetailsLine2 = (TextView) view.findViewById(R.id.home_details_line2);
        mDetailsLine3 = (TextView) view.findViewById(R.id.home_details_line3);
        mDetailsLine4 = (TextView) view.findViewById(R.id.home_details_line4);
        mPhotoLayout = (RelativeLayout) view.findViewById(R.id.bubble_photo_layout);
        mHomePhoto = (ImageView) view.findViewById(R.id.home_photo);
        mHomePhotoCount = (TextView) view.findViewById(R.id.bubble_photo_count);
        mPhotoProgressBar = (ProgressBar) view.findViewById(R.id.bubble_photo_progress_bar);
        mOfferLayout = view.findViewById(R.id.home_bubble_offer);
        mOfferDisplay = (PrefixedDisplayLine) view.findViewById(R.id.home_sol_offer);
        mOpenHouseDisplay = (PrefixedDisplayLine) view.findViewById(R.id.home_bubble_openhouse);
        mPriceCutDisplay = (PrefixedDisplayLine) view.findViewById(R.id.home_bubble_pricecut);
        mSideButtons = (LinearLayout) view.findViewById(R.id.side_buttons);
        mSideButtonCount = (TextView) view.findViewById(R.id.side_home_count);
        mUpButton = (ImageButton) view.findViewById(R.id.up_button);
        mDownButton = (ImageButton) view.findViewById(R.id.down_button);

        // Up steps back to the previous home in the list and down steps forward.
        mUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayNextHome(false);
            }
        });
        mDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayNextHome(true);
            }
        });

        // Starts with the unselected background; showBubble resets it the same way each time.
        setHighlight(false);

        // Specify an animation style for the popup window
        int DialogAnimation = android.R.style.Animation_Dialog;
        mPopupWindow.setAnimationStyle(DialogAnimation);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mHomeInfoLayout.setOnClickListener(listener);
    }

    /**
     * A null home is ignored, leaving the previous bubble state and visibility untouched.
     */
    public void show(HomeFormat home, Point homeCoords) {
        if (home != null) {
            // Keep track of which ZPID the home bubble is showing
            mZpid = home.getZpid();

            // Not a listing bubble
            mZpidArray = null;
            mZpidArrayIndex = 0;

            // Go for it
            showBubble(home, homeCoords, 0);
        }
    }

    /**
     * The list must hold at least one zpid, since both branches read element 0.
     */
    public void show(Integer[] zpidList, Point circleCoords, int circleDiameter) {
        if (zpidList != null) {
            // A one-element list is shown as a plain home bubble: no side buttons, isListBubble is
            // false, and the circle diameter is not passed on, so placement uses the default
            // marker size.
            if (zpidList.length == 1) {
                // Just one home in this bubble
                ZillowApplication zillowApp = (ZillowApplication) ZillowApplication.getInstance();
                HomeFormat home = zillowApp.getHome(zpidList[0]);
                show(home, circleCoords);
            } else {
                // Multiple homes in this bubble
                mZpid = zpidList[0];
                mZpidArray = zpidList;
                mZpidArrayIndex = 0;
                ZillowApplication zillowApp = (ZillowApplication) ZillowApplication.getInstance();
                HomeFormat home = zillowApp.getHome(mZpidArray[0]);
                showBubble(home, circleCoords, circleDiameter);
            }
        }
    }

    /**
     * Does nothing for a null home; otherwise the side-button state must already be set in
     * mZpidArray by the caller.
     */
    private void showBubble(HomeFormat home, Point homeCoords, int circleDiameter) {
        if (home != null) {
            // PopupWindow ignores showAtLocation while already showing, so the old popup is
            // dismissed first or the new position would not take effect.
            if (isShowing()) {
                hide();
            }

            // Switch between single home and multiple home display
            if (mZpidArray != null) {
                mSideButtons.setVisibility(View.VISIBLE);
                updateSideButtons();
            } else {
                mSideButtons.setVisibility(View.GONE);
            }

            populateFields(home);

            Point xy = new Point();
            int gravity = getBubblePosition(mHomesMapView, mHomesMapView.getMapRectExtraTopBottomBorder(), circleDiameter, homeCoords, xy);
            // Registered before showAtLocation so the listener catches the first layout of the
            // newly shown content.
            watchForRightPaneOverlap(gravity, xy);

            setHighlight(false);

            // Actually show the bubble
            mPopupWindow.showAtLocation(mHomesMapView, gravity, xy.x, xy.y);
        }
    }

    /**
     * Requires a non-null mZpidArray. Example: index 0 of 3 disables up, enables down and formats
     * the range string with 1 and 3.
     */
    private void updateSideButtons() {
        mUpButton.setEnabled(mZpidArrayIndex > 0);
        mDownButton.setEnabled(mZpidArrayIndex < mZpidArray.length - 1);
        mSideButtonCount.setText(mContext.getString(R.string.homeformat_range, (mZpidArrayIndex + 1), (mZpidArray.length)));
    }

    /**
     * With a photo, the details are spread over four lines; without one, they are packed into two
     * lines joined by ", ". Null homes are skipped.
     */
    private void populateFields(HomeFormat home) {
        if (home != null) {
            // Layout the fields
            mAddress.setText(home.getHomeInfo().getStreetAddress());
            mHomeIcon.setImageDrawable(home.getIcon(false));
            mHomeStatus.setText(home.getStatusPrice());
            mHomePhotoCount.setText(home.getPhotoCountString());

            // Setup upsell display items
            UpsellUtil.setupUpsell(home.getHomeInfo(), mOfferLayout, mOfferDisplay, mOpenHouseDisplay, mPriceCutDisplay);

            mHomeIcon.setVisibility(View.VISIBLE);

            if (home.getHomeInfo().getPhotoCount() > 0) {
                // Has a photo
                mPhotoLayout.setVisibility(View.VISIBLE);
                mDetailsLine3.setVisibility(View.VISIBLE);
                mDetailsLine4.setVisibility(View.VISIBLE);
                // If no bitmap comes back here, the photo views keep their previous state until a
                // download callback changes them.
                Bitmap homeBitmap = home.getBubblePhoto(this, null);
                if (homeBitmap != null) {
                    mHomePhoto.setImageBitmap(homeBitmap);
                    mHomePhotoCount.setText(home.getPhotoCountString());
                    mPhotoProgressBar.setVisibility(View.INVISIBLE);
                    mHomePhoto.setVisibility(View.VISIBLE);
                    mHomePhotoCount.setVisibility(View.VISIBLE);
                }
                mDetailsLine1.setText(home.getBedroomsWithPrefix());
                mDetailsLine2.setText(home.getBathroomsWithPrefix());
                mDetailsLine3.setText(home.getFinishedSqFtWithPrefix());
                mDetailsLine4.setText(home.getHomeType());
            } else {
                // No photo
                mPhotoLayout.setVisibility(View.GONE);
                mDetailsLine3.setVisibility(View.GONE);
                mDetailsLine4.setVisibility(View.GONE);
                mDetailsLine1.setText(home.getBedroomsWithPrefix() + ", " + home.getFinishedSqFtWithPrefix());
                mDetailsLine2.setText(home.getBathroomsWithPrefix() + ", " + home.getHomeType());
            }
        }
    }

    public void hide() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public boolean isListBubble() {
        return (mZpidArray != null);
    }

    /**
     * Switches the bubble background between the selected and normal drawables.
     */
    public void setHighlight(boolean highlight) {
        if (highlight) {
            mBubbleLayout.setBackgroundResource(R.drawable.map_bubble_selected);
        } else {
            mBubbleLayout.setBackgroundResource(R.drawable.map_bubble);
        }
    }

    /**
     * Does nothing for a single-home bubble. At either end of the list the index stays put. For
     * example, at index 2 of 3 a step forward leaves it at 2, yet the fields are still refreshed.
     * The popup is not moved here; re-centring is left to selectHome.
     */
    protected void displayNextHome(boolean next) {
        // Multiple homes?  Step forward/back through the list
        if (mZpidArray != null) {
            if (next) {
                if (mZpidArrayIndex < (mZpidArray.length - 1)) {
                    mZpidArrayIndex++;
                }
            } else {
                if (mZpidArrayIndex > 0) {
                    mZpidArrayIndex--;
                }
            }

            updateSideButtons();

            // Show the new home
            mZpid = mZpidArray[mZpidArrayIndex];
            ZillowApplication zillowApp = (ZillowApplication) ZillowApplication.getInstance();
            HomeFormat home = zillowApp.getHome(mZpid);
            populateFields(home);

            // This will take care of map-centering and re-drawing markers
            mHomesMapView.selectHome(home);
        }
    }



    //
    // Miscellaneous utilities
    //

    /**
     * Calculates the ideal location to place the bubble based on the location of the tapped home, the location of the title bar,
     * and the current width and height of the map display.  Returns the gravity.
     */
    protected int getBubblePosition(View parentView, int bottomBorder, int circleDiameter, Point homeCoords, Point xy) {
        // Returns the gravity and writes the matching offsets into xy, which are measured from the
        // edge or centre that the gravity names.
        int mapWidth = parentView.getWidth();
        int mapHeight = parentView.getHeight();

        Rect r = new Rect();
        parentView.getWindowVisibleDisplayFrame(r);
        // Falls back to the visible frame's top when the action bar height is reported as 0.
        int topPadding = mActivityHelper.getActionBarHeight();
        if (topPadding == 0) {
            topPadding = r.top;
        }
        // Width of the visible frame to the right of the map, used to centre on the whole frame
        // and to offset right-gravity placement.
        int rightPadding = r.right - mapWidth;
        View cd = mHomesMapAndAdView.findViewById(R.id.homesmap_toolbar);
        int cdHeight = (cd.isShown() ? cd.getHeight() : 0);

        View adView = mHomesMapAndAdView.findViewById(R.id.ad_animator);
        int adHeight = (adView.isShown() ? adView.getHeight() : 0);

        Drawable defaultMarker = HomeFormat.getDefaultMarker(mContext);
        int markerWidth = defaultMarker.getMinimumWidth();
        int markerHeight = defaultMarker.getMinimumHeight();
        // A list bubble anchors to the tapped circle, so its diameter replaces the marker size in
        // the gap calculation.
        if (circleDiameter != 0) {
            markerWidth = circleDiameter;
            markerHeight = circleDiameter;
        }

        // By default, try to place above or below
        boolean choosingTopBottom = true;

        // But in landscape, if the home is not a certain distance from the top/bottom, instead try to use a gravity
        // of left or right
        int orientation = DisplayUtilities.getOrientation(parentView);
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // Example: with a map height of 800 the band is 200 to 600, so a home at y = 300 gets
            // a side bubble and one at y = 150 stays above or below.
            int minDistFromTopBottom = mapHeight / 4;
            if (homeCoords.y > minDistFromTopBottom && homeCoords.y < (mapHeight - minDistFromTopBottom)) {
                choosingTopBottom = false;
            }
        }

        int gravity;
        int x, y;

        if (choosingTopBottom) {
            gravity = Gravity.CENTER_HORIZONTAL;

            // In the center horizontally of the map
            int centerX = (mapWidth + rightPadding) / 2;
            // Offset from the frame's horizontal centre. Example: map width 1000 and rightPadding
            // 200 give a centre of 600, so a home at x = 400 yields x = -200.
            x = homeCoords.x - centerX;

            // A home in the upper half, less the bottom border, gets a bubble below it measured
            // from the top; otherwise the bubble sits above it, measured from the bottom.
            if (homeCoords.y < mapHeight / 2 - bottomBorder) {
                gravity |= Gravity.TOP;
                y = homeCoords.y + markerHeight/2 + HOME_BUBBLE_OFFSET;
                y += (topPadding + cdHeight); // Add in title or action bar height
            } else {
                gravity |= Gravity.BOTTOM;
                // Distance from the bottom edge. Example: map height 800, home y = 600, marker 40
                // and ad 50 give 800 - 600 + 20 + 50 = 270.
                y = mapHeight - homeCoords.y + markerHeight/2 + HOME_BUBBLE_OFFSET + adHeight;
            }
        } else {
            gravity = Gravity.CENTER_VERTICAL;

            // Left or right of the home
            int centerY = mapHeight / 2;
            y = homeCoords.y - centerY;
            // Half the top bar height is added because the offset is measured from a vertical
            // centre.
            y += (topPadding + cdHeight) / 2;

            // A home in the left half gets its bubble to the right of the marker, and one in the
            // right half gets it to the left, measured from the right edge.
            if (homeCoords.x < mapWidth / 2) {
                gravity |= Gravity.LEFT;
                x = homeCoords.x + markerWidth / 2 + HOME_BUBBLE_OFFSET;
            } else {
                gravity |= Gravity.RIGHT;
                x = mapWidth - homeCoords.x + markerWidth / 2 + HOME_BUBBLE_OFFSET + rightPadding;
            }
        }

        xy.x = x;
        xy.y = y;
        return gravity;
    }



    //
    // ImageDownloadListener
    //

    @Override
    public void onImageDownloadStart() {
        // Hides the photo and its count behind a spinner while the image loads; unlike the end
        // callback, this runs without checking the zpid.
        mPhotoProgressBar.setVisibility(View.VISIBLE);
        mHomePhoto.setVisibility(View.INVISIBLE);
        mHomePhotoCount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onImageDownloadEnd(Bitmap bitmap, String url, int zpid, Object extraInfo) {
        // Only update if the bubble is still showing this home
        if (zpid == mZpid) {
            Bitmap bitmapToUse = bitmap;
            if (bitmapToUse == null) {
                // A failed download shows the shared not-found image instead of leaving the old
                // photo in place.
                bitmapToUse = HomeFormat.getBubblePhotoNotFound();
            }
            mHomePhoto.setImageBitmap(bitmapToUse);
            mPhotoProgressBar.setVisibility(View.INVISIBLE);
            mHomePhoto.setVisibility(View.VISIBLE);
            mHomePhotoCount.setVisibility(View.VISIBLE);
        }
    }



    /**
     * After the next layout of a horizontally centered bubble, checks whether it bleeds over the right edge of
     * the map and, if so, dismisses it and shows it again shifted to the left.
     */
    private void watchForRightPaneOverlap(final int gravity, final Point xy) {
        // The check runs only once; the listener removes itself first so the re-show below does
        // not trigger it again.
        ViewTreeObserver vto = mPopupWindow.getContentView().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = mPopupWindow.getContentView().getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);

                // Only horizontally centred bubbles can overrun the right edge this way; side
                // bubbles are skipped.
                if (gravity == (Gravity.TOP | Gravity.CENTER_HORIZONTAL) || gravity == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)) {
                    int viewWidth = mPopupWindow.getContentView().getWidth();
                    int mapWidth = mHomesMapView.getWidth();

                    // Need to get the real window frame, which is the bounds of the whole window, including action bar
                    int x = xy.x;
                    Rect r = new Rect();
                    mHomesMapView.getWindowVisibleDisplayFrame(r);
                    // Estimated right edge of the bubble: centred offset plus half its width plus
                    // the frame centre.
                    int maxX = x + viewWidth / 2 + r.centerX();
                    if (maxX > mapWidth) {
                        mPopupWindow.dismiss();
                        int adjust = maxX - mapWidth;
                        // Shifts left by the overflow so the right edge meets the map edge.
                        x = xy.x - adjust;
                    }
                    // When there is no overflow, the popup is still showing, so this call leaves
                    // it where it is.
                    mPopupWindow.showAtLocation(mHomesMapView, gravity, x, xy.y);
                }
            }
        });
    }


}
