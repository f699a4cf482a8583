/*
 * Makes two checks on the profile step. The first builds ProfileStateProcessorImpl from use cases
 * in Koin and, after signIn, reads the first state its observe flow emits to see what each section
 * lists for the signed-in candidate. The second writes a loaded ListProfileSectionState.Data to a
 * Parcel and reads it back through its creator.
 */
package seek.base.apply.presentation

import android.os.Parcel
import app.apply.references.ApplyReferenceState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import licence.ui.LicenceItemUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import profile.ui.ListProfileSectionState
import profile.ui.ProfileSection2
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport
import seek.base.profile.domain.usecase.licences.GetLicences
import seek.base.profile.domain.usecase.qualifications.GetQualifications
import seek.base.profile.domain.usecase.roles.GetConfirmedRoles
import seek.base.profile.domain.usecase.skills.GetSkills
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The apply flow's profile step lists the stand-in candidate's sections as shared with the
 * application: confirmed roles with the one found to confirm, education, licences, skills, and the
 * referees offered (the reference check with referees, then "don't include"); a section's list,
 * once loaded, is kept through saved state.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileStepStateTest {

    @After
    fun settle() = ScreenTestSupport.settle()

    @Test
    fun theProfileStepListsTheSectionsSharedWithTheApplication() {
        signIn()
        // Roles and qualifications each come from two use cases, one for confirmed entries and one
        // for entries still to confirm. Licences, skills and reference checks each have one.
        val processor = ProfileStateProcessorImpl(
            get(GetConfirmedRoles::class.java), get(GetUnconfirmedRoles::class.java),
            get(GetQualifications::class.java),
            get(GetUnconfirmedQualifications::class.java),
            get(GetLicences::class.java),
            get(GetSkills::class.java),
            get(GetProfileApplyReferenceChecks::class.java))
        // first() blocks the test thread until observe emits once, and ignores any later updates.
        val state = runBlocking { processor.observe().first() }

        // taltaTia holds the roles: two confirmed titles, plus exactly one unconfirmed role
        // offered for confirming.
        assertEquals(listOf("Android Developer", "Junior Mobile Developer"), state.taltaTia.confirmed.map { it.title })
        assertEquals(1, state.taltaTia.unconfirmed.size)
        assertEquals(listOf("Bachelor of Computer Science", "Certificate IV in Project Management"), state.education.confirmed.map { it.educationName })
        assertEquals(1, state.licences.size)
        assertEquals("Kotlin", state.skills.first())
        // referenceChecks.value!! fails if the reference checks have no value. The list must open
        // with a referee and close with the don't-include choice.
        val referees = state.referenceChecks.value!!.referenceChecks
        assertTrue(referees.first() is ApplyReferenceState.Reference && referees.last() is ApplyReferenceState.DoNotIncludeReference)
    }

    @Test
    fun aLoadedSectionIsKeptThroughSavedState() {
        // A licence item with empty lists and a false flag is enough, since only equality after
        // the round trip is checked.
        val licence = LicenceItemUiState(emptyList(), false, "l1", "Forklift licence", emptyList())
        val loaded = ListProfileSectionState.Data(ListProfileSectionType.LICENCES, ProfileSection2.Licences(listOf(licence)), TrackingContext())
        val parcel = Parcel.obtain()
        loaded.writeToParcel(parcel, 0)
        // Rewinding to position 0 after writing is needed; without it createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0)
        // Equality between the recreated Data and the original is what shows the loaded section
        // survives saved state.
        assertEquals(loaded, ListProfileSectionState.Data.createFromParcel(parcel))
    }
}
