/*
 * Provides a month-and-year picker: a text field shows the chosen value, and a dialog lets the
 * user choose a new one. `InternalMonthPicker` owns an `isShown` flag; focusing the field or
 * tapping its trailing icon sets it, which composes `DrawDialog`. `DrawDialog` keeps its own month
 * and year selection state, which the two pickers in `DrawPickerContent` write. The Confirm and
 * Clear buttons read that state and call back up the chain, closing the dialog before the caller's
 * callback runs. Values are passed as `Pair(year, month)`, so `first` is the year and `second` is
 * the month.
 */
package seek.braid.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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
import seek.braid.compose.components.fields.internal.BaseField

import app.components.surface.Surface

import datetime.BraidToday

import localisation.getLocalisedStrings

import seek.braid.compose.extensions.local
import seek.braid.compose.theme.Icons

import theme.BraidSpacings
import theme.SpaceTokenB
import theme.Typographies
import theme.getColor

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

import kotlin.ReplaceWith

/**
 * Lays out the dialog's outer card: a fixed-width column with the dialog shape and background,
 * tagged with `tag` so tests can find the dialog. All other parameters pass straight through to
 * `DrawPickerContent`.
 */
@Composable
private fun DrawDialogContent(
    tag: String,
    title: String?,
    formatMonth: (Month) -> String,
    current: Pair<Int, Month>?,
    startYear: Int,
    endYear: Int,
    formatYear: (Int) -> String,
    selectedMonth: MutableState<Month>,
    selectedYear: MutableIntState,
    clearText: String?,
    onClear: () -> Unit,
    confirmText: String?,
    onConfirm: (Pair<Int, Month>) -> Unit
) {
    // The two `padding` calls apply in order, so the medium horizontal inset sits inside the
    // background, with a larger inset at the bottom than at the top.
    Column(
        modifier = Modifier
            .width(BraidDialogDefaults.dialogWidth)
            .background(SpaceTokenB.getColor(), BraidDialogDefaults.shape)
            .padding(horizontal = BraidSpacings.medium)
            .padding(top = BraidSpacings.medium, bottom = BraidSpacings.large)
            .testTag(tag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The `Surface` uses the same colour token as the column background, so the content sits
        // flush on the card.
        Surface(color = SpaceTokenB, shape = RectangleShape) {
            DrawPickerContent(
                title,
                formatMonth,
                current,
                startYear,
                endYear,
                formatYear,
                selectedMonth,
                selectedYear,
                clearText,
                onClear,
                confirmText,
                onConfirm
            )
        }
    }
}

/**
 * Builds the dialog body: an optional title, the month and year pickers side by side, and the
 * action buttons underneath. The pickers only write into the shared states, and nothing is
 * reported upward until a button is pressed.
 */
@Composable
private fun DrawPickerContent(
    title: String?,
    formatMonth: (Month) -> String,
    current: Pair<Int, Month>?,
    startYear: Int,
    endYear: Int,
    formatYear: (Int) -> String,
    selectedMonth: MutableState<Month>,
    selectedYear: MutableIntState,
    clearText: String?,
    onClear: () -> Unit,
    confirmText: String?,
    onConfirm: (Pair<Int, Month>) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
            horizontalAlignment = Alignment.Start
        ) {
            // With no title, the pickers start at the top of the column and no heading space is
            // reserved.
            if (title != null) BraidText(text = title, style = Typographies.Heading2)
            Row(
                horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxSmall),
                verticalAlignment = Alignment.Top
            ) {
                // Offers all twelve `Month` values in enum order, from January to December,
                // labelled through `formatMonth`. The month picker takes half of the row's width,
                // and the year picker fills what remains.
                Picker(
                    selectedValue = selectedMonth.value,
                    onValue = { selectedMonth.value = it },
                    options = Month.entries,
                    labelMap = formatMonth,
                    modifier = Modifier.fillMaxWidth(fraction = 0.5f)
                )
                // Offers the inclusive range from `startYear` to `endYear`; with the defaults this
                // is fifty years on each side of the current year, which is 101 entries. A
                // `startYear` greater than `endYear` gives an empty option list.
                Picker(
                    selectedValue = selectedYear.intValue,
                    onValue = { selectedYear.intValue = it },
                    options = (startYear..endYear).map { it },
                    labelMap = formatYear,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // `TopEnd` alignment pushes the buttons to the trailing edge. `FlowRow` moves the
            // second button onto a new line when both will not fit.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
                    verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)
                ) {
                    // The selection states are passed in rather than their values, so Confirm
                    // reads whatever is selected at the moment of the click.
                    DrawDialogButtons(clearText, onClear, confirmText, onConfirm, selectedYear, selectedMonth)
                }
            }
        }
    }
}

/**
 * Draws Clear and then Confirm, each only when its label is non-null. Because
 * `InternalMonthPicker` defaults both labels to null, a caller that sets neither gets a dialog
 * that can only be dismissed, never confirmed. This is an extension on `FlowRowScope` so that it
 * can be emitted directly inside the `FlowRow`.
 */
@Composable
private fun FlowRowScope.DrawDialogButtons(
    clearText: String?,
    onClear: () -> Unit,
    confirmText: String?,
    onConfirm: (Pair<Int, Month>) -> Unit,
    selectedYear: MutableIntState,
    selectedMonth: MutableState<Month>
) {
    if (clearText != null) ButtonWithIcon(
        text = clearText,
        onClick = { onClear() },
        variant = ButtonVariant.Transparent,
        tone = ButtonTone.FormAccent
    )
    // Builds the pair as (year, month), which is the order the rest of the file expects.
    if (confirmText != null) ButtonWithIcon(
        text = confirmText,
        onClick = { onConfirm.invoke(Pair(selectedYear.intValue, selectedMonth.value)) },
        variant = ButtonVariant.Transparent,
        tone = ButtonTone.FormAccent
    )
}

/**
 * Shows the field and, while `isShown` is true, the picker dialog. The three dialog exits reset
 * `isShown` before doing anything else: dismiss only hides the dialog, Clear calls `onCleared`,
 * and Confirm calls `onConfirm` with the selection. `onCleared` defaults to calling
 * `onConfirm(null)`, so by default clearing reports a null value. `value` is fully controlled by
 * the caller, so the field changes only if the caller feeds the confirmed pair back in.
 */
@Composable
fun InternalMonthPicker(
    value: Pair<Int, Month>?,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    isClearable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    clearText: String? = null,
    confirmText: String? = null,
    onFieldClick: (() -> Unit)? = null,
    onFocus: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onConfirm: ((Pair<Int, Month>?) -> Unit)? = null,
    onCleared: (() -> Unit)? = { onConfirm?.invoke(null) },
    formatMonth: (Month) -> String = { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) },
    formatYear: (Int) -> String = { it.toString() },
    startYear: Int = BraidToday.local().year - 50,
    endYear: Int = BraidToday.local().year + 50,
    fieldTag: String = "braidMonthPickerField",
    dialogTag: String = "braidMonthPickerDialog",
    showBorder: Boolean
) {
    // `remember` keeps the flag across recompositions. It resets only when this composable leaves
    // composition.
    var isShown by remember { mutableStateOf(false) }
    // Joins the month label and year label with a space, for example `Month.MARCH` becomes "Mar"
    // followed by the year with the default formatters in an English locale. A null value shows an
    // empty string.
    val formattedValue = value?.let { "${formatMonth(it.second)} ${formatYear(it.first)}" } ?: ""
    // A null `tone` falls back to `Neutral`, so passing null is the same as using the default.
    BaseField(
        value = formattedValue,
        readOnly = readOnly,
        label = label,
        placeholder = placeholder,
        tone = tone ?: FieldTone.Neutral,
        enabled = enabled,
        maxLines = 1,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onFocus = {
            isShown = true
            onFieldClick?.invoke()
            onFocus?.invoke()
        },
        onValueChange = {
            if (it.isBlank()) onConfirm?.invoke(null)
        },
        prefix = prefix,
        hasTrailing = isClearable,
        trailingIcon = Icons.Chevron(Icons.Chevron.ChevronDirection.Down),
        trailingIconContentDescription = getLocalisedStrings().current.clear,
        onTrailingIconClick = {
            isShown = true
            onButtonClick?.invoke()
        },
        testTagName = fieldTag,
    )

    // The dialog exists only while shown. `DrawDialog`'s remembered selection is therefore
    // discarded on close and rebuilt from `value` on the next open, so an unconfirmed choice never
    // carries over.
    if (isShown) {
        DrawDialog(
            current = value,
            title = label,
            startYear = startYear,
            endYear = endYear,
            formatMonth = formatMonth,
            formatYear = formatYear,
            clearText = clearText,
            confirmText = confirmText,
            tag = dialogTag,
            onDismissRequest = { isShown = false },
            onCleared = {
                isShown = false
                onCleared?.invoke()
            },
            onConfirm = {
                isShown = false
                onConfirm?.invoke(it)
            }
        )
    }
}

/**
 * Kept for existing callers, this forwards to `InternalMonthPicker`. It passes `onFieldClick` as
 * both the field-focus and trailing-icon callback, and fixes `showBorder` to true. Its default
 * `onCleared` calls this overload's own `onConfirm` with null.
 */
@Composable
@Deprecated(
    "Use the overload with onFocusEnter instead",
    ReplaceWith("MonthPicker(onFocusEnter = () -> Unit)")
)
fun MonthPicker(
    value: Pair<Int, Month>?,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    prefix: String? = null,
    suffix: String? = null,
    tone: FieldTone? = FieldTone.Neutral,
    isClearable: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    readOnly: Boolean = false,
    clearText: String? = null,
    confirmText: String? = null,
    onFieldClick: (() -> Unit)? = null,
    onFocus: (() -> Unit)? = null,
    onConfirm: ((Pair<Int, Month>?) -> Unit)? = null,
    onCleared: (() -> Unit)? = { onConfirm?.invoke(null) },
    formatMonth: (Month) -> String = { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) },
    formatYear: (Int) -> String = { it.toString() },
    startYear: Int = BraidToday.local().year - 50,
    endYear: Int = BraidToday.local().year + 50,
    fieldTag: String = "braidMonthPickerField",
    dialogTag: String = "braidMonthPickerDialog"
) = InternalMonthPicker(
    value = value,
    enabled = enabled,
    label = label,
    placeholder = placeholder,
    prefix = prefix,
    suffix = suffix,
    tone = tone,
    isClearable = isClearable,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    readOnly = readOnly,
    clearText = clearText,
    confirmText = confirmText,
    onFieldClick = onFieldClick,
    onFocus = onFocus,
    onButtonClick = onFieldClick,
    onConfirm = onConfirm,
    onCleared = onCleared,
    formatMonth = formatMonth,
    formatYear = formatYear,
    startYear = startYear,
    endYear = endYear,
    fieldTag = fieldTag,
    dialogTag = dialogTag,
    showBorder = true
)

/**
 * Holds the in-dialog selection and hosts the content in a platform `Dialog`. The selection starts
 * from `current` when there is one. Otherwise it starts from today's month and year, each read on
 * its own when the state is first created.
 */
@Composable
private fun DrawDialog(
    current: Pair<Int, Month>?,
    title: String?,
    startYear: Int,
    endYear: Int,
    formatMonth: (Month) -> String,
    formatYear: (Int) -> String,
    clearText: String? = null,
    confirmText: String? = null,
    tag: String = "braidMonthPickerDialog",
    onDismissRequest: () -> Unit,
    onConfirm: (Pair<Int, Month>) -> Unit,
    onCleared: () -> Unit
) {

    // The month and year are separate states, so changing one picker recomposes against the
    // other's latest value without losing it.
    val selectedMonth = remember {
        mutableStateOf(
            current?.second ?: BraidToday.local().month
        )
    }
    val selectedYear = remember {
        mutableIntStateOf(current?.first ?: BraidToday.local().year)
    }
    // `Dialog` raises `onDismissRequest` on a back press or a tap outside. This route only hides
    // the dialog and reports no value.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        DrawDialogContent(
            tag = tag,
            title = title,
            formatMonth = formatMonth,
            current = current,
            startYear = startYear,
            endYear = endYear,
            formatYear = formatYear,
            selectedMonth = selectedMonth,
            selectedYear = selectedYear,
            clearText = clearText,
            onClear = onCleared,
            confirmText = confirmText,
            onConfirm = onConfirm
        )
    }
}
