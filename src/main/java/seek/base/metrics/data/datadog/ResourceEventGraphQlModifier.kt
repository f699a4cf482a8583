/*
 * Mutates RUM resource events in place and always returns the same object; only events whose
 * context carries a "graphql" map can have their URL changed.
 */
package seek.base.metrics.data.datadog

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ResourceEvent

// Appends the GraphQL operation type and name to the resource's URL
class ResourceEventGraphQlModifier : EventMapper<ResourceEvent> {
    override fun map(event: ResourceEvent): ResourceEvent {
        val graphqlAttribute = event.context?.additionalProperties?.get("graphql")

        if (graphqlAttribute == null || graphqlAttribute !is Map<*, *>) {
            return event
        }

        val operationType = graphqlAttribute["operationType"]
        val operationName = graphqlAttribute["operationName"]

        if (operationType is String && operationName is String) {
            val resourceBuilder = event.resource

            // For example "/graphql" with operationType "query" and operationName "GetJobs"
            // becomes "/graphql - query GetJobs"; if either value is missing or not a String, the
            // URL stays as it is.
            val formattedOperationName = "${resourceBuilder.url} - $operationType $operationName"

            resourceBuilder.url = formattedOperationName
        }

        return event
    }
}
