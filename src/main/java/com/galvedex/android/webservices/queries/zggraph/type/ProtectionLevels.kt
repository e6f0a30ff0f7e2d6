/*
 * Exposes only an ObjectType for the Apollo runtime. It is named "protectionLevels", with a
 * lowercase first letter, exactly as the string gives rather than as the class name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.ObjectType

class ProtectionLevels() {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "protectionLevels").build()
    }
}
