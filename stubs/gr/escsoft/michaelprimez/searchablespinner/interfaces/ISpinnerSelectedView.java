// Stand-in for gr.escsoft.michaelprimez.searchablespinner: ISpinnerSelectedView, implemented by a
// SearchableSpinner's adapter to give the views shown while the spinner is closed.
package gr.escsoft.michaelprimez.searchablespinner.interfaces;

import android.view.View;

public interface ISpinnerSelectedView {
    View getNoSelectionView();

    View getSelectedView(int position);
}
