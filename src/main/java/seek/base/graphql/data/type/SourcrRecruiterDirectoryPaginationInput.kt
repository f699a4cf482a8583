/*
 * Pagination input value pairing a cursor with a page size, both non-null integers.
 */
package seek.base.graphql.data.type

data class SourcrRecruiterDirectoryPaginationInput(
  val cursor: Int,
  val pageSize: Int,
)
