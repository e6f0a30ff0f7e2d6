/*
 * Outcome of a repository call: Success holding data, or Error holding an exception.
 */
package com.galvedex.android.homecomparison.repository

sealed class HomeComparisonResult<out R> {

  data class Success<out T>(val data: T) : HomeComparisonResult<T>()
  data class Error(private val exception: Exception) : HomeComparisonResult<Nothing>()
}
