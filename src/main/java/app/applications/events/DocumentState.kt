/*
 * Pairs a document type with an optional file name, and Page restores it through the
 * Parcelize-generated creator.
 */
package app.applications.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.documents.domain.model.DocumentType

@Parcelize
data class DocumentState(
    val documentType: DocumentType,
    val fileName: String?,
) : Parcelable
