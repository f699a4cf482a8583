package seek.base.core.presentation.validation

import seek.base.common.model.ErrorDetail
import seek.base.core.presentation.extension.StringOrRes

/**
 * Why an input was rejected: a [heading] and a message, both shown to the user.
 */
class InputValidatorErrorDetail(
    val heading: StringOrRes,
    message: StringOrRes,
) : ErrorDetail {

    private val messageText: StringOrRes = message

    fun title(): StringOrRes = heading

    fun message(): StringOrRes = messageText
}
