package bottomsheet

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize
import renrelin.RenreLinBottomSheets
import seek.base.common.model.ConfigDefault
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadRouteArgs
import seek.base.seekmax.presentation.thread.create.screen.CreateThreadScreen

/** The bottom sheet the career hub shows over its tabs: none, or the career tab's introduction. */
sealed class CareerHubBottomSheets : Parcelable {

    @Parcelize
    data object None : CareerHubBottomSheets()

    /** Introduces the career tab; its action opens a new thread. */
    @Parcelize
    data object CareerTab : CareerHubBottomSheets(), RenreLinBottomSheets.RenreLinBottomSheetState {
        const val ACTION = "career tab bottom sheet"

        fun result(): String = CreateThreadScreen.route.createRoute(CreateThreadRouteArgs.fromTrackingId(ACTION))

        @Composable
        override fun title(): String = stringResource(R.string.seekmax_career_tab_bottom_sheet_title)

        @Composable
        override fun description(): String = stringResource(R.string.seekmax_career_tab_bottom_sheet_description)

        @Composable
        override fun ctaText(): String = stringResource(R.string.seekmax_career_tab_bottom_sheet_cta)
    }
}

/** Which sheet the career hub shows a viewer who has not seen it. */
object CareerHubBottomSheetConfig {
    val default: ConfigDefault<CareerHubBottomSheets> = ConfigDefault("careerHubBottomSheet", CareerHubBottomSheets.CareerTab)
}
