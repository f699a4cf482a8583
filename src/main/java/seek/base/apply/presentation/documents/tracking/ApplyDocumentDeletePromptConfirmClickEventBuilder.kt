/*
 * Builds the tracking event sent when a document deletion is confirmed from a prompt. It also
 * carries its two inputs through a Parcel so the builder can be saved and restored with UI state.
 * writeToParcel writes the flag and then the tracking context, and CREATOR reads them back in the
 * same order, so the two must change together.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ParcelableClickEventBuilder
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ApplyDocumentDeletePromptConfirmClickEventBuilder(
    private val hasResumeSensitivePersonalInfo: Boolean,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyDocumentDeletePromptConfirmClickEventBuilder> = object : Parcelable.Creator<ApplyDocumentDeletePromptConfirmClickEventBuilder> {
            override fun createFromParcel(parcel: Parcel): ApplyDocumentDeletePromptConfirmClickEventBuilder {
                // Any nonzero int reads back as true, which matches the 1 or 0 written below. A
                // null context read from the parcel throws at !!.
                return ApplyDocumentDeletePromptConfirmClickEventBuilder(
                    hasResumeSensitivePersonalInfo = parcel.readInt() != 0,
                    trackingContext = parcel.readParcelable(ApplyDocumentDeletePromptConfirmClickEventBuilder::class.java.classLoader)!!
                )

            }

            override fun newArray(size: Int): Array<ApplyDocumentDeletePromptConfirmClickEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun buildEvents(): List<Event> {
        // Yields exactly one event. The currentPageSection entry is merged after the context's
        // properties, so if a key clashes, "resume" wins.
        return buildList<Event> {
            add(ApplyDocumentDeleteSucceeded(
                hasResumeSensitivePersonalInfo = hasResumeSensitivePersonalInfo,
                trackingProperties = trackingContext.toTrackingProperties() + mapOf("currentPageSection" to "resume"))
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 for true and 0 for false, and decoded by createFromParcel.
        dest.writeInt(if (hasResumeSensitivePersonalInfo) 1 else 0)
        dest.writeParcelable(trackingContext, flags)
    }
}
