/*
 * Full-screen activity that shows the back-office web portal in a WebView. Its ThirtyInch
 * presenter checks the connection when the view attaches and then calls openPortal, which sets up
 * the WebView and loads the portal URL held by the application. While a page loads, a progress
 * dialog is shown. Pressing Back or leaving the app finishes the activity, so the portal is never
 * kept in the background.
 */
package com.pelrirex.checkout.ui.backoffice;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.helpers.PFTiActivity;
import com.pelrirex.checkout.util.UiUtilities;

public class BackOfficeActivity
        extends PFTiActivity<BackOfficePresenter, BackOfficeView> implements BackOfficeView
{
    /**
     * Assigned by ButterKnife.bind in onCreate, after setContentView has inflated the layout.
     */
    @BindView(R.id.webView) public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        UiUtilities.hideNav(getWindow());
        // The layout must be set before ButterKnife.bind, because the binding looks the WebView up
        // through the window's decor view.
        setContentView(R.layout.activity_back_office);
        // The screen stays on while the portal is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
    }

    @Override
    public void onUserLeaveHint ()
    {
        // Called when the user leaves by their own action, such as pressing Home; the activity is
        // finished then.
        super.onUserLeaveHint();
        cancelClick();
    }

    @Override
    public void onBackPressed ()
    {
        super.onBackPressed();
        cancelClick();
    }

    private void cancelClick()
    {
        finish();
    }

    @Override
    @NonNull
    public BackOfficePresenter providePresenter() { return new BackOfficePresenter(this); }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void openPortal()
    {
        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new WebViewClient()
        {
            // Tracks whether a load is in progress, so a redirect chain firing onPageStarted
            // several times shows only one dialog.
            public boolean isLoading = false;
            @Override
            public void onPageFinished(WebView view, String url)
            {
                hideProgressDialog();
                // Reset here and on error, so the next navigation can show the dialog again.
                isLoading = false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                if (!isLoading)
                {
                    isLoading = true;
                    showProgressDialog("Loading page !!! Please Wait...");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // Shows the WebView's error description and ends the loading state, so the dialog
                // doesn't stay open after a failure.
                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, description);
                hideProgressDialog();
                isLoading = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link)
            {
                // Returning true tells the WebView the app handled the link; loading it here keeps
                // navigation inside this WebView.
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onLoadResource (WebView view, String url)
            {
            }

        });

        // Fully transparent ARGB, so the layout behind shows through until the page paints.
        webView.setBackgroundColor(0x00000000);
        // The portal address comes from the application object, not from this activity.
        webView.loadUrl(POSApplication.POSApp.getPosBackOfficeUrl());
    }
}
