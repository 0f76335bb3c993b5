// Stand-in for gr.escsoft.michaelprimez.searchablespinner: IStatusListener, told when a
// SearchableSpinner opens and closes its search list.
package gr.escsoft.michaelprimez.searchablespinner.interfaces;

public interface IStatusListener {
    void spinnerIsOpening();

    void spinnerIsClosing();
}
