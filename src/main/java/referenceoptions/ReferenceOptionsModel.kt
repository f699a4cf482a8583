package referenceoptions

/**
 * A reference option of the apply form: its [label], an optional [description] and its [index] among the options.
 */
sealed class ReferenceOptionsModel {
    data class ReferenceOptionData(val label: String, val description: String?, val index: Int) : ReferenceOptionsModel()
}
