/*
 * Composable sample content for the reference options view: an empty slot, a row holding the
 * do-not-include label, and a private single-option sample with null second field and zero third
 * field.
 */
package seek.base.apply.presentation.apply.screen.references.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import referenceoptions.ReferenceOptionsModel
import seek.base.apply.presentation.R
import seek.braid.compose.components.Text
import theme.Typographies

/**
 * Renders nothing, for any composable slot parameter that must be filled but should show no
 * content.
 */
internal val emptyLambda: @Composable () -> Unit = {
}

/**
 * Start arrangement and top alignment pin the label to the row's leading top corner.
 */
internal val rowLabelLambda: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Uses the same string resource and style as the label in the select-references list
        // samples.
        Text(
            stringResource(R.string.staged_apply_profile_references_do_not_include),
            style = Typographies.TextStandardStrong
        )
    }
}

// Sample content: a single option with an ignored selection callback.
private val previewLambda: @Composable () -> Unit = {
    ReferenceOptionsView(
        option = ReferenceOptionsModel.ReferenceOptionData("something", null, 0),
        onOptionSelected = {},
    )
}
