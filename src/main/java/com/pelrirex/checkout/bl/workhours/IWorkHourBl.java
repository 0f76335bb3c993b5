/*
 * Declares a payroll date-range calculation from a range type, a day offset and a reference date,
 * with the two dates passed through ParmOut<Date> parameters.
 */
package com.pelrirex.checkout.bl.workhours;

import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.DateRangeType;

import java.util.Date;

public interface IWorkHourBl {

	void getPayrollDateRange(DateRangeType dateRangeType, int addDay, Date refDate, ParmOut<Date> payrollFromDate,
							 ParmOut<Date> payrollToDate	);
}
