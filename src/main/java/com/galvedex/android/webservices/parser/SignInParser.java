/*
 * Decodes a sign-in protobuf reply into a SignInRegisterResult and returns null if the stream
 * cannot be parsed.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.mobile.webservices.SignInResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parse sign in responses.
 */
@Deprecated
public class SignInParser {
	public static SignInRegisterResult parseSignIn(InputStream response) {
		SignInResult.Result msg;
		SignInRegisterResult result = null;
		
		try {
			msg = SignInResult.Result.parseFrom(response);
			// The email-bearing constructor is used only when the reply carries an email address;
			// otherwise the four-argument constructor is chosen.
			if (msg.hasEmailAddress())
				result = new SignInRegisterResult(msg.getResponseMessage(), msg.getResponseCode(), msg.getZuid(), msg.getIsProfessionalUser(), msg.getEmailAddress());
			else
				result = new SignInRegisterResult(msg.getResponseMessage(), msg.getResponseCode(), msg.getZuid(), msg.getIsProfessionalUser());
		}
		catch (IOException e) {
			ZLog.error("Error parsing SignIn response: " + e.toString());
			return null;
		}
		return result;
	}
}
