/*
 * Note update input whose four fields are all required, with noteForms a plain String.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class UpdateUserNoteInput(
  public val note: String,
  public val noteForms: String,
  public val propertyId: String,
  public val propertyIdType: PropertyIdType,
)
