/*
 * Lists the education screen's three modes; tracking reports View as Edit.
 */
package seek.base.profile.presentation.education.types

enum class OperationType {
    Add,
    Edit,
    View
}
