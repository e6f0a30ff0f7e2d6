/*
 * Function object that turns an Apollo GraphQL error into text by returning its message unchanged.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo3.api.Error

internal object BelowTheFoldErrorMessage : (Error) -> CharSequence? {
    override fun invoke(error: Error): CharSequence? {
        return error.message
    }
}
