/*
 * Joins given and family names with a space, even when family is empty.
 */
package world.respect.datalayer.db.school.ext

import world.respect.datalayer.school.model.Person

fun Person.fullName() = "$givenName $familyName"
