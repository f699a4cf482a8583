/*
 * Holds what the what's-new sheet renders: an open flag, three texts and an image description
 * given as string or resource, and one WhatsNewImage, all writable to a Parcel.
 */
package seek.base.home.presentation.compose.screen.sheet.whatsnew

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class WhatsNewUiState(
    val isSheetOpen: Boolean,
    val title: StringOrRes,
    val description: StringOrRes,
    val buttonText: StringOrRes,
    val imageDescription: StringOrRes,
    val image: WhatsNewImage,
) : MviComponent2
