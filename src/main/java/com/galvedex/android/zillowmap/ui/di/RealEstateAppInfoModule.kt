package com.galvedex.android.zillowmap.ui.di

/** Tells the graph which app it runs in: this module is the real-estate app's. */
object RealEstateAppInfoModule {
    fun provideIsRealEstate(): Boolean = true
}
