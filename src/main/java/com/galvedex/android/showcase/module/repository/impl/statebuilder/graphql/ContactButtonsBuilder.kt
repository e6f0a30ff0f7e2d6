package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

/**
 * The contact buttons builder of the showcase page; the showcase query asks for no contact
 * buttons yet, so it builds nothing.
 */
class ContactButtonsBuilder
