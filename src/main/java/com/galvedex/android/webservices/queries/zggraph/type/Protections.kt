/*
 * Exposes only an ObjectType named "protections", lowercase unlike the class name, for the Apollo
 * runtime.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class Protections() {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "protections").build()
    }
}
