/*
 * Turns loaded loyalty log entries into GiftCardPaymentHistoryDto rows and passes them to the view
 * sorted newest first, so the payment history list can show loyalty history. Each entry's points
 * become the amount text and its log type's string form becomes the type text; used points and tip
 * are always zero.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.dto.GiftCardPaymentHistoryDto;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LoyaltyCardHistoryLoadedCallback implements IDoThis<List<LoyaltyLogModel>> {
    public final LoyaltyCardBalanceLoadedCallback parent;

    public LoyaltyCardHistoryLoadedCallback(LoyaltyCardBalanceLoadedCallback parent) {
        this.parent = parent;
    }

    @Override
    public GifDialog getDialog() {
        return AsyncDialog.createDialog(parent.loyaltyCard.context);
    }

    @Override
    public void onFail(Exception exception) {
        parent.loyaltyCard.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(),
                exception.getMessage());
    }

    @Override
    public void onSuccess(List<LoyaltyLogModel> successResult) {
        List<GiftCardPaymentHistoryDto> giftCardPaymentHistories = new ArrayList<>();
        // An empty result skips the loop, and the empty list still goes to the view below, which
        // clears the shown history.
        if (successResult.size() > 0) {
            for (LoyaltyLogModel loyaltyLog : successResult) {
                // The double-brace form builds each row as an anonymous subclass and fills it
                // through its setters.
                giftCardPaymentHistories.add(new GiftCardPaymentHistoryDto() {{
                    setTicketNum(loyaltyLog.getTicketNum());
                    // The creation time is read as epoch milliseconds; a null value throws when
                    // unboxed.
                    setPaymentDate(new Date(loyaltyLog.getCreateTimeNum().longValue()));
                    setAmount(String.valueOf(loyaltyLog.getPoints()));
                    setLogType(String.valueOf(loyaltyLog.getLoyaltyLogType()));

                    setUsedPoints(0);
                    setTip(0.00);
                }});
            }
        }

        // Sorts by descending date: a row at 2000 ms comes before one at 1000 ms. A null date
        // would throw.
        Collections.sort(giftCardPaymentHistories, new Comparator<GiftCardPaymentHistoryDto>() {
            @Override
            public int compare(GiftCardPaymentHistoryDto dto1, GiftCardPaymentHistoryDto dto2) {
                return dto2.getPaymentDate().compareTo(dto1.getPaymentDate());
            }
        });

        parent.loyaltyCard.view.loadPaymentHistory(giftCardPaymentHistories);
    }
}
