package com.galvedex.android.webservices.queries.gdp.adapter

/**
 * The response adapters of [com.galvedex.android.webservices.queries.gdp.CollectionsQuery], one
 * per selection set; each is declared in its own CollectionsQuery_ResponseAdapter.<Name>.kt file.
 */
object CollectionsQuery_ResponseAdapter {
  val Data = `CollectionsQuery_ResponseAdapter$Data`

  val Collections = `CollectionsQuery_ResponseAdapter$Collections`

  val Module = `CollectionsQuery_ResponseAdapter$Module`

  val OnCollection = `CollectionsQuery_ResponseAdapter$OnCollection`

  val Feedback = `CollectionsQuery_ResponseAdapter$Feedback`

  val Rec = `CollectionsQuery_ResponseAdapter$Rec`

  val Id = `CollectionsQuery_ResponseAdapter$Id`

  val RecsTag = `CollectionsQuery_ResponseAdapter$RecsTag`

  val HeroImage = `CollectionsQuery_ResponseAdapter$HeroImage`

  val TrackingTag = `CollectionsQuery_ResponseAdapter$TrackingTag`
}
