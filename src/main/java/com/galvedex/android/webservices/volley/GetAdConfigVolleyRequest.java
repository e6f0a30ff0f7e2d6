/*
 * Fetches the ad configuration as XML with a GET request and turns it into an AdConfig.
 * convertResponse parses the body with the platform DOM parser and maps the priority text to an
 * AdPriority constant. It then gathers the keywords and reads the zoom and share numbers through
 * text and number, which fall back to defaults when a tag is missing or unusable. When a listener
 * is set, it hears when the request is given a queue, and then either the parsed config or the
 * error's code.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.config.AdConfig;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An HTTP Request that retrieves the ad configuration (ad priority, zoom ranges, Zillow's share,
 * keywords) from the GetAdConfiguration web service.
 */
public class GetAdConfigVolleyRequest extends ZillowVolleyRequest<AdConfig> {

    public interface AdConfigUpdateListener {
        public void onAdConfigUpdateRequestStart();
        public void onAdConfigUpdateRequestSuccess(AdConfig adConfig);
        public void onAdConfigUpdateRequestFailure(int errorCode);
    }

    private AdConfigUpdateListener mListener;

    public GetAdConfigVolleyRequest(AdConfigUpdateListener listener) {
        // The URL is fixed when the request is built: the current web host domain plus the fixed
        // query parameters p=android and v=2.
        super(Method.GET, String.format("%s/mobile/GetAdConfiguration.htm?p=android&v=2", ZillowWebServiceClient.getWebHostDomain()), null);
        mListener = listener;
        mRequestName = "GetAdConfig";
    }

    @Override
    protected AdConfig convertResponse(NetworkResponse response) throws ServerException, Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(response.data)).getDocumentElement();
        // A missing priority tag yields "zillow-only", which, like any text not matched below,
        // leaves ZillowAdsOnly in place. Matching ignores case, so "NONE" and "none" both give
        // NoAds.
        String priority = text(root, "priority", "zillow-only");
        AdConfig.AdPriority adPriority = AdConfig.AdPriority.ZillowAdsOnly;
        if (priority.equalsIgnoreCase("none")) {
            adPriority = AdConfig.AdPriority.NoAds;
        } else if (priority.equalsIgnoreCase("zillow")) {
            adPriority = AdConfig.AdPriority.ZillowAdsGetPriority;
        } else if (priority.equalsIgnoreCase("adsense")) {
            adPriority = AdConfig.AdPriority.GoogleAdsGetPriority;
        } else if (priority.equalsIgnoreCase("adsense-only")) {
            adPriority = AdConfig.AdPriority.GoogleAdsOnly;
        } else if (priority.equalsIgnoreCase("percent")) {
            adPriority = AdConfig.AdPriority.PercentSharePriority;
        }
        ArrayList<String> keywords = new ArrayList<String>();
        // getElementsByTagName searches every descendant in document order, so each keywords
        // element anywhere becomes one trimmed entry; with none, the array is empty.
        NodeList keywordNodes = root.getElementsByTagName("keywords");
        for (int i = 0; i < keywordNodes.getLength(); i++) {
            keywords.add(keywordNodes.item(i).getTextContent().trim());
        }
        // The share percentage is clamped to 0..100: 150 becomes 100, -5 becomes 0, and a missing
        // tag gives 100. Zoom defaults are 14 to 999 and 1 to 999. The last five arguments are
        // always null.
        return new AdConfig(adPriority, number(root, "minZoomZillow", 14), number(root, "maxZoomZillow", 999),
                number(root, "minZoomAdSense", 1), number(root, "maxZoomAdSense", 999),
                Math.max(0, Math.min(100, number(root, "percentZillow", 100))), keywords.toArray(new String[0]),
                null, null, null, null, null);
    }

    /**
     * Only the first matching element counts, and its text content includes the text of any nested
     * elements.
     */
    private static String text(Element root, String tag, String defaultValue) {
        NodeList nodes = root.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : defaultValue;
    }

    /**
     * The default passes through text as a string and is parsed back, so a missing tag gives it.
     * Text that isn't an integer, such as "14.5" or an empty tag, throws NumberFormatException and
     * gives the default as well.
     */
    private static int number(Element root, String tag, int defaultValue) {
        try {
            return Integer.parseInt(text(root, tag, Integer.toString(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            mListener.onAdConfigUpdateRequestStart();
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (mListener != null) {
            mListener.onAdConfigUpdateRequestFailure(getServerExceptionFromVolleyError(error).getErrorCode());
        }
    }

    @Override
    protected void deliverResponse(AdConfig response) {
        if (mListener != null) {
            mListener.onAdConfigUpdateRequestSuccess(response);
        }
    }
}
