/*
 * Builds the single tracking event for picking a file in the document picker. It keeps the
 * document type and tracking context so the builder can travel through a Parcel. The enum is
 * written by its name and restored with valueOf, so what is read back depends on the DocumentType
 * constant names staying the same.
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
class ApplyDocumentPickerFilePressedEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableClickEventBuilder {
    /**
     * Returns a one-element list, built fresh on each call from the stored fields, with no extra
     * tracking properties.
     */
    override fun buildEvents(): List<Event> {
        return listOf(
            ApplyDocumentPickerFilePressed(
                documentType = documentType,
                trackingProperties = trackingContext.toTrackingProperties()
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order here is the read order in createFromParcel: type name first, then
        // context.
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApplyDocumentPickerFilePressedEventBuilder> = object : Parcelable.Creator<ApplyDocumentPickerFilePressedEventBuilder> {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, and
            // !! throws if the string or the context reads back as null.
            override fun createFromParcel(parcel: Parcel): ApplyDocumentPickerFilePressedEventBuilder {
                return ApplyDocumentPickerFilePressedEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(ApplyDocumentPickerFilePressedEventBuilder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ApplyDocumentPickerFilePressedEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
