/*
 * Declares GraphQL interface "RecsModule" as an InterfaceType built without any parent interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Recs module
 * */
class RecsModule {
  companion object {
    val type : InterfaceType = InterfaceType.Builder("RecsModule").build()
  }
}
