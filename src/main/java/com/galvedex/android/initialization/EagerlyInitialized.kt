package com.galvedex.android.initialization

/**
 * Marks a class that the app component creates when the app starts (bound into a set with
 * `@ContributesMultibinding(AppScope::class)`), so that its constructor sets up app-wide state
 * before anything reads it.
 */
interface EagerlyInitialized
