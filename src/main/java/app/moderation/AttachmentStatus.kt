package app.moderation

/**
 * Where a posted item stands with moderation: failed with its flags, passed with its data, or not
 * moderated, or not yet decided.
 */
public sealed class AttachmentStatus {
  public data class FailedStatus(public val moderationFlags: ModerationFlags) : AttachmentStatus()

  public data class ModerationSucceeded(public val moderationData: ModerationData) :
      AttachmentStatus()

  public object ModerationNotModerated : AttachmentStatus()

  public object Pending : AttachmentStatus()
}
