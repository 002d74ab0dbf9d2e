/*
 * Immutable person value; data-class equality lets tests compare people directly.
 */
package world.respect.datalayer.school.model

data class Person(val guid: String, val givenName: String, val familyName: String)
