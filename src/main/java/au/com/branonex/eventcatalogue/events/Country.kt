/*
 * Holds the country codes an event may carry; each entry serializes, through @SerialName, as the
 * same two upper-case letters stored in value.
 */
package au.com.branonex.eventcatalogue.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, decoding a code not listed here throws a SerializationException.
 * Entry names mix casing, as in AE and Ar, so lookups by name with valueOf must match them
 * exactly, while value and the wire form stay upper-case. Ordinal follows declaration order, in
 * which MX comes before Ma.
 */
@Serializable
enum class Country(val value: String) {
    @SerialName("AE")
    AE("AE"),

    @SerialName("AR")
    Ar("AR"),

    @SerialName("AU")
    Au("AU"),

    @SerialName("BD")
    Bd("BD"),

    @SerialName("BR")
    Br("BR"),

    @SerialName("CA")
    CA("CA"),

    @SerialName("CL")
    Cl("CL"),

    @SerialName("CO")
    Co("CO"),

    @SerialName("DZ")
    Dz("DZ"),

    @SerialName("EC")
    Ec("EC"),

    @SerialName("ES")
    Es("ES"),

    @SerialName("FR")
    Fr("FR"),

    @SerialName("GB")
    GB("GB"),

    @SerialName("HK")
    Hk("HK"),

    @SerialName("ID")
    ID("ID"),

    @SerialName("IE")
    Ie("IE"),

    @SerialName("IN")
    In("IN"),

    @SerialName("KE")
    Ke("KE"),

    @SerialName("KH")
    Kh("KH"),

    @SerialName("LA")
    La("LA"),

    @SerialName("MX")
    MX("MX"),

    @SerialName("MA")
    Ma("MA"),

    @SerialName("MM")
    Mm("MM"),

    @SerialName("MY")
    My("MY"),

    @SerialName("NG")
    Ng("NG"),

    @SerialName("NZ")
    Nz("NZ"),

    @SerialName("PE")
    PE("PE"),

    @SerialName("PH")
    Ph("PH"),

    @SerialName("PK")
    Pk("PK"),

    @SerialName("PT")
    Pt("PT"),

    @SerialName("QA")
    QA("QA"),

    @SerialName("SG")
    Sg("SG"),

    @SerialName("TH")
    Th("TH"),

    @SerialName("TN")
    Tn("TN"),

    @SerialName("US")
    Us("US"),

    @SerialName("VE")
    Ve("VE"),

    @SerialName("VN")
    Vn("VN"),

    @SerialName("ZA")
    Za("ZA"),

    @SerialName("ZZ")
    Zz("ZZ"),
}
