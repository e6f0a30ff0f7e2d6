/*
 * Puts an Apollo ObjectType named ProgressLabel, built once, in the companion of an empty class.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class ProgressLabel(
) {
    companion object {
      val type: ObjectType = ObjectType.Builder(
          name = "ProgressLabel",
      ).build()
    }
}
