/*
 * Shows a non-cancelable list of SelectItem rows and reports the tapped row to an optional
 * callback. showDialog reuses one Dialog, sets the layout, looks up the views again and hides the
 * OK button. initializeItemList then binds a DialogSelectListItemAdapter whose select listener
 * closes the dialog and forwards the item. The cancel button only closes the dialog.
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

public class DialogSelectList {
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
    public final IDialogSelectListCallback callback;

    /**
     * With no callback, picking an item just closes the dialog.
     */
    public DialogSelectList(Context context) {
        this.context = context;
        callback = null;
    }

    public DialogSelectList(Context context, IDialogSelectListCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Stores items for initializeItemList, which must run after the views are looked up. A null
     * list throws inside its try block and appears as an error message.
     */
    public void showDialog(String title, List<SelectItem> items) {
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.CustomDialogTheme);
        }
        this.items = items;
        mDialog.setContentView(R.layout.dialog_multiselect);
        // The back key cannot close the dialog, so it ends only through Cancel or a selection.
        mDialog.setCancelable(false);
        UiUtilities.hideNavDialog(mDialog.getWindow());
        mDialog.show();

        mDialogTitle = mDialog.findViewById(R.id.dialog_multiselect_info_title);
        listContainer = mDialog.findViewById(R.id.container_dialog_select_list);
        lvItems = mDialog.findViewById(R.id.dialog_select_list_listview);
        cancelBtn = mDialog.findViewById(R.id.dialog_select_list_cancel);
        okBtn = mDialog.findViewById(R.id.dialog_select_list_ok);

        cancelBtn.setOnClickListener(v -> dismissDialog());

        mDialogTitle.setText(title);
        // OK is hidden because tapping a row completes the choice.
        okBtn.setVisibility(View.GONE);
        // hiển thị mục chọn theo list truyền vào
        initializeItemList();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }

    private void initializeItemList() {
        try {
            // An empty list sets no adapter, so the new ListView stays blank and only Cancel
            // works.
            if (items.size() > 0) {
                DialogSelectListItemAdapter selectMenuGroupAdapter = new DialogSelectListItemAdapter(context, new DialogSelectListItemAdapter.onItemSelectListener() {
                    @Override
                    public void onItemSelect(SelectItem item) {
                        // The dialog closes before the callback, so a callback may open another
                        // dialog.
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
            // Errors are shown to the user as an error dialog with the stack trace and message.
            UiUtilities.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage(), context, false, true, null);
        }
    }

    // Callback trả về kết quả
    public interface IDialogSelectListCallback {
        /**
         * Called with the row the user tapped.
         */
        void onItemSelected(SelectItem item);
    }
}
