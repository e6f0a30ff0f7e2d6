package com.callano.android.touring.di

/**
 * The touring library's injection scope: the scope key of its member-injected screens.
 */
abstract class ZgTourScope private constructor()
