/*
 * Models one selectable frequency option in the notification preferences list and exposes its
 * label, optional description and checked state for binding. Selecting it marks it checked and
 * passes the chosen Options to onClickAction.
 */
package seek.base.notificationpref.presentation.list

import androidx.lifecycle.MutableLiveData
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.control.clickEventBuilderSource
import seek.base.notificationpref.domain.model.Options
import seek.base.notificationpref.presentation.tracking.NotiPrefFrequencyRadioSelectedEventBuilder

class NotiPrefFrequencyViewModel (
    val frequencyOptions: Options,
    isChecked: Boolean,
    private val productCode: String,
    private val trackingContext: TrackingContext,
    private val onClickAction:  (options: Options) -> Unit
) {

    val label = SimpleString(frequencyOptions.label)
    /**
     * Null when the option has no description.
     */
    val description = frequencyOptions.description?.let{ SimpleString(it) }
    /**
     * Starts at isChecked; within this class, only onFrequencySelected changes it, and only to
     * true.
     */
    val checkedState = MutableLiveData(isChecked)

    /**
     * The tracked event carries the option's code together with the product code.
     */
    fun frequencyChangedEventBuilderSource() =
        clickEventBuilderSource { NotiPrefFrequencyRadioSelectedEventBuilder(
            data = frequencyOptions.code,
            productCode = productCode,
            trackingContext)
        }

    fun onFrequencySelected() {
        checkedState.value = true
        onClickAction(frequencyOptions)
    }
}
