/*
 * Maps position codes 1 to 3 to employee roles; any other code, including 0 or negative values,
 * becomes EMPLOYEE.
 */
package mobi.ixtevan.raylibrary.features.companies.model

enum class CompanyEmployeeType(val value: Int) {
    EMPLOYEE(1),
    MANAGER(2),
    PRIMARY_MANAGER(3);

    companion object {
        fun fromInt(value: Int) = when(value) {
            1 -> EMPLOYEE
            2 -> MANAGER
            3 -> PRIMARY_MANAGER
            else -> EMPLOYEE
        }
    }
}
