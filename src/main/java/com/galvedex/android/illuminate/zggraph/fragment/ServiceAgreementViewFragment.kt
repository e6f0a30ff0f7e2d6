package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** A service agreement page: its alerts (the sign-in banner), heading, metadata and summary modules. */
data class ServiceAgreementViewFragment(
  val alerts: List<Alert>?,
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?,
) : Fragment.Data {
  data class Alert(
    val __typename: String,
    val tourViewLoginBannerFragment: TourViewLoginBannerFragment?,
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment,
  )

  /** A confirmation summary module: its heading, body and main button. */
  data class Module(
    val __typename: String,
    val heading: Text?,
    val body: Text?,
    val primaryCTA: PrimaryCTA?,
  )

  data class Text(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class PrimaryCTA(
    val __typename: String,
    val cTAFragment: CTAFragment,
  )
}
