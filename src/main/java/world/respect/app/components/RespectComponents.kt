/*
 * Connects Paging to Compose lazy lists: a pager flow is remembered per source factory, and list
 * rows read paged items by index.
 */
package world.respect.app.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.paging.*
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> respectRememberPager(pagingSourceFactory: () -> PagingSource<Int, T>) = remember(pagingSourceFactory) {
    // A factory with a different identity builds a new Pager, so callers should pass a stable
    // lambda to keep paging state.
    Pager(PagingConfig(pageSize = 20), null, pagingSourceFactory).flow
}

fun <T : Any> LazyListScope.respectPagingItems(
    items: LazyPagingItems<T>,
    itemKey: (T?, Int) -> Any,
    contentType: (T?) -> Any?,
    itemContent: @Composable (T?) -> Unit,
) = items(items.itemCount, { itemKey(items.peek(it), it) }, { contentType(items.peek(it)) }) {
    itemContent(items[it])
}

@Composable
fun RespectPersonAvatar(name: String) = Text(name.split(' ').joinToString("") { it.take(1) })
