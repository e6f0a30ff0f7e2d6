/*
 * Reads a Google Time Zone API JSON reply from a stream and returns its status together with the
 * time zone id. parseTimeZone reads the whole stream into a string, gets the status from
 * parseResultStatus, and reads timeZoneId only when that status is OK.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.TimeZoneError;
import com.galvedex.android.webservices.TimeZoneError.GoogleTimeZoneAPIStatus;
import com.galvedex.android.webservices.exception.ResponseParsingException;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeZoneParser {

	public static TimeZoneError parseTimeZone(InputStream response) throws ResponseParsingException {
        String timezoneId = null;
        
        GoogleTimeZoneAPIStatus requestStatusCode = GoogleTimeZoneAPIStatus.UNKNOWN;

        // A null stream skips parsing entirely and returns UNKNOWN with a null id.
        if (response != null) {
            try {
                String responseStr = StreamUtil.readStringFromStream(response);
                JSONObject jo = new JSONObject(responseStr);
                
                requestStatusCode = parseResultStatus(jo);
    
                if (requestStatusCode.equals(GoogleTimeZoneAPIStatus.OK)) {
                    // A missing timeZoneId under an OK status is only logged, so the result can
                    // carry OK with a null id.
                    try {
                        timezoneId = jo.getString("timeZoneId");
                    }
                    catch(JSONException ex) {
                        ZLog.warn("Error parsing for the tag: timeZoneId.  " + ex.toString());
                    }
                }
                else {
                    String errorMessage = "Error getting result from Google Time Zone API. Status=" + requestStatusCode.getTag() + 
                    " \nDescription=" + requestStatusCode.getDescription();
                    ZLog.error(errorMessage);
                }
            }
            catch (JSONException ex) {
                String err = "Error parsing Google Time Zone API response.";
                ZLog.error(err + ex.toString());
                throw new ResponseParsingException(err, ex);
            }
        }
		return new TimeZoneError(requestStatusCode, timezoneId);
	}

	private static GoogleTimeZoneAPIStatus parseResultStatus(JSONObject result) {
		// Falls back to UNKNOWN when the status tag is missing or unreadable
		GoogleTimeZoneAPIStatus answer = GoogleTimeZoneAPIStatus.UNKNOWN;
		
		try {
			// Each known status is tested with its own equals against the raw tag string, and a
			// tag that matches none keeps UNKNOWN.
			String statusTag = result.getString("status");
			if (GoogleTimeZoneAPIStatus.OK.equals(statusTag)) {
				answer = GoogleTimeZoneAPIStatus.OK;
			}
			else if (GoogleTimeZoneAPIStatus.ZERO_RESULTS.equals(statusTag)) {
				answer = GoogleTimeZoneAPIStatus.ZERO_RESULTS;
			}
			else if (GoogleTimeZoneAPIStatus.OVER_QUERY_LIMIT.equals(statusTag)) {
				answer = GoogleTimeZoneAPIStatus.OVER_QUERY_LIMIT;
			}
			else if (GoogleTimeZoneAPIStatus.REQUEST_DENIED.equals(statusTag)) {
				answer = GoogleTimeZoneAPIStatus.REQUEST_DENIED;
			}
			else if (GoogleTimeZoneAPIStatus.INVALID_REQUEST.equals(statusTag)) {
				answer = GoogleTimeZoneAPIStatus.INVALID_REQUEST;
			}
			else {
				answer = GoogleTimeZoneAPIStatus.UNKNOWN;
			}
		}
		catch (JSONException ex) {
			String err = "Error parsing the status code of the request to the Google Time Zone API.";
			ZLog.error(err + ex.toString());
			return answer;
		}
		return answer;
	}
}
