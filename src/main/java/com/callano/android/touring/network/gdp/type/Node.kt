/*
 * Declares the interface type Node, which the Property object type lists as implemented.
 */
package com.callano.android.touring.network.gdp.type

import com.apollographql.apollo3.api.InterfaceType

public class Node {
  public companion object {
    public val type: InterfaceType = InterfaceType(
      name = "Node"
    )
  }
}
