/*
 * Fetches address suggestions for a typed prefix from the static location endpoint, optionally
 * centered on a current point, and turns the JSON reply's "names" array into display strings
 * through formatAddress. A single listener is told when the request is attached to a queue and
 * when it ends. On error, the listener receives an empty list instead of an exception. cancel
 * clears the listener, so its callbacks stop. cancel, deliverResponse and deliverError are
 * synchronized on the request, so a cancel cannot interleave with a delivery.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to provide address suggestions as the user types an address prefix
 */
public class GetAddressByPrefixVolleyRequest extends ZillowVolleyRequest<ArrayList<String>>
{
    private GetAddressByPrefixListener  mListener;
    private String                      mPrefix;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, which getCacheLifetime returns.
     */
    private final long CACHE_LIFETIME = 60 * 60 * 1000;

    public GetAddressByPrefixVolleyRequest(ZGeoPoint currPoint, String prefix,
            GetAddressByPrefixListener listener)
    {
        super(Method.GET, createUrl(prefix, currPoint), null);

        mListener = listener;
        mPrefix = prefix;
        mRequestName = "GetAddressByPrefix";
    }

    @Override
    protected ArrayList<String> convertResponse(NetworkResponse response) throws ServerException
    {
    	String tempString;
		try {
			// Every Java platform must support UTF-8, so this catch, which uses code 1, is not
			// expected to run.
			tempString = new String(response.data, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
	        throw new ServerException(1, "FAILED to process response stream from GetAddressByPrefixVolleyRequest");
		}
		
    	JSONArray tempArray;
		try {
			// The reply must be a JSON object with a "names" array of strings. A missing key or a
			// wrong type raises JSONException, which is reported as code -1.
			tempArray = new JSONObject(tempString).getJSONArray("names");
			ArrayList<String> list = new ArrayList<String>();
			for (int i=0; i<tempArray.length(); i++){
				String raw = tempArray.getString(i);

				list.add(formatAddress(raw));
			}
			return list;
		} catch (JSONException e) {
	        throw new ServerException(-1, e);
		}
    }
    
    // Joins ';'-separated address parts, upper-casing short words and capitalizing longer ones
    private String formatAddress(String address){
    	// A name with no semicolon is returned unchanged.
    	if (address.contains(";")){
    		// Each nonempty part is followed by a space. A part that starts with a non-letter,
    		// such as "12", is kept as is. A one- or two-letter part such as "nw" becomes "NW",
    		// and longer parts go through StringUtil.capitalize. Empty parts, as in "a;;b", are
    		// skipped, and the final trim removes the trailing space.
    		String[] splitAddr = address.split(";");
    		StringBuilder builder = new StringBuilder();
    		for (int j=0; j<splitAddr.length; j++){
    			if (!StringUtil.isEmpty(splitAddr[j])){
    	    		String temp = splitAddr[j];
    	        	if (!Character.isLetter(temp.charAt(0))){
    	        		builder.append(temp);
    	        	} else {
    	        		if (temp.length() <=2){
    	        			builder.append(temp.toUpperCase());
    	        		} else {
    	        			builder.append(StringUtil.capitalize(temp, true));
    	        		}
    	        		
    	        	}
    	        	builder.append(" ");
    			}
    		}
    		
    		address = builder.toString();
    		address = address.trim();

    	}
    	return address;
    }
    
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue)
    {
        if(mListener != null)
        {
            // Reports the prefix before the superclass registers the request.
            mListener.onGetAddressByPrefixStart(mPrefix);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public synchronized void cancel()
    {
        // Clearing the listener while holding the request lock means any later deliverResponse or
        // deliverError skips the callback.
        mListener = null;
        super.cancel();
    }

    @Override
    protected synchronized void deliverResponse(ArrayList<String> response)
    {
        if (mListener != null)
        {
            mListener.onGetAddressByPrefixEnd(mPrefix, response);
        }
    }

    @Override
    public synchronized void deliverError(VolleyError error)
    {
        super.deliverError(error);
        if (mListener != null)
        {
            // A failure reaches the listener as an empty suggestion list, through the same
            // callback as a success.
            mListener.onGetAddressByPrefixEnd(mPrefix, new ArrayList<String>());
        }
    }

    @Override
    public long getCacheLifetime()
    {
        return CACHE_LIFETIME;
    }

    private static String createUrl(String prefix, ZGeoPoint currPoint)
    {
    	String encodeOnlyPrefix = UrlUtil.urlEncode(prefix);
        // Only the prefix is URL-encoded. With a point, the centroid is longitude, an encoded
        // space, then latitude, e.g. "POINT(-122.3%2047.6)". "%20" is passed as an argument
        // because a literal %20 in the pattern would be read as a format specifier. Without a
        // point, the centroid is sent as an empty "POINT()".
        if (currPoint != null)
        	return String.format("%s?centroid=POINT(%s%s%s)&prefix=%s&json", 
        			ZillowWebServiceClient.getStaticLocationEndpoint(), 
        			currPoint.getLongitude(),
        			"%20",
        			currPoint.getLatitude(), 
        			encodeOnlyPrefix);
        else
        	return String.format("%s?centroid=POINT(%s%s%s)&prefix=%s&json", 
        			ZillowWebServiceClient.getStaticLocationEndpoint(), 
        			"",
        			"",
        			"", 
        			encodeOnlyPrefix);
    }

    // Listener interface to notify callers of request activity
    public interface GetAddressByPrefixListener
    {
        public void onGetAddressByPrefixStart(String prefix);
        public void onGetAddressByPrefixEnd(String prefix, ArrayList<String> addresses);
    }
}
