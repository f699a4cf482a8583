package seek.base.apply.presentation.apply.screen.profile

import references.toReferenceItems
import taltatia.toConfirmedItems
import taltatia.toUnconfirmedItems
import education.toConfirmedItems as toConfirmedEducationItems
import education.toUnconfirmedItems as toUnconfirmedEducationItems
import app.profile.referencecheck.TaltaTia
import app.profile.referencecheck.Education2
import app.profile.referencecheck.ProfileState
import app.profile.referencecheck.ReferenceCheckData
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import licence.ui.LicenceItemUiState
import licence.toLicenceItems
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profileshared.presentation.FlowOrigin

internal class ProfileStateProcessorImpl(
    private val getTaltaTia: GetConfirmedRoles,
    private val getUnconfirmedTaltaTia: GetUnconfirmedRoles,
    private val getEducations: GetQualifications,
    private val getUnconfirmedEducations: GetUnconfirmedQualifications,
    private val getLicences: GetLicences,
    private val getSkills: GetSkills,
    private val getProfileApplyReferenceChecks: GetProfileApplyReferenceChecks
) : ProfileStateProcessor {

    private suspend fun getTaltaTia(
    ): Flow<TaltaTia> {
        // This emits only after both confirmed and unconfirmed roles have arrived. The add button
        // is never disabled from here.
        return combine(getTaltaTia.execute(), getUnconfirmedTaltaTia.execute()) { confirmed, unconfirmed ->
            TaltaTia(
                shouldDisableAddButton = false,
                confirmed = confirmed.toConfirmedItems(),
                unconfirmed = unconfirmed.toUnconfirmedItems()
            )
        }
    }

    private suspend fun getEducation(): Flow<Education2> {
        // Confirmed and unconfirmed items are built with the APPLY origin, as are licences below.
        return combine(getEducations.execute(), getUnconfirmedEducations.execute()) { confirmed, unconfirmed ->
            Education2(
                confirmed = confirmed.toConfirmedEducationItems(FlowOrigin.APPLY),
                unconfirmed = unconfirmed.toUnconfirmedEducationItems(FlowOrigin.APPLY)
            )
        }
    }

    private suspend fun getLicences(
    ): Flow<List<LicenceItemUiState>> {
        return getLicences.invoke().map { list ->
            list.toLicenceItems(FlowOrigin.APPLY)
        }
    }

    // An empty reference list yields the empty result rather than empty data.
    private suspend fun getReferenceChecks(): Flow<Result2<ReferenceCheckData>> {
        return getProfileApplyReferenceChecks.execute().map { referenceChecks ->
            val referencesItems = referenceChecks.toReferenceItems().takeIf { it.isNotEmpty() }
            referencesItems?.let {
                // References can be managed only while no saved reference check exists; once one
                // is saved, the items are still shown but canManageReferences is false.
                Result2.create(
                    ReferenceCheckData(
                        canManageReferences = referenceChecks.savedReferenceCheck == null,
                        items = it
                    )
                )
            } ?: Result2.Empty
        }
    }

    private suspend fun getSkills(): Flow<List<String>> {
        return getSkills.invoke().map { list ->
            list.map {
                // Only each skill's keyword text is kept, in the source order.
                it.keyword.text
            }
        }
    }

    override suspend fun getProfileStateData(): Flow<ProfileState> {
        // combine emits nothing until all five flows have emitted at least once, so one silent
        // source holds back the whole profile state. After that, any single source emitting
        // rebuilds the state from the latest values of all five. The lambda parameters follow the
        // argument order, not the field names.
        return combine(getTaltaTia(), getEducation(), getLicences(), getSkills(), getReferenceChecks()) {
                history, qualifications, licences, skills, referenceChecks ->
            ProfileState(
                education = qualifications,
                taltaTia = history,
                licences = licences,
                skills = skills,
                referenceChecks = referenceChecks
            )
        }
    }
}
