/*
 * Extracts a latitude and longitude pair for the web view, either from a home domain's address or
 * from a web view domain. Each overload returns null unless both coordinates are present; a null
 * input also returns null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.compose.hdp.webview.LatLongState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class DefaultLatLongStateBuilder @Inject constructor() {

  fun build(homeDomain: HomeDomain?): LatLongState? {
    val latitude = homeDomain?.address?.latitude
    val longitude = homeDomain?.address?.longitude
    return if (latitude != null && longitude != null) {
      LatLongState(latitude, longitude)
    } else {
      null
    }
  }

  fun build(webViewDomain: WebViewDomain?): LatLongState? {
    val latitude = webViewDomain?.latitude
    val longitude = webViewDomain?.longitude
    return if (latitude != null && longitude != null) {
      LatLongState(latitude, longitude)
    } else {
      null
    }
  }
}
