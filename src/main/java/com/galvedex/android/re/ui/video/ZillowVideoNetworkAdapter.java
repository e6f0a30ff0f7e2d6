package com.galvedex.android.re.ui.video;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.galvedex.android.data.VideoUploadData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.adapters.SubmitVideoListener;
import com.galvedex.android.video.adapters.VidLibUploadInfo;
import com.galvedex.android.video.adapters.VideoNetworkAdapter;
import com.galvedex.android.video.adapters.VideoServerException;
import com.galvedex.android.video.adapters.VideoUploadInfoListener;
import com.galvedex.android.video.upload.util.VideoAPIUserNotLoggedInException;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.GetVideoUploadInfoVolleyRequest;
import com.galvedex.android.webservices.volley.SubmitVideoDetailsVolleyRequest;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Performs the web service calls
 * needed for video upload.
 * Gets video details and AWS upload
 * credentials for the video library, and
 * reports starts, results and failures
 * of these calls back to it.
 */
public class ZillowVideoNetworkAdapter implements VideoNetworkAdapter,
    GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoRequestListener,
    SubmitVideoDetailsVolleyRequest.SubmitVideoDetailsListener {

    /**
     * Only the most recent listener of each kind is kept, so a second request replaces the
     * listener of the first and callbacks for both go to the newer one.
     */
    private SubmitVideoListener mSubmitVideoListener;
    private VideoUploadInfoListener mVideoUploadInfoListener;

    /**
     * This gets the information needed for the video upload.
     * The InfoListener is then called on the Video Library to do
     * further stuff the video.
     * @param propertyId The property id of the property for which
     *                   the video has to be uploaded.
     * @param videoUploadInfoListener Listener on the video library
     *                                to respond to when this network
     *                                call is done/starts etc.
     */
    @Override
    public void getVideoUploadInformation(int propertyId,
                               VideoUploadInfoListener videoUploadInfoListener) {
        // The listener is stored before the request is queued so that the start callback can reach
        // it.
        mVideoUploadInfoListener = videoUploadInfoListener;
        GetVideoUploadInfoVolleyRequest.GetVideoNetworkData videoNetworkData =
            setupGetVideoUploadNetworkData(getVideoUploadInfoUrl(ZillowWebServiceClient.getSecureApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(), GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.GET_VIDEO_DETAILS),
                propertyId, GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.GET_VIDEO_DETAILS);
        GetVideoUploadInfoVolleyRequest videoDataVolleyRequest =
            new GetVideoUploadInfoVolleyRequest(videoNetworkData, this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(videoDataVolleyRequest);
    }

    /**
     * This gets the information needed for renewing video upload credentials.
     * The InfoListener is then called on the Video Library to do
     * further stuff the video.
     * @param propertyId The property id of the property for which
     *                   the video has to be uploaded.
     * @param videoUploadInfoListener Listener on the video library
     *                                to respond to when this network
     *                                call is done/starts etc.
     */
    @Override
    public void renewCredentials(int propertyId,
                      VideoUploadInfoListener videoUploadInfoListener) {
        // Same flow as getVideoUploadInformation, differing only in the RENEW_CREDENTIALS action
        // sent in the URL and passed back in callbacks.
        mVideoUploadInfoListener = videoUploadInfoListener;
        GetVideoUploadInfoVolleyRequest.GetVideoNetworkData videoNetworkData =
            setupGetVideoUploadNetworkData(getVideoUploadInfoUrl(ZillowWebServiceClient.getSecureApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(), GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.RENEW_CREDENTIALS),
                propertyId, GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.RENEW_CREDENTIALS);
        GetVideoUploadInfoVolleyRequest videoDataVolleyRequest =
            new GetVideoUploadInfoVolleyRequest(videoNetworkData, this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(videoDataVolleyRequest);
    }

    /**
     * Submits the details of an uploaded video to the Zillow back end.
     * @param propertyId The property for which this video was uploaded
     * @param videoId An id assigned to a video in the video library
     * @param videoWidth Width of the video in pixels
     * @param videoHeight Height of the video in pixels
     * @param videoDuration The duration of the video
     * @param videoFileName The file name of the actual video file
     * @param autoApprovalEnabled Whether the video is to be approved automatically
     * @param submitVideoListener  Listener on the video library
     *                             to respond to when this network
     *                             call is done/starts etc.
     */
    @Override
    public void submitVideoDetails(int propertyId, int videoId, int videoWidth, int videoHeight,
                    long videoDuration, String videoFileName, boolean autoApprovalEnabled,
                    SubmitVideoListener submitVideoListener) {
        // Replaces any earlier submit listener; callbacks from earlier submits now reach this one.
        mSubmitVideoListener = submitVideoListener;
        SubmitVideoDetailsVolleyRequest.SubmitVideoDetailsData submitVideoDetailsData =
            setUpSubmitVideoDetailsData(submitVideoDetailsUrl(propertyId, videoId, videoWidth, videoHeight, videoDuration, videoFileName,
                autoApprovalEnabled), propertyId);
        SubmitVideoDetailsVolleyRequest submitVideoDetailsRequest =
            new SubmitVideoDetailsVolleyRequest(submitVideoDetailsData, this);
        ZillowWebServiceClient.getVolleyRequestQueue().add(submitVideoDetailsRequest);
    }

    private GetVideoUploadInfoVolleyRequest.GetVideoNetworkData setupGetVideoUploadNetworkData
        (String url, int zpid, GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction action) {
        GetVideoUploadInfoVolleyRequest.GetVideoNetworkData getVideoNetworkData =
            new GetVideoUploadInfoVolleyRequest.GetVideoNetworkData();
        getVideoNetworkData.setUrl(url);
        getVideoNetworkData.setPropertyId(zpid);
        getVideoNetworkData.setGetVideoUploadInfoAction(action);
        return getVideoNetworkData;
    }

    /**
     * Returns null if formatting fails, and that null is then set as the request URL.
     */
    private static String getVideoUploadInfoUrl(String hostDomain, String globalParams,
                           GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction getVideoUploadInfoAction) {
        try {
            return String.format("%s/web-services/GetVideoUploadInfo?%s&v=%s&act=%s", hostDomain, globalParams,
                1,
                getVideoUploadInfoAction.getAction()) ;
        } catch (IllegalFormatException formatException) {
            ZLog.error("Illegal string format creating URL for Video Upload Info details!");
        }

        return null;
    }

    @Override
    public void onGetVideoUploadInfoRequestStart(int localVideoIdentifier,
                              GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction getVideoUploadInfoAction) {
        // Callbacks are dropped if no listener has been set.
        if (mVideoUploadInfoListener != null) {
            mVideoUploadInfoListener.onVideoUploadInfoRequestStart(localVideoIdentifier,
                convertGetVideoUploadInfoAction(getVideoUploadInfoAction));
        }
    }

    @Override
    public void onGetVideoUploadInfoRequestSuccess(int localVideoIdentifier,
                              GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction
                                  getVideoUploadInfoAction, VideoUploadData videoUploadData) {
        if (mVideoUploadInfoListener != null) {
            mVideoUploadInfoListener.onVideoUploadInfoRequestSuccessful(localVideoIdentifier,
                convertGetVideoUploadInfoAction(getVideoUploadInfoAction),
                convertVideoUploadDataForVideoLibrary(videoUploadData, getVideoUploadInfoAction));
        }
    }

    @Override
    public void onGetVideoUploadInfoRequestFailure(int localVideoIdentifier,
                                GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction getVideoUploadInfoAction,
                                ServerException serverException, String url) {
        if (mVideoUploadInfoListener != null) {
            try {
                // A not logged in exception thrown by the library is turned into a long toast,
                // since the user must sign in before the upload can go on.
                mVideoUploadInfoListener.onVideoUploadInfoRequestFailure(localVideoIdentifier,
                    convertGetVideoUploadInfoAction(getVideoUploadInfoAction),
                    new VideoServerException(serverException.getErrorCode(),
                    serverException.getMessage()), url);
            } catch (VideoAPIUserNotLoggedInException e) {
                Toast.makeText(ZillowBaseApplication.getInstance(), R.string.video_upload_error_for_user_not_logged_in,
                    Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The file name is URL encoded before it is inserted.
     */
    private static String submitVideoDetailsUrl(int propertyId, int videoId, int videoWidth, int videoHeight,
                         long videoDuration, String videoFileName, boolean autoApprovalEnabled) {
        String url = String.format
            (Locale.US, "%s/web-services/SubmitVideoUploadDetails?%s&v=%s" +
                "&videoId=%d&postingClient=%s&videoWidth=%d&videoHeight=%d&videoDuration=%d" +
                "&fileName=%s", ZillowWebServiceClient.getSecureApiHostDomain(),
            ZillowWebServiceClient.getGlobalParams(), 1,
            videoId, "zillow_re_android", videoWidth, videoHeight, videoDuration,
            Uri.encode(videoFileName));

        // -1 means the video is not tied to a property
        if (propertyId != -1) {
            // Adds the property as the external id with type 1, so the video is linked to that
            // home.
            url += String.format(Locale.US, "&externalIdTypeId=%d&externalId=%d",
                1,
                propertyId);
        }

        // The flag is always written, either true or false, so the server never has to assume a
        // default.
        if (autoApprovalEnabled) {
            url += String.format("&autoApprove=%s", "true");
        } else {
            url += String.format("&autoApprove=%s", "false");
        }

        return url;
    }

    private static SubmitVideoDetailsVolleyRequest.SubmitVideoDetailsData setUpSubmitVideoDetailsData(String url, int zpid) {
        SubmitVideoDetailsVolleyRequest.SubmitVideoDetailsData submitVideoDetailsData =
            new SubmitVideoDetailsVolleyRequest.SubmitVideoDetailsData();
        submitVideoDetailsData.setPropertyId(zpid);
        submitVideoDetailsData.setUrl(url);
        return submitVideoDetailsData;
    }

    @Override
    public void onSubmitVideoStart(int localVideoIdentifier) {
        if (mSubmitVideoListener != null) {
            mSubmitVideoListener.onSubmitVideoStart(localVideoIdentifier);
        }
    }

    @Override
    public void onSubmitVideoSuccess(int localVideoIdentifier) {
        if (mSubmitVideoListener != null) {
            mSubmitVideoListener.onSubmitVideoSuccess(localVideoIdentifier);
        }
    }

    @Override
    public void onSubmitVideoFailure(int localVideoIdentifier, ServerException serverException, String url) {
        if (mSubmitVideoListener != null) {
            try {
                mSubmitVideoListener.onSubmitVideoFailure(localVideoIdentifier,
                    new VideoServerException(serverException.getErrorCode(),
                    serverException.getMessage()), url);
            } catch (VideoAPIUserNotLoggedInException e) {
                Toast.makeText(ZillowBaseApplication.getInstance(), R.string.video_upload_error_for_user_not_logged_in,
                    Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void downloadImage(String imageUrl, ImageView imageView) {
        ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
            .loadUrl(imageUrl)
            .placeholderImageResource(R.drawable.sample_video_image)
            .into(imageView)
            .build();
        ZillowBaseApplication.getInstance().downloadImage(imageRequest);
    }

    private static VideoUploadInfoListener.VideoUploadType convertGetVideoUploadInfoAction
        (GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction videoUploadInfoAction) {
        // Any action other than RENEW_CREDENTIALS, including null, is reported as
        // GET_VIDEO_DETAILS.
        return GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.RENEW_CREDENTIALS.equals(videoUploadInfoAction) ?
            VideoUploadInfoListener.VideoUploadType.RENEW_CREDENTIALS :
            VideoUploadInfoListener.VideoUploadType.GET_VIDEO_DETAILS;
    }

    private static VidLibUploadInfo convertVideoUploadDataForVideoLibrary
        (VideoUploadData videoUploadData,
         GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction videoUploadInfoAction) {
        // Video details are only converted for a details request; on a credential renewal they
        // stay null and only the new credentials are passed on.
        VidLibUploadInfo.VidLibVideoDetails videoDetails  = null;
        if (GetVideoUploadInfoVolleyRequest.GetVideoUploadInfoAction.GET_VIDEO_DETAILS.equals
            (videoUploadInfoAction)) {
            videoDetails = convertVideoDetailsForVideoLibrary(videoUploadData.getVideoDetails());
        }

        VidLibUploadInfo vidLibUploadInfo = new VidLibUploadInfo(
            videoUploadData.getZpid(),
            videoDetails,
            convertAWSTempCredentialsForVideoLibrary(videoUploadData.getAWSTempCredentials()));

        return vidLibUploadInfo;
    }

    /**
     * The temporary credentials must be present in the response, since they are read without a
     * null check.
     */
    private static VidLibUploadInfo.VidLibAWSTempCredentials convertAWSTempCredentialsForVideoLibrary
        (VideoUploadData.AWSTempCredentials awsTempCredentials) {
        return new VidLibUploadInfo.VidLibAWSTempCredentials(
            awsTempCredentials.getAccessKey(), awsTempCredentials.getSecretKey(),
            awsTempCredentials.getSessionToken());
    }

    private static VidLibUploadInfo.VidLibVideoDetails convertVideoDetailsForVideoLibrary
        (VideoUploadData.VideoDetails videoDetails) {
        return new VidLibUploadInfo.VidLibVideoDetails(
            videoDetails.getVideoId(),
            videoDetails.getBucket(),
            videoDetails.getRawVideoPrefix(),
            videoDetails.getThumbnailsPrefix(),
            videoDetails.getRegion());
    }

    /** Login manager wrapper. */
    @Override
    public boolean isUserLoggedIn() {
        return LoginManager.getInstance().isUserLoggedIn();
    }
}
