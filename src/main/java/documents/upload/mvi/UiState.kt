/*
 * Models the upload screen's state as Loading, Data or Error, each carrying a document type, and
 * makes each variant Parcelable by hand. Each writeToParcel writes fields in a fixed order and the
 * matching CREATOR reads them back in that same order, so both sides must change together. Enums
 * travel as their name and return through valueOf, the error reason travels through Java
 * serialization, and nested models travel as Parcelables read with Data's class loader.
 */
package documents.upload.mvi

import android.os.Parcel
import android.os.Parcelable
import apply.documents.SelectableDocument
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadPrompt
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.documents.domain.model.DocumentType

sealed class UiState : MviComponent2 {
    /**
     * Declared on the base so code can read the document type from any state without checking
     * which variant it holds.
     */
    abstract val documentType: DocumentType

    data class Data(
        override val documentType: DocumentType,
        val jobId: String,
        val documents: List<SelectableDocument>,
        val trackingContext: TrackingContext,
        val documentUploadDialogDetails: DocumentUploadPrompt? = null,
    ) : UiState(), Parcelable {
        /**
         * The document count is written before the documents so the reader knows how many entries
         * follow; two documents write 2, then two Parcelables.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentType.name)
            parcel.writeString(jobId)
            parcel.writeInt(documents.size)
            documents.forEach {
                parcel.writeParcelable(it, flags)
            }
            parcel.writeParcelable(trackingContext, flags)
            // writeParcelable accepts null, so an absent prompt is written as a null marker and
            // read back as null.
            parcel.writeParcelable(documentUploadDialogDetails, flags)
        }

        /**
         * Zero declares no special objects such as file descriptors among the written contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The assertion throws if the name is missing, and valueOf throws
                // IllegalArgumentException if it matches no DocumentType constant.
                val documentType = DocumentType.valueOf(parcel.readString()!!)
                val jobId = parcel.readString()!!
                val documentListSize = parcel.readInt()
                // With a count of 0 the loop does not run and the list stays empty.
                val documents = ArrayList<SelectableDocument?>(documentListSize).apply {
                    for (i in 0 until documentListSize) {
                        // Data's class loader is passed so the nested Parcelable class can be
                        // resolved while unparcelling.
                        add(parcel.readParcelable<SelectableDocument>(Data::class.java.classLoader))
                    }
                }
                // Tracking context is required, so a null read fails here with a
                // NullPointerException.
                val trackingContext = parcel.readParcelable<TrackingContext>(Data::class.java.classLoader)!!
                // Left nullable, matching the constructor's null default for the prompt.
                val documentUploadDialogDetails = parcel.readParcelable<DocumentUploadPrompt>(Data::class.java.classLoader)
                // Entries are passed through as read, without dropping nulls.
                @Suppress("UNCHECKED_CAST")
                return Data(documentType, jobId, documents as List<SelectableDocument>, trackingContext, documentUploadDialogDetails)
            }

            /**
             * Returns an array of nulls that the framework fills when reading arrays of Data.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the document type is parcelled, so this parcel holds just the enum name.
     */
    data class Loading(override val documentType: DocumentType) : UiState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentType.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                val documentType = DocumentType.valueOf(parcel.readString()!!)
                return Loading(documentType)
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Error(
        override val documentType: DocumentType,
        val errorReason: ErrorReason,
    ) : UiState(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(documentType.name)
            // This compiles only because ErrorReason is Serializable; createFromParcel casts the
            // object back.
            parcel.writeSerializable(errorReason)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                val documentType = DocumentType.valueOf(parcel.readString()!!)
                // The cast throws ClassCastException if the object read is not an ErrorReason,
                // including when it is null.
                return Error(documentType, parcel.readSerializable() as ErrorReason)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

}
