/*
 * Converts a domain file type to the GraphQL attachment type by passing its constant name to
 * safeValueOf.
 */
package app.seekmax.attachment

import seek.base.graphql.data.type.SeekMaxAttachmentType
import seek.base.seekmax.domain.model.community.file.FileType

fun FileType.toAttachmentType(): SeekMaxAttachmentType =
    SeekMaxAttachmentType.safeValueOf(name)
