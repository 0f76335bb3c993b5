/*
 * Shows a non-cancelable list of SelectItem rows with both OK and Cancel buttons and forwards
 * every user action to an optional callback. showDialog reuses one Dialog, sets the layout, looks
 * up the views again, labels and shows the OK button, then binds the adapter in
 * initializeItemList. Each path, whether OK, Cancel or a tapped row, closes the dialog first and
 * then calls the matching callback method.
 */
package com.pelrirex.checkout.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.font.RobotoTextView;
import com.pelrirex.checkout.ui.dialog.adapter.DialogSelectListItemAdapter;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class DialogSelectListTwoButton {
    // controls
    public Dialog mDialog;
    public TextView mDialogTitle;
    public LinearLayout listContainer;
    public RobotoTextView cancelBtn, okBtn;
    public ListView lvItems;
    public Context context;
    // danh sách item loại dialog tìm kiếm
    public List<SelectItem> items;
    // sự kiện click trả về
    public final IDialogSelectListTwoButtonCallback callback;
    public String okButtonText;

    /**
     * With no callback, every button and row only closes the dialog.
     */
    public DialogSelectListTwoButton(Context context) {
        this.context = context;
        callback = null;
    }

    public DialogSelectListTwoButton(Context context, IDialogSelectListTwoButtonCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * okText becomes the OK button label on each showing. The items list is stored for
     * initializeItemList, where a null list throws and is shown as an error.
     */
    public void showDialog(String title, List<SelectItem> items, String okText) {
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.CustomDialogTheme);
        }
        this.items = items;
        mDialog.setContentView(R.layout.dialog_multiselect);
        // Back key and outside touches cannot close it, so one of the three callback paths always
        // ends the dialog.
        mDialog.setCancelable(false);
        UiUtilities.hideNavDialog(mDialog.getWindow());
        mDialog.show();

        mDialogTitle = mDialog.findViewById(R.id.dialog_multiselect_info_title);
        listContainer = mDialog.findViewById(R.id.container_dialog_select_list);
        lvItems = mDialog.findViewById(R.id.dialog_select_list_listview);
        cancelBtn = mDialog.findViewById(R.id.dialog_select_list_cancel);
        okBtn = mDialog.findViewById(R.id.dialog_select_list_ok);
        okBtn.setText(okText);

        mDialogTitle.setText(title);
        cancelBtn.setOnClickListener(v -> clickCancel());
        okBtn.setOnClickListener(v -> clickOk());
        // Made visible on each showing because this class shares its layout with DialogSelectList,
        // which hides the button.
        okBtn.setVisibility(View.VISIBLE);
        // hiển thị mục chọn theo list truyền vào
        initializeItemList();
    }

    /**
     * Closes first, then reports the cancel if a callback exists.
     */
    private void clickCancel() {
        dismissDialog();
        if (callback != null) {
            callback.onCancelClick();
        }
    }

    /**
     * Closes first, then reports OK without any item, so the callback must already know the
     * choice.
     */
    private void clickOk() {
        dismissDialog();
        if (callback != null) {
            callback.onOkClick();
        }
    }

    private void dismissDialog() {
        mDialog.dismiss();
    }

    private void initializeItemList() {
        try {
            // An empty list binds no adapter, so only the OK and Cancel buttons can close the
            // dialog.
            if (items.size() > 0) {
                DialogSelectListItemAdapter selectMenuGroupAdapter = new DialogSelectListItemAdapter(context, new DialogSelectListItemAdapter.onItemSelectListener() {
                    @Override
                    public void onItemSelect(SelectItem item) {
                        // A tapped row closes the dialog and reports the item, apart from OK or
                        // Cancel.
                        dismissDialog();
                        // kiểm tra và trả về click nếu có callback
                        if (callback != null) {
                            callback.onItemSelected(item);
                        }
                    }
                }, items);
                lvItems.setAdapter(selectMenuGroupAdapter);
            }
        } catch (Exception e) {
            // Any error while binding is shown as an error dialog with its stack trace and
            // message.
            UiUtilities.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage(), context, false, true, null);
        }
    }

    // Callback trả về kết quả
    public interface IDialogSelectListTwoButtonCallback {
        /**
         * Sent when the labelled OK button is pressed.
         */
        void onOkClick();

        /**
         * Sent when Cancel is pressed.
         */
        void onCancelClick();

        /**
         * Sent with the row the user tapped.
         */
        void onItemSelected(SelectItem item);
    }
}
