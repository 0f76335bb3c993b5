/*
 * Order screen with three parts: a five-column grid of menu cards, a one-column list of the items
 * chosen so far with totals, and a signature pad shown before the order is placed. The presenter
 * drives it through the view methods. loadSmsMenu builds the grid, loadOrderSms builds the item
 * list, and showTotals and refreshTicketItemList update them. showOrderScreen and
 * showSignatureScreen switch which of the two containers is visible. The signature is kept as a
 * Base64 string in the presenter's mSignatureString, which is emptied whenever the pad is cleared,
 * and button taps are routed to presenter calls by onViewClicked.
 */
package com.pelrirex.checkout.ui.ordersms;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.SmsMenuDto;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.ordersms.adapter.OrderSmsAdapter;
import com.pelrirex.checkout.ui.ordersms.adapter.SmsMenuAdapter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.ImageUtil;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.sig.Signature;

import java.util.List;
import java.util.Objects;

public class OrderSmsFragment
        extends PFTiFragment<OrderSmsPresenter, OrderSmsView>
        implements OrderSmsView {
    public static final String TAG = "OrderSmsFragment";
    /**
     * Set in providePresenter. Both load methods read its base context, so they rely on the
     * presenter having been provided first.
     */
    public DashboardActivity activity;
    public OrderSmsAdapter orderSmsAdapter;
    /**
     * Null until setupSignaturePad runs, and replaced by a new pad each time it does.
     */
    public Signature mSignature;
    /**
     * Created in onCreateView and reused by every scroll in refreshTicketItemList.
     */
    public RecyclerView.SmoothScroller smoothScroller;
    /**
     * Set through setParm and read in providePresenter. It only reaches the presenter if it is set
     * before the presenter is created.
     */
    public String userId;
    @BindView(R.id.rcSms)
    public RecyclerView rcSms;
    @BindView(R.id.canvasLayout)
    public LinearLayout canvasLayout;
    @BindView(R.id.rcTicketItems)
    public RecyclerView rcTicketItems;
    @BindView(R.id.container_sms_order)
    public LinearLayout containerSmsOrder;
    @BindView(R.id.container_signature)
    public LinearLayout containerSignature;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.tvTotalSms)
    public TextView tvTotalSms;
    @BindView(R.id.tvSummaryTotal)
    public TextView tvSummaryTotal;
    @BindView(R.id.tvSummaryTotalSms)
    public TextView tvSummaryTotalSms;
    @BindView(R.id.tvNextBillingDate)
    public TextView tvNextBillingDate;
    @BindView(R.id.tvSummaryNextBillingDate)
    public TextView tvSummaryNextBillingDate;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    public Unbinder unbinder;

    public OrderSmsFragment() {
    }

    public static OrderSmsFragment newInstance() {
        return new OrderSmsFragment();
    }

    @Override
    public void clearSignature() {
        // Before a pad exists this does nothing, and the presenter's signature string is left as
        // it is.
        if (this.mSignature != null) {
            this.mSignature.clear();
            getPresenter().mSignatureString = "";
        }
    }

    @Override
    public void loadOrderSms(List<SmsMenuDto> smsMenuDto) {
        try {
            // Skips the whole setup when the list view is not bound.
            if (this.rcTicketItems != null) {
                this.rcTicketItems.setNestedScrollingEnabled(false);
                this.rcTicketItems.setHasFixedSize(true);
                // vertical RecyclerView
                this.orderSmsAdapter = new OrderSmsAdapter(getPresenter(),
                        this.activity.getBaseContext(),
                        smsMenuDto);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                        1);
                this.rcTicketItems.setLayoutManager(layoutManager);
                // remove the decorator from the RecyclerView
                while (this.rcTicketItems.getItemDecorationCount() > 0) {
                    this.rcTicketItems.removeItemDecorationAt(0);
                }
                // The span count of 1 matches the one-column layout manager, and the spacing is 1
                // dp converted to pixels.
                this.rcTicketItems.addItemDecoration(new GridSpacingItemDecoration(1,
                        Utilities.dpToPx(1
                                , getContext()),
                        true));
                this.rcTicketItems.setItemAnimator(new DefaultItemAnimator());
                this.rcTicketItems.setAdapter(this.orderSmsAdapter);
            }
        } catch (Exception e) {
            // Any failure while building the list is shown in an error dialog rather than thrown.
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    @Override
    public void loadSmsMenu(List<SmsMenuDto> smsMenuDto, int cardHeight, String nextBillingDate) {
        try {
            if (this.rcSms != null) {
                // The header shows the c193 label and the date on two lines, while the summary
                // view shows only the date.
                tvNextBillingDate.setText(String.format("%s\n%s",
                        getString(R.string.c193),
                        nextBillingDate));
                tvSummaryNextBillingDate.setText(nextBillingDate);
                // 15 dp in pixels, used both for grid spacing and in the card height formula.
                // requireNonNull throws when there is no context, and the catch below reports it.
                int spacing = Utilities.dpToPx(15, Objects.requireNonNull(getContext()));
                // A cardHeight of 0 means the height is not known yet. The code waits for the grid
                // to be laid out, measures it, then calls this method again with the computed
                // height.
                if (cardHeight == 0) {
                    this.rcSms.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first so it handles only one
                                    // layout pass and does not trigger the reload again.
                                    OrderSmsFragment.this.rcSms
                                            .getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    // Fits two rows of cards into the grid's height after three
                                    // spacings, rounding up. For example, a height of 700 px with
                                    // 30 px spacing gives ceil((700 - 90) / 2) = 305.
                                    int cardHeight = (int) Math.ceil(((double) (OrderSmsFragment.this.rcSms.getHeight()
                                            - spacing * 3)) / 2);
                                    // The computed height goes to the presenter and is then passed
                                    // into the recursive call, which takes the else branch unless
                                    // the result is 0.
                                    getPresenter().setCardHeight(cardHeight);
                                    loadSmsMenu(smsMenuDto, cardHeight, nextBillingDate);
                                }
                            });
                } else {
                    this.rcSms.setNestedScrollingEnabled(false);
                    this.rcSms.setHasFixedSize(true);
                    // vertical RecyclerView
                    SmsMenuAdapter adapter = new SmsMenuAdapter(getPresenter(),
                            this.activity.getBaseContext(),
                            smsMenuDto,
                            cardHeight);
                    // The five columns match the span count given to the spacing decoration below.
                    GridLayoutManager layoutManager = new GridLayoutManager(this.activity.getBaseContext(),
                            5);
                    this.rcSms.setLayoutManager(layoutManager);
                    // remove the decorator from the RecyclerView
                    while (this.rcSms.getItemDecorationCount() > 0) {
                        this.rcSms.removeItemDecorationAt(0);
                    }
                    this.rcSms.addItemDecoration(new GridSpacingItemDecoration(5,
                            spacing,
                            true));
                    this.rcSms.setItemAnimator(new DefaultItemAnimator());
                    this.rcSms.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.activity_order_sms, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // A snap preference of -1 is LinearSmoothScroller.SNAP_TO_START, so the scroll brings the
        // target item to the top of the list.
        this.smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return -1;
            }
        };
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView once this view is destroyed.
        this.unbinder.unbind();
    }

    @OnClick({R.id.tvDelete, R.id.tvCancel, R.id.tvNext, R.id.tvClear, R.id.tvPlaceOrder, R.id.tvBack, R.id.imgBack})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
            // Cancel and the back arrow both leave for the dashboard through the presenter.
            case R.id.imgBack:
                cancelClick();
                break;
            // Goes from the signature step back to the order view without clearing the signature.
            case R.id.tvBack:
                showOrderScreen();
                break;
            case R.id.tvClear:
                clearSignature();
                break;
            case R.id.tvNext:
                Utilities.preventTwoClick(this.tvDelete);
                getPresenter().NextSignature();
                break;
            case R.id.tvPlaceOrder:
                getPresenter().PlaceOrder();
                break;
            case R.id.tvDelete:
                getPresenter().removeSelectedItems();
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshTicketItemList(final int position) {
        try {
            // Nothing happens until loadOrderSms has created the adapter. The whole list is
            // redrawn, a position of -1 means no scroll, and any other position is scrolled to the
            // top.
            if (this.orderSmsAdapter != null) {
                this.orderSmsAdapter.notifyDataSetChanged();
                if (this.rcTicketItems != null
                        && position != -1) {
                    this.smoothScroller.setTargetPosition(position);
                    Objects.requireNonNull(this.rcTicketItems.getLayoutManager()).startSmoothScroll(this.smoothScroller);
                }
            }
        } catch (Exception e1) {
            // Failures here are only printed, with no message shown to the user.
            e1.printStackTrace();
        }
    }

    public void setParm(String param) {
        this.userId = param;
    }

    @Override
    public void setupSignaturePad() {
        // Removing any earlier pad means repeated setup leaves exactly one pad in the canvas.
        if (this.canvasLayout.getChildCount() > 0) {
            this.canvasLayout.removeAllViews();
        }

        this.mSignature = new Signature(getContext());
        // Background color of signature panel
        this.mSignature.setBackgroundColor(Color.WHITE);
        // Set Height and width of the signature view according to the size of canvas
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Add the signature view to the layout
        this.canvasLayout.addView(mSignature, width, height);

        this.mSignature.setOnSignedListener(new Signature.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // do nothing
            }

            @Override
            public void onSigned() {
                // Only a non-empty pad is handled, and its bitmap is trimmed first. If getIsSigned
                // is true, the bitmap is stored as Base64 in the presenter. Otherwise the pad is
                // cleared and the bitmap recycled.
                if (!OrderSmsFragment.this.mSignature.isEmpty()) {
                    Bitmap mBitmap = ImageUtil.trimBitmap(OrderSmsFragment.this.mSignature.getSignatureBitmap());
                    if (OrderSmsFragment.this.mSignature.getIsSigned()) {
                        String mSignatureString1 = ImageUtil.convertToBase64(mBitmap);
                        getPresenter().mSignatureString = mSignatureString1;
                    } else {
                        clearSignature();
                        try {
                            mBitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onClear() {
                // Keeps the presenter's stored signature empty whenever the pad is cleared.
                getPresenter().mSignatureString = "";
            }
        });
    }

    @Override
    public void showOrderScreen() {
        this.containerSignature.setVisibility(View.GONE);
        this.containerSmsOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignatureScreen() {
        // Clears any earlier signature so each visit to the signature step starts blank.
        clearSignature();
        this.containerSignature.setVisibility(View.VISIBLE);
        this.containerSmsOrder.setVisibility(View.GONE);
    }

    @Override
    public void showTotals(int totalQty, double total) {
        // The order panel and the summary panel show the same count and the same
        // currency-formatted total.
        this.tvTotalSms.setText(String.valueOf(totalQty));
        this.tvTotal.setText(Utilities.printCurrency(total));
        this.tvSummaryTotalSms.setText(String.valueOf(totalQty));
        this.tvSummaryTotal.setText(Utilities.printCurrency(total));
    }

    @NonNull
    @Override
    public OrderSmsPresenter providePresenter() {
        // The cast throws unless the fragment is hosted in a DashboardActivity. Both load methods
        // use the activity saved here.
        this.activity = (DashboardActivity) getActivity();
        return new OrderSmsPresenter(this.activity.getPresenter(),
                getContext(),
                this.userId);
    }

    /**
     * Leaves this screen by asking the presenter to go back to the dashboard.
     */
    private void cancelClick() {
        getPresenter().backToDashboard();
    }
}
