/*
 * Turns a protobuf mobile video upload response into VideoUploadData for a given zpid, carried as
 * the payload of the returned result. getVideoDetails decodes the stream and returns early with a
 * null payload when the server code is nonzero; otherwise convertToVideoUploadData builds the
 * data, and convertToAwsCredentials passes on the temporary access key, secret key and session
 * token. The action decides both whether video details are built and where the credentials are
 * read from.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.VideoUploadData;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.volley.GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction;
import com.galvedex.mobile.webservices.VideoUploadInfo;

import java.io.IOException;
import java.io.InputStream;

public class GetVideoUploadInfoParser {

    public static ZillowError getVideoDetails(int zpid, InputStream responseStream,
            GetVideoUploadInfoAction action) throws ResponseParsingException {
        VideoUploadInfo.MobileVideoUploadInfo response = null;
        try {
            response = VideoUploadInfo.MobileVideoUploadInfo.parseFrom(responseStream);
            if (response == null) {
                throw new ResponseParsingException("Mobile upload info is null");
            }
            // A nonzero server code skips conversion entirely, so the payload is null and no
            // credentials are read.
            if (response.getResponseCode() != 0) {
                return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, null);
            }
        } catch (IOException e) {
            throw new ResponseParsingException("Invalid response from the server");
        }

        return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false,
                convertToVideoUploadData(zpid, response, action));
    }

    private static VideoUploadData convertToVideoUploadData(int zpid,
            VideoUploadInfo.MobileVideoUploadInfo response, GetVideoUploadInfoAction getVideoUploadInfoAction)
            throws ResponseParsingException {
        if (response == null) {
            throw new ResponseParsingException("Invalid mobile video upload info");
        }

        VideoUploadInfo.S3UploadDetails s3Details = response.getS3UploadDetails();
        if (s3Details == null) {
            throw new ResponseParsingException("Invalid s3 upload details");
        }

        // Video details are built only for GET_VIDEO_DETAILS; for any other action they stay null
        // and only credentials are carried.
        VideoUploadData.VideoDetails videoDetails = null;
        if (GetVideoUploadInfoAction.GET_VIDEO_DETAILS == getVideoUploadInfoAction) {
            videoDetails = new VideoUploadData.VideoDetails(
                    response.getVideoId(),
                    s3Details.getBucket(),
                    s3Details.getRawVideoPrefix(),
                    s3Details.getThumbnailsPrefix(),
                    s3Details.getRegion());
        }
        // For GET_VIDEO_DETAILS the credentials come from inside the S3 upload details; for other
        // actions they come from the top level of the response.
        VideoUploadInfo.AWSTempCredentials awsCredentials = GetVideoUploadInfoAction.GET_VIDEO_DETAILS
                == getVideoUploadInfoAction ? response.getS3UploadDetails().getAwsTempCredentials() :
                response.getAwsTempCredentials();
        return new VideoUploadData(zpid, videoDetails, convertToAwsCredentials(awsCredentials));
    }

    /**
     * Maps the protobuf credentials field by field into the app's own credential type, throwing
     * ResponseParsingException when none are given.
     */
    private static VideoUploadData.AWSTempCredentials convertToAwsCredentials(
                    VideoUploadInfo.AWSTempCredentials awsCredential)
            throws ResponseParsingException {
        if (awsCredential == null) {
            throw new ResponseParsingException("Invalid AWS temporary credentials");
        }
        VideoUploadData.AWSTempCredentials awsTempCredentials =
                new VideoUploadData.AWSTempCredentials(
                        awsCredential.getAwsAccessKey(),
                        awsCredential.getAwsSecretKey(),
                        awsCredential.getAwsSessionToken());
        return awsTempCredentials;
    }

}
