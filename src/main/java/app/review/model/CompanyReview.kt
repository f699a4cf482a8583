/*
 * Parcelable company review holding a rating, optional job, location, employment and title fields,
 * pros and cons text, and upvote and recommendation flags with their description strings.
 */
package app.review.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyReview(
    val id: String,
    val rating: Float,
    val jobTitle: String?,
    val createdAt: String,
    val workLocation: String?,
    val employmentStatus: String?,
    val title: String?,
    val pros: String,
    val cons: String,
    val upvoteDescription: String,
    val isShowUpVote: Boolean,
    val salaryRatingDesc: String,
    val employeeRecDesc: String,
    val isEmployeeRec: Boolean
) : Parcelable
