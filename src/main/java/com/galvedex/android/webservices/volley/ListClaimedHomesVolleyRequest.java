/*
 * Requests the user's claimed homes with the LIST action. It parses the protocol-buffer reply into
 * a map from ClaimedHomeType to sets of ClaimedHomeData. Construction first checks the session: if
 * the user is not logged in or no user-id cookie is present, a telemetry event records the URL,
 * cookie summaries and login state. The request is still built in that case. Failures also go to
 * telemetry before the base class delivers them, and a non-zero error code from the parser becomes
 * a ServerException.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.CookieUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.ClaimedHomesProtoBufParser;

import java.io.ByteArrayInputStream;
import java.net.HttpCookie;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ListClaimedHomesVolleyRequest class for Volley API. It extends the {@link ClaimedHomesVolleyRequest}.
 */
public class ListClaimedHomesVolleyRequest extends ClaimedHomesVolleyRequest<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, Void> {

    public ListClaimedHomesVolleyRequest(
            ClaimedHomesListener<Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>, Void> claimedHomesRequestListener) {
        // LIST is passed both to the URL builder and to the superclass. This keeps the act
        // parameter in step with mClaimedHomesRequestAction, which convertResponse hands to the
        // parser.
        super(Method.GET, getClaimedHomesUrl(ClaimedHomesAction.LIST), ClaimedHomesAction.LIST, claimedHomesRequestListener, null);
        mRequestName = "ListClaimedHomes";

        // Validate request parameters
        List<HttpCookie> cookies = ZillowWebServiceClient.getCookies();
        boolean userIdCookie = false;
        // Stops at the first cookie that CookieUtil recognises as a user-id cookie, so further
        // matching cookies change nothing.
        for (HttpCookie cookie : cookies) {
            if (CookieUtil.isUserIdCookie(cookie)) {
                userIdCookie = true;
                break;
            }
        }
        if (!ZillowWebServiceClient.isUserLoggedIn() || !userIdCookie) {
            HashMap<String, Object> vars = new HashMap<String, Object>();
            vars.put("url", getClaimedHomesUrl(ClaimedHomesAction.LIST));
            vars.put("cookies", getCookies(cookies));
            vars.put("is_user_logged_in", ZillowWebServiceClient.isUserLoggedIn());
            ZillowTelemetryUtil.logEvent("ListClaimHomeInvalidCall", vars, true);

        }
    }

    private static String getClaimedHomesUrl(ClaimedHomesAction command) {
        String url;
        // For example, this yields <secure host>/web-services/ClaimedHomes?<global
        // params>&v=1&act=<LIST keyword>. On IllegalFormatException the method logs the error and
        // returns null as the URL.
        try {
            url = String.format("%s/web-services/ClaimedHomes?"
                            + "%s&v=%s&act=%s",
                    ZillowWebServiceClient.getSecureApiHostDomain(),
                    ZillowWebServiceClient.getGlobalParams(),
                    1,
                    command.getKeyword());
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for claimed homes!");
            url = null;
        }

        return url;
    }

    @Override
    public void deliverError(VolleyError error) {
        HashMap<String, Object> vars = new HashMap<String, Object>();
        vars.put("url", getUrl());
        vars.put("is_user_logged_in", ZillowWebServiceClient.isUserLoggedIn());
        vars.put("error_msg", error.getMessage());

        // Only a ServerException carries an error code, so other VolleyError types are logged
        // without error_code.
        if (error instanceof ServerException) {
            vars.put("error_code", ((ServerException) error).getErrorCode());
        }
        vars.put("cookies", getCookies(ZillowWebServiceClient.getCookies()));
        ZillowTelemetryUtil.logEvent("ListClaimHomeFailure", vars, true);

        // Telemetry is logged first; then the base class receives the error unchanged.
        super.deliverError(error);
    }

    private static String getCookies(List<HttpCookie> cookies) {
        // A null list gives an empty string rather than null in the telemetry map.
        if (cookies == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        int i = 0;
        // Each cookie becomes one bracketed entry, numbered from 0 with no separator between
        // entries, e.g. [ cookie0 : sid , max_age:3600 , has_expired:false , domain:.host ][
        // cookie1 : ... ].
        for(HttpCookie c : cookies) {
            // Only the cookie name is reported, never its value
            result.append("[ cookie" + i).append(" : ").append(c.getName()).append(" , ")
                            .append("max_age:").append(c.getMaxAge()).append(" , ")
                            .append("has_expired:").append(c.hasExpired()).append(" , ")
                            .append("domain:").append(c.getDomain()).append(" ]");
            i++;
        }
        return result.toString();

    }


    @Override
    protected Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> convertResponse(
            NetworkResponse response) throws Exception {
        Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> result = null;
        ByteArrayInputStream bais = null;
        try {
            if (response != null) {
                bais = new ByteArrayInputStream(response.data);
                ZillowError parserResult = ClaimedHomesProtoBufParser.getClaimedHomes(bais, mClaimedHomesRequestAction);
                // The parser reports service errors through the wrapper rather than by throwing. A
                // non-zero code is therefore rethrown here as a ServerException carrying that code
                // and text.
                if (parserResult.getErrorCode() != 0) {
                    throw new ServerException(parserResult.getErrorCode(), parserResult.getErrorText());
                }
                // Unchecked cast: the parser's data for this action is taken to be the map type.
                result = (Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>) parserResult.getData();
            } else {
                // Code -2 marks a missing response; the -1 below wraps a ResponseParsingException.
                throw new ServerException(
                        -2,
                        "Response not received!");
            }
        } catch (ResponseParsingException e) {
            throw new ServerException(
                    -1,
                    e);
        } finally {
            StreamUtil.closeQuietly(bais);
        }
        return result;
    }
}
