package seek.base.profile.presentation.resumes.component.item

import seek.base.core.presentation.ui.mvi.component.MviDialog

/**
 * A dialog a resume item shows over the list (its delete confirmation, its virus scan still
 * pending); Parcelable, as the item's state is.
 */
interface ResumeItemDialog : MviDialog
