/*
 * Supplies PaginateConversationUseCase instances for dependency injection from a repository
 * provider and a pagination-treatment provider; both are resolved on each get call.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import javax.inject.Provider

public class PaginateConversationUseCase_Factory(
  private val repository: Provider<MessagingRepository>,
  private val getPaginationTreatment: Provider<GetPaginationTreatmentUseCase>,
) : Factory<PaginateConversationUseCase> {
  /**
   * Both providers are resolved on every call, and a new use case is built each time.
   */
  override public fun get(): PaginateConversationUseCase =
      newInstance(repository.`get`(), getPaginationTreatment.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<MessagingRepository>,
      getPaginationTreatment: Provider<GetPaginationTreatmentUseCase>,
    ): PaginateConversationUseCase_Factory =
        PaginateConversationUseCase_Factory(repository, getPaginationTreatment)

    // The repository goes first and the treatment use case second, matching the constructor's
    // parameter order.
    public fun newInstance(repository: MessagingRepository,
        getPaginationTreatment: GetPaginationTreatmentUseCase): PaginateConversationUseCase =
        PaginateConversationUseCase(repository, getPaginationTreatment)
  }
}
