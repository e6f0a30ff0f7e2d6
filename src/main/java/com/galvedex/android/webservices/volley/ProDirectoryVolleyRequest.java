/*
 * Searches a directory of real-estate agents, either listing matches or counting them, and returns
 * the raw JSON text to a listener. produceUrl turns every set field of an AgentFilter into a GET
 * query parameter. convertResponse decodes the body, keeps both the text and the parsed object on
 * the request, and passes the text on only when the status field reads success. The filter, the
 * action and the parsed object stay readable from the request after the callback, and results are
 * cached for 15 minutes.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.data.AgentSpecialtyFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles the Pro Directory lookup. It sends HTTP request to Directory web service
 */
public class ProDirectoryVolleyRequest extends ZillowVolleyRequest<String> {

    public enum ProDirectoryRequestType {
        /**
         * Each constant carries the act value sent to the server, so LIST sends act=list.
         */
        LIST("list"),
        COUNT("count");
        
        private String mServerParamValueString;
        
        private ProDirectoryRequestType(String serverParamValueString) {
            mServerParamValueString = serverParamValueString;
        }
        
        public String getServerParamValueString() {
            return mServerParamValueString;
        }
    }
    
    private AgentFilter mAgentFilter;
    private ProDirectoryRequestType mAction;
    private ProDirectoryListener mProDirectoryListener;
    /**
     * Both fields are set during convertResponse and read later by getJsonObjectResult and
     * deliverError, so they carry state between the parse step and delivery.
     */
    private JSONObject mJsonObjectResult;
    private String mJsonStringResult;
    
    public interface ProDirectoryListener {
        void onProDirectoryEnd(ProDirectoryVolleyRequest directoryRequest, String results);
    }

    public ProDirectoryVolleyRequest(AgentFilter agentFilter, int jsonVersion, ProDirectoryListener listener, ProDirectoryRequestType requestType) {
        super(Method.GET, produceUrl(agentFilter, jsonVersion, requestType), null);
        mProDirectoryListener = listener;
        mAgentFilter = agentFilter;
        mAction = requestType;
        mRequestName = "ProDirectory";
    }
    
    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        String result = null;
        try {
            if (response != null) {
                mJsonStringResult = new String(response.data, "UTF-8");
                // The text field is set before JSON parsing, so a body that is not valid JSON
                // still leaves its raw text here for deliverError.
                mJsonObjectResult = new JSONObject(mJsonStringResult);
                
                // A missing status counts as FAILED. The comparison ignores case, so "SUCCESS" and
                // "Success" both pass.
                String statusString = mJsonObjectResult.optString("status", "FAILED");
                if (statusString.equalsIgnoreCase("success")) {
                    result = mJsonStringResult;
                } else {
                    ZLog.warn("FAILURE in network response: " + mJsonStringResult);
                }
            }
            // A null response, or any status other than success, returns null even though the
            // fields above may already hold the body.
            return result;
        } catch (UnsupportedEncodingException e) {
            throw new ServerException(-1, e);
        } catch (JSONException e) {
            throw new ServerException(-1, e);
        }
    }

    public JSONObject getJsonObjectResult() {
        return mJsonObjectResult;
    }
    
    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        // An error is delivered as whatever raw text the parse step stored, or null if no body was
        // decoded, so the listener can still inspect a failed server reply.
        deliverResponse(mJsonStringResult);
    }
    
    @Override
    protected void deliverResponse(String response) {
        // The listener is optional, and without one the result is dropped.
        if (mProDirectoryListener != null) {
            mProDirectoryListener.onProDirectoryEnd(this, response);
        }
    }
    
    @Override
    protected long getCacheLifetime() {
        // 15 × 60 × 1000 = 900,000 ms.
        return 15 * 60 * 1000; // 15 minutes in milliseconds
    }
    
    public AgentFilter getFilter() {
        return mAgentFilter;
    }
    
    public ProDirectoryRequestType getRequestType() {
        return mAction;
    }
    
    /**
     * Parameters are appended only when set. Name and location are URL-encoded as UTF-8, and the
     * other values are appended as the filter's server strings or numbers.
     */
    private static String produceUrl(AgentFilter agentFilter, int jsonVersion, ProDirectoryRequestType action) {
        new HomeTypeFilter();
        String url = String.format(
                (Locale) null,
                "%s/web-services/Directory?%s&v=%d&jsonver=%d&act=%s&json=true", 
                ZillowWebServiceClient.getApiHostDomain(), 
                ZillowWebServiceClient.getGlobalParams(), 
                1,
                jsonVersion, 
                action.getServerParamValueString());

        StringBuilder sb = new StringBuilder(url);
        // An empty name adds nothing. If encoding fails, "&name=" is still appended with an empty
        // value.
        if (agentFilter.getAgentName() != null && !agentFilter.getAgentName().isEmpty()) {
            sb.append("&name=");
            String agentParam = "";
            try {
                agentParam = URLEncoder.encode(agentFilter.getAgentName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                ZLog.error("ERROR encoding agent name " + e);
            }
            sb.append(agentParam);
        }

        String location = "";
        if (agentFilter.getLocation() != null && !agentFilter.getLocation().isEmpty()) {
            try {
                // URLEncoder turns spaces into '+' and commas into %2C, so "Seattle, WA" becomes
                // "Seattle%2C+WA".
                location = URLEncoder.encode(agentFilter.getLocation(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                ZLog.error("ERROR encoding location " + e);
            }
            sb.append("&locationText=");
            sb.append(location);
        }

        AgentSpecialtyFilter.AgentSpecialty agentSpecialty = agentFilter.getAgentSpecialty();

        if (agentSpecialty != null) {
            String specialty = agentSpecialty.getServerParam();
            if (specialty != null) {
                sb.append("&specialty=");
                sb.append(specialty);
            }
        }

        AgentFilter.AgentService service = agentFilter.getService();
        if (agentFilter.getService() != null) {
            String serviceParam = service.getServerParam();
            if (serviceParam != null) {
                sb.append("&service=");
                sb.append(serviceParam);
            }
        }

        // Only INDIVIDUAL and TEAM produce a teamPlayer flag; any other agent type leaves it out
        // so the server applies no team filter.
        if (agentFilter.getAgentType() != null) {
            switch (agentFilter.getAgentType()) {
            case INDIVIDUAL:
                sb.append("&teamPlayer=false");
                break;
            case TEAM:
                sb.append("&teamPlayer=true");
                break;
            default:
                break;
            }
        }
        
        if (agentFilter.getPriceRange() != null) {
            // A bound of 0 counts as unset, so a range of 0 to 500000 sends only
            // maxPriceRange=500000.
            if (agentFilter.getPriceRange().getMin() != 0) {
                sb.append("&minPriceRange=");
                sb.append(agentFilter.getPriceRange().getMin());
            }
            if (agentFilter.getPriceRange().getMax() != 0) {
                sb.append("&maxPriceRange=");
                sb.append(agentFilter.getPriceRange().getMax());
            }
        }
        
        // A language value of 0 counts as no language filter and is left out.
        if (agentFilter.getLanguage() != null && agentFilter.getLanguage().getServerParam() != 0) {
            sb.append("&languageMask=");
            sb.append(agentFilter.getLanguage().getServerParam());
        }

        AgentFilter.AgentPropertyType agentPropertyType = agentFilter.getPropertyType();
        if (agentPropertyType != null) {
            String propertyTypeString = agentPropertyType.getServerParam();
            
            if (propertyTypeString != null) {
                sb.append("&propertyType=");
                sb.append(propertyTypeString);
            }
        }
        
        AgentFilter.AgentSortOrder agentSortOrder = agentFilter.getAgentSortOrder();
        if (agentSortOrder != null && agentSortOrder.getServerParam() != null) {
            sb.append("&sortBy=");
            sb.append(agentSortOrder.getServerParam());
        }
        
        // A region or map position is sent only when the filter reports neither location text nor
        // a name, so a typed search is not narrowed to the current map area.
        if (!agentFilter.hasLocationTextOrName()) {
            // Adding the regionId and regionType if they exist and 
            // if there is no location or name filter specified
            Integer regionId = agentFilter.getRegionId();
            Integer regionType = agentFilter.getRegionType();
            if (regionId != null && regionType != null) {
                // When both are present, a region id and type take precedence over the map
                // rectangle.
                sb.append(String.format((Locale) null, "&regionId=%d&regionType=%d", regionId, regionType));
            }
            else {
                if (agentFilter.getZGeoRect() != null) {
                    // With a null Locale the %f output uses a '.' decimal point and six decimals,
                    // so a latitude of 47.6 is sent as 47.600000.
                    sb.append(String.format((Locale) null, "&lat=%f&lng=%f", agentFilter.getZGeoRect().getCenter().getLatitude(), agentFilter.getZGeoRect().getCenter().getLongitude()));
                }
            }
        }
        
        // This search always asks for real-estate agents, whatever the filter holds.
        sb.append("&proType=real-estate-agent");
        return sb.toString();
    }
}
