package com.galvedex.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo of a home: its id, low- and high-resolution URLs, whether it is private to its owner,
 * and its subject (e.g. "PANO" for a panorama).
 */
public class ImageURL implements Parcelable {

    private static final String SUBJECT_PANO = "PANO";
    private static final String SUBJECT_GPANO = "GPANO";

    private final String mImageId;
    private final String mLowResImageUrl;
    private final String mHighResImageUrl;
    private final boolean mIsPrivate;
    private final String mSubject;

    public ImageURL(String imageId, String lowResImageUrl, String highResImageUrl, boolean isPrivate) {
        this(imageId, lowResImageUrl, highResImageUrl, isPrivate, null);
    }

    public ImageURL(String imageId, String lowResImageUrl, String highResImageUrl, boolean isPrivate, String subject) {
        mImageId = imageId != null ? imageId : "";
        mLowResImageUrl = lowResImageUrl;
        mHighResImageUrl = highResImageUrl;
        mIsPrivate = isPrivate;
        mSubject = subject;
    }

    protected ImageURL(Parcel in) {
        mImageId = in.readString();
        mLowResImageUrl = in.readString();
        mHighResImageUrl = in.readString();
        mIsPrivate = in.readByte() != 0;
        mSubject = in.readString();
    }

    /**
     * Falls back to the low-resolution URL when no high-resolution one exists.
     */
    public String getImageURL(boolean highResImage) {
        if (highResImage && mHighResImageUrl != null) {
            return mHighResImageUrl;
        }
        return mLowResImageUrl;
    }

    /**
     * The largest version of the image there is (a panorama is shown from it unscaled).
     */
    public String getOriginalImageURL() {
        return mHighResImageUrl != null ? mHighResImageUrl : mLowResImageUrl;
    }

    public String getImageID() {
        return mImageId;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public String getSubject() {
        return mSubject;
    }

    public boolean isPano() {
        return SUBJECT_PANO.equalsIgnoreCase(mSubject) || SUBJECT_GPANO.equalsIgnoreCase(mSubject);
    }

    /**
     * Null or empty input gives null. Built entries have an empty id, no high-res URL and are
     * public.
     */
    public static List<ImageURL> convertStringsToImageURLs(String[] imageURLs) {
        if (imageURLs == null || imageURLs.length == 0) {
            return null;
        }
        List<ImageURL> urls = new ArrayList<>(imageURLs.length);
        for (String imageURL : imageURLs) {
            urls.add(new ImageURL("", imageURL, null, false));
        }
        return urls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImageId);
        dest.writeString(mLowResImageUrl);
        dest.writeString(mHighResImageUrl);
        dest.writeByte((byte) (mIsPrivate ? 1 : 0));
        dest.writeString(mSubject);
    }

    public static final Creator<ImageURL> CREATOR = new Creator<ImageURL>() {
        @Override
        public ImageURL createFromParcel(Parcel in) {
            return new ImageURL(in);
        }

        @Override
        public ImageURL[] newArray(int size) {
            return new ImageURL[size];
        }
    };
}
