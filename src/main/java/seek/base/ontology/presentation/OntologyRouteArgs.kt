/*
 * Holds the arguments that open the ontology route: the type to search, label and placeholder
 * string resources, optional starting text, and tracking context.
 */
package seek.base.ontology.presentation

import androidx.annotation.StringRes
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.ontology.domain.model.OntologyType

data class OntologyRouteArgs(
    val ontologyType: OntologyType,
    @StringRes val label: Int,
    @StringRes val placeholder: Int,
    val initialText: String?,
    val trackingContext: TrackingContext
) : RouteArgs
