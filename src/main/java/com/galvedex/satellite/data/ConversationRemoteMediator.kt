/*
 * Paging RemoteMediator that fills one conversation's message list from the network. Refresh asks
 * the repository with no key, append asks for messages before the last loaded one, and prepend
 * never fetches. Failures are logged and reported through the repository, then returned as
 * MediatorResult.Error. An HTTP 403 is mapped to a localized no-access message.
 */
package com.galvedex.satellite.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class ConversationRemoteMediator(
    private val conversationId: String,
    private val repository: SatelliteRepository,
) : RemoteMediator<Int, MessageWithAttachments>() {

    override suspend fun initialize(): InitializeAction {
        // Starts a network refresh as soon as paging begins.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageWithAttachments>
    ): MediatorResult {
        return try {
            val loadKey: MessageWithAttachments? = when (loadType) {
                LoadType.REFRESH -> null
                // Prepend reports the end straight away, so only refresh and append reach the
                // network.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                // The messageId of the last loaded item becomes beforeMessageId. If nothing is
                // loaded yet, the key is null and the request looks the same as a refresh.
                LoadType.APPEND -> state.lastItemOrNull()
            }

            val networkResult = withContext(Dispatchers.IO) {
                repository.getAllForConversation(
                    conversationId = conversationId,
                    beforeMessageId = loadKey?.message?.messageId
                )
            }

            when (networkResult) {
                is RepoResult.Content -> {
                    // The Boolean content is passed on as endOfPaginationReached.
                    MediatorResult.Success(networkResult.data)
                }

                else -> MediatorResult.Error(Exception(""))
            }
        } catch (e: HttpException) {
            logError(getLogTagWithMethod(), "HttpException ${e.message}")
            var errorMessage = ""
            // Only a 403 gets a message. Every other HTTP code reports and returns an empty one.
            if (e.code() == 403) {
                errorMessage =
                    SatelliteLibrary.app.getString(R.string.account_does_not_have_access)
            }
            repository.logGetAllFailure(errorMessage)
            MediatorResult.Error(Exception(errorMessage))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a load error.
            throw e
        } catch (e: Exception) {
            logError(getLogTagWithMethod(), "Exception ${e.message}")
            // A failure with a null message is returned as an error but not reported to the
            // repository.
            e.message?.let {
                repository.logGetAllFailure(it)
            }
            MediatorResult.Error(e)
        }
    }
}
