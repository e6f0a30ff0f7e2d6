/*
 * Reads XML login and logout responses into a ZillowError, using the DOM helpers of
 * ZillowResponseParser. Both methods return null when the XML cannot be parsed or has no matching
 * message element.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;

import java.io.InputStream;

import org.w3c.dom.Document;

public class LoginParser extends ZillowResponseParser {
  
  public static ZillowError parseDoLogin(InputStream responseStream) {
    Document xmlDoc = parseResponse(responseStream);
    ZillowError error = null;
    if (xmlDoc == null) {
      ZLog.error("Error parsing DoLogin response!");
    }
    else {
      // Passing false makes getErrorMessage look for the long message tag under the root, with the
      // code defaulting to -1.
      error = getErrorMessage(xmlDoc, false);      
    }
    return error;
  }
  
  public static ZillowError parseDoLogout(InputStream responseStream) {
    Document xmlDoc = parseResponse(responseStream);
    ZillowError error = null;
    if (xmlDoc == null) {
      ZLog.error("Error parsing DoLogout response!");
    }
    else {
      error = getErrorMessage(xmlDoc, false);      
    }
    return error;
  }
  
}
