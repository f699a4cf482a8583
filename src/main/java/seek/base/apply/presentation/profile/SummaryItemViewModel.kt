package seek.base.apply.presentation.profile

import androidx.lifecycle.LiveData
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * One row of the apply flow's profile summary: a title, a subtitle, whether it shows, and the
 * edit action that opens its section.
 */
interface SummaryItemViewModel {
    fun refresh()
    fun getSubtitle(): LiveData<StringOrRes>
    fun isVisible(): LiveData<Boolean>
    fun getTitle(): StringResource
    fun onEdit()
}
