package seek.base.common.model

import java.io.Serializable

/**
 * Extra detail of a failed operation; stored with the error, so it is Serializable.
 */
interface ErrorDetail : Serializable {
    val title: String?
        get() = null
    val message: String?
        get() = null
}
