package com.callano.android.touring.form.contactagent.di

/**
 * The scope of the contact-agent form's component: its view models and the repo they share.
 */
abstract class ContactAgentFormAnvilScope private constructor()
