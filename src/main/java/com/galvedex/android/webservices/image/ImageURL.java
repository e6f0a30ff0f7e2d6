/*
 * Holds one image's id, its low- and high-resolution URLs and a private flag, and is serializable
 * so it can be passed whole. Static helpers convert lists of these to plain URL arrays and back.
 * Strings converted back become low-resolution-only entries with an empty id that are not private,
 * so the id and private flag do not survive a round trip.
 */
package com.galvedex.android.webservices.image;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageURL implements Serializable {

	private String mImageId = "";

	private String mLowResImageUrl;

	private String mHighResImageUrl;

	private boolean mIsPrivate = false;

	public ImageURL(String imageId, String lowResImageUrl, String highResImageUrl, boolean isPrivate) {
		mImageId = imageId;
		mLowResImageUrl = lowResImageUrl;
		mHighResImageUrl = highResImageUrl;
		mIsPrivate = isPrivate;
	}

	public String getImageURL(boolean highResImage) {
		// Asking for high resolution falls back to the low-resolution URL when none is stored, so
		// callers never get null while a low-res URL exists.
		if (highResImage && (mHighResImageUrl != null)) {
			return mHighResImageUrl;
		}

		return mLowResImageUrl;
	}

	public boolean isPrivate() {
		return mIsPrivate;
	}

	public String getImageID() {
		return mImageId;
	}
	
	public static String[] convertImageURLsToStrings(List<ImageURL> imageURLs, boolean highResImage) {
		String[] urls = null;

		// A null list gives null, an empty list an empty array, and each slot follows
		// getImageURL's fallback.
		if (imageURLs != null) {
			urls = new String[imageURLs.size()];

			for (int i = 0; i < imageURLs.size(); i++) {
				ImageURL url = imageURLs.get(i);
				urls[i] = url.getImageURL(highResImage);
			}
		}

		return urls;
	}
	
	public static List<ImageURL> convertStringsToImageURLs(String[] imageURLs) {
		List<ImageURL> urls = null;

		// Both null and an empty array give null rather than an empty list.
		if (imageURLs != null && imageURLs.length != 0) {
			urls = new ArrayList<ImageURL>();

			for (int i = 0; i < imageURLs.length; i++) {
				ImageURL url = new ImageURL("", imageURLs[i], null, false);
				urls.add(url);
			}
		} 
		return urls;
	}
}
