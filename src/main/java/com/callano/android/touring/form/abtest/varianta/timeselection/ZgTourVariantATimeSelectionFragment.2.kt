package com.callano.android.touring.form.abtest.varianta.timeselection

/**
 * Labels for the form's fields, in display order.
 */
private val FORM_FIELDS = arrayOf("Select a preferred time")
/**
 * Labels for the form's buttons.
 */
private val FORM_BUTTONS = arrayOf("Next")
