package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class SetSeekMaxNotificationAsReadStatusPayloadFailure {
  companion object {
    /**
     * The string repeats the class name and must change with it.
     */
    val type: L_2 = L_2.a_2("SetSeekMaxNotificationAsReadStatusPayloadFailure").a()
  }
}
