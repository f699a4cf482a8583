package seek.base.ontology.data.model

/**
 * A school or university the ontology suggests, as the suggestion caches hold it.
 */
class EducationProvider
