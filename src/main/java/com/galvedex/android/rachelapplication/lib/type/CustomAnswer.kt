package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Data for a custom answer.
 */
class CustomAnswer {
  /**
   * Describes the schema interface named "CustomAnswer".
   */
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CustomAnswer").build()
  }
}
