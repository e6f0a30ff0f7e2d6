package com.callano.android.touring.form.contactagent.di

import androidx.lifecycle.ViewModel

/**
 * Keeps the contact-agent form's component for the life of its owner (the form's activity or
 * destination), so the form's pages share it across configuration changes.
 */
class ContactAgentFormComponentContainer : ViewModel() {
    val component: ContactAgentFormComponent = ContactAgentFormComponentImpl()
}
