/*
 * Parses a protobuf Personalization response to a mark-viewed call and returns true only when it
 * parses and its response code is 0. A nonzero code logs the server's message, and an IOException
 * logs the error; both give false.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.personalization.Personalization;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class PersonalizationProtoBufParser {

	public static boolean parseMarkViewedResult(InputStream is) {
		boolean success = false;

		try {
			Personalization.Response response = Personalization.Response.parseFrom(is);
			int returnCode = response.getResponseCode();
			if (returnCode != 0) {
				ZLog.error("Personalization MarkViewed failed on the server: " + response.getResponseMessage());
			} else {
				success = true;
			}
		} catch (IOException e) {
			ZLog.error("Error parsing Personalization MarkViewed response: " + e.toString());
		}

		return success;
	}
}
