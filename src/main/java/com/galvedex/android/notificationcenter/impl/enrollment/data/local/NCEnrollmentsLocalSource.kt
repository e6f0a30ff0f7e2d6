/*
 * Keeps enrollment settings in memory in a MutableStateFlow, which collectors observe through
 * getCategoryEnrollments. Each saved page is appended to the existing edges. deleteEnrollment
 * drops entries by id, and reset restores the empty starting state.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.notificationcenter.data.model.EnrollmentSettingsPageInfo
import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class NCEnrollmentsLocalSource @Inject constructor() {

    private val cache = MutableStateFlow(
        EnrollmentSettingsResponse(
            pageInfo = EnrollmentSettingsPageInfo(),
            edges = emptyList()
        )
    )

    fun getCategoryEnrollments(): Flow<EnrollmentSettingsResponse> {
        return cache
    }

    fun getCurrentPage(): EnrollmentSettingsPageInfo {
        return cache.value.pageInfo
    }

    fun saveCategoryEnrollments(enrollments: EnrollmentSettingsResponse) {
        val newEdges = cache.value.edges + enrollments.edges
        // The incoming page number is ignored and the counter comes from the cached one, so a
        // cache at page 2 stores page 3. The cursor and hasNextPage come from the new response.
        val newPageInfo = enrollments.pageInfo.copy(page = cache.value.pageInfo.page + 1)
        cache.update {
            EnrollmentSettingsResponse(
                pageInfo = newPageInfo,
                edges = newEdges
            )
        }
    }

    fun deleteEnrollment(id: String) {
        // Removes every edge with that id, not just the first one, and leaves the page info
        // unchanged.
        val edges = cache.value.edges.filter { edge ->
            edge.node.subscriptionEnrollmentId != id
        }
        cache.update { cache.value.copy(edges = edges) }
    }

    fun reset() {
        cache.value = EnrollmentSettingsResponse(EnrollmentSettingsPageInfo(), emptyList())
    }
}
