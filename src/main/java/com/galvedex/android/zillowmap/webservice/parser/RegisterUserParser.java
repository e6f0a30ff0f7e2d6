/*
 * Decodes a protobuf user registration result into a ZillowError carrying the server's message and
 * code.
 */
package com.galvedex.android.zillowmap.webservice.parser;

import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.ZillowError;
import com.galvedex.mobile.webservices.RegisterUserResult;

import java.io.IOException;
import java.io.InputStream;

public class RegisterUserParser {

  public static ZillowError parseRegisterUser(InputStream responseStream) {
    ZillowError error = null;
    try {
      RegisterUserResult.Result result = RegisterUserResult.Result.parseFrom(responseStream);
      // Built for any code, including zero, so a non-null result does not mean failure; null only
      // means the stream could not be decoded.
      error = new ZillowError(result.getResponseMessage(), result.getResponseCode(), false);
    }
    catch (IOException e) {
      ZLog.error("Error parsing RegisterUser response: " + e.toString());
    }
    return error;
  }

}
