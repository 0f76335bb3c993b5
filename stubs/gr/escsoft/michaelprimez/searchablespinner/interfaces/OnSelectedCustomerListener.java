// Stand-in for gr.escsoft.michaelprimez.searchablespinner (the app's fork): OnSelectedCustomerListener,
// the item listener of a SearchableSpinner.
package gr.escsoft.michaelprimez.searchablespinner.interfaces;

import android.view.View;

public interface OnSelectedCustomerListener {
    /** A row of the (filtered) adapter was picked. */
    void onItemSelected(View view, int position, long id);

    /** The selection went away because the adapter became empty. */
    void onNothingSelected();

    /** The search field's Done/Enter key was pressed. */
    void onDoneSelect();

    /** The spinner opened for a search. */
    void onStartSearch();
}
