package com.galvedex.android.wear;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.util.ZGeoPoint;

import java.io.Serializable;

// Holds the data for a home that is sent to associated wearable devices.
public class WearableHomeInfo implements Serializable {
    private static final long serialVersionUID = -4540190003031622670L;

    public WearableHomeInfo(HomeInfo homeInfo, boolean isSaved) {
        mZpid = homeInfo.getZpid();
        mSaleStatus = homeInfo.getSaleStatus();
        mHomeType = homeInfo.getHomeType();
        mLocation = homeInfo.getLocation();
        mCounty = homeInfo.getCounty();
        mStreetAddress = homeInfo.getStreetAddress();
        mCity = homeInfo.getCity();
        mStateCode = homeInfo.getStateCode();
        mZipCode = homeInfo.getZipCode();
        mPrice = homeInfo.getPrice();
        mIsFromPrice = homeInfo.isFromPrice();
        mBedrooms = homeInfo.getBedrooms();
        mBathrooms = homeInfo.getBathrooms();
        mFinishedSqFt = homeInfo.getFinishedSqFt();
        mLotSize = homeInfo.getLotSize();
        mYearBuilt = homeInfo.getYearBuilt();
        mDaysOnZillow = homeInfo.getDaysOnZillow();
        mIsMappable = homeInfo.isMappable();
        mZestimate = homeInfo.getZestimate();
        mForeclosureEstimate = homeInfo.getForeclosureEstimate();
        mRentZestimate = homeInfo.getRentZestimate();
        mComingSoonOnMarketDate = homeInfo.getComingSoonOnMarketDate();
        mOpenHouse = homeInfo.getOpenHouse();
        mPriceCut = homeInfo.getPriceCut();
        mIsSaved = isSaved;
        mPhotoCount = homeInfo.getPhotoCount();
    }

    public int getZpid() {
        return mZpid;
    }

    public HomeInfo.SaleStatus getSaleStatus() {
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

    public void setSaved(boolean isSaved) {
        mIsSaved = isSaved;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public int getPricePerSqft() {
        return Math.round(mPrice / mFinishedSqFt);
    }

    private int mZpid;
    private HomeInfo.SaleStatus mSaleStatus;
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
    private boolean mIsSaved = false;
    private int mPhotoCount;

}
