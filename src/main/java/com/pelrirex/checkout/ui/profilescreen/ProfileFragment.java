/*
 * Displays the workstation profile and relays button taps. It binds its TextViews with ButterKnife
 * in onCreateView and releases them in onDestroyView. The presenter, built from the hosting
 * DashboardActivity's presenter, fills the fields through loadProfile, showReceiptPrinter and
 * printToUi. Back and cancel both return to the dashboard; the other two buttons start printer
 * commands.
 */
package com.pelrirex.checkout.ui.profilescreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;

/**
 * Workstation profile screen: station number, computer name, device id and the receipt printer,
 * with buttons to find and connect the printer and to print a test page.
 */
public class ProfileFragment extends PFTiFragment<ProfilePresenter, ProfileView> implements ProfileView {

    public static final String TAG = "ProfileFragment";
    /**
     * Kept from onCreateView so onDestroyView can release the bindings made for that view.
     */
    public Unbinder unbinder;

    @BindView(R.id.tvStationNum)
    public TextView tvStationNum;
    @BindView(R.id.tvComputerName)
    public TextView tvComputerName;
    @BindView(R.id.tvDeviceId)
    public TextView tvDeviceId;
    @BindView(R.id.tvReceiptPrinter)
    public TextView tvReceiptPrinter;
    @BindView(R.id.tvPrinterStatus)
    public TextView tvPrinterStatus;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @NonNull
    @Override
    public ProfilePresenter providePresenter() {
        // Casts the host activity, so this fragment works only inside a DashboardActivity; another
        // host throws ClassCastException.
        return new ProfilePresenter(((DashboardActivity) getActivity()).getPresenter(), getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Fills the @BindView fields and click handlers from the inflated layout; it must run
        // before the presenter calls any view method.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are null after this, so view methods must not run again until the next
        // onCreateView binds them.
        unbinder.unbind();
    }

    @Override
    public void loadProfile(ProfileBaseModel profile) {
        // String.valueOf matters: setText with a plain int would be taken as a string resource id.
        tvStationNum.setText(String.valueOf(profile.getStationNum()));
        tvComputerName.setText(profile.getComputerName());
        tvDeviceId.setText(profile.getDeviceId());
        // Clears any status line left from an earlier print or connect attempt.
        tvPrinterStatus.setText("");
    }

    @Override
    public void showReceiptPrinter(String printerBrand, String ipAddress) {
        // With no IP address only the brand shows; otherwise the text reads "brand - address".
        tvReceiptPrinter.setText(TextUtils.isEmpty(ipAddress) ? printerBrand : String.format("%s - %s", printerBrand, ipAddress));
        tvPrinterStatus.setText("");
    }

    @Override
    public void printToUi(String message) {
        tvPrinterStatus.setText(message);
    }

    @OnClick({R.id.imgBack, R.id.tvCancel, R.id.tvConnectPrinter, R.id.tvTestPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back arrow and cancel share one case and both return to the dashboard.
            case R.id.imgBack:
            case R.id.tvCancel:
                getPresenter().backToDashboard();
                break;
            case R.id.tvConnectPrinter:
                getPresenter().connectPrinter();
                break;
            case R.id.tvTestPrint:
                getPresenter().testPrint();
                break;
        }
    }
}
