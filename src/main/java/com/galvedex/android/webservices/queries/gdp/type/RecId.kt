/*
 * Holds the ObjectType that describes the schema's RecId type, built once by name.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

class RecId {
  companion object {
    val type : ObjectType = ObjectType.Builder("RecId").build()
  }
}
