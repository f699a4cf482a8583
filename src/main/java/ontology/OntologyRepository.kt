package ontology

/**
 * The source of ontology entries (job titles, companies, locations, ...).
 */
interface OntologyRepository
