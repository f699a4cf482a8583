package app.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/*
* Parcelable report reason with its key and description.
* */
@Parcelize
data class ReportJobReasonModel(
  val key: String,
  val description: String,
) : Parcelable
