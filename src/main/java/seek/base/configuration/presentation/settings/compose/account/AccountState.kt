/*
 * Screen state is either a page of account items with a link-out prompt flag, or an error holding
 * its reason.
 */
package seek.base.configuration.presentation.settings.compose.account

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class AccountState : MviState {

    @Parcelize
    data class Page(
        val accountItems: List<AccountItem>,
        val isShowLinkoutPrompt: Boolean = false,
    ) : AccountState()

    @Parcelize
    data class Error(
        val errorReason: ErrorReason,
    ) : AccountState()

}
