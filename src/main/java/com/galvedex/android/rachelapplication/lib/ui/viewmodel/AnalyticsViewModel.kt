package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock

/** Holds the rental application's clickstream block that the section screens report with. */
class AnalyticsViewModel : ViewModel() {
    private val rentalApplicationBlock = RentalApplicationBlock()

    fun getRentalApplicationBlock(): RentalApplicationBlock = rentalApplicationBlock
}
