/*
 * Wraps a job's detail together with four optional related sections so the whole set can be passed
 * as one Parcelable. Each nested object writes itself inline into the same parcel through its own
 * writeToParcel. An int presence flag precedes each optional section. CREATOR reads the fields
 * back in the identical order by calling each nested type's CREATOR. A mismatch in any nested
 * reader or writer shifts every later read.
 */
package jobdetail.action

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class JobDetailModel(
    val jobDetail: JobDetail,
    val seekLearning: SeekLearning?,
    val personalised: Personalised?,
    val companyProfile: CompanyProfile?,
    val sourcrRecruiter: Agency?,
) : Parcelable {
    companion object {
        const val stable = 8

        @JvmField
        val CREATOR: Parcelable.Creator<JobDetailModel> =
            object : Parcelable.Creator<JobDetailModel> {
                // Every optional section first consumes its flag. On 0 it yields null and consumes
                // nothing more. Otherwise the nested CREATOR reads exactly the fields its writer
                // wrote.
                override fun createFromParcel(parcel: android.os.Parcel) =
                    JobDetailModel(
                        jobDetail = JobDetail.CREATOR.createFromParcel(parcel),
                        seekLearning = if (parcel.readInt() == 0) null else SeekLearning.CREATOR.createFromParcel(parcel),
                        personalised = if (parcel.readInt() == 0) null else Personalised.CREATOR.createFromParcel(parcel),
                        companyProfile = if (parcel.readInt() == 0) null else CompanyProfile.CREATOR.createFromParcel(parcel),
                        sourcrRecruiter = if (parcel.readInt() == 0) null else Agency.CREATOR.createFromParcel(parcel),
                    )

                // arrayOfNulls gives the typed array of the requested size that the Parcelable
                // contract expects from newArray.
                override fun newArray(size: Int): Array<JobDetailModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "JobDetailModel(jobDetail=$jobDetail, seekLearning=$seekLearning, personalised=$personalised, companyProfile=$companyProfile, sourcrRecruiter=$sourcrRecruiter)"

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        // jobDetail is non-null, so it is written first with no flag, and its bytes precede the
        // first presence int.
        jobDetail.writeToParcel(dest, flags)
        // For example, a null seekLearning followed by a present personalised writes 0, then 1,
        // then the bytes of personalised.
        if (seekLearning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seekLearning.writeToParcel(dest, flags)
        }
        if (personalised == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            personalised.writeToParcel(dest, flags)
        }
        if (companyProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            companyProfile.writeToParcel(dest, flags)
        }
        // sourcrRecruiter is written and read last. Any new field has to be added at the same
        // position in both this method and createFromParcel.
        if (sourcrRecruiter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sourcrRecruiter.writeToParcel(dest, flags)
        }
    }
}
