package com.galvedex.android.re.ui.contactform

/** A host activity that opens the contact form's terms of use links. */
interface SupportHostNavigationInterface {
    fun onMortgageFormTermsOfUseClicked(title: String, url: String?)
}
