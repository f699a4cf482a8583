package seek.base.graphql.data.type

public data class ProcessUploadedResumeInput(
  public val id: String,
)
