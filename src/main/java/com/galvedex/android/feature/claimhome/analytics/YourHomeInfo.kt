package com.galvedex.android.feature.claimhome.analytics

import com.galvedex.android.zganalytics.schema.v2.YourHome

/** Builds the [YourHome] analytics block. */
object YourHomeInfo {

  /** Builds a [YourHome] block with the displayed zpid list */
  fun getBlock(displayedZpids: List<Int>): YourHome {
    // The list is handed to the builder unchanged, so an empty list produces a block with an empty
    // displayed zpid list.
    return YourHome.Builder().displayedZpid(displayedZpids).build()
  }
}
