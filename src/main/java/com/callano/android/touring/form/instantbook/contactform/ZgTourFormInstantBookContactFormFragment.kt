package com.callano.android.touring.form.instantbook.contactform

/**
 * Labels of this form's buttons; currently a single entry.
 */
private val FORM_BUTTONS: Array<String> = arrayOf("Request tour")
