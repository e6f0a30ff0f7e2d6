/*
 * Tracks the name form: each validate call stores the latest text, records whether it is non-blank
 * and posts the combined result. submitName posts the stored names as a navigation event.
 */
package com.callano.android.lib.iv.name

import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvNameData
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager

internal class ZgIvNameViewModel constructor(
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseViewModel(pxManager, isDebug) {

    /**
     * Both flags start false, so the form stays incomplete until each field has been validated at
     * least once.
     */
    private var isFirstNameValid = false
    private var isLastNameValid = false

    val isFormCompleteDataEvent = ZgIvCoreLiveDataEvent<Boolean>()
    val navigateToZoPhoneNumberFragmentDataEvent = ZgIvCoreLiveDataEvent<ZgIvNameData>()

    private var firstNameText = ""
    private var lastNameText = ""

    fun submitName() {
        // The stored text is sent unchanged and without a new validity check, so " Ann " keeps its
        // spaces.
        navigateToZoPhoneNumberFragmentDataEvent.setPost(ZgIvNameData(first = firstNameText, last = lastNameText))
    }

    fun validateFirstName(firstName: String) {
        firstNameText = firstName
        // Whitespace-only input such as "   " counts as invalid.
        isFirstNameValid = firstName.isNotBlank()
        checkIfFormComplete()
    }

    fun validateLastName(lastName: String) {
        lastNameText = lastName
        isLastNameValid = lastName.isNotBlank()
        checkIfFormComplete()
    }

    private fun checkIfFormComplete() {
        // A result is posted on every call even when it has not changed. For example, first "Ann"
        // with last "" posts false, and then last "Lee" posts true.
        isFormCompleteDataEvent.setPost(isFirstNameValid && isLastNameValid)
    }
}
