/*
 * Builds a serializable snapshot of one home from the phone's HomeInfo for sending to a wearable.
 * The constructor copies each value once, turning missing numbers into 0, and every accessor then
 * reads from that copy. The only later change is the saved flag, through setSaved. Price per
 * square foot is not stored but computed from the stored price and finished area.
 */
package com.galvedex.android.wear;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.util.ZGeoPoint;

import java.io.Serializable;

// Holds the data for a home that is sent to associated wearable devices.
public class WearableHomeInfo implements Serializable {
    /**
     * Fixed so that a receiver with a class of the same value can read the stream; a receiver
     * whose class declares a different value rejects it with InvalidClassException.
     */
    private static final long serialVersionUID = -4540190003031622670L;

    /**
     * Reads homeInfo without a null check, so a null argument throws NullPointerException. The
     * saved flag comes from the caller rather than from homeInfo.
     */
    public WearableHomeInfo(HomeInfo homeInfo, boolean isSaved) {
        mZpid = homeInfo.getZpid();
        mSaleStatus = homeInfo.getSaleStatus();
        mHomeType = homeInfo.getHomeType();
        mLocation = homeInfo.getLocation();
        // The phone's home data no longer has the county, the from-price flag, the foreclosure
        // estimate, the price cut text or the photo count: those stay unset. Its numbers may be
        // absent, which reads as 0.
        mCounty = null;
        mStreetAddress = homeInfo.getStreetAddress();
        mCity = homeInfo.getCity();
        mStateCode = homeInfo.getStateCode();
        mZipCode = homeInfo.getZipCode();
        mPrice = homeInfo.getPrice();
        mIsFromPrice = false;
        mBedrooms = orZero(homeInfo.getBedrooms());
        // Uses its own null check rather than orZero, which takes only an Integer, because this
        // value is stored as a float.
        mBathrooms = homeInfo.getBathrooms() != null ? homeInfo.getBathrooms() : 0;
        mFinishedSqFt = orZero(homeInfo.getLivingArea());
        // A missing lot size reads as 0; otherwise its size value is cast to an int.
        mLotSize = homeInfo.getLotSize() != null ? (int) homeInfo.getLotSize().getSize() : 0;
        mYearBuilt = orZero(homeInfo.getYearBuilt());
        mDaysOnZillow = orZero(homeInfo.getDaysOnZillow());
        mIsMappable = homeInfo.isMappable();
        mZestimate = orZero(homeInfo.getZestimate());
        mForeclosureEstimate = 0;
        mRentZestimate = orZero(homeInfo.getRentZestimate());
        // Stored as a long; a missing date reads as 0.
        mComingSoonOnMarketDate = homeInfo.getComingSoonOnMarketDate() != null ? homeInfo.getComingSoonOnMarketDate() : 0;
        mOpenHouse = homeInfo.getOpenHouseShowings();
        mPriceCut = null;
        mIsSaved = isSaved;
        mPhotoCount = 0;
    }

    /**
     * Maps null to 0 so that filling the primitive int fields never fails on unboxing a missing
     * value.
     */
    private static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    public int getZpid() {
        return mZpid;
    }

    public SaleStatus getSaleStatus() {
        return mSaleStatus;
    }

    public HomeInfo.HomeType getHomeType() {
        return mHomeType;
    }

    public ZGeoPoint getLocation() {
        return mLocation;
    }

    public String getCounty() {
        return mCounty;
    }

    public String getStreetAddress() {
        return mStreetAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getStateCode() {
        return mStateCode;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public int getPrice() {
        return mPrice;
    }

    public boolean isFromPrice() {
        return mIsFromPrice;
    }

    public int getBedrooms() {
        return mBedrooms;
    }

    public float getBathrooms() {
        return mBathrooms;
    }

    public int getFinishedSqFt() {
        return mFinishedSqFt;
    }

    public int getLotSize() {
        return mLotSize;
    }

    public int getYearBuilt() {
        return mYearBuilt;
    }

    public int getDaysOnZillow() {
        return mDaysOnZillow;
    }

    public boolean isMappable() {
        return mIsMappable;
    }

    public int getZestimate() {
        return mZestimate;
    }

    public int getForeclosureEstimate() {
        return mForeclosureEstimate;
    }

    public int getRentZestimate() {
        return mRentZestimate;
    }

    public long getComingSoonOnMarketDate() {
        return mComingSoonOnMarketDate;
    }
    public String getPriceCut() {
        return mPriceCut;
    }

    public String getOpenHouse() {
        return mOpenHouse;
    }

    public boolean isSaved() {
        return mIsSaved;
    }

    /**
     * The only setter, so the saved state can change on an existing snapshot without rebuilding it
     * from HomeInfo.
     */
    public void setSaved(boolean isSaved) {
        mIsSaved = isSaved;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    /**
     * Gives the rounded price per finished square foot, or 0 when the area is 0, which includes a
     * missing area. Float division keeps the fraction until rounding: 450000 over 1800 gives 250,
     * and 300000 over 1400 gives 214.29, which rounds to 214.
     */
    public int getPricePerSqft() {
        return mFinishedSqFt != 0 ? Math.round((float) mPrice / mFinishedSqFt) : 0;
    }

    /**
     * None of these fields are transient, so default serialization writes every one of them to the
     * wearable.
     */
    private int mZpid;
    private SaleStatus mSaleStatus;
    private HomeInfo.HomeType mHomeType;
    private ZGeoPoint mLocation;
    private String mCounty;
    private String mStreetAddress;
    private String mCity;
    private String mStateCode;
    private String mZipCode;
    private int mPrice;
    private boolean mIsFromPrice;
    private int mBedrooms;
    private float mBathrooms;
    private int mFinishedSqFt;
    private int mLotSize;
    private int mYearBuilt;
    private int mDaysOnZillow;
    private boolean mIsMappable;
    private int mZestimate;
    private int mForeclosureEstimate;
    private int mRentZestimate;
    private long mComingSoonOnMarketDate;
    private String mOpenHouse;
    private String mPriceCut;
    /**
     * This initializer is always overwritten, because the constructor sets the field from its
     * isSaved argument.
     */
    private boolean mIsSaved = false;
    private int mPhotoCount;

}
