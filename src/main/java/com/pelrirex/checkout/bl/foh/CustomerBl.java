/*
 * Works out a customer's loyalty points and updates their running point totals. getCustomerPoints
 * always reports the local points and the franchise flag. For franchise installs it sums the
 * corporate record's earned and redeemed points and prices them with RuleBl. Otherwise, or when
 * the lookup finds nothing or throws, it prices the local points and reports zero franchise
 * points. recalculatePoints adds redeemed and earned deltas to a shared customer and recomputes
 * the balance.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.ECorpCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.repository.ICorpCustomerRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CustomerBl implements ICustomerBl {
    @Inject
    @Named("corpCustomerRepository")
    public ICorpCustomerRepository corpCustomerRepository;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public CustomerBl() {
    }

    @Override
    public CustomerPointDto getCustomerPoints(String customerId, int localPoints) {
        CustomerPointDto customerPointDto = new CustomerPointDto();
        customerPointDto.setIsFranchise(POSApplication.POSApp.getIsFranchise());
        customerPointDto.setLocalPoints(localPoints);
        if (POSApplication.POSApp.getIsFranchise()) {
            try {
                List<ECorpCustomerBaseModel> corpCustomerBaseModels = corpCustomerRepository.getById(customerId, POSApplication.POSApp.getUid());
                if (corpCustomerBaseModels.size() > 0) {
                    // Only the first returned record is used, and intValue drops any fraction. For
                    // example, earned 120 and redeemed -20 give 100 franchise points, which are
                    // then priced.
                    int franchisePoints = corpCustomerBaseModels.get(0).getPointsEarned().intValue() + corpCustomerBaseModels.get(0).getPointsRedeemed().intValue();
                    customerPointDto.setFranchisePoints(franchisePoints);
                    customerPointDto.setRedemptionValue(ruleBl.getLoyaltyRedemptionValue(franchisePoints));
                } else {
                    customerPointDto.setFranchisePoints(0);
                    customerPointDto.setRedemptionValue(ruleBl.getLoyaltyRedemptionValue(localPoints));
                }
            } catch (Exception e) {
                e.printStackTrace();
                customerPointDto.setFranchisePoints(0);
                customerPointDto.setRedemptionValue(ruleBl.getLoyaltyRedemptionValue(localPoints));
            }
        } else {
            customerPointDto.setFranchisePoints(0);
            customerPointDto.setRedemptionValue(ruleBl.getLoyaltyRedemptionValue(localPoints));
        }
        return customerPointDto;
    }

    @Override
    public void recalculatePoints(SharedCustomerBaseModel sharedCustomerBaseModel, int redeemedPoints, int earnedPoints) {
        // Example: stored redeemed -40 and earned 200, called with -10 and 25, give redeemed -50,
        // earned 225 and a balance of 175. The sums are int arithmetic and wrap on overflow.
        int balancePointsRedeemed = sharedCustomerBaseModel.getPointsRedeemed().intValue() + redeemedPoints;
        int balancePointsEarned = sharedCustomerBaseModel.getPointsEarned().intValue() + earnedPoints;
        sharedCustomerBaseModel.setPointsRedeemed(balancePointsRedeemed);
        sharedCustomerBaseModel.setPointsEarned(balancePointsEarned);
        sharedCustomerBaseModel.setPointsBalance(balancePointsRedeemed + balancePointsEarned);
    }
}
