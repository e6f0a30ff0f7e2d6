/*
 * Declares the module-internal array of form button labels, holding one entry.
 */
package com.callano.android.touring.form.abtest.varianta.contactform

internal val FORM_BUTTONS = arrayOf("Request tour")
