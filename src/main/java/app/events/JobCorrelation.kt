/*
 * Packs a correlation UUID and a job id into a two-entry map under fixed keys.
 */
package app.events

import java.util.UUID

class JobCorrelation(
    private val correlationId: UUID,
    private val jobId: String
) {

    fun toMap(): Map<String, Any?> {
        return mapOf(
            "application_correlation_id" to correlationId,
            "job_id" to jobId,
        )
    }
}
