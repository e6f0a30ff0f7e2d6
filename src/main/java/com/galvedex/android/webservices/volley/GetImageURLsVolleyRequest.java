/*
 * Requests the high-resolution image list for one property id from the PropertyImage web service
 * and hands it to a listener, tagged with that id. The start callback fires on enqueue and the
 * success callback gets the parsed list. Any failure passes only a numeric code: nonzero service
 * codes keep their value, and parser failures become -1.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.GetPropertyImagesProtoBufParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

public class GetImageURLsVolleyRequest extends ZillowVolleyRequest<List<ImageURL>> {
	
	//callbacks	
    public interface GetImageURLsRequestListener {
        void onGetImageURLsRequestStart(int zpid);
        void onGetImageURLsRequestSuccess(int zpid, List<ImageURL> imageURLs);
        void onGetImageURLsRequestFailure(int zpid, int errorCode);
    }

    private int mZpid;
    private GetImageURLsRequestListener mListener;

    public GetImageURLsVolleyRequest(int zpid, GetImageURLsRequestListener listener) {
        super(Request.Method.GET, createUrl(zpid), null);
        mZpid = zpid;
        mListener = listener;

        mRequestName = "GetImageURLs";
    }

    /**
     * On error code 0, the parser's data is cast to the image list without a type check. A nonzero
     * code is rethrown as a ServerException carrying the same code and text. A
     * ResponseParsingException becomes code -1, which the failure callback later reports.
     */
    @Override
    protected List<ImageURL> convertResponse(NetworkResponse networkResponse) throws Exception {
        List<ImageURL> imageURLs = null;
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(networkResponse.data);
            ZillowError parsedResponse = GetPropertyImagesProtoBufParser.parsePropertyImages(is);
            if (parsedResponse.getErrorCode() == 0) {
                imageURLs = (List<ImageURL>) parsedResponse.getData();
            } else {
                throw new ServerException(parsedResponse.getErrorCode(), parsedResponse.getErrorText());
            }
        } catch (ResponseParsingException rpe) {
            throw new ServerException(-1, rpe);
        } finally {
            StreamUtil.closeQuietly(is);
        }
        return imageURLs;
    }

    @Override
    protected long getCacheLifetime() {
        return 3600L;
    }

    @Override
    protected void deliverResponse(List<ImageURL> response) {
        if (mListener != null) {
            mListener.onGetImageURLsRequestSuccess(mZpid, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);

        if (mListener != null) {
            // Only the code extracted from the error reaches the listener, e.g. -1 after a parse
            // failure; the error text is not passed on.
            ServerException se = getServerExceptionFromVolleyError(error);
            mListener.onGetImageURLsRequestFailure(mZpid, se.getErrorCode());
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley calls setRequestQueue when the request is queued, so start fires before any
        // network work.
        if (mListener != null) {
            mListener.onGetImageURLsRequestStart(mZpid);
        }
        return super.setRequestQueue(requestQueue);
    }

    /**
     * Builds a query for one id with v=0 and high-res=true. For zpid 123, the global parameters
     * are followed by &act=list&v=0&zpids=123&high-res=true.
     */
    private static String createUrl(int zpid) {
        return String.format("%s/web-services/PropertyImage?%s&act=list&v=%s&zpids=%s&high-res=%s",
                ZillowWebServiceClient.getApiHostDomain(),
                ZillowWebServiceClient.getGlobalParams(),
                "0",
                zpid,
                true);
    }

}
