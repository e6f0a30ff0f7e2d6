/*
 * Requests one section of the signed-in professional user's data over a secure POST and hands the
 * result to a listener together with the requested type. The constructor builds the URL from the
 * type; after the network call, convertResponse parses the protobuf body, and deliverResponse or
 * deliverError then invokes the listener. A successful lookup yields a populated info object. A
 * non-zero response code, a parse failure or a network error all reach the listener as null.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.data.MOBProfessionalUserInfo;
import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.ProfessionalData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * This class requests professional user data (ProData) of a given type.
 */
public class ProDataVolleyRequest extends ZillowVolleyRequest<ProfessionalUserInfo> {
    
    public enum ProDataType {
        ALL,
        USER_DETAILS,
        ACTIVITY,
        CONTACTS,
        REVIEWS,
        LISTINGS,
        PAST_SALES
    }

    /**
     * Kept only so the listener can tell which section a callback answers, since several types may
     * be requested at once.
     */
    private ProDataType mProDataType = null;
    
    public interface ProDataRetrievalListener {
        void onProDataRetrievalEnd(ProfessionalUserInfo proUserInfo, ProDataType type);
    }
    private ProDataRetrievalListener mListener;

    // Marks a response for a user who is not a professional; the listener receives it as null.
    private static ProfessionalUserInfo sNotAProfessionalUserSentinel = new MOBProfessionalUserInfo(null);
    
    public ProDataVolleyRequest(ProDataType type, ProDataRetrievalListener listener) {
        super(Method.POST, produceUrl(type), null);
        // Every instance shares this one tag, so a request queue can cancel all pending ProData
        // requests in one call.
        setTag("pro_data_request_tag");
        mProDataType = type;
        mListener = listener;
        mRequestName = "ProData";
    }
    
    // This is a POST operation, but the params are added onto the URL string.
    private static String produceUrl(ProDataType proDataType) {
        // The type's enum name becomes the data value, so USER_DETAILS produces
        // "...&v=0&data=USER_DETAILS" after the global params.
        String url = String.format("%s/web-services/ProData?%s&v=%s&data=%s",
                ZillowWebServiceClient.getSecureApiHostDomain(), ZillowWebServiceClient.getGlobalParams(),
                "0", proDataType);
        ZLog.debug("ProData url: " + url);
        return url;
    }

    @Override
    protected ProfessionalUserInfo convertResponse(NetworkResponse response) {
        ByteArrayInputStream in = null;
        ProfessionalUserInfo ret = null;

        try {
            in = new ByteArrayInputStream(response.data);
            ProfessionalData.ProData protoBufResponse = ProfessionalData.ProData.parseFrom(in);

            // A response code of 0 means the server found professional data.
            if (protoBufResponse != null && protoBufResponse.getResponseCode() == 0) {
                ret = new MOBProfessionalUserInfo(protoBufResponse);
                
                ZLog.debug("ProData: ProfessionalUserInfo created.");
            } else {
                ZLog.debug("ProData: No Professional data found.");
                ZLog.debug("ProData: responseCode=" + protoBufResponse.getResponseCode());
                ZLog.debug("ProData: responseMessage=" + protoBufResponse.getResponseMessage());
                // Returning the sentinel instead of null keeps this outcome a normal response;
                // deliverResponse turns it into null.
                ret = sNotAProfessionalUserSentinel;
            }
        } catch (IOException ex) {
            // On a parse failure ret stays null, and null is returned.
            ZLog.error("Error parsing ProData response: " + ex.toString());
        } finally {
            StreamUtil.closeQuietly(in);
        }

        return ret;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // The listener expects one callback per request, so an error is reported as a null result.
        deliverResponse(null);
    }
    
    @Override
    protected void deliverResponse(ProfessionalUserInfo response) {
        // The sentinel is matched by identity (==), and it is never handed out.
        mListener.onProDataRetrievalEnd(response == sNotAProfessionalUserSentinel ? null : response, mProDataType);
    }
}
