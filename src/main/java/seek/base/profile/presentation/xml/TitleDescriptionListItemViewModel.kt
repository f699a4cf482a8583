package seek.base.profile.presentation.xml

import seek.base.core.presentation.ui.mvvm.BaseViewModel

/**
 * An item of a landing section shown as a title and a description (the description empty when
 * nothing is given yet); pressing it opens the screen that edits it.
 */
abstract class TitleDescriptionListItemViewModel(
    val title: String,
    val description: String?,
) : BaseViewModel() {
    abstract fun onItemClicked()
}
