package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class SetSeekMaxNotificationAsReadStatusPayloadSuccess {
  companion object {
    /**
     * The string repeats the class name; rename both together or neither.
     */
    val type: L_2 = L_2.a_2("SetSeekMaxNotificationAsReadStatusPayloadSuccess").a()
  }
}
