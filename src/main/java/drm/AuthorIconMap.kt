package drm

import seek.base.seekmax.presentation.R

/**
 * A Map as a custom icon of specific author
 */
val authorIcons: Map<String, Int> = mapOf(
    "Algoritma Data Science School" to R.drawable.ic_author_algoritma,
    "Career Cube" to R.drawable.ic_author_careercube,
    "ELS Language Centre" to R.drawable.ic_author_els,
    "Explearning" to R.drawable.ic_author_explearning,
    "Microsoft" to R.drawable.ic_author_microsoft,
    "Financial Faiz" to R.drawable.ic_author_faiz,
    "Hujan Tanda Tanya" to R.drawable.ic_author_hutata,
    "seek" to R.drawable.ic_author_seek,
    "Keratif Film School" to R.drawable.ic_author_keratif,
    "Nanyang Polytechnic" to R.drawable.ic_author_nyp,
    "OpenAcademy" to R.drawable.ic_author_openacademy,
    "Sekolah Koding" to R.drawable.ic_author_sekolah,
    "Si Kutu Buku" to R.drawable.ic_author_sikutubuku,
    "Tech in Asia" to R.drawable.ic_author_techasia,
    "ZenLEAP" to R.drawable.ic_author_zenleap,
    "Excel Academy" to R.drawable.ic_author_excelacademy,
    "PEAK" to R.drawable.ic_author_peak,
    "HKPC" to R.drawable.ic_author_hkpc,
    "SDG Academy" to R.drawable.ic_author_sdg,
    "Mapua Malayan Digital College" to R.drawable.ic_author_mapua,
    "TED" to R.drawable.ic_author_ted,
)
