package com.callano.android.touring.form.contactagent.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Keeps the contact-agent form's component for the life of its owner (the form's activity or
 * destination), so the form's pages share it across configuration changes.
 */
class ContactAgentFormComponentContainer(application: Application) : AndroidViewModel(application) {
    val component: ContactAgentFormComponent = ContactAgentFormComponentImpl(application)
}
