/*
 * The two directions a sort of applied jobs can run in.
 */
package seek.base.apply.domain.model.appliedjobs

enum class SortingMode {
    ASC,
    DESC
}
