package seek.base.ontology.data.model

/**
 * An organisation (employer) the ontology suggests, as the suggestion caches hold it.
 */
class Organisation
