/*
 * Input of four required strings describing an uploaded document.
 */
package seek.base.graphql.data.type


public data class ProcessDocumentUploadInput(
  public val id: String,
  public val fileName: String,
  public val documentType: String,
  public val link: String,
)
