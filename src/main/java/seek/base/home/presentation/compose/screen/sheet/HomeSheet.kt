/*
 * Shows a modal bottom sheet whose opening and closing follow only the caller's isSheetOpen flag,
 * plus a toolbar row for the sheet's content. HomeSheet refuses every proposed change to Hidden in
 * the sheet state and re-expands the sheet when it heads toward hidden while it should be open.
 * When the flag turns false, it starts a hide animation instead. A local visibility flag keeps the
 * sheet composed until that animation ends. Dismiss gestures only call onDismissSheet, so the
 * caller must set isSheetOpen to false to close the sheet.
 */
package seek.base.home.presentation.compose.screen.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import seek.base.home.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ColorRoleOnPrimary
import theme.ThemeTokens.ContainerRoles.ContainerRoleDisabled
import theme.Typographies
import theme.getColor

@ExperimentalMaterial3Api
@Composable
internal fun HomeSheet(
    isSheetOpen: Boolean,
    onDismissSheet: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Tracks whether the sheet is shown, also while it is still animating to hidden
    val isBottomSheetVisible = remember { mutableStateOf(false) }

    // With skipPartiallyExpanded the sheet uses only expanded and hidden positions. Returning
    // false for Hidden turns away swipes or scrim taps that would hide it, and any other accepted
    // value marks the sheet as visible.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newSheetValue ->
            if (newSheetValue == SheetValue.Hidden) {
                false // We control when to hide the sheet manually, so any hide value change is blocked
            } else {
                isBottomSheetVisible.value = true
                true
            }
        },
    )

    val scope = rememberCoroutineScope()

    // Keyed on targetValue, so it runs again each time the sheet picks a new destination, for
    // example when a drag that was turned away springs back.
    LaunchedEffect(sheetState.targetValue) {
        // Expands the sheet only when it should be open but is heading to hidden
        if (isSheetOpen && sheetState.targetValue == SheetValue.Hidden) {
            isBottomSheetVisible.value = true
            scope.launch {
                sheetState.expand()
            }
        }
    }

    // The hide runs in the remembered scope rather than in this effect's own coroutine, so a later
    // change of isSheetOpen does not cancel it. invokeOnCompletion clears the flag whether hide
    // finishes or is cancelled, which then removes ModalBottomSheet from composition.
    LaunchedEffect(isSheetOpen) {
        if (!isSheetOpen) {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                isBottomSheetVisible.value = false
            }
        }
    }

    // Hack to force sheet to appear in preview
    if (LocalInspectionMode.current && isSheetOpen) {
        // Runs only in inspection mode, where this blocks composition until show returns.
        runBlocking {
            sheetState.show()
        }
    }

    // While isBottomSheetVisible is still true after isSheetOpen turns false, the sheet stays
    // composed so its hide animation can play out.
    if (isSheetOpen || isBottomSheetVisible.value) {
        ModalBottomSheet(
            onDismissRequest = onDismissSheet,
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = ColorRoleOnPrimary.getColor(),
            contentColor = ContainerRoleDisabled.getColor(),
            tonalElevation = 0.dp,
            scrimColor = Color.Black.copy(alpha = 0.4f),
            dragHandle = null,
            content = content,
        )
    }
}

/**
 * Lays out a close button, a title and an optional save button in one row. The save button is
 * shown only when onSaveButtonClick is given.
 */
@Composable
internal fun HomeSheetToolbar(
    title: String,
    onDismissClick: () -> Unit,
    onSaveButtonClick: (() -> Unit)? = null,
    saveButtonText: String = stringResource(id = R.string.home_feedback_loop_save),
    dismissButtonTestTag: String = "CloseHomeSheet",
    saveButtonTestTag: String = "SaveHomeSheet",
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = BraidSpacings.small,
                vertical = BraidSpacings.medium,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ToneIconButton(
            icon = Icons.Clear,
            contentDescription = "CloseHomeSheet",
            onClick = onDismissClick,
            testTag = dismissButtonTestTag,
        )

        Text(text = title, style = Typographies.TextSmallStrong)

        if (onSaveButtonClick != null) {
            ButtonFromData(
                data = ButtonData(
                    text = saveButtonText,
                    variant = ButtonVariant.Transparent,
                    size = ButtonSize.Small,
                    testTag = saveButtonTestTag,
                ),
                onClick = onSaveButtonClick,
            )
        } else {
            // With SpaceBetween and only two children, the title would be pushed to the far end.
            // This spacer takes the save button's place so the title stays between the two ends.
            Spacer(modifier = Modifier.size(BraidSpacings.medium))
        }
    }
}
