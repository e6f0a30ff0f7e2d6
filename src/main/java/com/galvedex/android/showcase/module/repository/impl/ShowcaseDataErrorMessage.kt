/*
 * Function object that gives a showcase data error's text by returning the Apollo error's message
 * unchanged.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.apollographql.apollo3.api.Error

internal object ShowcaseDataErrorMessage : (Error) -> CharSequence? {
    override fun invoke(error: Error): CharSequence? {
        return error.message
    }
}
