package seek.base.seekmax.domain.model.community.file

/**
 * The kind of file attached to a community post; each name is also a SeekMaxAttachmentType.
 */
enum class FileType {
    IMAGE,
}
