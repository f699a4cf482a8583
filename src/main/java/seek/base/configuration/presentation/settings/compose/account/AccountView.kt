/*
 * Draws the account section from AccountState. An error shows its reason's name. A page shows one
 * row per account item, with an icon, a title and an optional subtitle. A row tap emits
 * AccountItemTapped carrying that item's own onClick value, and the handler acts on it. When the
 * page requests the linkout prompt, a dialog offers continue or cancel and reports once that it
 * was shown.
 */
package seek.base.configuration.presentation.settings.compose.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.configuration.presentation.R
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.Text
import theme.BraidSpacings as Spacings
import theme.Typographies

/**
 * The account section: change email (with the signed-in email under it) and delete account; the
 * change-email prompt asks before the website opens.
 */
@Composable
internal fun AccountView(state: AccountState, emit: (AccountAction) -> Unit) {
    Column {
        Text(stringRes = R.string.settings_account, style = Typographies.TextLargeStrong, modifier = Modifier.padding(Spacings.large))
        // An Error shows errorReason's name as it is, not a string resource.
        when (state) {
            is AccountState.Error -> Text(text = state.errorReason.name, style = Typographies.TextSmallRegular, modifier = Modifier.padding(Spacings.large))
            is AccountState.Page -> {
                // clickable comes before padding, so the full padded row is tappable.
                state.accountItems.forEach { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { emit(AccountAction.AccountItemTapped(item.onClick)) }.padding(Spacings.large),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has no content description; the title beside it carries the
                        // row's meaning.
                        BraidIcon(icon = item.icon, contentDescription = null)
                        Column(modifier = Modifier.padding(start = Spacings.medium)) {
                            Text(stringRes = item.title, style = Typographies.TextSmallRegular)
                            // With a null subtitle, the row shows only its title.
                            item.subTitle?.let { Text(text = it, style = Typographies.TextSmallRegular) }
                        }
                    }
                }
                // The dialog is composed only while isShowLinkoutPrompt is true, so it closes only
                // when the view model clears that flag after a continue or cancel event.
                if (state.isShowLinkoutPrompt) {
                    // The effect starts as the dialog enters composition, so the event is emitted
                    // once each time the prompt appears, not on every recomposition.
                    LaunchedEffect(Unit) { emit(AccountTrackingEvent.ChangeEmailDialogShown) }
                    // Tapping outside the dialog or pressing back sends the same event as the
                    // cancel button.
                    AlertDialog(
                        onDismissRequest = { emit(AccountAction.CancelChangeEmailTapped) },
                        confirmButton = {
                            Text(stringRes = R.string.settings_continue, style = Typographies.TextSmallStrong,
                                modifier = Modifier.clickable { emit(AccountAction.ContinueChangeEmailTapped) }.padding(Spacings.medium))
                        },
                        dismissButton = {
                            Text(stringRes = R.string.settings_cancel, style = Typographies.TextSmallStrong,
                                modifier = Modifier.clickable { emit(AccountAction.CancelChangeEmailTapped) }.padding(Spacings.medium))
                        },
                        text = { androidx.compose.material3.Text(stringResource(R.string.settings_change_email_prompt)) },
                    )
                }
            }
        }
    }
}
