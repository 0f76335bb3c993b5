/*
 * Background step that fetches the loyalty log entries for the parent's cell phone from the
 * repository, together with the current app user id. It reaches the repository through
 * parent.loyaltyCard.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.LoyaltyLogModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class LoyaltyCardHistoryLoadTask implements IReturnResult<List<LoyaltyLogModel>> {
    public final LoyaltyCardBalanceLoadedCallback parent;

    public LoyaltyCardHistoryLoadTask(LoyaltyCardBalanceLoadedCallback parent) {
        this.parent = parent;
    }

    @Override
    public List<LoyaltyLogModel> execute() throws IllegalAccessException, InstantiationException,
            InterruptedException, ExecutionException {
        // Uses the phone kept by the balance callback, so the history matches the number whose
        // balance was just shown.
        return parent.loyaltyCard.loyaltyLogRtRepository.getLoyaltyLogByCell(parent.cellPhone,
                POSApplication.POSApp.getUid());
    }
}
