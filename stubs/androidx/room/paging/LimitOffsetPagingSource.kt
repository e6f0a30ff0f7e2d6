// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging is not served here),
// with what its caller in this tree uses: the generated MessageDao_Impl.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * Pages through [sourceQuery] with LIMIT and OFFSET on [db]; a change to any of [tables]
 * invalidates the source, so the pager loads again. Subclasses turn a page's rows into items.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        val offset = params.key ?: 0
        val count = db.query(RoomSQLiteQuery.copyFrom(sourceQuery).let { countQuery(it) }, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ${params.loadSize} OFFSET $offset", sourceQuery.argCount)
        page.copyArgumentsFrom(sourceQuery)
        val items = db.query(page, null).use { convertRows(it) }
        page.release()
        val next = offset + items.size
        return LoadResult.Page(
            data = items,
            prevKey = if (offset > 0) maxOf(0, offset - params.loadSize) else null,
            nextKey = if (next < count) next else null,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - next),
        )
    }

    private fun countQuery(source: RoomSQLiteQuery): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${source.sql} )", source.argCount).also { it.copyArgumentsFrom(source) }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
