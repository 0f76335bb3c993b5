/*
 * Declares customer point operations: reading a customer's points for a contract occurrence, and
 * recalculating a shared customer's points from a new value.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;

public interface ICustomerBl {
    CustomerPointDto getCustomerPoints(String customerId, int contractOccurrence);

    void recalculatePoints(SharedCustomerBaseModel sharedCustomerBaseModel, int newPoints, int contractOccurrence);
}
