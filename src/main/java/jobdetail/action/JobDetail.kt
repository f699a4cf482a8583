/*
 * Holds the data for one job ad and makes it Parcelable, so it can be written into and rebuilt
 * from an Android Parcel. writeToParcel flattens the properties one after another in declaration
 * order. Nullable numbers, booleans, nested parcelables, collections and enums get a presence
 * flag, and collections also get a size. The private constructor reads the same sequence back and
 * passes every value positionally to the primary constructor. The CREATOR companion is how the
 * framework reaches that constructor, so writes and reads must change together at the same
 * position.
 */
package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import java.net.URL
import seek.base.common.time.SeekDateTime
import seek.base.jobs.domain.model.detail.JobDetailApplicationChannelType
import seek.base.jobs.domain.model.detail.JobDetailApplicationTypeDomainModel

/**
 * The defaults only apply to callers that build the object directly; the parcel constructor passes
 * all values explicitly. A mismatch in order between reading and writing shifts every later read.
 */
data class JobDetail(
    val jobId: Int,
    val title: String,
    val advertiserName: String,
    val advertiserId: String? = null,
    val isVerifiedAdvertiser: Boolean? = null,
    val registrationDate: SeekDateTime? = null,
    val isVerifiedJob: Boolean,
    val listingDate: SeekDateTime? = null,
    val listingDateShortLabel: String? = null,
    val applicantCount: Int? = null,
    val appliedCountLabel: String? = null,
    val postedTime: String? = null,
    val coverImageAspectRatio: Float?,
    val coverImageV1: URL?,
    val logoImageV1: URL?,
    val logoImageDefaultV1: String? = null,
    val jobType: String = "",
    val adProductType: String? = "",
    val jobStatus: String? = null,
    val isPrivateAdvertiser: Boolean? = null,
    val appliedLabel: String? = null,
    val isExternalApply: Boolean = false,
    val isLinkOut: Boolean,
    val displayTags: List<DisplayTag>? = null,
    val jobDetailSelneVio: List<JobDetailBadge2>? = null,
    val location: String?,
    val area: String?,
    val locationText: String,
    val locationIds: List<String>? = null,
    val classificationText: String,
    val classification: ClassificationModel,
    val subClassification: ClassificationModel,
    val workType: String,
    val workArrangement: String?,
    val workArrangementsTrackingValues: List<String>?,
    val workTypeIds: String? = null,
    val salary: String?,
    val currencyLabel: String?,
    val salaryMatch: SalaryMatch?,
    val showSalary: Boolean = false,
    val hasSalaryMatchLabel: Boolean = false,
    val hasCandidateSalaryPreferenceLabel: Boolean = false,
    val hasContactDetails: Boolean = false,
    val descriptionHtml: String,
    val shareUrl: URL? = null,
    val isExpired: Boolean = false,
    val phoneNumber: String? = null,
    val questions: List<String>? = null,
    val applicationType: JobDetailApplicationTypeDomainModel?,
    val hasSourcr: Boolean,
    val message: String? = null,
    val isJobSalaryHide: Boolean,
    val isApplied: Boolean,
    val showFooter: Boolean,
    val isJobSaved: Boolean,
    val video: JobVideo? = null,
    val companyTags: Map<String, String>? = null,
    val applicationChannelType: JobDetailApplicationChannelType?,
    val applicationChannelLabel: String? = null,
    val domainUrl: String? = null
) : Parcelable {
    // A Parcel is read sequentially with no field names, so each read here must match the type and
    // position of the write in writeToParcel. The `!!` reads belong to non-null properties, which
    // writeToParcel never writes as null.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readSerializable() as SeekDateTime?,
        parcel.readInt() != 0,
        parcel.readSerializable() as SeekDateTime?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readSerializable() as URL?,
        parcel.readSerializable() as URL?,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let {
            // A 0 flag means displayTags was null, so no size or items were written for it.
            if (it == 0) {
                null
            } else {
                // Layout after the flag is a size followed by that many tags. For example, two
                // tags are stored as 1, 2, tag1, tag2.
                val size = parcel.readInt()
                val items = mutableListOf<DisplayTag>()
                // Each element is rebuilt by DisplayTag's own creator, which must consume exactly
                // what its writeToParcel produced, or every later read here is misaligned.
                repeat(size) { items += DisplayTag.CREATOR.createFromParcel(parcel) }
                items
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // Same flag, size and items layout as displayTags, using JobDetailBadge2's
                // creator.
                val size = parcel.readInt()
                val items = mutableListOf<JobDetailBadge2>()
                repeat(size) { items += JobDetailBadge2.CREATOR.createFromParcel(parcel) }
                items
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        ClassificationModel.CREATOR.createFromParcel(parcel),
        ClassificationModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SalaryMatch.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readSerializable() as URL?,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else JobDetailApplicationTypeDomainModel.valueOf(parcel.readString()!!) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else JobVideo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // The map is stored as a flag, an entry count and then alternating keys and values.
            // For example, {"a" to "b"} becomes 1, 1, "a", "b".
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                // mutableMapOf keeps insertion order, so the rebuilt map iterates in the order the
                // entries were written.
                val items = mutableMapOf<String, String>()
                repeat(size) { items[parcel.readString()!!] = parcel.readString()!! }
                items
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException for a name that is not a constant of the
                // enum. Renaming a constant therefore breaks parcels written with the old name.
                JobDetailApplicationChannelType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    // Nullable values that are not strings, lists of strings or serializables
    // are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order below defines the parcel layout, and the private constructor mirrors it
        // one value at a time.
        dest.writeInt(jobId)
        dest.writeString(title)
        dest.writeString(advertiserName)
        dest.writeString(advertiserId)
        // A nullable Boolean takes one int when null and two ints otherwise. null is stored as 0,
        // false as 1, 0, and true as 1, 1.
        if (isVerifiedAdvertiser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVerifiedAdvertiser) 1 else 0)
        }
        dest.writeSerializable(registrationDate)
        dest.writeInt(if (isVerifiedJob) 1 else 0)
        dest.writeSerializable(listingDate)
        dest.writeString(listingDateShortLabel)
        // A count of zero is stored as 1, 0, which keeps it distinct from a null count stored as
        // 0.
        if (applicantCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(applicantCount)
        }
        dest.writeString(appliedCountLabel)
        dest.writeString(postedTime)
        // The aspect ratio is written as a float after its flag, and the reader uses readFloat to
        // match.
        if (coverImageAspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(coverImageAspectRatio)
        }
        dest.writeSerializable(coverImageV1)
        dest.writeSerializable(logoImageV1)
        dest.writeString(logoImageDefaultV1)
        // jobType is non-null with a default of "", so it is always written as a real string and
        // read back with `!!`.
        dest.writeString(jobType)
        // adProductType is nullable even though it defaults to "", and writeString keeps null and
        // "" distinct.
        dest.writeString(adProductType)
        dest.writeString(jobStatus)
        if (isPrivateAdvertiser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPrivateAdvertiser) 1 else 0)
        }
        dest.writeString(appliedLabel)
        dest.writeInt(if (isExternalApply) 1 else 0)
        dest.writeInt(if (isLinkOut) 1 else 0)
        // forEach returns Unit, so the let block is never null. The elvis branch writes the 0 flag
        // only when the list itself is null.
        displayTags?.let { nonNullDisplayTags ->
            dest.writeInt(1)
            dest.writeInt(nonNullDisplayTags.size)
            nonNullDisplayTags.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        jobDetailSelneVio?.let { nonNullJobDetailSelneVio ->
            dest.writeInt(1)
            dest.writeInt(nonNullJobDetailSelneVio.size)
            nonNullJobDetailSelneVio.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(location)
        dest.writeString(area)
        dest.writeString(locationText)
        // writeStringList writes its own null marker, and createStringArrayList returns null for
        // it, so string lists need no extra flag.
        dest.writeStringList(locationIds)
        dest.writeString(classificationText)
        // Both classifications are non-null, so they are written inline with no flag. Each must be
        // read back by ClassificationModel's creator in the same order.
        classification.writeToParcel(dest, flags)
        subClassification.writeToParcel(dest, flags)
        dest.writeString(workType)
        dest.writeString(workArrangement)
        dest.writeStringList(workArrangementsTrackingValues)
        dest.writeString(workTypeIds)
        dest.writeString(salary)
        dest.writeString(currencyLabel)
        if (salaryMatch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested SalaryMatch writes its own fields right after the flag, and SalaryMatch's
            // creator reads them back.
            salaryMatch.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showSalary) 1 else 0)
        dest.writeInt(if (hasSalaryMatchLabel) 1 else 0)
        dest.writeInt(if (hasCandidateSalaryPreferenceLabel) 1 else 0)
        dest.writeInt(if (hasContactDetails) 1 else 0)
        dest.writeString(descriptionHtml)
        dest.writeSerializable(shareUrl)
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeString(phoneNumber)
        dest.writeStringList(questions)
        if (applicationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by name rather than ordinal, so reordering its constants keeps
            // old parcels readable.
            dest.writeString(applicationType.name)
        }
        dest.writeInt(if (hasSourcr) 1 else 0)
        dest.writeString(message)
        dest.writeInt(if (isJobSalaryHide) 1 else 0)
        dest.writeInt(if (isApplied) 1 else 0)
        dest.writeInt(if (showFooter) 1 else 0)
        dest.writeInt(if (isJobSaved) 1 else 0)
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The video's own fields follow its flag, and JobVideo's creator consumes them.
            video.writeToParcel(dest, flags)
        }
        companyTags?.let { nonNullCompanyTags ->
            dest.writeInt(1)
            dest.writeInt(nonNullCompanyTags.size)
            // Each entry is written as a key string then a value string, in the map's iteration
            // order.
            nonNullCompanyTags.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
        if (applicationChannelType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Same name-based enum encoding as applicationType, and it is read back with valueOf.
            dest.writeString(applicationChannelType.name)
        }
        dest.writeString(applicationChannelLabel)
        // domainUrl is the last value in the layout. New properties appended after it need a
        // matching read at the end of the private constructor.
        dest.writeString(domainUrl)
    }

    // 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<JobDetail> {
        override fun createFromParcel(parcel: Parcel): JobDetail {
            return JobDetail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<JobDetail?> {
            return arrayOfNulls(size)
        }
    }
}
