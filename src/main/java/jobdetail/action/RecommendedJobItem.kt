/*
 * Pairs a job card with its tracking context so both can be put into a Parcel together.
 * writeToParcel and RecommendedJobItemCreator must read and write in the same order: the job as a
 * Serializable first, then the tracking context as a Parcelable. Equality and hashCode are based
 * on both fields.
 */
package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel

class RecommendedJobItem(val job: JobCardDomainModel, val trackingContext: TrackingContext) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedJobItem> =
            RecommendedJobItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel. Reversing one side makes the read cast fail.
        dest.writeSerializable(job)
        dest.writeParcelable(trackingContext, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedJobItem) return false

        if (job != other.job) return false
        if (trackingContext != other.trackingContext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = job.hashCode()
        // Multiplying by 31 mixes the two hashes, so items that differ in either field tend to get
        // different hash codes.
        result = 31 * result + trackingContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "JobDetailRecommendedJobItem(job=$job, trackingContext=$trackingContext)"
    }

    class RecommendedJobItemCreator : Parcelable.Creator<RecommendedJobItem> {
        override fun createFromParcel(parcel: Parcel): RecommendedJobItem {
            return RecommendedJobItem(
                parcel.readSerializable() as JobCardDomainModel,
                parcel.readParcelable(RecommendedJobItem::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<RecommendedJobItem?> {
            return arrayOfNulls(size)
        }
    }
}
