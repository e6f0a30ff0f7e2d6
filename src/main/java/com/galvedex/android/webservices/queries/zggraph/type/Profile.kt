/*
 * Exposes an Apollo ObjectType whose registered name is lowercase "profile", unlike the class name
 * Profile.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class Profile(
) {
    companion object {
      val type: ObjectType = ObjectType.Builder(
          name = "profile",
      ).build()
    }
}
