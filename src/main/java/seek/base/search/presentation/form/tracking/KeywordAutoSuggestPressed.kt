/*
 * Builds a Segment tracking event for a tapped keyword autosuggestion, and adds fixed section and
 * link section labels to the supplied values.
 */
package seek.base.search.presentation.form.tracking

import seek.base.common.tracking.SegmentEvent

class KeywordAutoSuggestPressed(
  numberOfSuggestions: Int,
  listType: AutoSuggestListType,
  selectedKeyword: String,
  enteredKeyword: String?,
  searchKeywordRank: Int?,
  searchKeywordType: String?
) : SegmentEvent() {

  override val eventName = "keyword_autosuggest_pressed"
  /**
   * The list type is sent by its enum name, and the nullable typed keyword, rank and type stay in
   * the map as null values.
   */
  override val data = mapOf(
    "keywordListCount" to numberOfSuggestions,
    "keyword_list_type" to listType.name,
    "section" to "search",
    "linkSection" to "search filter",
    "searchKeywordSelected" to selectedKeyword,
    "searchKeywordTyped" to enteredKeyword,
    "searchKeywordRank" to searchKeywordRank,
    "searchKeywordType" to searchKeywordType
  )
}
