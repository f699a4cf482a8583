package seek.base.jobs.presentation.compose.detail

import seek.base.jobs.domain.model.SalaryMatchType

/**
 * The ad shows a salary and it is within the candidate's salary preference: the salary gets the
 * "matches your salary preference" label.
 */
fun hasSalaryMatchLabel(salary: String?, salaryMatchType: SalaryMatchType?): Boolean =
    salary != null && salaryMatchType == SalaryMatchType.JOB_PROFILE_SALARY_MATCH

/**
 * The salary match block shows when the job's salary is within the candidate's preference.
 */
fun showSalaryMatchBlock(salaryMatchType: SalaryMatchType?): Boolean =
    salaryMatchType == SalaryMatchType.JOB_PROFILE_SALARY_MATCH

/**
 * The second style of the block, for an ad without a shown salary: it asks the candidate to add a
 * salary preference (none saved, or signed out).
 */
fun showSalaryMatchBlockStyle2(salary: String?, salaryMatchType: SalaryMatchType?): Boolean =
    salary == null && (
        salaryMatchType == SalaryMatchType.JOB_PROFILE_MISSING_SALARY_PREFERENCE ||
            salaryMatchType == SalaryMatchType.JOB_PROFILE_NO_LOGIN
        )
