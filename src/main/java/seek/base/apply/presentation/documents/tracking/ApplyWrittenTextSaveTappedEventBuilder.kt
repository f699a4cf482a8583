/*
 * Builds the tracking event for tapping save on written document text, tagged with the document
 * type and the current tracking context. writeToParcel stores the type by enum name followed by
 * the context. CREATOR rebuilds the builder by reading the same two values in the same order.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.ParcelableClickEventBuilder
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class ApplyWrittenTextSaveTappedEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {

    /**
     * Returns one event, whose tracking properties come only from the context with no extra
     * entries.
     */
    override fun buildEvents(): List<Event> {
        return listOf(
            ApplyWrittenTextSaveTapped(
                documentType = documentType,
                trackingProperties = trackingContext.toTrackingProperties()
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum name is stored rather than its ordinal, so reordering the constants does not
        // change what is read back.
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyWrittenTextSaveTappedEventBuilder> = object : Parcelable.Creator<ApplyWrittenTextSaveTappedEventBuilder> {
            // Throws rather than falling back to a default when the name is unknown or either read
            // yields null.
            override fun createFromParcel(parcel: Parcel): ApplyWrittenTextSaveTappedEventBuilder {
                return ApplyWrittenTextSaveTappedEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(ApplyWrittenTextSaveTappedEventBuilder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ApplyWrittenTextSaveTappedEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
