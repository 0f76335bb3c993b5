/*
 * Presenter that opens the back-office portal each time a view attaches. When the internet check
 * reports a connection, it asks the view to open the portal from a background task; otherwise it
 * shows a message.
 */
package com.pelrirex.checkout.ui.backoffice;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.InternetCheck;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;

import net.grandcentrix.thirtyinch.TiView;

public class BackOfficePresenter extends PFTiPresenter {

    public Context context;
    public BackOfficeView view;

    public BackOfficePresenter(Context context)
    {
        this.context = context;
    }

    @Override
    public void attachView(@NonNull TiView view)
    {
        // The cast view is stored before super.attachView, so openBackOffice can use it right
        // away.
        super.attachView(this.view = (BackOfficeView) view);
        openBackOffice();
    }

    private void openBackOffice()
    {
        new InternetCheck(connect -> {
            if (connect)
            {
                // Runs off the main thread; BackOfficeView marks openPortal to be called on the
                // main thread. The finally block hides the progress dialog whether openPortal
                // succeeds or throws.
                AsyncTask.execute(() -> {
                    try
                    {
                        view.openPortal();
                    }
                    catch (Exception ex)
                    {
                        view.showMessage
                                (UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(),ex.getMessage());
                    }
                    finally
                    {
                        view.hideProgressDialog();
                    }
                });

            }
            else
            {
                view.showMessage
                        (UiUtilities.DialogTitleType.MESSAGE,
                                null,
                                String.format("Your internet is down. Can't access page"));
            }
        });
    }
}
