package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

/**
 * The 3D tour data builder of the showcase page's home details; the showcase query asks for no
 * tour data yet, so it builds nothing.
 */
class ImxDataBuilder
