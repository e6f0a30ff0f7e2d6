/*
 * Immutable holder for what an upload needs: a zpid, storage details for the target (video id,
 * bucket, raw-video and thumbnails prefixes, region) and temporary credentials (access key, secret
 * key, session token). Every field is final and set once in a constructor. The nested classes hold
 * only ints and strings, so an instance and its two parts never change after creation. Both nested
 * classes are static, so each can be built and passed on its own.
 */
package com.galvedex.android.video.adapters;

/**
 * Details and temporary AWS credentials needed to upload a video for a listing.
 */
public class VidLibUploadInfo {
    private final int mZpid;
    private final VidLibVideoDetails mVidLibVideoDetails;
    private final VidLibAWSTempCredentials mVidLibAWSTempCredentials;

    /**
     * No argument is checked, so null details or credentials are stored as given and only surface
     * when a getter's result is used.
     */
    public VidLibUploadInfo(int zpid, VidLibVideoDetails vidLibVideoDetails, VidLibAWSTempCredentials vidLibAWSTempCredentials) {
        mZpid = zpid;
        mVidLibVideoDetails = vidLibVideoDetails;
        mVidLibAWSTempCredentials = vidLibAWSTempCredentials;
    }

    public VidLibVideoDetails getVidLibVideoDetails() {
        return mVidLibVideoDetails;
    }

    public VidLibAWSTempCredentials getVidLibAWSTempCredentials() {
        return mVidLibAWSTempCredentials;
    }

    public static final class VidLibVideoDetails {
        private final int mVideoId;
        private final String mBucket;
        private final String mRawVideoPrefix;
        private final String mThumbnailsPrefix;
        private final String mRegion;

        /**
         * Each value is kept exactly as passed, and the prefixes and region are neither validated
         * nor normalised.
         */
        public VidLibVideoDetails(int videoId, String bucket, String rawVideoPrefix, String thumbnailsPrefix, String region) {
            mVideoId = videoId;
            mBucket = bucket;
            mRawVideoPrefix = rawVideoPrefix;
            mThumbnailsPrefix = thumbnailsPrefix;
            mRegion = region;
        }

        public String getRegion() {
            return mRegion;
        }

        public int getVideoId() {
            return mVideoId;
        }

        public String getBucket() {
            return mBucket;
        }

        public String getRawVideoPrefix() {
            return mRawVideoPrefix;
        }

        /**
         * Joins the id, bucket and both prefixes into one line. For example, id 7 and bucket b
         * give "Video Id : 7 Video Bucket : b Raw video prefix : ...".
         */
        @Override
        public String toString() {
            String videoDetails = "Video Id : " + mVideoId;
            videoDetails += " Video Bucket : " + mBucket;
            videoDetails += " Raw video prefix : " + mRawVideoPrefix;
            videoDetails += " Thumbnails prefix : " + mThumbnailsPrefix;

            return videoDetails;
        }
    }

    /**
     * Keeps the three temporary values together so they are handed on as one set. No field is
     * checked for null or expiry.
     */
    public static final class VidLibAWSTempCredentials {
        private final String mAccessKey;
        private final String mSecretKey;
        private final String mSessionToken;

        public VidLibAWSTempCredentials(String accessKey, String secretKey, String sessionToken) {
            mAccessKey = accessKey;
            mSecretKey = secretKey;
            mSessionToken = sessionToken;
        }

        public String getAccessKey() {
            return mAccessKey;
        }

        public String getSecretKey() {
            return mSecretKey;
        }

        public String getSessionToken() {
            return mSessionToken;
        }
    }
}
