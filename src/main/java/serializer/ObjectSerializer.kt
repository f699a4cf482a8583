package serializer

/**
 * The JSON helper the experiments' persisters write and read experiments with.
 */
typealias ObjectSerializer = app.configuration.mapping.ExperimentJsonAdapters
