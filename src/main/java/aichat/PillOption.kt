/*
 * One option of a pills part: a shown label and its value.
 */
package aichat

data class PillOption(
    val label: String,
    val value: String,
)
