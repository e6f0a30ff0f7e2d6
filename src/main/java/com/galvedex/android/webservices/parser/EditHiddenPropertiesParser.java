package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.mobile.webservices.HiddenListResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * For parsing hidden properties
 */
public class EditHiddenPropertiesParser {

    /**
     * Parse the http input stream for EditHiddenProperties api. The return ZillowError has the hidden zpids in returnObject if the results is valid, null is returned on a parsing error
     */
    public static ZillowError parseEditHiddenProperties(InputStream responseStream) {
        HiddenListResults.HiddenPropertyResultsList response = null;
        try {
            //parse the input stream and retrieve the result
            response = HiddenListResults.HiddenPropertyResultsList.parseFrom(responseStream);
            // A nonzero server code is only logged; the result is still built and returned with
            // that code.
            if (response.getResponseCode() != 0) {
                ZLog.error("EditHiddenProperties failed on the server: " + response.getResponseMessage());
            }
        } catch (IOException e) {
            ZLog.error("Error parsing HiddenPropertyResultsList response: " + e.toString());
            // Returns null only when the stream cannot be parsed; callers must tell this apart
            // from a server error, which comes back as a ZillowError.
            return null;
        }

        //convert the zpid list from String list into Integer array
        List<String> zpidList = response.getHiddenProperties().getZpidList();
        Integer zpids[] = null;
        // The zpid strings become an Integer array that is handed back as the ZillowError return
        // object.
        if (zpidList != null) {
            zpids = UrlUtil.zpidListStringToArray(zpidList);
        }

        return new ZillowError(response.getResponseMessage(), response.getResponseCode(), false, zpids);

    }
}
