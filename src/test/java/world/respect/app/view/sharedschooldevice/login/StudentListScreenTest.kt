/*
 * Checks that a student past the first page can be scrolled to and clicked, and that the click
 * reaches the login callback with that same person.
 */
package world.respect.app.view.sharedschooldevice.login

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import world.respect.datalayer.school.model.Person
import world.respect.shared.viewmodel.sharedschooldevice.login.StudentListViewModel

class StudentListScreenTest {
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun clickingAStudentOnTheSecondPageLogsThemIn() = runComposeUiTest {
        val students = (1..70).map { Person("g$it", "Given$it", "Family$it") }
        var loggedIn: Person? = null
        val viewModel = StudentListViewModel(students) { loggedIn = it }
        setContent { StudentListScreen(viewModel) }
        // The 70th student only appears once scrolling has loaded later pages.
        onNode(hasScrollAction()).performScrollToNode(hasText("Given70 Family70"))
        onNodeWithText("Given70 Family70").performClick()
        // Data-class equality compares guid and both names.
        assertEquals(students.last(), loggedIn)
    }
}
