/*
 * Turns domain documents and a selected id into SelectableDocument items for a selection list.
 * Each item is marked selected when its guid matches the id, and a do-not-include entry is always
 * appended last. findSelectedDocument runs the same conversion and returns the first selected
 * item, so the do-not-include entry can itself be the result.
 */
package apply.documents

import app.result.Result2
import java.util.UUID
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.DocumentSelectionId
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument

/**
 * Returns a new list with the do-not-include entry last. That entry is selected only when
 * selectedUUID equals DONT_INCLUDE_SELECTION, so a null id leaves it unselected.
 */
fun List<SelectableDocument>.addDoNotIncludeOption(
    selectedUUID: UUID?
): List<SelectableDocument> {
    val doNotIncludeDocument = SelectableDocument.DoNotIncludeDocument(
        guid = DocumentSelectionId.DONT_INCLUDE_SELECTION,
        isSelected = selectedUUID == DocumentSelectionId.DONT_INCLUDE_SELECTION
    )

    return this + doNotIncludeDocument
}

/**
 * A null fileName becomes an empty string and a null hasSensitiveDataInfo becomes false. A written
 * document counts as selected only when its guid matches and it has text. Any Document subtype
 * other than file or written throws IllegalArgumentException.
 */
fun Document.toSelectable(selectedUUID: UUID?): SelectableDocument {
    return when (this) {
        is FileDocument -> SelectableDocument.FileDocumentItem(
            guid = guid,
            fileName = fileName ?: "",
            createdDateRelative = createdDateRelative,
            virusScanStatus = virusScanStatus,
            isSelected = guid == selectedUUID,
            isDefault = isDefaultSelection,
            hasSensitiveDataInfo = hasSensitiveDataInfo ?: false,
            errorState = errorState,
            localFileUri = localFileUri
        )

        is WrittenDocument -> SelectableDocument.WrittenDocumentItem(
            guid = guid,
            writtenText = writtenText,
            isSelected = guid == selectedUUID && writtenText != null
        )

        else -> throw IllegalArgumentException("Unsupported document type: $this")
    }
}

fun Pair<List<Document>, UUID>.toSelectableList(): List<SelectableDocument> = first
    .map { document -> document.toSelectable(second) }
    .addDoNotIncludeOption(second)

/**
 * The elvis return exits with Result2.Empty when no item is selected; otherwise the first selected
 * item is wrapped.
 */
fun Pair<List<Document>, UUID>.findSelectedDocument(): Result2<SelectableDocument> {
    return Result2.of(toSelectableList().firstOrNull { it.isSelected } ?: return Result2.Empty)
}
