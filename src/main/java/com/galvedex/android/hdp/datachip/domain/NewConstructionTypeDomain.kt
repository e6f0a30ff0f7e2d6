package com.galvedex.android.hdp.datachip.domain

/** What kind of new construction listing a home is. */
enum class NewConstructionTypeDomain {
    BUILDER_LOT_AND_PRIMARY_PLAN_FACTS,
    BUILDER_PLAN,
    BUILDER_SPEC,
}
