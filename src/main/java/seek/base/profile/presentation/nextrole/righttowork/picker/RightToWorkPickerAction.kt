/*
 * Names the two outcomes a picker result can report: deleting or selecting an option.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

enum class RightToWorkPickerAction {
    DELETE,
    SELECT
}
