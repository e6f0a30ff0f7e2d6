/*
 * Sends a GET to the ClaimedHomes web service with act=add and the home's zpid, claim type and
 * optional subtype, then decodes the protobuf reply into a map from claim type to the set of
 * claimed homes. The base class stores the ADD action and the home as callback data. The parse
 * step uses that action, and the base class's success and failure callbacks hand the same home
 * back to the listener. A nonzero error code in the parsed result is raised as a ServerException
 * carrying that code and text.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.ClaimedHomesProtoBufParser;

import java.io.ByteArrayInputStream;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

/**
 * Adds a claimed home to the user's account.
 * 
 */
public class AddClaimedHomeVolleyRequest extends ClaimedHomesVolleyRequest<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> {

    /**
     * Constructor.
     *
     * @param claimedHomeData The claimed home to add
     * @param listener The request listener
     */
    public AddClaimedHomeVolleyRequest(ClaimedHomeData claimedHomeData, ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, ClaimedHomeData> listener) {
        // createUrl runs before the base constructor, so claimedHomeData must be non-null here; if
        // formatting fails, a null URL is passed on as is.
        super(Method.GET, createUrl(claimedHomeData),  ClaimedHomesAction.ADD, listener, claimedHomeData);
        mRequestName = "AddClaimedHomes";
    }

    @Override
    protected Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> convertResponse(NetworkResponse response)  throws ServerException {
        Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> claimedHomes = null;

        ByteArrayInputStream bais = null;

        try {
            // A missing response is reported with code -2, kept apart from the -1 used for parse
            // failures below.
            if (response == null) {
                throw new ServerException(-2, "Response not received!");
            }

            bais = new ByteArrayInputStream(response.data);
            // The stored action, ADD for this class, is passed to the parser along with the body
            // bytes.
            ZillowError result = ClaimedHomesProtoBufParser.getClaimedHomes(bais, mClaimedHomesRequestAction);

            if (result.getErrorCode() != 0) {
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

            claimedHomes = (Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>) result.getData();
            // This checks that the server's map lists the added home under its own claim type,
            // which relies on ClaimedHomeData equality and on getData being non-null when the
            // error code is 0.
            ZAssert.assertTrue(claimedHomes.containsKey(mOptionalCallbackData.getClaimedHomeType()) && claimedHomes.get(mOptionalCallbackData.getClaimedHomeType()).contains(mOptionalCallbackData));
        }
        catch (ResponseParsingException rpe) {
            throw new ServerException(-1, rpe);
        }
        finally {
            // This runs on the success path and on every thrown path, so the stream is always
            // closed.
            StreamUtil.closeQuietly(bais);
        }

        return claimedHomes;
    }

    /**
     * Produces the Claimed Homes API URL including the default api endpoint URL
     *
     * @param claimedHomeData
     *      The claimed home to add
     *
     * @return
     *      The URL as String, or null if it could not be formatted.
     */
    private static String createUrl(ClaimedHomeData claimedHomeData) {
        String url = null;

        try {
            url = String.format("%s/%s?%s&v=%s&act=%s",
                    ZillowWebServiceClient.getSecureApiHostDomain(),
                    "web-services/ClaimedHomes",
                    ZillowWebServiceClient.getGlobalParams(), "1",
                    ClaimedHomesAction.ADD.getKeyword());

            url = url + String.format("&zpid=%s", claimedHomeData.getZpid());
            url = url + String.format("&claimType=%s", claimedHomeData.getClaimedHomeType().value());
            // The subtype is appended only when it is not UNKNOWN, so zpid 123 with no subtype
            // ends in "&zpid=123&claimType=<type value>" with no claimSubType.
            if(claimedHomeData.getClaimedHomesDataSubType() != ClaimedHomeData.ClaimedHomeSubType.UNKNOWN) {
                url = url + String.format("&claimSubType=%s", claimedHomeData.getClaimedHomesDataSubType().value());
            }
        }
        catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for claimed homes!");
            url = null;
        }

        return url;
    }
}
