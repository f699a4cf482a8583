/*
 * Holds the About screen's only state: a parcelable page with the version text and the items to
 * list.
 */
package seek.base.configuration.presentation.settings.compose.about

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

internal sealed class AboutState : MviComponent2 {

    @Parcelize
    data class Page(
        val version: StringOrRes,
        val aboutItems: List<AboutItem>
    ) : AboutState()
}
