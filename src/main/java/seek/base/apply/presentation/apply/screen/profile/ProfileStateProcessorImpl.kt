/*
 * Builds the profile section of the apply screen as one ProfileState stream from five
 * use-case-backed flows: roles into TaltaTia, qualifications into Education2, licences, skill
 * keywords and reference checks. Each private builder maps domain data into UI items, and licence
 * and education items are tagged with FlowOrigin.APPLY. observe combines the five flows, so
 * nothing is emitted until each has emitted once. After that, any source's emission rebuilds the
 * whole state with the latest values of the others. The class holds no mutable state, and each
 * call to observe calls every use case again.
 */
package seek.base.apply.presentation.apply.screen.profile

import app.apply.references.toReferenceItems
import app.taltatia.toConfirmedItems
import app.taltatia.toUnconfirmedItems
import app.education.ui.toConfirmedItems as toConfirmedEducationItems
import app.education.ui.toUnconfirmedItems as toUnconfirmedEducationItems
import app.profile.referencecheck.TaltaTia
import app.profile.referencecheck.Education2
import app.profile.referencecheck.ProfileState
import app.profile.referencecheck.ReferenceCheckData
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import licence.ui.LicenceItemUiState
import licence.ui.toLicenceItems
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.profileshared.presentation.FlowOrigin

internal class ProfileStateProcessorImpl(
    private val getConfirmedRoles: GetConfirmedRoles,
    private val getUnconfirmedRoles: GetUnconfirmedRoles,
    private val getQualifications: GetQualifications,
    private val getUnconfirmedQualifications: GetUnconfirmedQualifications,
    private val getLicences: GetLicences,
    private val getSkills: GetSkills,
    private val getApplyReferenceChecks: GetProfileApplyReferenceChecks
) : ProfileStateProcessor {

    private suspend fun getTaltaTia(
    ): Flow<TaltaTia> {
        // combine emits only once both role flows have produced a value. The add button is
        // hard-coded as enabled here.
        return combine(getConfirmedRoles.execute(), getUnconfirmedRoles.execute()) { confirmed, unconfirmed ->
            TaltaTia(
                shouldDisableAddButton = false,
                confirmed = confirmed.toConfirmedItems(),
                unconfirmed = unconfirmed.toUnconfirmedItems()
            )
        }
    }

    private suspend fun getEducation(): Flow<Education2> {
        // Confirmed and unconfirmed qualifications are paired the same way, waiting for both flows
        // before the first Education2.
        return combine(getQualifications.execute(), getUnconfirmedQualifications.execute()) { confirmed, unconfirmed ->
            Education2(
                confirmed = confirmed.toConfirmedEducationItems(FlowOrigin.APPLY),
                unconfirmed = unconfirmed.toUnconfirmedEducationItems(FlowOrigin.APPLY)
            )
        }
    }

    private suspend fun getLicences(
    ): Flow<List<LicenceItemUiState>> {
        // Inside this function, getLicences resolves to the injected use case property, not to the
        // function, so this does not recurse.
        return getLicences.invoke().map { list ->
            list.toLicenceItems(FlowOrigin.APPLY)
        }
    }

    // An empty reference list yields the empty result rather than empty data.
    private suspend fun getReferenceChecks(): Flow<Result2<ReferenceCheckData>> {
        return getApplyReferenceChecks.execute().map { referenceChecks ->
            val referencesItems = referenceChecks?.toReferenceItems()?.takeIf { it.isNotEmpty() }
            referencesItems?.let {
                // The referees are marked new while no reference check is saved yet.
                Result2.of(
                    ReferenceCheckData(
                        newBadgeVisible = referenceChecks?.savedReferenceCheck == null,
                        referenceChecks = it
                    )
                )
            } ?: Result2.Empty
        }
    }

    private suspend fun getSkills(): Flow<List<String>> {
        return getSkills.invoke().map { list ->
            list.map {
                // Only each skill's keyword text is kept, in the use case's order.
                it.keyword.text
            }
        }
    }

    override suspend fun observe(): Flow<ProfileState> {
        // The lambda parameters bind by position, so history is the TaltaTia flow and
        // qualifications the Education2 flow, and reordering the arguments would mismatch them.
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
