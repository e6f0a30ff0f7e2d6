/*
 * Declares GraphQL interface "Node" as an InterfaceType; Property lists it among its interfaces.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
  companion object {
    val type : InterfaceType = InterfaceType.Builder("Node").build()
  }
}
