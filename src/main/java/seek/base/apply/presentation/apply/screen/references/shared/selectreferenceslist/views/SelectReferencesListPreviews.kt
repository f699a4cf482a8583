/*
 * Composable sample content for the select-references list. A standalone label shows the
 * do-not-include string, and a private sample feeds the list a selected reference and an
 * unselected opt-out entry that share the id "1".
 */
package seek.base.apply.presentation.apply.screen.references.shared.selectreferenceslist.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.apply.references.ApplyReferenceState
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.braid.compose.components.Text
import theme.Typographies

/**
 * Internal, so it is visible across this module, unlike the private sample below; it renders only
 * the do-not-include string in strong standard text, with no selection control.
 */
internal val referencesNotIncludedLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.staged_apply_profile_references_do_not_include),
        style = Typographies.TextStandardStrong,
    )
}

// Sample content: one selected reference followed by the unselected opt-out option.
private val twoReferencesLambda: @Composable () -> Unit = {
    SelectReferencesList(
        references =
            listOf(
                ApplyReferenceState.Reference(
                    id = "1",
                    isSelected = true,
                    referencesCountString = SimpleString(value = "2 references"),
                ),
                ApplyReferenceState.DoNotIncludeReference(
                    id = "1",
                    isSelected = false,
                ),
            ),
        onReferenceSelected = { },
    )
}
