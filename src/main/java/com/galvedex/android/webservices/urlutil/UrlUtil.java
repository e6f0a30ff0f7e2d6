/*
 * Stateless static helpers for request URLs. They join id arrays or lists into comma-separated
 * strings and split such lists back into Integer arrays. They put typed filter values into a
 * parameter map under rules for zero and empty values, and they URL-encode and decode in UTF-8.
 * They also serialize a map into an ampersand-prefixed query fragment, read the host from a URL
 * string, and drop one parameter from a Uri. Most helpers return "", null or the input itself for
 * null or empty input.
 */
package com.galvedex.android.webservices.urlutil;

import android.net.Uri;

import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtil {

    /**
     * For example, {1, 2, 3} becomes "1,2,3". A null element appends "null", and a null or empty
     * array gives "".
     */
    public static String zpidArrayToString(Integer[] zpids) {
        String result = "";
        if ((zpids != null) && (zpids.length > 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append(zpids[0]);
            for (int i = 1; i < zpids.length; i++) {
                sb.append(",");
                sb.append(zpids[i]);
            }

            result = sb.toString();
        }
        return result;
    }

    /**
     * Returns null rather than an empty array for null or empty input. Integer.parseInt throws
     * NumberFormatException on any non-numeric entry.
     */
    public static Integer[] zpidListStringToArray(List<String> zpidList) {
        Integer[] zpids = null;
        if ((zpidList != null) && (zpidList.size() > 0)) {
            zpids = new Integer[zpidList.size()];
            for (int i = 0; i < zpidList.size(); i++) {
                zpids[i] = Integer.parseInt(zpidList.get(i));
            }
        }
        return zpids;
    }

    /**
     * A zero value is skipped unless isZeroValueOk is true. For example, 0 with false leaves the
     * map untouched, while 5 puts "5" and overwrites any existing key.
     */
    public static void appendIntegerFilterParam(Map<String,String> filterMap, String paramName, int value, boolean isZeroValueOk) {
        if (isZeroValueOk || (value != 0)) {
            filterMap.put(paramName, value + "");
        }
    }

    /**
     * Uses the same zero rule as the integer variant. The float is converted by string
     * concatenation, so 2 is stored as "2.0".
     */
    public static void appendFloatFilterParam(Map<String,String> filterMap, String paramName, float value, boolean isZeroValueOk) {
        if (isZeroValueOk || (value != 0)) {
            filterMap.put(paramName, value + "");
        }
    }

    public static void appendBooleanFilterParam(Map<String,String> filterMap, String paramName, boolean value) {
        filterMap.put(paramName, value ? "true" : "false");
    }

    /**
     * Null or empty values are skipped. Only the escaped branch trims, so " a b" is stored as
     * "a+b" when escaped and keeps its spaces otherwise.
     */
    public static void appendStringFilterParam(Map<String,String> filterMap, String paramName, String value, boolean needsEscaping) {
        if ((value != null) && (value.length() != 0)) {
            String token = needsEscaping ? urlEncode(value.trim()) : value;
            filterMap.put(paramName, token);
        }
    }

    public static String urlEncode(String str) {
        if (StringUtil.isEmpty(str)) {
            return str;
        }
        // If the charset is rejected, the exception is logged and null is returned instead of
        // being thrown.
        String result = null;
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ZLog.error("Unsupported encoding exception: " + e);
        }
        return result;
    }

    public static String urlDecode(String str) {
        if (StringUtil.isEmpty(str)) {
            return str;
        }
        String result = null;
        try {
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ZLog.error("Unsupported decoding exception: " + e);
        }
        return result;
    }

    public static <E> String listArrayToString(List<E> listArray) {
        String result = "";
        if ((listArray != null) && (listArray.size() > 0)) {
            StringBuilder sb = new StringBuilder();
            sb.append(listArray.get(0));
            for (int i = 1; i < listArray.size(); i++) {
                sb.append(",");
                sb.append(listArray.get(i));
            }

            result = sb.toString();
        }
        return result;
    }

    public static String parameterMapToString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String,String> entry : params.entrySet()) {
            // Every pair gets a leading ampersand, so {a=1, b=2} gives "&a=1&b=2" in the map's
            // iteration order. Keys and values are inserted without encoding.
            sb.append(String.format("&%s=%s", entry.getKey(), entry.getValue()));
        }

        return sb.toString();
    }

    public static String getHostFromUri(String url) {
        String result = null;
        if (!StringUtil.isEmpty(url)) {
            try {
                // The result is null for empty input, for an unparseable URI, or for a URI with no
                // host component.
                URI uri = new URI(url);
                result = uri.getHost();
            } catch (URISyntaxException e) {
                ZLog.error("Invalid URI: " + e);
                // result is null; caller needs to check
            }
        }
        return result;
    }

    public static Uri removeQueryFromUri(Uri uri, String queryParamToRemove) {
        String query = uri.getEncodedQuery();
        Uri.Builder builder = uri.buildUpon();
        // If the query or the parameter name is empty, the original Uri object is returned
        // unchanged.
        if (!StringUtil.isEmpty(query) && !StringUtil.isEmpty(queryParamToRemove)) {
            Set<String> params = uri.getQueryParameterNames();
            // When the name is absent, build() returns an equivalent new Uri. When it is present,
            // the query is cleared and each other parameter is re-added with all of its values, so
            // repeated keys survive.
            if (params.contains(queryParamToRemove)) {
                builder.clearQuery();
                for(String param : params) {
                    if (param.equals(queryParamToRemove)) {
                        continue;
                    }
                    List<String> values = uri.getQueryParameters(param);
                    for(String value : values) {
                        builder.appendQueryParameter(param, value);
                    }
                }
            }
            return builder.build();
        }

        return uri;
    }
}
