/*
 * Binds TurnHistoryActivity's view fields from a layout root and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id and assigns the matches to the target, and unbind nulls the fields and detaches
 * the target.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class TurnHistoryActivity_ViewBinding implements Unbinder {
  public TurnHistoryActivity target;

  @UiThread
  public TurnHistoryActivity_ViewBinding(TurnHistoryActivity target) {
    // Using the decor view means the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnHistoryActivity_ViewBinding(TurnHistoryActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. So the layout
    // must contain every id looked up here, including query_string, the three spinners,
    // search_field and page_number_text.
    target.containerTurn = Utils.findRequiredViewAsType(source, R.id.container_turn, "field 'containerTurn'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    EditText queryString = Utils.findRequiredViewAsType(source, R.id.query_string, "field 'queryString'", EditText.class);
    Spinner moodSpinner = Utils.findRequiredViewAsType(source, R.id.mood_spinner, "field 'moodSpinner'", Spinner.class);
    Spinner genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    LinearLayout searchField = Utils.findRequiredViewAsType(source, R.id.search_field, "field 'searchField'", LinearLayout.class);
    EditText pageNumberText = Utils.findRequiredViewAsType(source, R.id.page_number_text, "field 'pageNumberText'", EditText.class);
    Spinner itemsPerPageSpinner = Utils.findRequiredViewAsType(source, R.id.items_per_page_spinner, "field 'itemsPerPageSpinner'", Spinner.class);
    target.tableControls = Utils.findRequiredViewAsType(source, R.id.table_controls, "field 'tableControls'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", ImageButton.class);
    target.previousButton = Utils.findRequiredViewAsType(source, R.id.previous_button, "field 'previousButton'", ImageButton.class);
    target.tablePaginationDetails = Utils.findRequiredViewAsType(source, R.id.table_details, "field 'tablePaginationDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnHistoryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets later calls detect the cleared state.
    this.target = null;

    target.toolbar = null;
    target.tableControls = null;
    target.nextButton = null;
    target.previousButton = null;
    target.tablePaginationDetails = null;
  }
}
