/*
 * Fetches comparison data for a list of home ids through HomeComparisonApi and wraps the outcome
 * in a HomeComparisonResult. The request runs on the io dispatcher from
 * CoroutineDispatcherProvider, so callers need not switch threads themselves.
 */
package com.galvedex.android.homecomparison.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonApiInput
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonQueryParams
import com.galvedex.android.webservices.hdp.compare.HomeComparisonData
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HomeComparisonRepository @Inject constructor(
  private val apiService: HomeComparisonApi,
  private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

  /**
   * A non-null response becomes Success and a null one becomes Error with an
   * IllegalStateException; nothing is caught here, so any exception thrown by the API call reaches
   * the caller.
   */
  suspend fun getComparisonData(zpids: List<Int>): HomeComparisonResult<HomeComparisonData> = withContext(coroutineDispatcherProvider.io) {
    val input = HomeComparisonApiInput(
      queryParams = HomeComparisonQueryParams(zpids = zpids)
    )
    apiService.getHomeComparisonData(input).response.let {
      if (it != null) {
        return@withContext HomeComparisonResult.Success(it)
      } else {
        return@withContext HomeComparisonResult.Error(IllegalStateException("Error when calling HomeComparisonApi"))
      }
    }
  }
}
