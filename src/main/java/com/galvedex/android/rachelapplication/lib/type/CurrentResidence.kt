package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The current residence of a user.
 */
class CurrentResidence {
  /**
   * Describes the schema interface named "CurrentResidence".
   */
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CurrentResidence").build()
  }
}
