/*
 * Models the dialogs the resume landing component can show; its one case carries the upload limit
 * to display and is parcelable with the state.
 */
package seek.base.profile.presentation.resumes.component

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
public sealed class ResumeLandingDialog : MviComponent2 {

    @Parcelize
    public data class UploadLimitReached(val maxUploadLimit: Int) : ResumeLandingDialog()
}
