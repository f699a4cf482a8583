/*
 * Kinds of role requirement validation error, and the only one is a missing selection.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements.types

enum class RoleRequirementsValidationErrorType {
    NO_SELECTION
}
