/*
 * Reads a contact CTA config JSON and pulls out its tour button, its message button and the next
 * available tour time. The String overload parses the text into a JSONObject and delegates to the
 * JSONObject overload. Either overload logs a JSONException and returns null instead of throwing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.util.ZLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public class FshdpCtaContactConfigUseCase {
	public fun parseContactConfig(configJson: JSONObject): FshdpCtaContactConfig? {
		// getJSONArray throws if "buttons" is missing or is not an array, so either case yields
		// null.
		val buttons: JSONArray? = try {
			configJson.getJSONArray(/* name = */ "buttons")
		} catch (e: JSONException) {
			ZLog.error(e)
			null
		}

		if (buttons == null) {
			return null
		}

		// Parse the config button array for the tour button, contact button and next available start time
		var tourButtonJson: JSONObject? = null
		var contactButtonJson: JSONObject? = null
		var nextAvailableTourStartTime: String? = null
		// Entries that are not objects are skipped. A later TOUR or MESSAGE entry overwrites an
		// earlier one, so the last match of each type wins.
		for (i in 0 until buttons.length()) {
			buttons.optJSONObject(/* index = */ i)?.let { button ->
				val buttonType = button.optString(/* name = */ "contactButtonType", /* fallback = */ "")
				if (buttonType == "TOUR") {
					tourButtonJson = button
				} else if (buttonType == "MESSAGE") {
					contactButtonJson = button
				}
			}
		}

		// A missing or blank time such as "  " ends up as null.
		tourButtonJson?.let { button ->
			nextAvailableTourStartTime = button.optString(
				/* name = */ "nextAvailableTourTime",
				/* fallback = */ "",
			)
				.takeIf { time -> time.isNotBlank() }
		}

		// The full buttons array is kept even when neither a tour button nor a message button was
		// found.
		return FshdpCtaContactConfig(
			buttons = buttons,
			tourButtonJson = tourButtonJson,
			contactButtonJson = contactButtonJson,
			nextAvailableTourTime = nextAvailableTourStartTime,
		)
	}

	/**
	 * Malformed text returns null, just as a missing buttons array does.
	 */
	public fun parseContactConfig(config: String): FshdpCtaContactConfig? = try {
		parseContactConfig(configJson = JSONObject(config))
	} catch (e: JSONException) {
		ZLog.error(e)
		null
	}

	public data class FshdpCtaContactConfig(
		val buttons: JSONArray,
		val tourButtonJson: JSONObject?,
		val contactButtonJson: JSONObject?,
		val nextAvailableTourTime: String?,
	)
}
