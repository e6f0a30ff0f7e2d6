/*
 * Builds an InterfaceType rather than an ObjectType, describing the GraphQL interface named
 * "PropertyLeadSubmitFormCheckbox" through its companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.InterfaceType

public class PropertyLeadSubmitFormCheckbox {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "PropertyLeadSubmitFormCheckbox").build()
  }
}
