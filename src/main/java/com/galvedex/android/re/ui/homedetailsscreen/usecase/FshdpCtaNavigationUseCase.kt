/*
 * Decides what happens when a CTA provider button is tapped on this screen.
 * getCtapNavigationOverride wraps handleCtaNavigationEvent in a CtaProviderNavigationOverride. The
 * handler builds each button's URL with the clickstream parameters and sends it to one of three
 * places: the caller's continuation, the external route provider, or a web view. It reports
 * whether it took the button.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.app.Activity
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider
import com.galvedex.android.ui.base.web.WebViewActivity

/**
 * Feature-scoped use case to manage FSHDP CTA navigation that is sending events to CTAP navigation event
 */
public class FshdpCtaNavigationUseCase(
	private val ctaProviderUrlUseCase: CtaProviderUrlUseCase,
	private val ctaProviderExternalRouteProvider: CtaProviderExternalRouteProvider,
) {

	/**
	 * The activity and zpid are captured once and reused for every button event this override
	 * receives.
	 */
	public fun getCtapNavigationOverride(
		activity: Activity?,
		onButtonClick: (CtaButton, String) -> Unit,
		zpid: Int,
	): CtaProviderNavigationOverride {
		return CtaProviderNavigationOverride { ctaButton: CtaButton ->
			handleCtaNavigationEvent(activity, ctaButton, zpid, onButtonClick)
		}
	}

	// Returns false when the button is not handled here
	public fun handleCtaNavigationEvent(
		activity: Activity?,
		ctaButton: CtaButton,
		zpid: Int,
		continuation: (CtaButton, String) -> Unit,
	): Boolean {
		// Tour and message buttons are not opened here; they get the built URL through the
		// continuation. Call buttons return false so that other code handles them.
		when (ctaButton) {
			is CtaButton.TourContactButton -> {
				continuation(ctaButton, buildUrlFromPath(ctaButton.url))
			}

			is CtaButton.MessageContactButton -> {
				continuation(ctaButton, buildUrlFromPath(ctaButton.url))
			}

			is CtaButton.OtherContactButton -> {
				when (ctaButton.variant) {
					// Auction form buttons go to the external route provider together with the
					// zpid, not to a web view.
					OtherButtonVariant.AUCTION_FORM_VARIANT -> {
						ctaProviderExternalRouteProvider.routeTo(buildUrlFromPath(ctaButton.url), zpid)
					}

					else -> {
						// Every other variant opens in a web view, which does nothing when the
						// activity is null.
						FshdpStickyFooterCtaUrlOpener.openUrl(activity, buildUrlFromPath(ctaButton.url))
					}
				}
			}

			is CtaButton.CallContactButton -> {
				return false
			}
		}
		// Reached for tour, message and other buttons, all of which count as handled.
		return true
	}

	/**
	 * Builds the CTA url from its path, adding the clickstream query parameters
	 */
	private fun buildUrlFromPath(urlPath: String) = ctaProviderUrlUseCase.buildUrlFromPath(
		urlPath,
		"clickstreamLocation" to "home_details",
		"clickstreamObject" to "property_details_component|summary",
	)

	/**
	 * The null activity check lets callers pass a nullable activity without guarding it
	 * themselves.
	 */
	object FshdpStickyFooterCtaUrlOpener {

		// opens url using webview
		fun openUrl(activity: Activity?, url: String) {
			activity ?: return
			WebViewActivity.launch(activity, url)
		}
	}
}
