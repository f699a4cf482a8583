/*
 * Bundles the four expected salary operations (reading the saved amount, saving it, fetching
 * salary constraints and validating an entered amount) so the flow takes them as one dependency.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import seek.base.onboarding.domain.usecase.expectedsalary.GetSalaryConstraintsUseCase
import seek.base.onboarding.domain.usecase.expectedsalary.GetSavedExpectedSalaryUseCase
import seek.base.onboarding.domain.usecase.expectedsalary.SalaryAmountValidator
import seek.base.onboarding.domain.usecase.expectedsalary.SaveExpectedSalaryUseCase

class ExpectedSalaryUseCases(
    val getSaved: GetSavedExpectedSalaryUseCase,
    val save: SaveExpectedSalaryUseCase,
    val getConstraints: GetSalaryConstraintsUseCase,
    val validate: SalaryAmountValidator,
)
