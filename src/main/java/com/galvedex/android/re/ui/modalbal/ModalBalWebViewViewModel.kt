/*
 * Keeps the modal's web data, analytics dimensions and home item across activity recreation. Each
 * field starts null until the activity fills it.
 */
package com.galvedex.android.re.ui.modalbal

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

class ModalBalWebViewViewModel : ViewModel() {
    var modalBalData: String? = null
    var customDimensions: Map<CustomVariable, String>? = null
    var homeMapItem: HomeMapItem? = null
}
