// Stand-in for gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner (the app's fork): a
// spinner that opens a search field over a drop-down list of its adapter's rows, filters the
// adapter (Filterable) as the user types, and shows the picked row through ISpinnerSelectedView.
package gr.escsoft.michaelprimez.searchablespinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.IStatusListener;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.OnSelectedCustomerListener;

public class SearchableSpinner extends FrameLayout {

    private final FrameLayout selectedHolder;
    private final TextView hintView;
    private final EditText searchEdit;
    private final ListView list;
    private final PopupWindow popup;
    private ListAdapter adapter;
    private OnSelectedCustomerListener listener;
    private IStatusListener statusListener;
    private boolean useKeyboard;
    private int selectedPosition = -1;
    private boolean open;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (selectedPosition >= 0 && adapter.getCount() == 0) {
                selectedPosition = -1;
                showNothing();
                if (listener != null) {
                    listener.onNothingSelected();
                }
            }
        }
    };

    public SearchableSpinner(Context context) {
        this(context, null);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        hintView = new TextView(context);
        hintView.setTextColor(Color.GRAY);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        selectedHolder = new FrameLayout(context);
        selectedHolder.addView(hintView);
        addView(selectedHolder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setTextColor(Color.BLACK);
        searchEdit.setBackgroundColor(Color.WHITE);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchEdit.setVisibility(GONE);
        addView(searchEdit, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (open && adapter instanceof Filterable) {
                    ((Filterable) adapter).getFilter().filter(s.toString());
                }
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_DONE && !enter) {
                return false;
            }
            close();
            if (listener != null) {
                listener.onDoneSelect();
            }
            return true;
        });

        list = new ListView(context);
        list.setOnItemClickListener((parent, row, position, id) -> {
            selectedPosition = position;
            showInHolder(adapter instanceof ISpinnerSelectedView ? ((ISpinnerSelectedView) adapter).getSelectedView(position) : null);
            close();
            if (listener != null) {
                listener.onItemSelected(row, position, id);
            }
        });
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(this::close);

        setOnClickListener(v -> triggerClick());
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        list.setAdapter(adapter);
        selectedPosition = -1;
        showNothing();
    }

    public void setOnItemSelectedListener(OnSelectedCustomerListener listener) {
        this.listener = listener;
    }

    public void setStatusListener(IStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /** True when a hardware keyboard types into the search: the soft keyboard then stays hidden. */
    public void setIsUseKeyboard(boolean useKeyboard) {
        this.useKeyboard = useKeyboard;
    }

    public void setSearchHint(String hint) {
        hintView.setText(hint);
        searchEdit.setHint(hint);
        if (selectedPosition < 0) {
            showNothing();
        }
    }

    /** Drops the shown selection and shows the search hint again. */
    public void showSearchHint() {
        selectedPosition = -1;
        showInHolder(null);
    }

    public String getSearchText() {
        return searchEdit.getText().toString();
    }

    /** Opens the search field and the drop-down list, as a tap on the spinner does. */
    public void triggerClick() {
        if (open || adapter == null) {
            return;
        }
        open = true;
        if (statusListener != null) {
            statusListener.spinnerIsOpening();
        }
        if (listener != null) {
            listener.onStartSearch();
        }
        searchEdit.setText("");
        selectedHolder.setVisibility(GONE);
        searchEdit.setVisibility(VISIBLE);
        searchEdit.setShowSoftInputOnFocus(!useKeyboard);
        searchEdit.requestFocus();
        if (!useKeyboard) {
            inputMethods().showSoftInput(searchEdit, 0);
        }
        if (getWindowToken() != null) {
            // the list drops down, as wide as the spinner, once the spinner is laid out on screen:
            // the app widens it or shows it as it opens
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (open && !isShown()) {
                        return;
                    }
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (open) {
                        popup.setWidth(getWidth());
                        popup.showAsDropDown(SearchableSpinner.this);
                    }
                }
            });
            requestLayout();
        }
    }

    public void closeDropDown() {
        close();
    }

    public void hideEdit() {
        close();
    }

    private void close() {
        if (!open) {
            return;
        }
        open = false;
        popup.dismiss();
        searchEdit.setVisibility(GONE);
        selectedHolder.setVisibility(VISIBLE);
        inputMethods().hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        if (statusListener != null) {
            statusListener.spinnerIsClosing();
        }
    }

    private void showNothing() {
        boolean noHint = hintView.getText().length() == 0;
        showInHolder(noHint && adapter instanceof ISpinnerSelectedView ? ((ISpinnerSelectedView) adapter).getNoSelectionView() : null);
    }

    private void showInHolder(View view) {
        selectedHolder.removeAllViews();
        selectedHolder.addView(view != null ? view : hintView);
    }

    private InputMethodManager inputMethods() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
