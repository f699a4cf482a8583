/*
 * Shows a year in a read-only text field that opens a modal dialog for picking a year from a fixed
 * range. When focus enters the field, InternalYearPicker sets a remembered open flag, and that
 * flag composes DrawDialog. The dialog keeps its own pending year while the user scrolls and
 * passes it back only on confirm. Both exits from the dialog, onDismiss and the selection
 * callback, clear the flag and remove the dialog from composition. YearPicker is a deprecated
 * wrapper that maps its parameter names onto InternalYearPicker.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.window.Dialog
import datetime.BraidToday
import seek.braid.compose.extensions.local
import app.components.surface.Surface
import theme.BraidSpacings
import theme.SpaceTokenB
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * Forwards every argument to InternalYearPicker under its internal name and fixes allowManualInput
 * to true. If the caller does not pass onFocusEnter, the default reports null through
 * onYearSelected, so the listener receives null each time focus enters the field, before any
 * dialog choice.
 */
@Deprecated(
    message = "Use the overload with onFocusEnter instead",
    replaceWith = ReplaceWith("YearPicker(onFocusEnter = () -> Unit)"),
)
/**
 * The default range is computed from the local current year at call time: for a current year Y it
 * spans Y - 50 to Y + 50, which is 101 options.
 */
@Composable
fun YearPicker(
    value: Int?,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone = FieldTone.Neutral,
    clearable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autoFocus: Boolean = false,
    clearLabel: String? = null,
    confirmLabel: String? = null,
    onOpen: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    onYearSelected: ((Int?) -> Unit)? = null,
    onFocusEnter: () -> Unit = { onYearSelected?.invoke(null) },
    yearLabel: (Int) -> String = { it.toString() },
    minYear: Int = BraidToday.local().year - 50,
    maxYear: Int = BraidToday.local().year + 50,
    fieldTag: String = "braidYearPickerField",
    dialogTag: String = "braidYearPickerDialog",
) {
    // onOpen is used both for the trailing action and for a click on the field
    InternalYearPicker(
        value = value,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone,
        showClearIcon = clearable,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        autoFocus = autoFocus,
        clearButtonText = clearLabel,
        confirmButtonText = confirmLabel,
        onDialogOpen = onOpen,
        onValueClear = onClear,
        onClickField = onOpen,
        onYearSelected = onYearSelected,
        onFocusEnter = onFocusEnter,
        formatYear = yearLabel,
        minYear = minYear,
        maxYear = maxYear,
        testFieldTag = fieldTag,
        pickerDialogTestTag = dialogTag,
        allowManualInput = true,
    )
}

/**
 * The field is read-only, so a year arrives only from the dialog. A blank text change reports
 * null. Focus entering the field opens the dialog and calls onClickField and the caller's
 * onFocusEnter.
 */
@Composable
fun InternalYearPicker(
    value: Int?,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    tone: FieldTone = FieldTone.Neutral,
    showClearIcon: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autoFocus: Boolean = false,
    clearButtonText: String? = null,
    confirmButtonText: String? = null,
    onDialogOpen: (() -> Unit)? = null,
    onValueClear: (() -> Unit)? = null,
    onClickField: (() -> Unit)? = null,
    onYearSelected: ((Int?) -> Unit)? = null,
    onFocusEnter: () -> Unit = { onYearSelected?.invoke(null) },
    formatYear: (Int) -> String = { "$it" },
    minYear: Int = BraidToday.local().year - 50,
    maxYear: Int = BraidToday.local().year + 50,
    testFieldTag: String = "braidYearPickerField",
    pickerDialogTestTag: String = "braidYearPickerDialog",
    allowManualInput: Boolean,
) {
    // Plain remember keeps the flag across recompositions but not across configuration changes. It
    // starts false, so the dialog appears only after focus enters the field.
    var open by remember { mutableStateOf(false) }
    // The field shows the plain decimal string rather than formatYear, so yearLabel affects only
    // the dialog's picker. A null value shows as empty text.
    val displayValue = value?.toString().orEmpty()

    // Because readOnly is true, typing cannot produce a year. onValueChange reacts only to blank
    // text by reporting null, and any non-blank text is dropped without a callback.
    InternalTextField(
        value = displayValue,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        errorText = errorText,
        tone = tone,
        options = keyboardOptions,
        actions = keyboardActions,
        readOnly = true,
        onFocusEnter = { open = true; onClickField?.invoke(); onFocusEnter() },
        onValueChange = { text ->
            if (text.isBlank()) onYearSelected?.invoke(null)
        },
        onClear = onValueClear,
        iconTint = ThemeTokens.TextRoles.TextRoleInfo,
        testTag = testFieldTag,
        hasClear = showClearIcon,
    )

    // The dialog is composed only while open is true, so DrawDialog's remembered state is
    // discarded on every close and rebuilt from value on the next open.
    if (open) {
        // Both exits set open to false first. A selection then passes the confirmed year to
        // onYearSelected, while a dismissal reports nothing and leaves value as it was.
        DrawDialog(
            value = value,
            title = label,
            minYear = minYear,
            maxYear = maxYear,
            formatYear = formatYear,
            clearLabel = clearButtonText,
            confirmLabel = confirmButtonText,
            testTag = pickerDialogTestTag,
            onDismiss = {
                open = false
            },
            onYearSelected = {
                open = false
                onYearSelected?.invoke(it)
            },
        )
    }
}

/**
 * Holds a pending year that the picker edits freely. The caller learns of it only through
 * onYearSelected when confirm is pressed; every other way out goes through onDismiss.
 */
@Composable
private fun DrawDialog(
    value: Int?,
    title: String?,
    minYear: Int,
    maxYear: Int,
    formatYear: (Int) -> String,
    clearLabel: String? = null,
    confirmLabel: String? = null,
    testTag: String = "braidYearPickerDialog",
    onDismiss: () -> Unit,
    onYearSelected: (Int) -> Unit,
) {
    // Seeded once each time the dialog enters composition: a non-null value wins, otherwise the
    // local current year is used, so opening an empty field starts at this year.
    var pendingYear by remember {
        mutableIntStateOf(value ?: BraidToday.local().year)
    }

    // Dialog calls onDismissRequest on back press or a tap outside the content, which here closes
    // the dialog without selecting.
    Dialog(onDismissRequest = { onDismiss() }) {
        // Width and shape come from BraidDialogDefaults. The background is applied before padding
        // so the fill covers the padded area, and the test tag sits on this outer column.
        Column(
            modifier = Modifier
                .width(BraidDialogDefaults.dialogWidth)
                .background(
                    color = getColor(SpaceTokenB),
                    shape = BraidDialogDefaults.shape,
                )
                .padding(horizontal = BraidSpacings.medium)
                .padding(top = BraidSpacings.medium, bottom = BraidSpacings.large)
                .testTag(testTag),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Surface(
                color = SpaceTokenB,
                shape = RectangleShape,
            ) {
                // Medium spacing separates the title-and-picker block from the button row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The picker's options are the inclusive range minYear..maxYear; for example,
                    // 2000..2002 gives three entries, and if minYear exceeds maxYear the list is
                    // empty.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Without a label the heading is omitted and the picker sits at the top.
                        if (title != null) {
                            BraidText(
                                text = title,
                                style = Typographies.Heading2,
                            )
                        }
                        // The picker is shown at pendingYear, which is what confirm sends.
                        Picker(
                            selectedValue = pendingYear,
                            onValue = { pendingYear = it },
                            options = (minYear..maxYear).toList(),
                            labelMap = formatYear,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // TopEnd alignment inside a full-width box pushes the button row to the end
                    // edge.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // FlowRow wraps the buttons onto a new line when their labels don't fit
                        // side by side.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                        ) {
                            // This button only calls onDismiss: the dialog closes, no null is
                            // reported and the field keeps its value. Clearing the field itself
                            // goes through onValueClear.
                            if (clearLabel != null) {
                                ButtonWithIcon(
                                    text = clearLabel,
                                    onClick = { onDismiss() },
                                    variant = ButtonVariant.Transparent,
                                    tone = ButtonTone.FormAccent,
                                )
                            }
                            // Confirm sends pendingYear, which is still the seed if the picker was
                            // never moved. With no confirmLabel there is no button that selects,
                            // and the dialog can only be dismissed.
                            if (confirmLabel != null) {
                                ButtonWithIcon(
                                    text = confirmLabel,
                                    onClick = { onYearSelected(pendingYear) },
                                    variant = ButtonVariant.Transparent,
                                    tone = ButtonTone.FormAccent,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
