/*
 * Runs a two-step promotion flow. The user first picks a template from a two-column grid beside a
 * category list and sees it previewed in a WebView. Then the user enters a discount amount, flat
 * or percent, notes and email/SMS delivery, and submits through command objects passed to
 * Invoker.run. Both steps share one layout, and showPromotionTemplates and showPromotionMessage
 * swap which container is visible, so tvDone acts as "Next" and then "Done". The template list,
 * the user record and the require-template flag live in the presenter. The fragment keeps only the
 * toggle flags and the userId/isRequireTemplate pair, which providePresenter hands to the
 * presenter.
 */
package com.pelrirex.checkout.ui.promotiontemplate;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.IntStream;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.PromotionTemplateCategoryDto;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.promotiontemplate.adapter.PromotionCategoryAdapter;
import com.pelrirex.checkout.ui.promotiontemplate.adapter.SelectPromotionAdapter;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.AddNoPromotionCmd;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.AddPromotionCmd;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.Promotions;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class PromotionTemplateFragment extends PFTiFragment<PromotionTemplatePresenter, PromotionTemplateView> implements PromotionTemplateView {
    public static final String TAG = "PromotionTemplateFragment";
    /**
     * Assigned in providePresenter by casting the host; setViewWidth and both load methods read
     * it, so they depend on that assignment having run. A host that is not a DashboardActivity
     * makes the cast throw.
     */
    public DashboardActivity activity;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.viewBackDivider)
    public View viewBackDivider;
    @BindView(R.id.viewDoneDivider)
    public View viewDoneDivider;

    @BindView(R.id.tvPercent)
    public TextView tvPercent;
    @BindView(R.id.tvFlatAmount)
    public TextView tvFlatAmount;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    @BindView(R.id.tvSms)
    public TextView tvSms;
    @BindView(R.id.etAmount)
    public EditText etAmount;
    @BindView(R.id.etNotes)
    public EditText etNotes;
    @BindView(R.id.tvNoPromotion)
    public TextView tvNoPromotion;
    @BindView(R.id.viewNoPromotionDivider)
    public View viewNoPromotionDivider;
    @BindView(R.id.tvNoTemplate)
    public TextView tvNoTemplate;

    @BindView(R.id.rcPromotionTemplate)
    public RecyclerView rcPromotionTemplate;
    @BindView(R.id.rcPromotionCategory)
    public RecyclerView rcPromotionCategory;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * The templates container is the first step and containerPromotionInfo the second; whether
     * containerTemplates is visible decides what tvDone does.
     */
    @BindView(R.id.container_templates)
    public LinearLayout containerTemplates;
    @BindView(R.id.containerPromotionInfo)
    public LinearLayout containerPromotionInfo;
    @BindView(R.id.container_webview)
    public LinearLayout containerWebview;
    @BindView(R.id.container_sw_webview)
    public SwipeRefreshLayout containerSwWebview;

    /**
     * Both values are passed to the presenter constructor in providePresenter, so setParm must be
     * called before the presenter is built for them to take effect.
     */
    public String userId;
    public boolean isRequireTemplate;
    /**
     * Submit-time state: flat amount, email on and SMS off until the toggle methods change them;
     * tvDone reads all three when it builds AddPromotionCmd.
     */
    public boolean isFlatAmount = true;
    public boolean isEmail = true;
    public boolean isSms = false;
    /**
     * The entries come from R.array.discounts and are shown in amountLpw, which is anchored under
     * etAmount.
     */
    public String[] amountList;
    public ListPopupWindow amountLpw;

    /**
     * Takes no arguments; the caller supplies the user and template requirement through setParm.
     */
    public static PromotionTemplateFragment newInstance() {
        return new PromotionTemplateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_promotion_reminder, container, false);
        // Binding after inflation fills every @BindView field; before this call those fields are
        // null.
        ButterKnife.bind(this, view);
        return view;
    }

    @NonNull
    @Override
    public PromotionTemplatePresenter providePresenter() {
        activity = (DashboardActivity) getActivity();
        return new PromotionTemplatePresenter(activity.getPresenter(), getContext(), userId, isRequireTemplate);
    }

    @Override
    public void initialize() {
        // The menu is set up first, and the popup, widths and swipe listener follow; all of them
        // use views bound in onCreateView.
        showMenu(this.isRequireTemplate);
        setupDiscountAmounts();
        setViewWidth();
        setupSwipeListener();
    }

    private void setViewWidth() {
        int padding = getResources().getDimensionPixelSize(R.dimen.screen_margin);
        // Four screen margins are reserved, for example 4 × 16 px = 64 px for a 16 px margin. The
        // three share values passed below (1.5, 0.5, 1.0) add up to the 3.0 used as the total each
        // time.
        int totalWidth = 2 * padding + 2 * padding;
        int width = ScreenUtil.calculateLayoutWidth2(activity.getBaseContext(), 1.5, 3.0, totalWidth);

        ViewGroup.LayoutParams layoutParams = rcPromotionTemplate.getLayoutParams();
        layoutParams.width = width;
        rcPromotionTemplate.setLayoutParams(layoutParams);

        // The empty-list label gets the same width as the grid, so switching between them in
        // loadPromotions keeps the layout steady.
        layoutParams = tvNoTemplate.getLayoutParams();
        layoutParams.width = width;
        tvNoTemplate.setLayoutParams(layoutParams);

        width = ScreenUtil.calculateLayoutWidth2(activity.getBaseContext(), 0.5, 3.0, totalWidth);

        layoutParams = rcPromotionCategory.getLayoutParams();
        layoutParams.width = width;
        rcPromotionCategory.setLayoutParams(layoutParams);

        width = ScreenUtil.calculateLayoutWidth2(activity.getBaseContext(), 1.0, 3.0, totalWidth);

        // The preview container and the WebView inside it get the same computed width.
        layoutParams = containerWebview.getLayoutParams();
        layoutParams.width = width;
        containerWebview.setLayoutParams(layoutParams);

        layoutParams = webView.getLayoutParams();
        layoutParams.width = width;
        webView.setLayoutParams(layoutParams);

    }

    private void setupDiscountAmounts() {
        amountList = getResources().getStringArray(R.array.discounts);
        amountLpw = new ListPopupWindow(getContext());
        amountLpw.setBackgroundDrawable(getContext().getDrawable(R.drawable.pf_container_white));
        amountLpw.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_simple, amountList));
        amountLpw.setAnchorView(etAmount);
        amountLpw.setModal(false);
        // A chosen entry is copied into etAmount as text; on submit it goes through
        // Double.parseDouble like typed input, so an entry that is not a plain number is refused
        // there.
        amountLpw.setOnItemClickListener((parent, view1, position, id) -> {
            // Get the selected item text from the list
            String selectedItem = (String) amountList[position];

            etAmount.setText(selectedItem);
            amountLpw.dismiss();
        });

        // Starts with an empty amount, which the submit path treats as 0.
        etAmount.setText("");
    }

    private void setupSwipeListener() {
        // Pull-to-refresh re-selects the currently selected template through the presenter; if
        // none is selected it only stops the spinner.
        containerSwWebview.setOnRefreshListener(() -> {
            PromotionTemplatePresenter p = getPresenter();
            // Picks the first index the presenter reports as selected, or -1 when none matches or
            // the list is empty.
            int selectedPromotion = IntStream.range(0, p.promotionTemplateDtos.size()).filter(p::isPromotionSelected).findFirst().orElse(-1);
            if (selectedPromotion != -1) {
                p.selectPromotion(p.promotionTemplateDtos.get(selectedPromotion));
            }
            // Stops the spinner right after selectPromotion returns, without waiting for any
            // further result.
            containerSwWebview.setRefreshing(false);
        });
    }

    @Override
    public void loadPromotions(List<PromotionTemplateDto> promotionTemplateDtos, int containerWidth) {
        // Any exception here, including a null list, is caught and shown as an error dialog with
        // the message and stack trace instead of propagating.
        try {
            // An empty list still gets an adapter below; only the visibility flips so tvNoTemplate
            // shows in place of the grid.
            if (promotionTemplateDtos.size() == 0) {
                rcPromotionTemplate.setVisibility(View.GONE);
                tvNoTemplate.setVisibility(View.VISIBLE);
            } else {
                rcPromotionTemplate.setVisibility(View.VISIBLE);
                tvNoTemplate.setVisibility(View.GONE);
            }

            // Ten pixels are taken off the container width for the adapter, for example 400 → 390.
            int totalWidth = containerWidth - 10;
            int width = totalWidth;

            rcPromotionTemplate.setNestedScrollingEnabled(false);
            SelectPromotionAdapter adapter = new SelectPromotionAdapter(getPresenter(), activity.getBaseContext(), promotionTemplateDtos, width);
            // Stable ids must be switched on before setAdapter; RecyclerView refuses the change
            // once the adapter is attached.
            adapter.setHasStableIds(true);
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity.getBaseContext(), 2);
            rcPromotionTemplate.setLayoutManager(mLayoutManager);
            // This method can run again with a new list, and each run adds a decoration, so old
            // ones are removed first or the spacing would add up.
            while (rcPromotionTemplate.getItemDecorationCount() > 0) {
                rcPromotionTemplate.removeItemDecorationAt(0);
            }
            // Two spans with 10 dp spacing, and true keeps the spacing on the outer edges too,
            // matching the two-column GridLayoutManager.
            rcPromotionTemplate.addItemDecoration(new GridSpacingItemDecoration(2, Utilities.dpToPx(10, activity.getBaseContext()), true));
            rcPromotionTemplate.setItemAnimator(new DefaultItemAnimator());
            rcPromotionTemplate.setAdapter(adapter);
            showPromotionTemplates();
        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void loadPromotionCategory(List<PromotionTemplateCategoryDto> promotionTemplateCategoryDtos, int containerWidth) {
        int totalCategory = promotionTemplateCategoryDtos.size();
        // Up to six categories share the container width; more are sized as if there were six
        int totalWidth = totalCategory > 0 && totalCategory <= 6 ? (containerWidth / totalCategory) - 10 : Utilities.dpToPx((containerWidth / 6) - 10, activity.getBaseContext());
        int width = totalWidth;

        rcPromotionCategory.setNestedScrollingEnabled(false);
        PromotionCategoryAdapter adapter = new PromotionCategoryAdapter(getPresenter(), activity.getBaseContext(), promotionTemplateCategoryDtos, width);
        // Categories are stacked in one vertical column, which the one-span decoration below
        // matches.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity.getBaseContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcPromotionCategory.setLayoutManager(mLayoutManager);
        while (rcPromotionCategory.getItemDecorationCount() > 0) {
            rcPromotionCategory.removeItemDecorationAt(0);
        }
        rcPromotionCategory.addItemDecoration(new GridSpacingItemDecoration(1, Utilities.dpToPx(10, activity.getBaseContext()), true));
        rcPromotionCategory.setItemAnimator(new DefaultItemAnimator());
        rcPromotionCategory.setAdapter(adapter);
    }

    /**
     * One handler serves ten clickable ids. tvCancel, imgBack and imgAmount have no bound fields
     * but are still wired by their ids.
     */
    @OnClick({R.id.tvNoPromotion, R.id.tvEmail, R.id.tvSms, R.id.tvFlatAmount, R.id.tvPercent, R.id.tvDone, R.id.tvBack, R.id.tvCancel, R.id.imgBack, R.id.imgAmount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAmount:
                // Hides the keyboard so it does not cover the popup opened under etAmount; a
                // second tap closes the popup.
                Keyboard.hideForce2(getContext(), tvBack);
                if (amountLpw.isShowing()) {
                    amountLpw.dismiss();
                } else {
                    amountLpw.show();
                }
                break;
            case R.id.tvNoPromotion: {
                Keyboard.hideForce2(getContext(), tvBack);
                PromotionTemplatePresenter presenter = getPresenter();
                Promotions promotions = new Promotions(presenter.view, presenter, presenter.context);
                // The command takes the presenter's current list and user record, so the presenter
                // must still hold them; cancelClick sets both to null.
                Invoker.run(new AddNoPromotionCmd(promotions, presenter.promotionTemplateDtos, presenter.userInfoRec));
            }
            break;
            case R.id.tvEmail:
                turnOnEmail();
                break;
            case R.id.tvSms:
                turnOnSms();
                break;
            case R.id.tvFlatAmount:
                turnOnFlatAmount();
                break;
            case R.id.tvPercent:
                turnOnPercent();
                break;
            case R.id.tvCancel:
            case R.id.imgBack:
                cancelClick();
                break;
            case R.id.tvBack: {
                // Back returns to the template step and restores the menu for the current
                // require-template setting.
                Keyboard.hideForce(activity);
                PromotionTemplatePresenter presenter = getPresenter();
                presenter.view.showPromotionTemplates();
                presenter.view.showMenu(presenter.isRequireTemplate);
            }
            break;
            case R.id.tvDone: {
                Keyboard.hideForce(activity);
                // On the template step Done acts as "Next" and opens the details step; otherwise
                // it submits the entered promotion.
                if (containerTemplates.getVisibility() == View.VISIBLE) {
                    PromotionTemplatePresenter p = getPresenter();
                    if (p.isRequireTemplate) {
                        // With a template required, the first index passing
                        // isPromotionSelectedByPosition is used; with none selected a message is
                        // shown and the step does not change.
                        int selectedPromotion = IntStream.range(0, p.promotionTemplateDtos.size()).filter(p::isPromotionSelectedByPosition).findFirst().orElse(-1);
                        if (selectedPromotion != -1) {

                            p.view.showPromotionMessage(p.promotionTemplateDtos.get(selectedPromotion).templateCode);
                        } else {
                            p.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a Template and try again");
                        }
                    } else {
                        // Without the requirement the check uses isPromotionSelectedAtIndex, and
                        // no selection still moves on with an empty code, which
                        // showPromotionMessage shows as "N/A".
                        int selectedPromotion = IntStream.range(0, p.promotionTemplateDtos.size()).filter(p::isPromotionSelectedAtIndex).findFirst().orElse(-1);
                        if (selectedPromotion != -1) {
                            p.view.showPromotionMessage(p.promotionTemplateDtos.get(selectedPromotion).templateCode);
                        } else {
                            p.view.showPromotionMessage("");
                        }
                    }
                } else {
                    // An empty amount counts as 0. Text that is not a number is refused with a
                    // message and nothing is submitted.
                    double discountAmount = 0;
                    if (!TextUtils.isEmpty(etAmount.getText())) {
                        try {
                            // For example "12.5" gives 12.5, while "abc" throws and the break
                            // below leaves the switch before any command runs.
                            discountAmount = Double.parseDouble(etAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please enter a valid amount and try again");
                            break;
                        }
                    }
                    PromotionTemplatePresenter p = getPresenter();
                    String notes = etNotes.getText().toString();
                    // The toggle flags are copied into locals and passed by value into the
                    // command.
                    boolean isflatAmount = this.isFlatAmount;
                    boolean isEmail = this.isEmail;
                    boolean isSms = this.isSms;
                    Promotions promotions = new Promotions(p.view, p, p.context);
                    Invoker.run(new AddPromotionCmd(promotions, p.promotionTemplateDtos, notes, discountAmount, isflatAmount, isEmail, isSms, p.userInfoRec));
                }
            }
            break;
        }
    }


    /**
     * Flat amount and percent are exclusive: turning one on highlights it and resets the other to
     * the white style.
     */
    private void turnOnFlatAmount() {
        tvFlatAmount.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
        tvFlatAmount.setTextColor(Utilities.getColor(R.color.white, getContext()));
        tvPercent.setBackgroundResource(R.drawable.pf_selector_white_no_border);
        tvPercent.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
        isFlatAmount = true;
    }

    private void turnOnPercent() {
        tvPercent.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
        tvPercent.setTextColor(Utilities.getColor(R.color.white, getContext()));
        tvFlatAmount.setBackgroundResource(R.drawable.pf_selector_white_no_border);
        tvFlatAmount.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
        isFlatAmount = false;
    }

    /**
     * Email and SMS are independent toggles, each flipping its own flag and style, so both may be
     * on or both off.
     */
    private void turnOnEmail() {
        if (isEmail) {
            tvEmail.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvEmail.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
            isEmail = false;
        } else {
            tvEmail.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
            tvEmail.setTextColor(Utilities.getColor(R.color.white, getContext()));
            isEmail = true;
        }
    }

    private void turnOnSms() {
        if (isSms) {
            tvSms.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvSms.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
            isSms = false;
        } else {
            tvSms.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
            tvSms.setTextColor(Utilities.getColor(R.color.white, getContext()));
            isSms = true;
        }
    }

    @Override
    public void cancelClick() {
        Keyboard.hideForce(activity);
        PromotionTemplatePresenter p = getPresenter();
        p.userId = null;
        p.userInfoRec = null;
        p.promotionTemplateDtos = null;
        p.promotionTemplateCategoryDtos = null;
        p.isRequireTemplate = false;

        p.dashboardPresenter.showDashboard();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void showPreview(final String htmlTemplate) {
        // TextUtils.isEmpty treats null as empty. The view is blanked before hiding so no old
        // preview stays loaded.
        if (TextUtils.isEmpty(htmlTemplate)) {
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            // Settings and the client are set again on every non-empty preview, and each new
            // WebViewClient replaces the one before.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setEnableSmoothTransition(true);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.refreshDrawableState();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link followed inside the preview loads in this same WebView, and
                    // returning true stops the platform from handling it elsewhere.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                }

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    // Certificate errors are handled by the platform default, which cancels the load
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onReceivedError(WebView webView, int code, String desc, String url) {
                }
            });

            // Posting delays the load until the view's message queue runs, after the visibility
            // and settings changes above.
            webView.post(() -> {
                webView.setBackgroundColor(0);
                // Every [activatelink] placeholder becomes "#", so that link stays on the page. A
                // colour of 0 is fully transparent, and the markup loads with an empty base URL as
                // UTF-8 HTML.
                String data1 = htmlTemplate.replace("[activatelink]", "#");
                webView.loadDataWithBaseURL("", data1, "text/html", "UTF-8", null);
            });
        }
    }

    @Override
    public void showPromotionMessage(String templateCode) {
        // Switches to the details step and clears both inputs. Notes gets focus and the keyboard
        // is forced open for typing.
        containerPromotionInfo.setVisibility(View.VISIBLE);
        containerTemplates.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        viewBackDivider.setVisibility(View.VISIBLE);
        tvDone.setVisibility(View.VISIBLE);
        viewDoneDivider.setVisibility(View.VISIBLE);
        // Null and empty codes both show "N/A"; other codes are shown upper-cased.
        if (TextUtils.isEmpty(templateCode)) {
            tvTitle.setText("N/A");
        } else {
            tvTitle.setText(templateCode.toUpperCase());
        }
        tvDone.setText("Done");

        etAmount.setText("");
        etNotes.setText("");
        etNotes.requestFocus();
        Keyboard.showForce(activity);
    }

    @Override
    public void showPromotionTemplates() {
        containerTemplates.setVisibility(View.VISIBLE);
        containerPromotionInfo.setVisibility(View.GONE);
        tvBack.setVisibility(View.GONE);
        viewBackDivider.setVisibility(View.GONE);
        tvDone.setVisibility(View.VISIBLE);
        viewDoneDivider.setVisibility(View.VISIBLE);
        // The same button reads "Next" here and "Done" on the details step, and onViewClicked
        // tells the two apart by container visibility.
        tvDone.setText("Next");
    }

    @Override
    public void showMenu(boolean showNoPromotion) {
        // True shows the no-promotion option with the l307 title; false hides it and uses l308.
        if (showNoPromotion) {
            tvNoPromotion.setVisibility(View.VISIBLE);
            viewNoPromotionDivider.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.l307));
        } else {
            tvNoPromotion.setVisibility(View.GONE);
            viewNoPromotionDivider.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.l308));
        }
    }

    @Override
    public void prepScreen() {
        showPromotionTemplates();
        showMenu(this.isRequireTemplate);
        etNotes.setText("");
        etAmount.setText("");
    }

    /**
     * Must run before the presenter is created, because providePresenter reads both fields only at
     * that point.
     */
    public void setParm(String userId, boolean isRequireTemplate) {
        this.userId = userId;
        this.isRequireTemplate = isRequireTemplate;
    }


}
