/*
 * Renders the what's-new bottom sheet from a WhatsNewUiState and reports user actions only through
 * emit. The sheet's visibility follows uiState.isSheetOpen, dismissing it emits Dismiss, and the
 * footer button emits ActionClick carrying the resolved button text. The type of uiState.image
 * picks both the button style and the body: a full image, a spot illustration, or an image loaded
 * from a URL and drawn by WhatsNewSheetImageBody. The state is only read here, so any change to it
 * has to come back through the emitted events.
 */
package seek.base.home.presentation.compose.screen.sheet.whatsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import app.navigation2.resolve
import seek.base.home.presentation.compose.screen.whatsnew.WhatsNewEvent
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.sheet.CustomBody
import seek.braid.compose.components.sheet.Footer
import seek.braid.compose.components.sheet.FullImage
import seek.braid.compose.components.sheet.FullImageTextBody
import seek.braid.compose.components.sheet.FullImageTextBodyAlignment
import seek.braid.compose.components.sheet.SheetBottom
import seek.braid.compose.components.sheet.SheetSpotIllustration
import seek.braid.compose.components.sheet.SpotImageTextBody
import seek.braid.compose.theme.Icons

@Composable
fun ShowWhatsNewView(
    uiState: WhatsNewUiState,
    emit: (WhatsNewEvent) -> Unit,
) {
    // Dismissing only emits an event, so the sheet stays shown while isSheetOpen remains true.
    SheetBottom(
        showSheet = uiState.isSheetOpen,
        onDismissRequest = { emit(WhatsNewEvent.Dismiss) },
        actions = {
            val buttonText = uiState.buttonText.resolve()
            val buttonData = if (uiState.image is WhatsNewImage.FullImage) {
                // A full image gets a neutral button with the AI icon, and every other image type
                // gets a form-accent button with no icon.
                ButtonData(
                    text = uiState.buttonText.resolve(),
                    variant = ButtonVariant.Solid,
                    tone = ButtonTone.Neutral,
                    icon = Icons.AI,
                )
            } else {
                ButtonData(
                    text = uiState.buttonText.resolve(),
                    variant = ButtonVariant.Solid,
                    tone = ButtonTone.FormAccent,
                )
            }

            Footer(
                primaryButton = buttonData,
                onPrimaryButtonClick = { emit(WhatsNewEvent.ActionClick(buttonText)) },
            )
        },
        content = {
            when (uiState.image) {
                is WhatsNewImage.FullImage -> {
                    // One painter, loaded from the resource id, is passed as both image arguments
                    // of FullImage.
                    val painter = painterResource(uiState.image.imageResource)
                    // FullImage receives null as its third argument, and the image's description
                    // is given through contentDescription instead.
                    FullImageTextBody(
                        title = uiState.title.resolve(),
                        description = uiState.description.resolve(),
                        image = FullImage(painter, painter, null),
                        alignment = FullImageTextBodyAlignment.Center,
                        contentDescription = uiState.imageDescription.resolve(),
                    ).Render()
                }
                is WhatsNewImage.Illustration -> {
                    // The spot illustration reuses a single painter for both image arguments and
                    // carries the resolved image description itself.
                    val painter = painterResource(uiState.image.imageResource)
                    SpotImageTextBody(
                        title = uiState.title.resolve(),
                        description = uiState.description.resolve(),
                        image = SheetSpotIllustration(
                            painter,
                            painter,
                            uiState.imageDescription.resolve(),
                        ),
                    ).Render()
                }
                is WhatsNewImage.ImageUrl -> CustomBody(
                    contentDescription = "Whats new sheet",
                ) {
                    // Inside this when branch, uiState.image is smart-cast to ImageUrl, so url and
                    // cacheKey can be read without a cast.
                    val title = uiState.title.resolve()
                    val description = uiState.description.resolve()
                    val image = uiState.image.url
                    val cacheKey = uiState.image.cacheKey
                    val imageDescription = uiState.imageDescription.resolve()

                    // The resolved strings and the URL with its cache key go to the shared image
                    // body, which loads the image through ProfileImage.
                    WhatsNewSheetImageBody(
                        title = title,
                        description = description,
                        imageUrl = image,
                        imageCacheKey = cacheKey,
                        imageDescription = imageDescription,
                    )
                }.Render()
            }
        },
    )
}
