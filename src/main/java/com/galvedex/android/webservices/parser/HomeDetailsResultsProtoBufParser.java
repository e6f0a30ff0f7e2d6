/*
 * Reads a home-details protobuf response and converts it into HomeDetailsData. That data holds the
 * page template JSON, image and video lists, an instant-offer link, a virtual-tour URL, unassisted
 * showing details, an owned-home flag and a contact path. parseHomeDetailsResults wraps the
 * outcome in a ZillowError whose data is the converted details on a zero code and null otherwise.
 * A stream read failure or a missing template surfaces as ResponseParsingException, while the
 * private helpers give an empty list or null for absent media.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeAccessData;
import com.galvedex.android.data.HomeDetailsData;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.HomeDetails;
import com.galvedex.mobile.webservices.PropertyImageResults;
import com.galvedex.mobile.webservices.VideoDetailsResults;
import com.galvedex.mobile.webservices.VrModelDisplayDetailsResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HomeDetailsResultsProtoBufParser {
    /**
     * Reads a HomeDetails response stream. The result carries the server's code and message, and
     * the converted details as its data when the call succeeded.
     */
    public static ZillowError parseHomeDetailsResults(InputStream responseStream) throws ResponseParsingException {
        try {
            // An IOException from parseFrom is logged and rethrown below as
            // ResponseParsingException with the cause attached.
            HomeDetails.HomeDetailsResult homeDetailsResult = HomeDetails.HomeDetailsResult.parseFrom(responseStream);
            HomeDetailsData data = null;
            // Details are converted only on a zero code; otherwise data stays null and only the
            // code and message are returned.
            if (homeDetailsResult.getResponseCode() == 0) {
                data = convertHomeDetailsDataFromHomeDetails(homeDetailsResult);
            } else {
                ZLog.error("Error parsing HomeDetails response.  code=" + homeDetailsResult.getResponseCode() + ", message=" + homeDetailsResult.getResponseMessage());
            }
            return new ZillowError(homeDetailsResult.getResponseMessage(), homeDetailsResult.getResponseCode(), false, data);
        } catch (IOException e) {
            ZLog.error(e);
            throw new ResponseParsingException("Error parsing HomeDetailsResult", e);
        }
    }

    public static HomeDetailsData convertHomeDetailsDataFromHomeDetails(HomeDetails.HomeDetailsResult homeDetailsResult)
            throws ResponseParsingException {
        // An absent field and an empty string both count as missing, so a response without a
        // template fails the whole conversion even when media are present.
        if (!homeDetailsResult.hasHdpTemplateJsonString() || StringUtil.isEmpty(homeDetailsResult.getHdpTemplateJsonString())) {
            throw new ResponseParsingException("HDP template JSON string is missing!");
        }

        String hdpTemplateJsonString = homeDetailsResult.getHdpTemplateJsonString();
        // Absent media sections read as protobuf default messages with empty lists, so the helpers
        // below see counts of zero rather than null.
        HomeDetails.HomeMediaDetails homeMediaDetails = homeDetailsResult.getMediaDetails();
        PropertyImageResults.PropertyImageResult propertyImageResult = homeMediaDetails.getImageResults();
        VideoDetailsResults.VideoDetailsResult videoDetailsResult = homeMediaDetails.getVideoResults();
        VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayDetailsResult = homeMediaDetails.getVrModelDisplayResults();
        HomeDetails.InstantOffer instantOffer = homeDetailsResult.getInstantOffer();
        HomeAccessData unassistedHomeShowingDetails = new HomeAccessData( homeDetailsResult.getUnassistedHomeShowingDetails() );

        // The argument order must match the HomeDetailsData constructor: template, images, videos,
        // instant offer, tour URL, showing details, owned-home flag, contact path.
        return new HomeDetailsData(hdpTemplateJsonString,
                convertImageURL(propertyImageResult),
                convertVideoURL(videoDetailsResult),
                convertToInstantOfferData(instantOffer),
                convertToVirtualTourUrl(vrModelDisplayDetailsResult),
                unassistedHomeShowingDetails,
                homeDetailsResult.getIsZillowOwnedHome(),
                homeDetailsResult.getZoContactAgentRelativeUrl());

    }

    private static List<ImageURL> convertImageURL(PropertyImageResults.PropertyImageResult propertyImageResult) {
        List<ImageURL> imageURLList = new ArrayList<>();

        // With zero images the empty list is returned, never null; otherwise images keep server
        // order.
        if (propertyImageResult.getImagesCount() > 0) {
            List<PropertyImageResults.Image> imageList = propertyImageResult.getImagesList();
            for (PropertyImageResults.Image img : imageList) {
                imageURLList.add(convertPropertyImageToImageURL(img));
            }
        }

        return imageURLList;
    }

    private static ImageURL convertPropertyImageToImageURL(PropertyImageResults.Image ii) {
        // An unset isPrivate reads as false, and an unset subject becomes null instead of the
        // empty string protobuf would return.
        return new ImageURL(ii.getImageId(), ii.getUrl(), ii.getHighResUrl(), (ii.hasIsPrivate() ? ii.getIsPrivate() : false), (ii.hasSubject() ? ii.getSubject() : null));
    }

    private static VideoURL.VideoStatus convertVideoStatusTypeToVideoStatus(VideoDetailsResults.Video.VideoStatusType videoStatusType) {
        VideoURL.VideoStatus videoStatus;

        // Any status without a matching case maps to null, so a VideoURL can carry a null status.
        switch (videoStatusType) {
            case PUBLIC:
                videoStatus = VideoURL.VideoStatus.PUBLIC;
                break;
            case PROCESSING:
                videoStatus = VideoURL.VideoStatus.PROCESSING;
                break;
            case DRAFT:
                videoStatus = VideoURL.VideoStatus.DRAFT;
                break;
            case PRIVATE:
                videoStatus = VideoURL.VideoStatus.PRIVATE;
                break;
            case DELETED:
                videoStatus = VideoURL.VideoStatus.DELETED;
                break;
            case ERROR:
                videoStatus = VideoURL.VideoStatus.ERROR;
                break;
            default:
                videoStatus = null;
                break;
        }

        return videoStatus;

    }

    private static List<VideoURL> convertVideoURL(VideoDetailsResults.VideoDetailsResult videoDetailsResult) {
        List<VideoURL> videoURLList = new ArrayList<>();

        if (videoDetailsResult.getVideosCount() > 0) {
            List<VideoDetailsResults.Video> videoList = videoDetailsResult.getVideosList();
            for (VideoDetailsResults.Video video : videoList) {
                // The cover image goes through the same conversion as gallery images, so its
                // isPrivate and subject defaults match theirs.
                String hsl = video.getHlsStreamUrl();

                VideoURL videoURL = new VideoURL(
                        hsl,
                        convertPropertyImageToImageURL(video.getCoverImage()),
                        video.getPublisherImageUrl(),
                        video.getCreateDateTime(),
                        video.getPublisherName(),
                        convertVideoStatusTypeToVideoStatus(video.getStatus()),
                        video.getVideoIdEncoded(),
                        video.getIsVideoCreator());

                videoURLList.add(videoURL);
            }
        }

        return videoURLList;
    }

    private static String convertToVirtualTourUrl(VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayDetailsResult) {
        if (vrModelDisplayDetailsResult.getVrModelsCount() > 0) {
            for (VrModelDisplayDetailsResults.VrModel vrModel : vrModelDisplayDetailsResult.getVrModelsList()) {
                // Only the first model with PUBLIC status is used. For models ordered PRIVATE,
                // PUBLIC, PUBLIC, the second one's viewer URL is returned, and null is returned
                // when none is public.
                if (vrModel.getStatusType() == VrModelDisplayDetailsResults.VrModel.StatusType.PUBLIC) {
                    return vrModel.getViewerUrl();
                }
            }
        }

        return null;
    }

    private static InstantOfferData convertToInstantOfferData(HomeDetails.InstantOffer instantOffer) {
        // Returns null when no offer is given; otherwise the URL is wrapped as is.
        if (instantOffer != null && instantOffer.getInstantOfferUrl() != null) {
            return new InstantOfferData(instantOffer.getInstantOfferUrl());
        }

        return null;
    }
}
