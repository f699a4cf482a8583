package seek.base.home.presentation.compose.screen.sheet.whatsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import strings.resolve
import seek.base.home.presentation.compose.screen.whatsnew.WhatsNewEvent
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.sheet.FullImageTextBodyAlignment
import seek.braid.compose.components.sheet.ImageSource
import seek.braid.compose.components.sheet.SheetSpotIllustration
import seek.braid.compose.components.sheet.Sheet
import seek.braid.compose.components.sheet.customBody
import seek.braid.compose.components.sheet.Footer
import seek.braid.compose.components.sheet.fullImageTextBody
import seek.braid.compose.components.sheet.spotImageTextBody
import seek.braid.compose.theme.Icons

@Composable
fun ShowWhatsNewView(
    uiState: WhatsNewUiState,
    emit: (WhatsNewEvent) -> Unit,
) {
    // Open state comes only from uiState.isSheetOpen, so dismissing just emits Dismiss. The sheet
    // closes once the state changes.
    Sheet(
        isOpen = uiState.isSheetOpen,
        onDismissRequest = { emit(WhatsNewEvent.Dismiss) },
        footer = {
            val buttonText = uiState.buttonText.resolve()
            val buttonData = if (uiState.image is WhatsNewImage.FullImage) {
                ButtonData(
                    text = uiState.buttonText.resolve(),
                    variant = ButtonVariant.Solid,
                    tone = ButtonTone.Neutral,
                    iconData = Icons.AI.ButtonIcon,
                )
            } else {
                ButtonData(
                    text = uiState.buttonText.resolve(),
                    variant = ButtonVariant.Solid,
                    tone = ButtonTone.FormAccent,
                )
            }

            Footer(
                button = buttonData,
                onClick = { emit(WhatsNewEvent.ActionClick(buttonText)) },
            )
        },
        body = {
            when (uiState.image) {
                is WhatsNewImage.FullImage -> {
                    // The same painter is passed for both image slots, so both show one resource.
                    val painter = painterResource(uiState.image.imageResource)
                    fullImageTextBody(
                        title = uiState.title.resolve(),
                        description = uiState.description.resolve(),
                        source = ImageSource(painter, painter, null),
                        alignment = FullImageTextBodyAlignment.Center,
                        imageDescription = uiState.imageDescription.resolve(),
                    )
                }
                is WhatsNewImage.Illustration -> {
                    val painter = painterResource(uiState.image.imageResource)
                    spotImageTextBody(
                        title = uiState.title.resolve(),
                        description = uiState.description.resolve(),
                        illustration = SheetSpotIllustration.Square(
                            painter,
                            painter,
                            uiState.imageDescription.resolve(),
                        ),
                    )
                }
                is WhatsNewImage.ImageUrl -> customBody(
                    name = "Whats new sheet",
                ) {
                    val title = uiState.title.resolve()
                    val description = uiState.description.resolve()
                    val image = uiState.image.url
                    val cacheKey = uiState.image.cacheKey
                    val imageDescription = uiState.imageDescription.resolve()

                    WhatsNewSheetImageBody(
                        title = title,
                        description = description,
                        imageUrl = image,
                        imageCacheKey = cacheKey,
                        imageDescription = imageDescription,
                    )
                }
            }
        },
    )
}
