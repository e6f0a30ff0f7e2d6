/*
 * Holds the GraphQL interface type named CurrentIncome, built once in the companion object.
 */
package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The current income section.
 */
class CurrentIncome {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("CurrentIncome").build()
  }
}
