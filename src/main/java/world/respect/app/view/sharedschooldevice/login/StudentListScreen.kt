/*
 * Shows a paged, scrollable list of students and reports which one was tapped. The view-model
 * overload collects the UI state and passes it, with the view model's click handler, to the
 * stateless overload. That overload builds a pager from the state's paging source factory and
 * renders each loaded student as a row with a name and an avatar.
 */
package world.respect.app.view.sharedschooldevice.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import world.respect.app.components.RespectPersonAvatar
import world.respect.app.components.respectPagingItems
import world.respect.app.components.respectRememberPager
import world.respect.datalayer.db.school.ext.fullName
import world.respect.datalayer.school.model.Person
import world.respect.shared.viewmodel.sharedschooldevice.login.StudentListUiState
import world.respect.shared.viewmodel.sharedschooldevice.login.StudentListViewModel

@Composable
fun StudentListScreen(
    viewModel: StudentListViewModel,
){
    // Reading the collected state through the delegate recomposes the screen each time the view
    // model's state flow emits.
    val uiState by viewModel.uiState.collectAsState()
    StudentListScreen(
        uiState = uiState,
        onClickStudent = viewModel::onClickStudent,
    )
}

@Composable
fun StudentListScreen(
    uiState: StudentListUiState,
    onClickStudent: (Person) -> Unit,
) {
    // The collected paging items update as pages load, so the list fills in without extra
    // handling.
    val pagingItems = respectRememberPager(
        pagingSourceFactory = uiState.students
    ).collectAsLazyPagingItems()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Rows not yet loaded arrive as null, so the key falls back to the position (index 3 gives
        // "3"), and their text and avatar name show as empty.
        respectPagingItems(
            items = pagingItems,
            itemKey = { student, index -> student?.guid ?: index.toString() },
            contentType = {
                "class"
            }
        ) { student ->
            ListItem(
               modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping a row that has not loaded yet does nothing, so the handler only
                        // ever receives a real Person.
                        student?.also {
                            onClickStudent(student)
                        }
                    },
                headlineContent = {
                    Text(text = student?.fullName() ?: "")
                },
                leadingContent = {
                    RespectPersonAvatar(name = student?.fullName() ?: "")
                }
            )


        }
    }
}
