/*
 * Required viewer URL and tour flag; ViewerUrlJsonAdapter rejects missing values.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerUrl(
  val viewerUrl: String,
  val isLmsTour: Boolean
)
