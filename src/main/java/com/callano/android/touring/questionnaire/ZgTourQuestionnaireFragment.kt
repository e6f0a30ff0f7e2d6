/*
 * Holds form labels; instant book asks two questions, standard only the first.
 */
package com.callano.android.touring.questionnaire

private val FORM_BUTTONS = arrayOf("Done")
private val FORM_FIELDS_INSTANT_BOOK = arrayOf(
    "When are you looking to buy?",
    "Are you actively working with a real estate agent?"
)
private val FORM_FIELDS_STANDARD = arrayOf("When are you looking to buy?")
