package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

/**
 * The listing's MLS attribution builder of the showcase page; the showcase query asks for no
 * attribution yet, so it builds nothing.
 */
class MLSInfoBuilder
