package suggestions

/**
 * What the suggestions repository keeps of the options picked, one per repository.
 */
class RadiusOptionSelection
