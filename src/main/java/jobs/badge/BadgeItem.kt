/*
 * BadgeItem is a Parcelable value that pairs badge text with a BadgeTone, and its companion builds
 * the ordered badge list for a job card. Android restores an instance through the CREATOR field,
 * which uses BadgeItemCreator. That creator must read the fields in the same order that
 * writeToParcel writes them: the text first, then the tone name.
 */
package jobs.badge

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem
import seek.braid.compose.components.BadgeTone

class BadgeItem(
    val text: StringOrRes,
    val tone: BadgeTone,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two items are equal when their text and tone are both equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is BadgeItem) return false

        if (text != other.text) return false
        if (tone != other.tone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + tone.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeItem(text=$text, tone=$tone)"
    }

    /**
     * The text is written as a Serializable and the tone as its enum constant name.
     * createFromParcel reads them back in this same order, so reordering either side corrupts
     * restored items.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        // The tone is stored by name, so renaming a BadgeTone constant makes valueOf throw when an
        // old parcel is read back.
        dest.writeString(tone.name)
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeItem> = BadgeItemCreator()

        // Builds the badge list: "new" (saved jobs only), then the given tags, then "expired".
        fun createBadges(
            noTags: Boolean,
            jobProductType: JobProductType,
            job: JobCardDomainModel,
            tags: List<TagItem>
        ): List<BadgeItem> {
            val generatedBadges = mutableListOf<BadgeItem>()

            // isNew is compared with true, so a null value counts as not new. For example, with
            // noTags true, a new job and SAVED_JOBS, the list starts with a Positive "new" badge.
            if (noTags && job.isNew == true && JobProductType.SAVED_JOBS == jobProductType) {
                generatedBadges.add(
                    BadgeItem(
                        text = StringResource(R.string.badge_new),
                        tone = BadgeTone.Positive
                    )
                )
            }
            // Tags are added whatever noTags is, each keeping its own value and the tone of its
            // tag.
            tags.forEach { tagItem ->
                generatedBadges.add(
                    BadgeItem(
                        text = SimpleString(tagItem.value),
                        tone = tagItem.tag.badgeTone
                    )
                )
            }
            // Like isNew, a null isExpired counts as false. An expired job gets a Critical badge
            // placed last.
            if (noTags && job.isExpired == true) {
                generatedBadges.add(
                    BadgeItem(
                        text = StringResource(R.string.badge_expired),
                        tone = BadgeTone.Critical
                    )
                )
            }
            return generatedBadges
        }
    }

    class BadgeItemCreator : Parcelable.Creator<BadgeItem> {
        override fun createFromParcel(parcel: Parcel): BadgeItem {
            return BadgeItem(
                text = parcel.readSerializable() as StringOrRes,
                tone = BadgeTone.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BadgeItem?> {
            return arrayOfNulls(size)
        }
    }

}
