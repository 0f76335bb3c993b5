package com.pelrirex.checkout.ui.ticketscreen;

import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseTicketScreen;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.PayWaitTicketCmd;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

// Referenced classes of package com.pelrirex.checkout.ui.ticketscreen:
//            TicketPresenter, TicketView

public class TicketPresenter$1
    implements IDoThis<CustomerPointDto>
{

    @Override
    public GifDialog getDialog()
    {
        return AsyncDialog.createDialog(presenter.context);
    }

    @Override
    public void onFail(Exception ex)
    {
        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }

    @Override
    public void onSuccess(CustomerPointDto customerDto)
    {
        // Discount equal to the redemption value is allowed; e.g. discount 10.0 against value 10.0
        // proceeds, 10.5 does not.
        if (discountAmount <= customerDto.getRedemptionValue())
        {
            // A zero pay amount needs user confirmation; cancelling does nothing.
            if (payAmount != 0.0D)
            {
                CloseTicketScreen closingTickets = new CloseTicketScreen(presenter.view, presenter.context, presenter.ticketParm);
                Invoker.run(new PayWaitTicketCmd(closingTickets, payAmount, discountAmount, paymentMode, changeAmount));
            } else
            {
                presenter.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Pay Amount is ZERO. Do you want to continue ?", true, true, new BsMessage.IBsMessageCallback() {

                    @Override
                    public void onOkClicked()
                    {
                        CloseTicketScreen closingTickets = new CloseTicketScreen(presenter.view, presenter.context, presenter.ticketParm);
                        Invoker.run(new PayWaitTicketCmd(closingTickets, payAmount, discountAmount, paymentMode, changeAmount));
                    }

                    @Override
                    public void onCancelClicked()
                    {
                    }

            });
            }
        } else
        {
            presenter.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Discount cannot exceed available rewards");
        }
    }

    /**
     * Payment values are captured at creation, so later changes on the presenter's screen do not
     * affect this payment.
     */
    public final TicketPresenter presenter;
    public final double discountAmount;
    public final double payAmount;
    public final int paymentMode;
    public final double changeAmount;

    public TicketPresenter$1(TicketPresenter ticketpresenter, double d, double d1, int i, double d2)
    {
        super();
        presenter = ticketpresenter;
        discountAmount = d;
        payAmount = d1;
        paymentMode = i;
        changeAmount = d2;
    }
}
