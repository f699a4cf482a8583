/*
 * Enumerates two job detail query variants, Refetch and Full, carrying no data.
 */
package seek.base.jobs.domain.model.detail

enum class JobDetailQueryVariant {
    Refetch,
    Full
}
