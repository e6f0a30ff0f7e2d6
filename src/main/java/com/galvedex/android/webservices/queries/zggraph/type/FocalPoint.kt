/*
 * Carries only a field-less schema description of the GraphQL FocalPoint object type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class FocalPoint() {
  companion object {
    val type: ObjectType = ObjectType.Builder("FocalPoint").build()
  }
}
