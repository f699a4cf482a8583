/*
 * Produces the display event for the document text editor as a single Event rather than a list.
 * Its document type and tracking context are parceled so the builder can be restored with screen
 * state. The type is written by enum name and the context as a nested Parcelable, and CREATOR
 * reads them back in that order.
 */
package seek.base.apply.presentation.documents.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.app.ParcelableDisplayEventBuilder
import seek.base.documents.domain.model.DocumentType
import seek.base.core.presentation.tracking.TrackingContext

@StabilityInferred(parameters = 0)
class DocumentTextEditorDisplayedEventBuilder(
    private val documentType: DocumentType,
    private val trackingContext: TrackingContext
) : ParcelableDisplayEventBuilder {

    /**
     * Each call creates a fresh event from the stored fields and passes the context's properties
     * on unchanged.
     */
    override fun buildEvent(): Event {
        return ApplyDocumentTextEditorDisplayed(
            documentType = documentType,
            trackingProperties = trackingContext.toTrackingProperties()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in the order createFromParcel reads: name first, then context.
        dest.writeString(documentType.name)
        dest.writeParcelable(trackingContext, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTextEditorDisplayedEventBuilder> = object : Parcelable.Creator<DocumentTextEditorDisplayedEventBuilder> {
            // The class's own loader is passed so the context's concrete class can be found when
            // unparceling. A null result fails at !!.
            override fun createFromParcel(parcel: Parcel): DocumentTextEditorDisplayedEventBuilder {
                return DocumentTextEditorDisplayedEventBuilder(
                    documentType = DocumentType.valueOf(parcel.readString()!!),
                    trackingContext = parcel.readParcelable(DocumentTextEditorDisplayedEventBuilder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<DocumentTextEditorDisplayedEventBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
