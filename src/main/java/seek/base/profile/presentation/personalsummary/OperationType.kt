package seek.base.profile.presentation.personalsummary

/**
 * Whether the personal summary editor adds a new summary or edits the saved one.
 */
enum class OperationType {
    Add,
    Edit
}
