package com.galvedex.android.zillowmap.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.MultipleHomeInfo;
import com.galvedex.android.zillowmap.util.ArrayUtil;
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Formats home-related items, adjusts home specific parameters
 * according to the current settings, and adapts the home icons properly.
 */
public class HomeFormat implements PhotoUrlDownloadTask.PhotoUrlDownloadListener
{
    final public static int ONE_THOUSAND = 1000;
    final public static String THOUSANDS_SUFFIX = "K";
    final public static int ONE_MILLION = 1000000;
    final public static String MILLIONS_SUFFIX = "M";
    final public static String BILLIONS_SUFFIX = "B";

    protected static float mDensityScale = 0.0f;
    protected static Drawable mFavoriteHomeIconSelected;
    protected static Drawable mHomeIconSelected;
    protected static Drawable mOfferHomeIcon;
    protected static Drawable mOfferHomeIconSelected;
    protected static Drawable mOfferRentIcon;
    protected static Drawable mCommunityIcon;
    protected static Drawable mCommunityIconSelected;
    protected static Drawable mCommunityIconFavorite;
    protected static Drawable mCommunityIconFavoriteSelected;
    protected static Drawable mForSaleOpen;
    protected static Drawable mForSaleOpenSelected;

    protected static Bitmap mBubblePhotoNotFound;
    protected static Bitmap mListPhotoPlaceholder;
    
    protected static Paint mMarkerPaint;
    public static int mMarkerWidth = 40;
    public static int mMarkerHeight = 40;
    public static int mMarkerIconXOffset = 0;
    public static int mMarkerIconYOffset = 0;
    public static int mMarkerIconPriceSpace = 2;
    public static int mMarkerFontSize = 12;
    protected static Drawable mDefaultMarker;
    final public static int MARKER_WIDTH_MDPI = 40;
    final public static int MARKER_HEIGHT_MDPI = 40;
    final public static int MARKER_ICON_X_OFFSET_MDPI = 0;
    final public static int MARKER_ICON_Y_OFFSET_MDPI = 0;
    final public static int MARKER_ICON_PRICE_SPACE_MDPI = 2;
    final public static int MARKER_FONT_SIZE_MDPI = 12;
    final public static int MARKER_BACKGROUND_PADDING = 2;

    protected static Constructor<BitmapDrawable> mBitmapDrawableConstructor;

    // Static initialization
    static
    {
        try
        {
            // This reflection call allows us to create bitmap drawables for bitmaps without
            // a density.  This is necessary because go through various densities when dynamically
            // calculating different sized bitmap marker icons.  This reflection technique
            // allows us to construct each dynamic bitmap drawables without a density, thus
            // allowing the API to scale the image correctly based on the device's pixel density.
            @SuppressWarnings("unchecked")
            Constructor<BitmapDrawable> bitmapDrawableConstructor = (Constructor<BitmapDrawable>) BitmapDrawable.class.getConstructor(Resources.class, Bitmap.class);
            mBitmapDrawableConstructor = bitmapDrawableConstructor;
        }
        catch (NoSuchMethodException e)
        {
            mBitmapDrawableConstructor = null;
        }
    }
    
    /**
     * The context of this object
     */
    protected Context mContext;
    protected HomeInfo mHomeInfo;
    protected List<PhotoUrlDownloadTask.PhotoUrlDownloadListener> mPhotoUrlDownloadListenerList;
    protected BitmapDrawable mHomeMarker;
    protected BitmapDrawable mHomeMarkerSelected;

    /**
     * The current home icon
     */
    protected Drawable mHomeIcon;

    /**
     * Current state of home icon
     */
    protected boolean mHomeIconIsFavorite;

    /**
     * Various formatted home item strings
     */
    protected String mShortPrice;
    protected String mShortRentZestimate;
    protected String mZestimate;
    protected String mRentZestimate;
    protected String mLongPrice;
    protected String mMonthlyPayment;
    protected String mSaleStatus;
    protected String mHomeType;
    protected String mCityStateZip;
    protected String mAddress;
    protected String mBedrooms;
    protected String mBathrooms;
    protected String mFinishedSqFt;
    protected String mLotSize;
    protected String mYearBuilt;
    protected String mDaysOnZillow;
    protected String mDateSold;
    protected String mPhotoCount;
    protected String[] mPhotoUrls;

    /**
     * Constructor which takes a home item
     * @param homeInfo The home item to format
     */
    public HomeFormat(Context context, HomeInfo homeInfo)
    {
        mContext = context;
        mHomeInfo = homeInfo;

        // Calculate the display adjusted marker dimensions and padding
        if (0 == mDensityScale)
        {
            mDensityScale = context.getResources().getDisplayMetrics().density;
            if (mDensityScale > 1.0)
            {
                mMarkerWidth = (int) Math.ceil(MARKER_WIDTH_MDPI * mDensityScale);
                mMarkerHeight = (int) Math.ceil(MARKER_HEIGHT_MDPI * mDensityScale);
                mMarkerIconXOffset = (int) Math.ceil(MARKER_ICON_X_OFFSET_MDPI * mDensityScale);
                mMarkerIconPriceSpace = (int) Math.ceil(MARKER_ICON_PRICE_SPACE_MDPI * mDensityScale);
                mMarkerFontSize = (int) Math.ceil(MARKER_FONT_SIZE_MDPI * mDensityScale);
            }
        }
        
        // The shared Paint is built once with the already-scaled font size, so it has to come
        // after the density block above. Its color is changed on every label draw.
        if (null == mMarkerPaint)
        {
            mMarkerPaint = new Paint();
            mMarkerPaint.setTypeface(null);
            mMarkerPaint.setTextSize(mMarkerFontSize);        
            mMarkerPaint.setTextAlign(Paint.Align.CENTER);
            mMarkerPaint.setAntiAlias(true);
        }

        // Load the static selected icon if we haven't done so.
        if (null == mFavoriteHomeIconSelected)
            mFavoriteHomeIconSelected = getDrawableResource(R.drawable.home_active_fav);

        if (null == mHomeIconSelected)
            mHomeIconSelected = getDrawableResource(R.drawable.home_active);

        // The cast assumes the resource decodes to a BitmapDrawable. A null drawable returned
        // after an out-of-memory error would throw here.
        if (null == mBubblePhotoNotFound) {
            BitmapDrawable circleImageDrawable = ((BitmapDrawable)getDrawableResource(R.drawable.downloaderror));
            mBubblePhotoNotFound= circleImageDrawable.getBitmap();
        }

        if (null == mOfferHomeIcon)
            mOfferHomeIcon = getDrawableResource(R.drawable.home_sale_offer);

        if (null == mOfferHomeIconSelected)
            mOfferHomeIconSelected = getDrawableResource(R.drawable.home_active_offer);

        if (null == mOfferRentIcon)
            mOfferRentIcon = getDrawableResource(R.drawable.home_rent_offer);

        if (null == mListPhotoPlaceholder) {
            BitmapDrawable circleImageDrawable = ((BitmapDrawable)getDrawableResource(R.drawable.no_photo));
            mListPhotoPlaceholder = circleImageDrawable.getBitmap();
        }

        if (null == mCommunityIcon)
            mCommunityIcon = getDrawableResource(R.drawable.home_builder);

        if (null == mCommunityIconSelected)
            mCommunityIconSelected = getDrawableResource(R.drawable.home_builder_active);

        if (null == mCommunityIconFavorite)
            mCommunityIconFavorite = getDrawableResource(R.drawable.home_builder_fav);

        if (null == mCommunityIconFavoriteSelected)
            mCommunityIconFavoriteSelected = getDrawableResource(R.drawable.home_builder_active_fav);

        if (null == mForSaleOpen)
            mForSaleOpen = getDrawableResource(R.drawable.home_sale_open);

        if (null == mForSaleOpenSelected)
            mForSaleOpenSelected = getDrawableResource(R.drawable.home_active_open);

        // One entry per getPhotoUrls call still waiting for its photo URLs, in call order.
        mPhotoUrlDownloadListenerList = new ArrayList<PhotoUrlDownloadTask.PhotoUrlDownloadListener>();
    }

    /**
     * Nulls out all members to allow garbage collection
     */
    public void cleanup()
    {
        // A non-null context marks an instance that has not yet been cleaned up, so a second call
        // does nothing. Static icons and bitmaps are not released here.
        if (mContext != null)
        {
            mContext = null;
            mHomeInfo = null;
            mHomeIcon = null;
            mHomeMarker = null;
            mHomeMarkerSelected = null;
            mShortPrice = null;
            mShortRentZestimate = null;
            mZestimate = null;
            mRentZestimate = null;
            mLongPrice = null;
            mMonthlyPayment = null;
            mSaleStatus = null;
            mHomeType = null;
            mCityStateZip = null;
            mAddress = null;
            mBedrooms = null;
            mBathrooms = null;
            mFinishedSqFt = null;
            mLotSize = null;
            mYearBuilt = null;
            mDaysOnZillow = null;
            mDateSold = null;
            mPhotoCount = null;
            mPhotoUrls = null;
            mPhotoUrlDownloadListenerList= null;
        }
    }

    /**
     * Gets the home info object associated with this home format
     * @return The home info object associated with this item
     */
    public HomeInfo getHomeInfo() { return mHomeInfo; }
    
    /**
     * Utility function to get the zpid out of the home info
     * @return The zpid
     */
    public int getZpid() { return mHomeInfo.getZpid(); }

    /**
     * Gets the context associated with this item
     * @return The context associated with this item.
     */
    public Context getContext() { return mContext; }

    /**
     * Gets the checked state of this item
     * @return True if the item is checked, false if not.
     */
    public boolean isChecked()
    {
        Integer[] checkedZpidList = ZillowApplication.getInstance().getCheckedZpidList();
        return ArrayUtil.contains(checkedZpidList, getZpid());
    }

    /**
     * Gets the favorite state of this item
     * @return True if the item is favorited, false if not.
     */
    public boolean isFavorite()
    {
        boolean isFavorite = false;
        // A grouped location counts as a favorite when any home in the group is a favorite. A
        // single home is checked by its own zpid.
        if (hasGrouping() && (mHomeInfo instanceof MultipleHomeInfo))
            isFavorite = hasFavorite((MultipleHomeInfo)mHomeInfo);
        else
            isFavorite = isFavorite(getZpid());

        return isFavorite;
    }

    /**
     * Gets whether or not this particular zpid matches a zpid in the favorites list
     * @param zpid The zpid to search for in the favorites list
     * @return True if the zpid is in the favorites, false if not
     */
    private boolean isFavorite(int zpid)
    {
        ZillowApplication zillowApp = ZillowApplication.getInstance();
        return zillowApp.getFavoriteHomesList().isFavorite(zpid);
    }

    /**
     * Gets whether or not at least one home in a multiple home info collection
     * matches a favorite item
     * @param homeInfos The multiple home info collection
     * @return True if one of the zpids in the home infos is in favorites, else false
     */
    private boolean hasFavorite(MultipleHomeInfo homeInfos)
    {
        boolean result = false;
        int count = homeInfos.getHomesAtLocationCount();
        // Null slots in the collection are skipped rather than treated as non-favorites that could
        // end the scan.
        for(int i = 0; i < count; i++)
        {
            HomeInfo homeInfo = homeInfos.getHomeAtLocation(i);
            if (homeInfo != null &&
                    isFavorite(homeInfo.getZpid()))
            {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Gets whether or not this home format has a home item with a grouping
     * @return True if there is a grouping, false if not
     */
    public boolean hasGrouping()
    {
        return mHomeInfo.hasGrouping();
    }

    /**
     * Gets whether or not this home format represents a builder plan
     * @return True if this is a builder plan, false if this is a single home.
     */
    public boolean isBuilderPlan()
    {
        return mHomeInfo.isBuilderPlan();
    }

    /**
     * Gets the icon associated with this home format
     * @param forSelectedState True for the selected icon, false for the normal icon
     * @return The icon associated with this home format
     */
    public Drawable getIcon(boolean forSelectedState)
    {
        return getIcon(forSelectedState, isFavorite());
    }

    /**
     * Gets the icon associated with this home format
     * @param forSelectedState True for the selected icon, false for the normal icon
     * @return The icon associated with this home format
     */
    public Drawable getMapIcon(boolean forSelectedState, boolean isFavorite)
    {
        Drawable iconResult;

        // Builder plans use the community icon set; everything else uses the sale-status icons
        // below.
        if (isBuilderPlan())
        {
            if (isFavorite)
            {
                if (forSelectedState)
                    iconResult = mCommunityIconFavoriteSelected;
                else
                    iconResult = mCommunityIconFavorite;
            }
            else
            {
                if (forSelectedState)
                    iconResult = mCommunityIconSelected;
                else
                    iconResult = mCommunityIcon;
            }
        }
        else
        {
            iconResult = getIcon(forSelectedState, isFavorite);
        }

        return iconResult;
    }

    /**
     * Gets the icon associated with this home format
     * @param forSelectedState True for the selected icon, false for the normal icon
     * @param isFavorite Flag determining if it should display the favorite icon or not
     * @return The icon associated with this home format
     */
    public Drawable getIcon(boolean forSelectedState, boolean isFavorite)
    {
        Drawable iconResult;
        // In the selected state a favorite takes precedence over an offer, and an offer over an
        // open house. Selected icons are static and shared, not cached per instance.
        if (forSelectedState)
        {
            if (isFavorite)
            {
                iconResult = mFavoriteHomeIconSelected;
            }
            else if (mHomeInfo.getHasOffer())
            {
                iconResult = mOfferHomeIconSelected;
            }
            else if (mHomeInfo.getHasOpenHouse())
            {
                iconResult = mForSaleOpenSelected;
            }
            else
            {
                iconResult = mHomeIconSelected;
            }
        }
        else
        {
            // The unselected icon is cached per instance together with the favorite flag it was
            // built for. A change in favorite state reloads the icon, but a change in offer or
            // open-house state does not.
            if ((null != mHomeIcon) && (mHomeIconIsFavorite == isFavorite))
                iconResult = mHomeIcon;
            else
            {
                int resourceId = getIconResourceId(mHomeInfo, isFavorite);
                mHomeIcon = getDrawableResource(resourceId);
                mHomeIconIsFavorite = isFavorite;
                iconResult = mHomeIcon;
            }
        }

        return iconResult;
    }

    /**
     * Gets the icon resource id associated with a sale status and whether its a favorite or not
     * @param homeInfo The home info to use to get the correct icon
     * @param isFavorite Flag determining if it should display the favorite icon or not
     * @return The icon associated with this home format
     */
    public static int getIconResourceId(HomeInfo homeInfo, boolean isFavorite)
    {
        int resourceId;
        // Get the image based on the sale status
        switch(homeInfo.getSaleStatus())
        {
            case RECENTLY_SOLD:
            case SOLD:
                if (isFavorite)
                {
                    resourceId = R.drawable.home_sold_fav;
                }
                else
                {
                    resourceId = R.drawable.home_sold;
                }
                break;

            case FOR_SALE:
            case PENDING:
                // For sale and pending, the offer and open-house icons override the favorite icon,
                // so a favorited home with an offer shows no favorite marker.
                if (homeInfo.getHasOffer())
                {
                    resourceId = R.drawable.home_sale_offer;
                }
                else if (homeInfo.getHasOpenHouse())
                {
                    resourceId = R.drawable.home_sale_open;
                }
                else if (isFavorite)
                {
                    resourceId = R.drawable.home_sale_fav;
                }
                else
                {
                    resourceId = R.drawable.home_sale;
                }
                break;

            case RENTAL:
                if (homeInfo.getHasOffer())
                {
                    resourceId = R.drawable.home_rent_offer;
                }
                else if (isFavorite)
                {
                    resourceId = R.drawable.home_rent_fav;
                }
                else
                {
                    resourceId = R.drawable.home_rent;
                }
                break;

            case MAKE_ME_MOVE:
                if (isFavorite)
                {
                    resourceId = R.drawable.home_mmm_fav;
                }
                else
                {
                    resourceId = R.drawable.home_mmm;
                }
                break;

            case UNKNOWN:
                if (isFavorite)
                {
                    resourceId = R.drawable.home_zestimate_fav;
                }
                else
                {
                    resourceId = R.drawable.home_zestimate;
                }
                break;

            // Unknown statuses fall back to the zestimate icon, so a usable id is still returned
            // after the assertion.
            default:
                if (isFavorite)
                {
                    resourceId = R.drawable.home_zestimate_fav;
                }
                else
                {
                    resourceId = R.drawable.home_zestimate;
                }
                ZAssert.assertTrue(false, "Unrecognized sale status!");
                break;
        }
        return resourceId;
    }

    /**
     * Gets the default marker to use when the marker fails to get bitmap.
     * @param context The context used for retrieving the resources
     * @return The default bitmap used when the marker bitmap generation fails
     */
    public static Drawable getDefaultMarker(Context context)
    {
        Drawable result;
        // The default marker is static and loaded on first request. getDrawableResource also falls
        // back to it, so when loading this drawable fails, that fallback returns the still-null
        // field and mDefaultMarker stays null.
        if (mDefaultMarker != null)
        {
            result = mDefaultMarker;
        }
        else
        {
            mDefaultMarker = getDrawableResource(context, R.drawable.home_zestimate);
            result = mDefaultMarker;
        }
        return result;
    }

    /**
     * Gets the icon associated with this home format
     * @param forSelectedState True for the selected icon, false for the normal icon
     * @return The icon associated with this home format
     */
    public Drawable getMarker(boolean forSelectedState)
    {
        // A home in the checked list is always drawn as selected.
        forSelectedState = (forSelectedState || isChecked());

        boolean isFavorite = isFavorite();

        // A shortcut... if the state is already cached, use it;
        if (!isFavorite)
        {
            if (!forSelectedState)
            {
                if (mHomeMarker != null)
                {
                    // We already cached this value
                    return mHomeMarker;
                }
            }
            else
            {
                if (mHomeMarkerSelected != null)
                {
                    // We already cached this selected value
                    return mHomeMarkerSelected;
                }
            }
        }

        // Get the associated icon without looking at the marker prefs
        BitmapDrawable iconDrawable = (BitmapDrawable) getMapIcon(forSelectedState, isFavorite);
        Bitmap icon = iconDrawable.getBitmap();
        
        // Get the labels to display
        String[] labels = getLabels();
        
        // Configure the bitmap
        int bitmapWidth = getBitmapWidth(labels);
        int bitmapHeight = getBitmapHeight(labels);

        final Bitmap bitmap = createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Drawable resultDrawable;
        // A failed allocation, for example from memory pressure, falls back to the shared default
        // marker and caches nothing.
        if (bitmap == null)
        {
            Context context = getContext();
            resultDrawable = getDefaultMarker(context);
        }
        else
        {
            final Canvas bitmapCanvas = new Canvas(bitmap);
            
            // Draw the marker onto the bitmap
            bitmapCanvas.drawBitmap(icon, ((int) (bitmapCanvas.getWidth() - icon.getWidth() + mMarkerIconXOffset)) / 2, 0, null);
            
            // If we need to draw the price as well
            if (labels != null)
            {
                // Draw the labels onto the map
                float curTop = icon.getHeight();
                // Labels stack below the icon, separated by the price spacing. Each call returns
                // the bottom of the label it drew, which becomes the next top.
                for(String label : labels)
                {
                    float left = bitmapCanvas.getWidth() / 2;
                    curTop += mMarkerIconPriceSpace;
                    curTop = drawIconLabel(label, left, curTop, bitmapCanvas);
                }
            }

            resultDrawable = createBitmapDrawable(getContext(), bitmap);
            
            // Map the result to the internal marker bitmaps; only non-favorite markers are cached
            if (!isFavorite && !forSelectedState)
                mHomeMarker = (BitmapDrawable) resultDrawable;
            else if (!isFavorite)
                mHomeMarkerSelected = (BitmapDrawable) resultDrawable;
        }
        
        // Return the result
        return resultDrawable;
    }

    /**
     * Calculates the bitmap width
     * @param labels The labels to render
     * @return The bitmap width
     */
    private int getBitmapWidth(String[] labels)
    {
        int bitmapWidth;
        // Determine default bitmap width
        bitmapWidth = mMarkerWidth;
        
        // If we have multiple labels
        if ((labels != null) && (labels.length != 1))
        {
            // Determine the width based on the string and assign it to the bitmap
            for (String label : labels)
            {
                Rect labelBounds = new Rect();
                mMarkerPaint.getTextBounds(label, 0, label.length(), labelBounds);
                
                // Add a bit more to the width / height
                labelBounds.bottom += MARKER_BACKGROUND_PADDING * 2;
                // Width grows by the padded label height, which matches the extra width given for
                // the rounded ends in drawIconLabel.
                labelBounds.right += (labelBounds.height() + MARKER_BACKGROUND_PADDING * 2);
                
                bitmapWidth = Math.max(bitmapWidth, labelBounds.width());
            }
        }
        return bitmapWidth;
    }

    /**
     * Calculates the bitmap's needed height
     * @param labels The labels to render
     * @return The bitmap height
     */
    private int getBitmapHeight(String[] labels)
    {
        int bitmapHeight;// Determine default bitmap height
        bitmapHeight = mMarkerHeight;
        // If we have multiple labels (aka prices)
        if ((labels != null) && (labels.length != 1))
        {
            // Determine the height and assign it to the bitmap
            int priceHeight = (int) (-mMarkerPaint.ascent() + mMarkerPaint.descent() + mMarkerIconPriceSpace);
            // Every label adds one line of text height plus the spacing. For example, ascent -14
            // with descent 4 and a spacing of 3 gives 21 px per label.
            bitmapHeight += (labels.length * priceHeight);
        }
        return bitmapHeight;
    }

    /**
     * Based on the current configuration of this home format, get the labels needed.
     * @return An array of strings containing all labels
     */
    private String[] getLabels()
    {
        String[] labels;
        // Only a grouped builder location shows plan-count labels; a builder plan that is not a
        // MultipleHomeInfo falls through to the price logic.
        if (isBuilderPlan() && (mHomeInfo instanceof MultipleHomeInfo))
        {
            if (mHomeInfo.isFeatured())
            {
                // A featured community location shows the community and plan count
                labels = new String[2];
                labels[0] = "New Homes";
                labels[1] = "(" + ((MultipleHomeInfo)mHomeInfo).getHomesAtLocationCount() + " Plans)";
            }
            else
            {
                // A non-featured community location just shows the plan count
                labels = new String[1];
                labels[0] = "(" + ((MultipleHomeInfo)mHomeInfo).getHomesAtLocationCount() + ")";
            }
        }
        else
        {
            // Determine which rent / buy filter is set
            if ((mHomeInfo.getSaleStatus() != HomeInfo.SaleStatus.RENTAL) &&
                ZillowApplication.getInstance().getHomeSearchFilter().isIncludeOnlyRental())
            {
                // If we are in a rent only filter but this is not a house up for rental, then show the rent estimate
                labels = new String[1]; 
                labels[0] = getShortRentZestimate();
            }
            else if ((mHomeInfo.getPrice() == 0))
            {
                // We don't have a price or rent to show, do not display prices
                labels = null;
            }
            else
            {
                // We have a price to show and we can show it
                labels = new String[1]; 
                labels[0] = getShortPrice();
            }
        }
        return labels;
    }

    /**
     * Draws a icon label (used for prices)
     * @param label The label string to draw
     * @param left the left coordinate to draw next to
     * @param top The top coordinate to draw below
     * @param bitmapCanvas The bitmap to draw the icon label onto
     * @return The last y value drawn updated to reflect this drawing (allows for adjacent drawing of multiple labels)
     */
    private float drawIconLabel(String label, float left, float top, Canvas bitmapCanvas)
    {
        // Get the length of the text
        Rect labelBounds = new Rect();
        mMarkerPaint.getTextBounds(label, 0, label.length(), labelBounds);
        
        // Convert the bounds to a rectangle
        RectF labelRect = new RectF(labelBounds);

        // Add a bit more to the width / height
        labelRect.right += MARKER_BACKGROUND_PADDING * 2;
        labelRect.bottom += MARKER_BACKGROUND_PADDING * 2;
        
        // Arc the edges
        float roundedCorners = labelRect.height() / 2.0f;
        // The rectangle is widened by half its height so the text still fits once the corners are
        // rounded into semicircles.
        labelRect.right += roundedCorners;
        
        // The label is centered on the given x, and its top is placed at the given y.
        labelRect.offsetTo(left - (labelRect.width() / 2.0f), top);
        
        // Fill in the icon label
        mMarkerPaint.setColor(mContext.getResources().getColor(R.color.transparent_grey_background));
        bitmapCanvas.drawRoundRect(labelRect, roundedCorners, roundedCorners, mMarkerPaint);
        // Draw the label
        mMarkerPaint.setColor(Color.WHITE);
        // The text baseline is set so the bottom of the glyphs sits 2 px above the rectangle
        // bottom; the text is centered because the paint uses center alignment.
        bitmapCanvas.drawText(label, left, labelRect.bottom - labelBounds.bottom - 2, mMarkerPaint);
        
        // Return the last y-value drawn
        return labelRect.bottom;
    }
    
    /**
     * Gets the short price string associated with this home format
     * @return The short price string associated with this home format
     */
    public String getShortPrice()
    {
        // Each cached formatted string is only cleared by cleanup, so later changes to the home
        // info are not reflected here.
        if (mShortPrice != null)
            return mShortPrice;

        mShortPrice = getShortPrice(mHomeInfo.getPrice());
        return mShortPrice;
    }
    
    /**
     * Gets the short rent zestimate string associated with this home format
     * @return The short rent zestimate string associated with this home format
     */
    public String getShortRentZestimate()
    {
        if (mShortRentZestimate != null)
            return mShortRentZestimate;
        
        mShortRentZestimate = getShortPrice(mHomeInfo.getRentZestimate());
        return mShortRentZestimate;
    }

    /**
     * Gets the short quantity string for a price
     * @param price The price to reduce the size of the number of digits for
     * @return The short string version of the price
     */    
    public static String getShortPrice(int price)
    {
        // Zero yields an empty string rather than "0".
        if (price == 0)
            return "";
        else
            return getShortIntegerString(price);
    }
    
    /**
     * Gets the long quantity string for a price
     * @param price The price to increase the number of digits for
     * @param useZero Sets whether the formatter should return zero dollars for the 0 price, defaults to no values
     * @return The long string version of the price
     */
    public static String getLongPrice(Context context, int price, boolean fromPrice, boolean useZero)
    {
        String result;
        // Non-positive prices render as the no-value string unless useZero is set. With useZero,
        // negatives format as well.
        if (useZero || price > 0)
        {
            // Always US dollar format with no cents, regardless of the device locale; for example
            // 350000 becomes "$350,000".
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
            nf.setMaximumFractionDigits(0);
            
            String priceString = "";
            if (fromPrice)
            {
                // Look up the 'from' string to prepend the price with
                priceString = context.getString(R.string.homeformat_from); 
            }
            
            priceString = priceString + nf.format(price);
            result = priceString;
        }
        else
        {
            result = context.getString(R.string.homeformat_no_value);
        }
        return result;
    }
    
    /**
     * Gets the long quantity string associated with this home format
     * @return The long quantity string associated with this home format
     */
    public String getLongPrice()
    {
        if (mLongPrice != null)
            return mLongPrice;

        mLongPrice = getLongPrice(mContext, mHomeInfo.getPrice(), mHomeInfo.isFromPrice(), false);
        return mLongPrice;
    }
    
    /**
     * Gets the long monthly payment string associated with this home format
     * @return The long monthly payment string associated with this home format
     */
    public String getMonthlyPayment()
    {
        int price = mHomeInfo.getPrice();
        float taxRate = ZillowApplication.getInstance().getInterestRate();
        float monthlyPayment = (float) MortgagePaymentCalculator.monthlyPaymentForHomePrice(price, taxRate);

        // The cast truncates rather than rounds, so 1234.99 becomes 1234. The result is not
        // cached, unlike the prefixed form.
        int roundedPayment = (int)monthlyPayment;
        String result = getLongPrice(mContext, roundedPayment, mHomeInfo.isFromPrice(), false);
        return result;
    }

    /**
     * Gets the long monthly payment string associated with this home format with a prefix prepended
     * @return The long quantity string associated with this home format with a prefix prepended
     */
    public String getMonthlyPaymentWithPrefix()
    {
        if (mMonthlyPayment != null)
            return mMonthlyPayment;

        String templateString = mContext.getString(R.string.homeformat_monthly_payment);
        String priceString = getMonthlyPayment();
        mMonthlyPayment = String.format(templateString, priceString);

        return mMonthlyPayment;
    }

    /**
     * Gets the zestimate price string associated with this home format
     * @return The long quantity string associated with this home format with a prefix prepended
     */
    public String getZestimateWithPrefix()
    {
        if (mZestimate != null)
            return mZestimate;

        // The prefix comes from the cached sale status, which for an unknown status is the "other"
        // string.
        mZestimate = getSaleStatus() + ": " + getLongPrice();
        return mZestimate;
    }

    /**
     * Gets the rent zestimate string associated with this home format with a prefix prepended
     * @return The long quantity string associated with this home format with a prefix prepended
     */
    public String getRentZestimateWithPrefix()
    {
        if (mRentZestimate != null)
            return mRentZestimate;

        String templateString = mContext.getString(R.string.homeformat_rent_zestimate);
        String priceString = getLongPrice(mContext, mHomeInfo.getRentZestimate(), mHomeInfo.isFromPrice(), false);
        mRentZestimate = String.format(templateString, priceString);

        return mRentZestimate;
    }
    
    /**
     * Gets the city, state, zip code string associated with this home format
     * @return The city, state, zip code string associated with this home format
     */
    public String getCityStateZip()
    {
        if (mCityStateZip != null)
            return mCityStateZip;

        String templateString = mContext.getString(R.string.homeformat_city_state_zip);
        mCityStateZip = String.format(templateString, mHomeInfo.getCity(), mHomeInfo.getStateCode(),
                                       mHomeInfo.getZipCode());

        return mCityStateZip;
    }

    /**
     * Gets the street address, city, state, zip code string for this home format
     * @return The addres, city, state, zip code string for this home format
     */
    public String getAddress()
    {
        if (mAddress != null)
            return mAddress;

        String templateString = mContext.getString(R.string.homeformat_address);
        mAddress = String.format(templateString, mHomeInfo.getStreetAddress(), mHomeInfo.getCity(),
                                       mHomeInfo.getStateCode(), mHomeInfo.getZipCode());

        return mAddress;
    }
    
    /**
     * Gets the street address, city, state, zip code string associated with this home format
     * @return The addres, city, state, zip code string for this home format along with prefix
     */
    public String getAddressWithPrefix()
    {
        String templateString = mContext.getString(R.string.homeformat_address_prefix);
        String address = getAddress();

        return templateString + address;
    }

    /**
     * Gets the bedroom count string associated with this home format
     * @return The bedroom count string associated with this home format
     */
    public String getBedrooms()
    {
        return getIntegerString(mContext, mHomeInfo.getBedrooms(), true);
    }
    
    /**
     * Gets the bedroom count string associated with this home format
     * @return The bedroom count string associated with this home format
     */
    public String getBedroomsWithPrefix()
    {
        if (mBedrooms != null)
            return mBedrooms;

        String templateString = mContext.getString(R.string.homeformat_beds);
        String bedroomString = getBedrooms();
        mBedrooms = String.format(templateString, bedroomString);

        return mBedrooms;
    }

    /**
     * Gets the bathroom count string associated with this home format
     * @return The bathroom count string associated with this home format
     */
    public String getBathrooms()
    {
        String result;
        // Zero or negative counts render as the no-value string; otherwise at least one decimal
        // place is shown, for example 2 becomes "2.0" and 2.25 stays "2.25".
        if ((mHomeInfo.getBathrooms() <= 0))
        {
            result = mContext.getString(R.string.homeformat_no_value);
        }
        else
        {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(1);
                
            String bathroomString = nf.format(mHomeInfo.getBathrooms());
            result = bathroomString;
        }
        return result;
     }
        
    /**
     * Gets the bathroom count string associated with this home format
     * @return The bathroom count string associated with this home format
     */
    public String getBathroomsWithPrefix()
    {
        if (mBathrooms != null)
            return mBathrooms;

        String templateString = mContext.getString(R.string.homeformat_baths);
        String bathroomString = getBathrooms();
        mBathrooms = String.format(templateString, bathroomString);

        return mBathrooms;
    }

    /**
     * Gets the short version of a quantity
     * @param quantity The quantity (i.e. 123) to shorten
     * @return The shortened quantity string (i.e. 1.2K)
     */
    public static String getShortIntegerString(int quantity)
    {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(0);
                
        String quantityString = "";
        // Cases run in order, and rounding the boundaries avoids strings like "1000K". Examples:
        // 999 gives "999"; 1234 gives "1.2K"; 999600 rounds to 1000 thousands and so gives "1M";
        // 12345678 gives "12M". Negative quantities match no branch and return an empty string.
        // Grouping follows the default locale.
        double oneThousandSeparator = quantity / (double)HomeFormat.ONE_THOUSAND;            
        double rndThousandsSeparator = Math.round(oneThousandSeparator);
        double oneMillionSeperator = quantity / (double)HomeFormat.ONE_MILLION;
        double rndMillionSeperator = Math.round(oneMillionSeperator);
        
        // If we are below one thousand, 0 - 999
        if (quantity >= 0 && quantity < HomeFormat.ONE_THOUSAND)
        {
            quantityString = Integer.toString(quantity);
        }
        // Else if we are single digits, but in the thousands range, 1K - 9.9K
        else if (HomeFormat.ONE_THOUSAND <= quantity && oneThousandSeparator < 10.0)
        {
            nf.setMaximumFractionDigits(1);
            quantityString = nf.format(oneThousandSeparator) + HomeFormat.THOUSANDS_SUFFIX;
        }
        // Else if we are double or triple digits, 10K - 999K
        else if (10.0 <= oneThousandSeparator &&
                 rndThousandsSeparator < HomeFormat.ONE_THOUSAND)
        {
            nf.setMaximumFractionDigits(0);
            quantityString = nf.format(oneThousandSeparator) + HomeFormat.THOUSANDS_SUFFIX;
        }
        // Else if we are single digits, but in the millions range, 1M - 9.9M
        else if ((HomeFormat.ONE_THOUSAND <= rndThousandsSeparator &&
                  oneMillionSeperator < 10.0))
        {
            nf.setMaximumFractionDigits(1);
            quantityString = nf.format(oneMillionSeperator) + HomeFormat.MILLIONS_SUFFIX;
        }
        // Else if we are double or triple digits, 10M - 999M
        else if (10.0 <= oneMillionSeperator && rndMillionSeperator < HomeFormat.ONE_THOUSAND)
        {
            nf.setMaximumFractionDigits(0);
            quantityString = nf.format(oneMillionSeperator) + HomeFormat.MILLIONS_SUFFIX;
        }
        // Else if we are in the billions
        else if (HomeFormat.ONE_THOUSAND <= rndMillionSeperator)
        {
            nf.setMaximumFractionDigits(0);
            double oneBillionSeperator = oneMillionSeperator / HomeFormat.ONE_THOUSAND;
            
            quantityString = nf.format(oneBillionSeperator) + HomeFormat.BILLIONS_SUFFIX;
        }
        
        return quantityString;
    }
    
    /**
     * Gets the integer string for some type of attribute, i.e. finished sqft, year built, etc.
     * @param context The resource retrieving context
     * @param quantity The quantity of the attribute
     * @param commaSeparated Flag to determine if the quantity string should be comma separated or not
     * @return The string representing the quantity
     */
    public static String getIntegerString(Context context, int quantity, boolean commaSeparated)
    {
        String result;
        // Zero or negative values render as the no-value string, so a missing year or size shows
        // as absent rather than 0.
        if (quantity <= 0)
        {
            result = context.getString(R.string.homeformat_no_value);
        }
        else
        {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(0);
            // Year built turns grouping off so that 1995 does not render as "1,995".
            nf.setGroupingUsed(commaSeparated);

            String quantityString = nf.format(quantity);
            result = quantityString;
        }
        return result;
    }
    
    /**
     * Gets the finished square footage string associated with this home format
     * @return The finished square footage string associated with this home format
     */
    public String getFinishedSqFt()
    {
        return getIntegerString(mContext, mHomeInfo.getFinishedSqFt(), true);
    }
    
    /**
     * Gets the finished square footage string with prefix associated with this home format
     * @return The finished square footage string with prefix associated with this home format 
     */
    public String getFinishedSqFtWithPrefix()
    {
        if (mFinishedSqFt != null)
            return mFinishedSqFt;

        String templateString = mContext.getString(R.string.homeformat_sqft);
        String sqrfootageString = getFinishedSqFt();
        mFinishedSqFt = String.format(templateString, sqrfootageString);

        return mFinishedSqFt;
    }

    /**
     * Gets the price per square footage string associated with this home format
     * @return The price per square footage string associated with this home format
     */
    public String getPricePerSqft()
    {
        return getLongPrice(mContext, mHomeInfo.getPricePerSqFt(), false, false);
    }

    /**
     * Gets the lot size string associated with this home format
     * @return The lot size string associated with this home format
     */
    public String getLotSize()
    {
        return getIntegerString(mContext, mHomeInfo.getLotSize(), true);
    }
    
    /**
     * Gets the lot size string with prefix associated with this home format
     * @return The lot size string with prefix associated with this home format 
     */
    public String getLotSizeWithPrefix()
    {
        if (mLotSize != null)
            return mLotSize;

        String templateString = mContext.getString(R.string.homeformat_lot_size);
        String lotsizeString = getLotSize();
        mLotSize = String.format(templateString, lotsizeString);

        return mLotSize;
    }

    /**
     * Gets the year built string associated with this home format
     * @return The year built string associated with this home format
     */
    public String getYearBuilt()
    {
        return getIntegerString(mContext, mHomeInfo.getYearBuilt(), false);
    }
    
    /**
     * Gets the year built string with prefix associated with this home format
     * @return The year built string with prefix associated with this home format 
     */
    public String getYearBuiltWithPrefix()
    {
        if (mYearBuilt != null)
            return mYearBuilt;

        String templateString = mContext.getString(R.string.homeformat_year_built);
        String yearBuiltString = getYearBuilt();
        mYearBuilt = String.format(templateString, yearBuiltString);

        return mYearBuilt;
    }

    /**
     * Gets the days on zillow string associated with this home format
     * @return The days on zillow string associated with this home format
     */
    public String getDaysOnZillow()
    {
        return getIntegerString(mContext, mHomeInfo.getDaysOnZillow(), true);
    }
    
    /**
     * Gets the days on zillow string with prefix associated with this home format
     * @return The days on zillow string with prefix associated with this home format 
     */
    public String getDaysOnZillowWithPrefix()
    {
        if (mDaysOnZillow != null)
            return mDaysOnZillow;

        String templateString = mContext.getString(R.string.homeformat_days_on_zillow);
        String daysOnZillowString = getDaysOnZillow();
        mDaysOnZillow = String.format(templateString, daysOnZillowString);

        return mDaysOnZillow;
    }

    /**
     * Gets the sale date string associated with this home format
     * @return The sale date string associated with this home format
     */
    public String getDateSold()
    {
        if (mDateSold != null)
            return mDateSold;

        // Format the sold date, if we have it
        Date dateSold = mHomeInfo.getDateSold();
        // Leaves the cache null for an invalid date, so every call retries, and callers must
        // handle null.
        if (isValidSaleDate(dateSold))
        {
            DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
            mDateSold = df.format(dateSold);
        }

        return mDateSold;
    }

    private String getDetailedSaleStatus()
    {
        String detailedStatus;
        // Pending homes get a combined "for sale - pending" string; everything else reuses the
        // cached short status.
        if (mHomeInfo.isPending())
            detailedStatus = mContext.getString(R.string.salestatus_for_sale) + " - " + mContext.getString(R.string.salestatus_pending);
        else
            detailedStatus = getSaleStatus();
        return detailedStatus;
    }

    /**
     * Gets the sale status string associated with this home format
     * @return The sale status string associated with this home format
     */
    private String getSaleStatus()
    {
        if (mSaleStatus != null)
            return mSaleStatus;

        mSaleStatus = getSaleStatus(mContext, mHomeInfo.getSaleStatus());

        // If we are for sale, get more detailed information about its status
        if (mHomeInfo.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE)
        {
            if (isBuilderPlan())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_builder_plan);
            }
            else if (mHomeInfo.isFSBO())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_fsbo);
            }
            else if (mHomeInfo.isPending())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_pending);
            }
            else if (mHomeInfo.isBankOwned())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_bank_owned);
            }
            else if (mHomeInfo.isForAuction())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_auction);
            }
            else if (mHomeInfo.isForeclosure())
            {
                mSaleStatus = mContext.getString(R.string.salestatus_foreclosure);
            }
        }

        return mSaleStatus;
    }
    
    /**
     * Gets the user visible string representing the sale status
     * @param saleStatus The sale status to get the string for
     * @return The sale status string
     */
    public static String getSaleStatus(Context context, HomeInfo.SaleStatus saleStatus)
    {
        // Ordinal mapping of the sale status to the string above
        final int saleStatusStrings[] = {  
                                               R.string.salestatus_for_sale
                                             , R.string.salestatus_make_me_move
                                             , R.string.salestatus_sold
                                             , R.string.salestatus_sold
                                             , R.string.salestatus_rental
                                             , R.string.salestatus_pending
                                             , R.string.salestatus_other };

        // Determine the correct string
        int resourceId = R.string.salestatus_other;;
        // Uses <= rather than <, so an ordinal equal to the array length (seven) would index past
        // the seven-entry table instead of reaching the assert branch. Entries map by enum
        // ordinal, so the SaleStatus declaration order must match this table.
        if (saleStatus.ordinal() <= saleStatusStrings.length)
            resourceId = saleStatusStrings[saleStatus.ordinal()];
        else
            ZAssert.assertTrue(false, "Unrecognized sale status!");
        
        return context.getString(resourceId);
    }

    /**
     * Gets the home type string associated with this home format
     * @return The home type string associated with this home format
     */
    public String getHomeType()
    {
        if (mHomeType != null)
            return mHomeType;

        mHomeType = getHomeType(mContext, mHomeInfo.getHomeType());
        return mHomeType;
    }

    /**
     * Gets the user visible string representing the home type
     * @param homeType The home type to get the string for
     * @return The home type string
     */
    public static String getHomeType(Context context, HomeInfo.HomeType homeType)
    {
        // Ordinal mapping of the listing type to the string above
        final int homeTypeStrings[] = {  
                                           R.string.hometype_single_family
                                         , R.string.hometype_condo
                                         , R.string.hometype_multi_family
                                         , R.string.hometype_manufactured
                                         , R.string.hometype_lot
                                         , R.string.hometype_other };
        
        // Determine the correct string
        int resourceId = R.string.hometype_other;
        // The table is indexed by HomeType ordinal, so its order must follow the enum declaration
        // order; an ordinal beyond the table falls back to the "other" string and raises an
        // assertion.
        if (homeType.ordinal() < homeTypeStrings.length)
            resourceId = homeTypeStrings[homeType.ordinal()];
        else
            ZAssert.assertTrue(false, "Unrecognized home type!");
        
        return context.getString(resourceId);
    }

    /**
     * Gets the user visible string representing the listing type
     * @param listingType The listing type to get the string for
     * @return The listing type string
     */
    public static String getListingType(Context context, HomeInfo.ListingType listingType)
    {
        // Ordinal mapping of the listing type to the string above
        final int listingTypeStrings[] = {  R.string.listingtype_fsba,
                                            R.string.listingtype_fsbo,
                                            R.string.listingtype_new_construction,
                                            R.string.listingtype_foreclosure };
        
        // Determine the correct string
        int resourceId = R.string.listingtype_fsba;
        // The table is indexed by ListingType ordinal, so its order must follow the enum
        // declaration order; an ordinal beyond the table falls back to the fsba string and raises
        // an assertion.
        if (listingType.ordinal() < listingTypeStrings.length)
            resourceId = listingTypeStrings[listingType.ordinal()];
        else
            ZAssert.assertTrue(false, "Unrecognized listing type!");
        
        return context.getString(resourceId);
    }

    /**
     * Gets the detailed price string associated with this sale status
     * @return The price string based on the sale status of this home
     */
    public String getDetailedStatusPrice()
    {
        return getStatusPrice(true);
    }

    /**
     * Gets the price string associated with this sale status
     * @return The price string based on the sale status of this home
     */
    public String getStatusPrice()
    {
        return getStatusPrice(false);
    }

    /**
     * Gets the price string associated with this sale status
     * @return The price string based on the sale status of this home
     */
    public String getStatusPrice(boolean detailed)
    {
        String statusPrice;
        String perMonth = mContext.getString(R.string.homeformat_per_month);

        String status;
        if (detailed)
            status = getDetailedSaleStatus();
        else
            status = getSaleStatus();

        switch(mHomeInfo.getSaleStatus())
        {
            case RECENTLY_SOLD:
            case SOLD:
            {
                String dateSold = getDateSold();
                if (dateSold != null)
                    statusPrice = status + " (" + dateSold + "): " + getLongPrice();
                else
                    statusPrice = status + ": " + getLongPrice();

                break;
            }

            case RENTAL:
                statusPrice = status + ": " + getLongPrice() + perMonth;
                break;

            // Unknown-status homes show an estimate instead of a price; which one depends on the
            // current rent-only filter.
            case UNKNOWN:
            {
                HomeSearchFilter filter = ZillowApplication.getInstance().getHomeSearchFilter();
                if (filter.isIncludeOnlyRental())
                {
                    statusPrice = getRentZestimateWithPrefix();
                }
                else
                {
                    statusPrice = getZestimateWithPrefix();
                }
                break;
            }

            default:
                statusPrice = status + ": " + getLongPrice();
                break;
        }

        // The price suffix is appended after every status form, including the estimate forms.
        if (mHomeInfo.getHasPriceSuffix())
            statusPrice = statusPrice + " " + mHomeInfo.getPriceSuffix();
        return statusPrice;
    }

    /**
     * Gets a brief string for listing the facts of the home
     * @return The brief fact string, ie: '0 beds - 0 baths - 0 sqft.'
     */
    public String getBriefFacts()
    {
        String templateString = mContext.getString(R.string.homeformat_brief_facts);
        return String.format(templateString, getBedrooms(), getBathrooms(), getFinishedSqFt());
    }

    /**
     * Gets a very short description of the home: the brief facts, the street address
     * and a short link to the home
     * @return The short description
     */
    public String getShortDescription()
    {
        String textFormat = mContext.getString(R.string.text_msg_home_body_format);
        String description = getBriefFacts();
        String street = getHomeInfo().getStreetAddress();
        String homeUrl = ZillowWebServiceClient.getShortViewOnZillowUrl(getZpid());
        return String.format(textFormat, description, street, homeUrl);
    }
    
    /**
     * Gets whether or not the sale date is valid
     * @param saleDate The sale date to test for validity
     * @return True if the sale date is valid, false if not.
     */
    static protected boolean isValidSaleDate(Date saleDate)
    {
        boolean result;
        if (saleDate == null)
        {
            result = false;
        }
        else
        {
            // Only dates between 1980 and now are accepted
            Date past = new GregorianCalendar(1980, 0, 1).getTime();
            Date future = new Date();
            result = (saleDate.after(past) && saleDate.before(future));
        }
        return result;
    }
    
    /**
     * Gets the formatted photo count string associated with this home format
     * @return The string that describes how many photos are available
     */
    public String getPhotoCountString()
    {
        if (mPhotoCount != null)
            return mPhotoCount;
        
        // Get the photo count for this home info
        int photoCount = mHomeInfo.getPhotoCount();

        // Determine which format string to use based on the singularity of count
        String formatString;
        // Only exactly 1 uses the singular form; 0 uses the plural.
        if (photoCount == 1)
        {
            formatString = mContext.getString(R.string.homeformat_photos_singular);
        }
        else
        {
            formatString = mContext.getString(R.string.homeformat_photos_plural);
        }

        // Assign the string to internal member
        mPhotoCount = String.format(formatString, photoCount);
        return mPhotoCount;
    }

    /**
     * Gets the photo associated with this item from the caching mechanism
     *
     * @return The photo associated with this item
     */
    public Bitmap getBubblePhoto(ImageDownloadTask.ImageDownloadListener listener, Object cookie)
    {
        final ZillowApplication app = (ZillowApplication)mContext.getApplicationContext();
        return app.downloadImage(mHomeInfo.getImageLink(), mHomeInfo.getZpid(), cookie, listener);
    }
    
    public static Bitmap getBubblePhotoNotFound() {
        return mBubblePhotoNotFound;
    }

    public Bitmap getListPhotoPlaceholder() {
        return mListPhotoPlaceholder;
    }

    public String[] getPhotoUrls(PhotoUrlDownloadTask.PhotoUrlDownloadListener listener, Object cookie, boolean priorityDownload) {
        final ZillowApplication app = ZillowApplication.getInstance();
        String [] result;
        // Returns null while the URLs are loading; the listener is notified later through this
        // object's callbacks. ZillowApplication.getPhotoUrls shares one download per zpid and
        // calls back once per call, with that call's cookie.
        if (mPhotoUrls != null) {
            result = mPhotoUrls;
        }
        else {
            mPhotoUrlDownloadListenerList.add(listener);
            app.getPhotoUrls(getZpid(), this, priorityDownload, cookie);
            result = null;
        }
        return result;
    }

    @Override
    public void onPhotoUrlDownloadStart() {
        if (mPhotoUrlDownloadListenerList == null)
            return;
        for (PhotoUrlDownloadTask.PhotoUrlDownloadListener listener : mPhotoUrlDownloadListenerList) {
            listener.onPhotoUrlDownloadStart();
        }
    }

    @Override
    public void onPhotoUrlDownloadEnd(String[] photoUrls, int zpid, Object cookie) {
        // Caches the URLs so later calls return them directly. Each callback answers one
        // getPhotoUrls call, in call order, so only the listener of that call is told, with its
        // own cookie, and it stops waiting.
        mPhotoUrls = photoUrls;
        if (mPhotoUrlDownloadListenerList == null || mPhotoUrlDownloadListenerList.isEmpty())
            return;

        PhotoUrlDownloadTask.PhotoUrlDownloadListener listener = mPhotoUrlDownloadListenerList.remove(0);
        ZLog.info("PhotoUrlDownloadEnd Listener: " + listener.toString());
        listener.onPhotoUrlDownloadEnd(photoUrls, zpid, cookie);
        ZLog.info("PhotoUrlDownloadEnd for " + zpid);
    }

    /**
     * Tries to get the drawable resource by a given Id
     *
     * @param id The id to get from the resources
     * @return The drawable associated with the id
     */
    public Drawable getDrawableResource(int id)
    {
        Context context = getContext();
        return getDrawableResource(context, id);
    }

    /**
     * Tries to get the drawable resource by a given Id
     *
     * @param context Context used for resource retrieval
     * @param id The id to get from the resources
     * @return The drawable associated with the id
     */
    public static Drawable getDrawableResource(Context context, int id)
    {
        Drawable drawable = null;
        // Out-of-memory during decoding is caught and turned into a low-memory notification. The
        // caller then gets the default marker, which may be null.
        try
        {
            drawable = context.getResources().getDrawable(id);
        }
        catch (OutOfMemoryError error)
        {
            ZLog.error(error.toString());
            ZillowApplication.getInstance().onLowMemory();
        }

        if (drawable == null)
        {
            drawable = mDefaultMarker;
        }
        return drawable;
    }

    /**
     * Creates a bitmap, with memory recovery built-in
     *
     * @param width The width of the bitmap
     * @param height The height of the bitmap
     * @param config The bitmap configuration
     * @return The constructed bitmap
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config)
    {
        Bitmap result = null;
        try
        {
            // Returns null on out-of-memory instead of throwing, which getMarker relies on to fall
            // back to the default marker.
            result = Bitmap.createBitmap(width, height, config);
        }
        catch (OutOfMemoryError error)
        {
            ZLog.error(error.toString());
            ZillowApplication.getInstance().onLowMemory();
        }

        return result;
    }

    /**
     * Creates a bitmap drawable, with memory recovery built-in
     *
     * @param context The context used to assist with the bitmap drawable creation
     * @param bitmap The bitmap used for the drawable
     * @return The constructed bitmap drawable
     */
    public static BitmapDrawable createBitmapDrawable(Context context, Bitmap bitmap)
    {
        BitmapDrawable bitmapDrawable = null;
        // When present, the reflected (Resources, Bitmap) constructor gives the drawable the
        // display density of the resources. Any failure falls through to the plain constructor
        // below.
        if (mBitmapDrawableConstructor != null)
        {
            try
            {
                bitmapDrawable = mBitmapDrawableConstructor.newInstance(context.getResources(), bitmap);
            }
            catch (IllegalArgumentException e)
            {
                ZLog.error(e.toString());
            }
            catch (InstantiationException e)
            {
                ZLog.error(e.toString());
            }
            catch (IllegalAccessException e)
            {
                ZLog.error(e.toString());
            }
            catch (InvocationTargetException e)
            {
                ZLog.error(e.toString());
            }
            catch (OutOfMemoryError error)
            {
                ZLog.error(error.toString());
                ZillowApplication.getInstance().onLowMemory();
            }
        }

        if (bitmapDrawable == null)
        {
            // If reflection didn't work, do it the old fashioned way. Hopefully someone
            // else on the platform scaled it correctly.
            try {
                // The single-argument constructor does not take the context's resources. The
                // result can still be null after an out-of-memory error, and getMarker does not
                // check for that.
                bitmapDrawable = new BitmapDrawable(bitmap);
            }
            catch (OutOfMemoryError error)
            {
                ZLog.error(error.toString());
                ZillowApplication.getInstance().onLowMemory();
            }
        }

        return bitmapDrawable;
    }
}
