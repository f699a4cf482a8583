package app.unconfirmed

import seek.base.profile.data.common.unconfirmeddata.UnconfirmedDataType

/**
 * A rejection of one item of unconfirmed profile data, by its id and kind.
 */
data class UnconfirmedDataRejection(
    val id: String,
    val type: UnconfirmedDataType,
)
