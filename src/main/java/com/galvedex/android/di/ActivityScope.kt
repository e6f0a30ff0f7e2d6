package com.galvedex.android.di

/**
 * Scope marker for bindings and member injectors that live as long as one activity.
 */
abstract class ActivityScope private constructor()
