/*
 * Serializes each component kind under its camel-case name, and value repeats that name for code
 * that needs the text outside serialization. Renaming a constant changes neither string. Editing
 * one string without the other makes the serialized form and value disagree.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of UI component an event is about; each value equals its SerialName.
 */
@Serializable
enum class ComponentTypeEnum(val value: String) {
  @SerialName(value = "accordion") Accordion ("accordion"),
  @SerialName(value = "alert") Alert ("alert"),
  @SerialName(value = "button") Button ("button"),
  @SerialName(value = "buttonIcon") ButtonIcon ("buttonIcon"),
  @SerialName(value = "card") Card ("card"),
  @SerialName(value = "dialog") Dialog ("dialog"),
  @SerialName(value = "disclosure") Disclosure ("disclosure"),
  @SerialName(value = "notice") Notice ("notice"),
  @SerialName(value = "page") Page ("page"),
  @SerialName(value = "pill") Pill ("pill"),
  @SerialName(value = "textLink") TextLink ("textLink"),
  @SerialName(value = "textLinkButton") TextLinkButton ("textLinkButton"),
  @SerialName(value = "tooltipRenderer") TooltipRenderer ("tooltipRenderer")
}
