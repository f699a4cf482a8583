package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.jobs.domain.model.detail.JobApplicationTipsType

/**
 * What the job detail screen shows only to a signed-in candidate: salary match, skills match,
 * top-applicant badge and application tips.
 */
data class Personalised(
    val salaryMatch: SalaryMatch?,
    val matchedSkills: MatchedSkills2?,
    val topApplicantBadge: TopApplicantBadge?,
    val applicationTips: ApplicationTips?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(salaryMatch, flags)
        dest.writeParcelable(matchedSkills, flags)
        dest.writeParcelable(topApplicantBadge, flags)
        dest.writeParcelable(applicationTips, flags)
    }

    companion object CREATOR : Parcelable.Creator<Personalised> {
        private val loader = Personalised::class.java.classLoader

        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = Personalised(
            salaryMatch = parcel.readParcelable(loader),
            matchedSkills = parcel.readParcelable(loader),
            topApplicantBadge = parcel.readParcelable(loader),
            applicationTips = parcel.readParcelable(loader)
        )

        override fun newArray(size: Int): Array<Personalised?> = arrayOfNulls(size)
    }
}

/**
 * A skill as a selectable chip, keyed by its ontology id.
 */
data class Chip(
    val ontologyId: String?,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ontologyId)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Chip> {
        override fun createFromParcel(parcel: Parcel) = Chip(parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Chip?> = arrayOfNulls(size)
    }
}

/**
 * The candidate's skills against the job's: matched, inferred from the profile, and missing.
 */
data class MatchedSkills2(
    val matched: List<Chip>,
    val inferred: List<Chip>,
    val unmatched: List<Chip>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(matched)
        dest.writeTypedList(inferred)
        dest.writeTypedList(unmatched)
    }

    companion object CREATOR : Parcelable.Creator<MatchedSkills2> {
        override fun createFromParcel(parcel: Parcel) = MatchedSkills2(
            parcel.createTypedArrayList(Chip)!!,
            parcel.createTypedArrayList(Chip)!!,
            parcel.createTypedArrayList(Chip)!!,
        )

        override fun newArray(size: Int): Array<MatchedSkills2?> = arrayOfNulls(size)
    }
}

@Parcelize
data class TopApplicantBadge(
    val label: String,
    val description: String,
) : Parcelable

@Parcelize
data class ApplicationTips(
    val title: String,
    val description: String?,
    val stats: List<TipsStat>,
    val type: JobApplicationTipsType?,
    val shortLabelDate: String?,
) : Parcelable

@Parcelize
data class TipsStat(
    val stat: String,
    val text: String,
) : Parcelable
