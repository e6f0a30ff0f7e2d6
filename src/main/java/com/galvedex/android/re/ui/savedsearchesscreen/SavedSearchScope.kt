package com.galvedex.android.re.ui.savedsearchesscreen

/**
 * The scope the saved search screens' members are injected in (Tangle's generated modules bind
 * them in the app scope).
 */
abstract class SavedSearchScope private constructor()
