/*
 * Loads one page of a conversation, choosing how from the pagination treatment that is read each
 * time the returned cold flow is collected.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.LocalConversationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class PaginateConversationUseCase(
  private val repository: MessagingRepository,
  private val getPaginationTreatment: GetPaginationTreatmentUseCase,
) {
  public operator fun invoke(
    conversationId: LocalConversationId,
    pageSize: Int,
    cursor: String,
  ): Flow<Status> = flow {
    // Because this runs inside the flow builder, a treatment that changes between collections
    // takes effect on the next collect.
    when (getPaginationTreatment()) {
      GetPaginationTreatmentUseCase.Treatment.Basic -> {
        emit(Status.Loading)
        val success = repository.fetchConversation(conversationId, pageSize, cursor)
        // For example, a fetch returning false emits Loading then Error, and one returning true
        // emits Loading then Idle.
        emit(if (success) Status.Idle else Status.Error)
      }

      // This path hands pagination to the repository and emits no Status, so collectors see the
      // flow complete empty.
      GetPaginationTreatmentUseCase.Treatment.FlowCoordinator ->
        repository.paginateConversation(conversationId, pageSize, cursor)

      else -> Unit
    }
  }

  public enum class Status {
    Loading,
    Error,
    Idle,
  }
}
