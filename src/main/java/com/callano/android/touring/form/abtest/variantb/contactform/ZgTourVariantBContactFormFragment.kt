package com.callano.android.touring.form.abtest.variantb.contactform

/**
 * Label of the form's submit button.
 */
private val FORM_BUTTONS = arrayOf("Request tour")
