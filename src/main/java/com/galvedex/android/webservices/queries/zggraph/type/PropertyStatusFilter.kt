/*
 * Exposes only an ObjectType named PropertyStatusFilter for the Apollo runtime; the class itself
 * holds no data.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class PropertyStatusFilter() {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PropertyStatusFilter").build()
    }
}
