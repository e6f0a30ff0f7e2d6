package com.galvedex.android.home.search.filter.database

import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps the user's active search filter and the saved search list on disk, in the app's private
 * files, as the serialized [HomeSearchFilter] and [SavedSearchList] (both [java.io.Serializable]).
 *
 * Reads and writes run on the io dispatcher, one at a time. A write goes to a temporary file that
 * then replaces the stored one, so a cancelled or failed write leaves the previous value intact.
 */
class HomeSearchFilterRepository(
    context: Context,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {
    private val filesDir: File = (context.applicationContext ?: context).filesDir
    private val mutex = Mutex()

    /** The stored active filter, or a new default filter when none is stored or it can't be read. */
    suspend fun getActiveSearchFilter(): HomeSearchFilter =
        read(ACTIVE_FILTER_FILE, HomeSearchFilter::class.java) ?: HomeSearchFilter()

    suspend fun storeActiveSearchFilter(filter: HomeSearchFilter) {
        write(ACTIVE_FILTER_FILE, filter)
    }

    /** The stored saved searches, or an empty list when none are stored or they can't be read. */
    suspend fun getSavedSearchList(): SavedSearchList =
        read(SAVED_SEARCHES_FILE, SavedSearchList::class.java) ?: SavedSearchList()

    suspend fun storeSavedSearchList(savedSearchList: SavedSearchList) {
        write(SAVED_SEARCHES_FILE, savedSearchList)
    }

    private suspend fun <T> read(fileName: String, type: Class<T>): T? = withContext(dispatcherProvider.io) {
        mutex.withLock {
            val file = File(filesDir, fileName)
            if (!file.exists()) return@withLock null
            try {
                ObjectInputStream(FileInputStream(file)).use { input -> type.cast(input.readObject()) }
            } catch (e: IOException) {
                ZLog.error("Couldn't read $fileName: $e")
                null
            } catch (e: ClassNotFoundException) {
                ZLog.error("Couldn't read $fileName: $e")
                null
            } catch (e: ClassCastException) {
                ZLog.error("Couldn't read $fileName: $e")
                null
            }
        }
    }

    private suspend fun write(fileName: String, value: Any) = withContext(dispatcherProvider.io) {
        mutex.withLock {
            val file = File(filesDir, fileName)
            val tempFile = File(filesDir, "$fileName.tmp")
            try {
                ObjectOutputStream(FileOutputStream(tempFile)).use { output -> output.writeObject(value) }
                if (!tempFile.renameTo(file)) {
                    throw IOException("Couldn't replace $file")
                }
            } catch (e: IOException) {
                ZLog.error("Couldn't store $fileName: $e")
                tempFile.delete()
            }
        }
    }

    private companion object {
        const val ACTIVE_FILTER_FILE = "home_search_filter_active"
        const val SAVED_SEARCHES_FILE = "home_search_filter_saved_searches"
    }
}
