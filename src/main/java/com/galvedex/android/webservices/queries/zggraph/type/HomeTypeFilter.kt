/*
 * Exposes an Apollo ObjectType descriptor named HomeTypeFilter, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class HomeTypeFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomeTypeFilter").build()
  }
}
