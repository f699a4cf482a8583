package moduleitem

/**
 * An item of a list that is a learning module.
 */
interface ModuleItem
