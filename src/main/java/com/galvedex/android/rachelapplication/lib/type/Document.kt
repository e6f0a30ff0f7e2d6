package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A document uploaded to the application.
 */
class Document {
  /**
   * Describes the schema object type named "Document".
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Document").build()
  }
}
