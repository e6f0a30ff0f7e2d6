/*
 * Decodes a protobuf sign-in result into a ZillowError holding the server's message and code.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.SignInResult;

import java.io.IOException;
import java.io.InputStream;

public class SignInParser {

  public static ZillowError parseSignIn(InputStream responseStream) {
    ZillowError error = null;
    try {
      SignInResult.Result result = SignInResult.Result.parseFrom(responseStream);
      // Created whatever the code is, so callers must check the code; null only signals an
      // undecodable stream.
      error = new ZillowError(result.getResponseMessage(), result.getResponseCode(), false);
    }
    catch (IOException e) {
      ZLog.error("Error parsing SignIn response: " + e.toString());
    }
    return error;
  }

}
