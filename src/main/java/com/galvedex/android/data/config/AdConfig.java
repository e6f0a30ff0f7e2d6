/*
 * Holds one serializable set of ad display settings. These are a priority choice, two zoom ranges,
 * a percentage share, a keyword list, an auxiliary link with heading, label, URL and start/end
 * dates, and a modification timestamp. Values are fixed at construction and read back through
 * getters, and only the timestamp has a setter. The no-argument and priority-only constructors
 * keep the field defaults and leave the timestamp at 0. The full constructor sets every field and
 * stamps the current time.
 */
package com.galvedex.android.data.config;

import java.io.Serializable;
import java.util.Date;

public class AdConfig implements Serializable
{
    /**
     * A fixed serialVersionUID lets previously serialized instances still deserialize after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 5392434904888641776L;

    public static int DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD = 14;

    public enum AdPriority {
        NoAds,
        ZillowAdsGetPriority,
        ZillowAdsOnly,
        GoogleAdsGetPriority,
        GoogleAdsOnly,
        PercentSharePriority
    }

    private AdPriority mAdPriority = AdPriority.NoAds;
    /**
     * Reads DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD when each instance is created, so a later change to
     * that static field does not affect instances that already exist.
     */
    private int mMinZoomForZillowAds = DEFAULT_MIN_ZOOM_LEVEL_FOR_MAP_AD;
    private int mMaxZoomForZillowAds = 999;
    private int mMinZoomForAdSenseAds = 1;
    private int mMaxZoomForAdSenseAds = 999;
    private int mPctShareForZillow = 100;
    private String[] mKeywordList = null;
    private String mAuxLinkHeading = null;
    private String mAuxLinkLabel = null;
    private String mAuxLinkUrl = null;
    private Date mAuxLinkStart = null;
    private Date mAuxLinkEnd = null;    
    private long mDateModified = 0L;
    
    public AdConfig()
    {
        // default ad config values set above
    }

    public AdConfig(AdPriority adPriority)
    {
        mAdPriority = adPriority;
    }
    
    /**
     * Stores every argument as given, without checking ranges or nulls, and keeps the passed array
     * and Date references rather than copies.
     */
    public AdConfig(AdPriority adPriority, int minZoomForZillowAds, int maxZoomForZillowAds, int minZoomForAdSenseAds, int maxZoomForAdSenseAds, int pctShareForZillow, String[] keywordList,
                    String auxLinkHeading, String auxLinkLabel, String auxLinkUrl, Date auxLinkStart, Date auxLinkEnd)
    {
        mAdPriority = adPriority;
        mMinZoomForZillowAds = minZoomForZillowAds;
        mMaxZoomForZillowAds = maxZoomForZillowAds;
        mMinZoomForAdSenseAds = minZoomForAdSenseAds;
        mMaxZoomForAdSenseAds = maxZoomForAdSenseAds;
        mPctShareForZillow = pctShareForZillow;
        mKeywordList = keywordList;
        mAuxLinkHeading = auxLinkHeading;
        mAuxLinkLabel = auxLinkLabel;
        mAuxLinkUrl = auxLinkUrl;
        mAuxLinkStart = auxLinkStart;
        mAuxLinkEnd = auxLinkEnd;
        mDateModified = System.currentTimeMillis();
    }

    public String[] getKeywordList()
    {
        // Returns the stored array itself, so changes made through it are visible to this
        // instance.
        return mKeywordList;
    }

    public void setDateModified(long millis)
    {
        mDateModified = millis;
    }
    
    public long getDateModified()
    {
        return mDateModified;
    }    
    
    public AdPriority getAdPriority()
    {
        return mAdPriority;
    }

    public int getMinZoomForZillowAds()
    {
        return mMinZoomForZillowAds;
    }

    public int getMaxZoomForZillowAds()
    {
        return mMaxZoomForZillowAds;
    }

    public int getMinZoomForAdSenseAds()
    {
        return mMinZoomForAdSenseAds;
    }

    public int getMaxZoomForAdSenseAds()
    {
        return mMaxZoomForAdSenseAds;
    }

    public int getPctShareForZillow()
    {
        return mPctShareForZillow;
    }

    public String getAuxLinkHeading()
    {
        return mAuxLinkHeading;
    }

    public String getAuxLinkLabel()
    {
        return mAuxLinkLabel;
    }

    public String getAuxLinkUrl()
    {
        return mAuxLinkUrl;
    }

    public Date getAuxLinkStartDate()
    {
        return mAuxLinkStart;
    }

    public Date getAuxLinkEndDate()
    {
        return mAuxLinkEnd;
    }
}
