package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The company profile widget of a job ad. Review summary and overview are missing for companies
 * without them.
 */
data class CompanyProfile(
    val jobId: Int,
    val id: String,
    val name: String,
    val brand: String?,
    val reviewsSummary: ReviewSummary?,
    val overview: CompanyOverview?,
    val perksAndBenefits: List<PerkAndBenefit>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jobId)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(brand)
        dest.writeParcelable(reviewsSummary, flags)
        dest.writeParcelable(overview, flags)
        dest.writeTypedList(perksAndBenefits)
    }

    companion object CREATOR : Parcelable.Creator<CompanyProfile> {
        private val loader = CompanyProfile::class.java.classLoader

        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = CompanyProfile(
            jobId = parcel.readInt(),
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            brand = parcel.readString(),
            reviewsSummary = parcel.readParcelable(loader),
            overview = parcel.readParcelable(loader),
            perksAndBenefits = parcel.createTypedArrayList(PerkAndBenefit.CREATOR)!!
        )

        override fun newArray(size: Int): Array<CompanyProfile?> = arrayOfNulls(size)
    }
}

@Parcelize
data class ReviewSummary(
    val value: Double,
    val numberOfReviewsCount: Int,
    val numberOfReviews: String,
) : Parcelable

@Parcelize
data class CompanyOverview(
    val industry: String?,
    val paragraphs: List<String>,
    val size: String?,
) : Parcelable

data class PerkAndBenefit(
    val title: String,
    val description: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PerkAndBenefit> {
        override fun createFromParcel(parcel: Parcel) = PerkAndBenefit(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<PerkAndBenefit?> = arrayOfNulls(size)
    }
}
