// Stand-in for androidx.paging:paging-compose, which no reachable registry serves for the desktop.
package androidx.paging.compose

import androidx.compose.runtime.*
import androidx.paging.*
import kotlinx.coroutines.flow.*
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Unlike the library class, this one is itself the presenter and offers no load states or item
 * snapshot.
 */
class LazyPagingItems<T : Any> : PagingDataPresenter<T>(EmptyCoroutineContext) {
    var itemCount by mutableIntStateOf(0)

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
        itemCount = size
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems<T>() }
    // Only page data is collected; the library version also collects load states and accepts a
    // coroutine context.
    LaunchedEffect(items) { collectLatest(items::collectFrom) }
    return items
}
