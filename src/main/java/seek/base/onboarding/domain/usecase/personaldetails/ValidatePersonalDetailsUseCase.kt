/*
 * Checks each name on its own and reports both statuses, so the screen can flag either field.
 */
package seek.base.onboarding.domain.usecase.personaldetails

import personaldetails.PersonalDetails
import seek.base.core.presentation.validation.InputFieldErrorStatus

/**
 * Both names are required: a blank one is REQUIRED.
 */
class ValidatePersonalDetailsUseCase {
    fun perform(param: PersonalDetails): Result = Result(
        firstName = status(param.firstName),
        lastName = status(param.lastName),
    )

    /**
     * Whitespace counts as blank: "" and "  " are REQUIRED, while " Jo" is NO_ERROR.
     */
    private fun status(name: String) = if (name.isBlank()) InputFieldErrorStatus.REQUIRED else InputFieldErrorStatus.NO_ERROR

    data class Result(val firstName: InputFieldErrorStatus, val lastName: InputFieldErrorStatus) {
        /**
         * True only when both names are NO_ERROR.
         */
        val isValid: Boolean
            get() = firstName == InputFieldErrorStatus.NO_ERROR && lastName == InputFieldErrorStatus.NO_ERROR
    }
}
