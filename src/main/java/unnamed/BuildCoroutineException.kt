package unnamed

import com.galvedex.android.util.ZLog
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * This dispatcher with a handler for an exception that escapes the coroutine: the exception is
 * logged and [onException] runs.
 */
fun CoroutineDispatcher.buildCoroutineException(onException: (Throwable) -> Unit): CoroutineContext =
    this + CoroutineExceptionHandler { _, throwable ->
        ZLog.error(throwable)
        onException(throwable)
    }

/** [dispatcher] with a handler for an exception that escapes the coroutine; see the extension. */
@JvmName("buildCoroutineExceptionFor")
fun buildCoroutineException(dispatcher: CoroutineDispatcher, onException: (Throwable) -> Unit): CoroutineContext =
    dispatcher.buildCoroutineException(onException)

/** [context] with a handler for an exception that escapes the coroutine: it is logged and [onError] runs. */
@JvmName("buildCoroutineExceptionIn")
fun buildCoroutineException(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: (Throwable) -> Unit,
): CoroutineContext = context + CoroutineExceptionHandler { _, throwable ->
    ZLog.error(throwable)
    onError(throwable)
}
