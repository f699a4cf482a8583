/*
 * Holds the report-ad texts, category labels keyed by category id and a disclaimer, each as a base
 * value plus translations keyed by locale tag.
 */
package app.reportad

/**
 * The base labels map each key to itself, and every locale map reuses these same three keys.
 */
val categoryLabels = mapOf(
    "Fraudulent" to "Fraudulent",
    "Discrimination" to "Discrimination",
    "Misleading" to "Misleading",
)

/**
 * Keyed by the tags th, id and zh-HK. The last is a language-region tag, so a lookup has to match
 * that exact string.
 */
val categoryLabelsByLocale =
    mapOf(
        "th" to mapOf(
            "Fraudulent" to "การฉ้อโกง",
            "Discrimination" to "การเลือกปฏิบัติ",
            "Misleading" to "การหลอกลวง"
        ),
        "id" to mapOf(
            "Fraudulent" to "Penipuan",
            "Discrimination" to "Diskriminasi",
            "Misleading" to "Menyesatkan"
        ),
        "zh-HK" to mapOf(
            "Fraudulent" to "欺詐",
            "Discrimination" to "歧視",
            "Misleading" to "誤導"
        )
    )

val defaultDisclaimer = "To help fast track investigation, please include here any other relevant details that prompted you to report this job ad as fraudulent / misleading / discriminatory."

/**
 * Covers the same three locale tags as categoryLabelsByLocale and has no entry for the base text.
 */
val disclaimerByLocale =
    mapOf(
        "th" to "เพื่อช่วยเร่งกระบวนการตรวจสอบ กรุณาระบุรายละเอียดที่เกี่ยวข้องอื่น ๆ ที่ทำให้คุณรายงานประกาศนี้ว่าเป็นการฉ้อโกง / ทำให้เข้าใจผิด / เลือกปฏิบัติ",
        "id" to "Untuk membantu mempercepat proses penyelidikan, kami akan sangat menghargai jika Anda bisa menambahkan informasi lainnya yang menunjukkan bahwa iklan ini terindikasi sebagai penipuan, menyesatkan, atau diskriminatif.",
        "zh-HK" to "如工作廣告為欺詐性、誤導性或歧視性，請用此處報告並提供其他相關細節，促進加快調查。",
    )
