package seek.base.graphql.data.type

import com.apollographql.apollo3.api.L_2

class ShowMordorQueryV6Result {
  companion object {
    /**
     * Keep the string identical to the class name, including the V6 suffix.
     */
    val type: L_2 = L_2.a_2("ShowMordorQueryV6Result").a()
  }
}
