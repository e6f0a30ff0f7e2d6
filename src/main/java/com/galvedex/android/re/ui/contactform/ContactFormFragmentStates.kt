/*
 * Pairs of companion-extension getters and setters, each reading or writing the value of a
 * MutableState the caller passes in. None keeps state of its own, so both halves of a pair must be
 * given the same state object. Writes go through Compose state, so composables that read the value
 * recompose.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Reads and writes of the contact form's remembered states, as the form's handlers call them.

fun ContactFormFragment.Companion.readOpaqueEmailAddress(state: MutableState<TextFieldValue>) = state.value

fun ContactFormFragment.Companion.setOpaqueEmailAddress(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun ContactFormFragment.Companion.readOpaqueMessage(state: MutableState<TextFieldValue>) = state.value

fun ContactFormFragment.Companion.setOpaqueMessage(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun ContactFormFragment.Companion.readOpaquePhoneNumber(state: MutableState<TextFieldValue>) = state.value

fun ContactFormFragment.Companion.setOpaquePhoneNumber(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * The financing choice is a plain Boolean state, while the three text fields keep a TextFieldValue
 * so their selection and composition are stored along with the text.
 */
fun ContactFormFragment.Companion.readOpaqueWantsFinancing(state: MutableState<Boolean>) = state.value

fun ContactFormFragment.Companion.setOpaqueWantsFinancing(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun ContactFormFragment.Companion.readSuccessScreenLoading(state: MutableState<Boolean>) = state.value

fun ContactFormFragment.Companion.setSuccessScreenLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The edit form's remembered height, as [MaxHeightUpdater] reads and writes it. */
internal object OnCreateViewHelpers {
    /**
     * Returns the stored height, which stays at the value the state was created with until
     * setMaxHeight writes one.
     */
    fun readMaxHeight(state: MutableState<Int>) = state.value

    fun setMaxHeight(state: MutableState<Int>, value: Int) {
        state.value = value
    }
}
