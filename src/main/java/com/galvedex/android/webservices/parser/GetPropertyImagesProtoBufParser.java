/*
 * Decodes a protobuf image-list response for a single home into a list of ImageURL objects,
 * returned as the payload of a result that also carries the server's code and message. The
 * response must hold exactly one home; its images are converted in server order, each keeping id,
 * URL, high-resolution URL, private flag and subject.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.PropertyImageListResults;
import com.galvedex.mobile.webservices.PropertyImageResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser for ProtoBuf response of GetPropertyImages api
 */
public class GetPropertyImagesProtoBufParser {

    /**
     * Parse the http input stream for a GetPropertyImages api. The return ZillowError has a List of ImageURL in returnObject
     *
     * @return ZillowError
     * @throws com.galvedex.android.webservices.exception.ResponseParsingException
     */
    public static ZillowError parsePropertyImages(InputStream responseStream) throws ResponseParsingException {
        PropertyImageListResults.ImageListResults response = null;
        PropertyImageListResults.PropertyImageList result;
        List<ImageURL> mImageUrls;
        try {
            //parse the input stream and retrieve the result
            response = PropertyImageListResults.ImageListResults.parseFrom(responseStream);
            // Any other home count, including zero, throws IllegalStateException; the IOException
            // handler below does not catch it, so it reaches the caller as is rather than as
            // ResponseParsingException.
            if (response.getHomesCount() != 1) {
                ZLog.error("GetPropertyImages response: Home count expected: 1, received: " + response.getHomesCount());
                throw new IllegalStateException("GetPropertyImages response: Home count expected: 1, received: " + response.getHomesCount());
            }

            // A nonzero code is only logged; images are still read and returned along with that
            // code.
            if (response.getResponseCode() != 0) {
                ZLog.error("Error parsing GetPropertyImages response: " + response.getResponseMessage());
            }

            result = response.getHomes(0);

            ZLog.info("GetPropertyImages() apiVer=" + response.getApiVersion() + ", imagesCount=" + result.getImagesCount());

            //parse the response and construct a list of urls
            mImageUrls = new ArrayList<ImageURL>(result.getImagesCount());
            // With no images the loop adds nothing and the payload is an empty list, not null.
            for (PropertyImageResults.Image i : result.getImagesList()) {
                mImageUrls.add(new ImageURL(i.getImageId(), i.getUrl(), i.getHighResUrl(), i.getIsPrivate(), i.getSubject()));
            }

        } catch (IOException e) {
            ZLog.error("Error parsing GetPropertyImages response: " + e.toString());
            throw new ResponseParsingException("Error parsing GetPropertyImages response",e);
        }

        // Only reached after a successful decode, so response is non-null here.
        return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, mImageUrls);

    }
}
