/*
 * Builds the List<ErrorReason> type at runtime because generic arguments are erased, then asks
 * Moshi for its adapter.
 */
package network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import seek.base.common.model.ErrorReason

fun errorReasonListAdapter(moshi: Moshi): JsonAdapter<List<ErrorReason>> {
    val type = Types.newParameterizedType(List::class.java, ErrorReason::class.java)
    return moshi.adapter(type)
}
