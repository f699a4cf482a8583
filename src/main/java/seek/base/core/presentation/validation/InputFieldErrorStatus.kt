package seek.base.core.presentation.validation

/**
 * The outcome of validating one input field; NO_ERROR when the input is accepted.
 */
enum class InputFieldErrorStatus {
    NO_ERROR,
    TOO_LONG,
    REQUIRED,
    INVALID_DATE,
    ;

    val isError: Boolean
        get() = this != NO_ERROR
}
