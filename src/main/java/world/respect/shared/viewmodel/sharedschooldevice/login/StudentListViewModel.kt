/*
 * Pages a fixed student list for the login screen and passes a clicked student to the caller's
 * callback.
 */
package world.respect.shared.viewmodel.sharedschooldevice.login

import androidx.paging.*
import kotlinx.coroutines.flow.*
import world.respect.datalayer.school.model.Person

data class StudentListUiState(val students: () -> PagingSource<Int, Person>)

class StudentListViewModel(
    students: List<Person>,
    private val onLogin: (Person) -> Unit,
) {
    val uiState = MutableStateFlow(StudentListUiState { StudentPagingSource(students) })

    fun onClickStudent(person: Person) = onLogin(person)
}

private class StudentPagingSource(val students: List<Person>) : PagingSource<Int, Person>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Person> {
        val from = params.key ?: 0
        val to = minOf(from + params.loadSize, students.size)
        // With 70 students, key 0 and size 60 give rows 0 to 59 and next key 60; the next load
        // stops at 70 with no next key.
        return LoadResult.Page(students.subList(from, to), null, to.takeIf { it < students.size })
    }

    /**
     * A null key restarts refreshes from row 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Person>) = null
}
