package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo3.api.ObjectType

// THIS FILE IS GENERATED - DO NOT EDIT
class FeatureConfig {
  companion object {
    val type: ObjectType = ObjectType("featureConfig")
  }

}
