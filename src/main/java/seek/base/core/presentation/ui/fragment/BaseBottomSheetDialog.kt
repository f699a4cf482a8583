package seek.base.core.presentation.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the app, named in tracking by its [screenName] and in logs by its [logTag].
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    abstract var screenName: String
    abstract val logTag: String
}
