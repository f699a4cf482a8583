/*
 * Holds an optional title, a description, a themed illustration and that illustration's content
 * description.
 */
package auth.presentation

import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.components.ThemedDrawables

internal data class SignedOutData(
    val titleId: StringOrRes?,
    val description: StringOrRes,
    val illustrationSource: ThemedDrawables,
    val contentDescriptionId: StringOrRes,
)
