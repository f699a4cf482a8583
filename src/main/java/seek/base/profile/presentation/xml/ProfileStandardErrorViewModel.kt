package seek.base.profile.presentation.xml

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.dialog.DialogMvvmOneButtonViewModel

/**
 * The profile's standard error dialog: its title and message, closed by its one button.
 */
internal class ProfileStandardErrorViewModel(
    title: StringOrRes?,
    message: StringOrRes,
) : DialogMvvmOneButtonViewModel(title, message)
