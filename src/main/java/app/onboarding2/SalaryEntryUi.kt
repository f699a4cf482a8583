/*
 * Parcelable UI state for one country's salary entry, keeping the typed amount text together with
 * its currency and chosen salary type.
 */
package app.onboarding2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.profile.domain.model.SalaryType

/**
 * By default every SalaryType is offered, with no range constraints and no error.
 */
@Parcelize
data class SalaryEntryUi(
    val id: String,
    val countryCode: String,
    val countryName: String,
    val currencyCode: String,
    val amountText: String,
    val salaryType: SalaryType,
    val salaryTypeOptions: List<SalaryType> = SalaryType.entries,
    val constraints: Map<SalaryType, LongRange> = emptyMap(),
    val error: SalaryRangeState? = null,
) : Parcelable
