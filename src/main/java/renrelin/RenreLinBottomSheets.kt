package renrelin

import androidx.compose.runtime.Composable

/** The career tab's bottom sheets, each drawn by CareerTabBottomSheet from its texts. */
object RenreLinBottomSheets {
    interface RenreLinBottomSheetState {
        @Composable
        fun title(): String

        @Composable
        fun description(): String

        @Composable
        fun ctaText(): String
    }
}
