package com.galvedex.android.video.upload.util;

import android.support.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.galvedex.android.util.ZLog;

/**
 *
 * An extension of Amazon's transfer listener.
 * Provides hooks that indicate what state the transfer client is on (ex. failure, success, failure due to expired AWS credentials,
 * intermediate progress etc).
 */
public class AmazonFilesTransferListener implements TransferListener {

    /**
     * Callbacks bound to one property; the transfer id comes from the transfer utility, the
     * property id from this listener.
     */
    public static interface FileUploadListener {

        /**
         * Called when AWS file upload progress has been made
         * @param propertyId property Id associated with file upload
         * @param bytesCurrent bytes uploaded thus far
         * @param bytesTotal total amount bytes to upload
         */
        void onS3ProgressChanged(int propertyId, long bytesCurrent, long bytesTotal);

        /**
         * Called when AWS file upload has succeeded
         * @param fileUploadId AWS File upload id
         * @param propertyId Property Id associated with file upload
         */
        void onFileUploadSuccessful(int fileUploadId, int propertyId);

        /**
         * Called when AWS file upload has failed
         * @param fileUploadId AWS File upload id
         * @param propertyId Property Id associated with file upload
         * @param renewCredentials flag for if credentials need to be renewed
         */
        void onFileUploadFailure(int fileUploadId, int propertyId, boolean renewCredentials, Exception ex);

        /**
         * Called when status of AWS file upload has changed
         * @param fileUploadId AWS File upload id
         * @param propertyId Property Id associated with file upload
         * @param transferState AWS Transfer state
         */
        void onAwsFileUploadStatusChanged(int fileUploadId, int propertyId, TransferState transferState);
    }

    private final FileUploadListener mFileUploadListener;

    private final int mPropertyId;

    public AmazonFilesTransferListener(final int propertyId, @NonNull final FileUploadListener fileUploadListener) {
        mPropertyId = propertyId;
        mFileUploadListener = fileUploadListener;
    }

    /**
     * Called when an error occurs with the current transfer.
     *
     * @param id Transfer ID which just had an error.
     * @param ex Error that occurred.
     */
    @Override
    public void onError(int id, Exception ex) {
        ZLog.warn("An error has occurred with notification : " + id + " with exception " + ex);
        // Credential renewal is requested only for an S3 expired-token error, so other failures
        // report false.
        mFileUploadListener.onFileUploadFailure(id, mPropertyId, shouldRenewCredentials(ex), ex);
    }

    /**
     * Called when the transfer changes progress.
     *
     * @param id
     *            Transfer ID which just had progress change.
     * @param bytesCurrent
     *            Number of bytes transferred.
     * @param bytesTotal
     *            Total number of bytes to transfer.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        ZLog.debug("Amazon S3 progress changed transfer id : " +  id +
                " bytes current : " + bytesCurrent +
                " bytes total : " + bytesTotal +
                " current transfer listener " + this
        );
        mFileUploadListener.onS3ProgressChanged(mPropertyId, bytesCurrent, bytesTotal);
    }

    /** Called when the transfer changes state.
     *
     * @param id
     *            Transfer ID which just changed state.
     * @param newState
     *            The state after the change.
     */
    @Override
    public void onStateChanged(int id, TransferState newState) {
        ZLog.debug("Transfer state has changed for transfer id : " +  id + " new state : " + newState.name());
        // The generic status callback always fires first, so on COMPLETED receivers see the state
        // change before onFileUploadSuccessful.
        mFileUploadListener.onAwsFileUploadStatusChanged(id, mPropertyId, newState);
        if (TransferState.COMPLETED.equals(newState)) {
            ZLog.debug("Transfer state is completed");
            mFileUploadListener.onFileUploadSuccessful(id, mPropertyId);
        }
    }

    private static boolean shouldRenewCredentials(final AmazonS3Exception amazonS3Exception) {
        // Both the "ExpiredToken" error code and HTTP 400 must match; either alone does not
        // trigger renewal.
        final boolean renewCredentials = "ExpiredToken".equals(amazonS3Exception.getErrorCode()) &&
                400 == amazonS3Exception.getStatusCode();
        return renewCredentials;
    }

    private static boolean shouldRenewCredentials(final Exception ex) {
        boolean shouldRenewCredentials = false;
        // Non-S3 exceptions, including null, never request renewal.
        if (ex instanceof AmazonS3Exception) {
            shouldRenewCredentials = shouldRenewCredentials((AmazonS3Exception) ex);
        }
        return shouldRenewCredentials;
    }

}
