/*
 * Opens a desktop window listing students built from the command-line arguments, and prints a line
 * when one is chosen.
 */
package world.respect.app

import androidx.compose.ui.window.singleWindowApplication
import world.respect.app.view.sharedschooldevice.login.StudentListScreen
import world.respect.datalayer.school.model.Person
import world.respect.shared.viewmodel.sharedschooldevice.login.StudentListViewModel

fun main(args: Array<String>) {
    // Each argument is the guid; "Ann Lee" gives given name Ann and family name Lee, while "Ann"
    // gives an empty family name.
    val students = args.map { Person(it, it.substringBefore(' '), it.substringAfter(' ', "")) }
    val viewModel = StudentListViewModel(students) { println("Login: $it") }
    singleWindowApplication(title = "Student login") {
        StudentListScreen(viewModel)
    }
}
