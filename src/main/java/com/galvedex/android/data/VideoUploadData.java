/*
 * Immutable bundle of what one video upload for a zpid needs: storage details (bucket, raw-video
 * and thumbnail prefixes, region) and temporary AWS credentials. The outer class and both nested
 * classes set every field once in the constructor and expose only getters, so an instance cannot
 * change after it is built. None of them checks its arguments, so nulls pass straight through to
 * the getters.
 */
package com.galvedex.android.data;

public final class VideoUploadData {
    private final VideoDetails mVideoDetails;
    private final AWSTempCredentials mAWSTempCredentials;
    private final int mZpid;

    public VideoUploadData(int zpid, VideoDetails videoDetails, AWSTempCredentials AWSTempCredentials) {
        mZpid = zpid;
        mVideoDetails = videoDetails;
        mAWSTempCredentials = AWSTempCredentials;
    }

    public VideoDetails getVideoDetails() {
        return mVideoDetails;
    }

    public AWSTempCredentials getAWSTempCredentials() {
        return mAWSTempCredentials;
    }
    public int getZpid() {
        return mZpid;
    }

    public static final class VideoDetails {
        private final int mVideoId;
        private final String mBucket;
        private final String mRawVideoPrefix;
        private final String mThumbnailsPrefix;
        private final String mRegion;

        public VideoDetails(int videoId, String bucket, String rawVideoPrefix, String thumbnailsPrefix, String region) {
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

        public String getThumbnailsPrefix() {
            return mThumbnailsPrefix;
        }

        /**
         * Joins the id, bucket and both prefixes into one line; the region is left out.
         */
        @Override
        public String toString() {
            String result = "Video Id : " + mVideoId;
            result += " Video Bucket : " + mBucket;
            result += " Raw video prefix : " + mRawVideoPrefix;
            result += " Thumbnails prefix : " + mThumbnailsPrefix;
            return result;
        }
    }

    /**
     * Holds an access key, secret key and session token exactly as given. It has no toString of
     * its own, so logging it prints only the default class name and hash.
     */
    public static final class AWSTempCredentials {
        private final String mAccessKey;
        private final String mSecretKey;
        private final String mSessionToken;

        public AWSTempCredentials(String accessKey, String secret, String sessionToken) {
            mAccessKey = accessKey;
            mSecretKey = secret;
            mSessionToken = sessionToken;
        }

        public String getAccessKey() { return mAccessKey; }

        public String getSecretKey() {
            return mSecretKey;
        }

        public String getSessionToken() {
            return mSessionToken;
        }
    }
}
