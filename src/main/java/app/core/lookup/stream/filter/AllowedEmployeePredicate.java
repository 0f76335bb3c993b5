package app.core.lookup.stream.filter;

import com.annimon.stream.function.Predicate;

/**
 * Keeps the entries of an allowed-employee list that name the given employee.
 */
public class AllowedEmployeePredicate implements Predicate<String> {

    public final String employeeId;

    public AllowedEmployeePredicate(String employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public boolean test(String allowedEmployeeId) {
        // A null list entry throws a NullPointerException. A null employeeId matches no entry.
        return allowedEmployeeId.equals(employeeId);
    }
}
