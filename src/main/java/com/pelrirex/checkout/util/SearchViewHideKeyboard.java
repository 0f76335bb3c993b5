/*
 * Wires a SearchView so that a matching editor action or key press forces the keyboard closed
 * through Keyboard.hideForce. All the work happens in the constructor; afterwards only the
 * listener holds the activity.
 */
package com.pelrirex.checkout.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.pelrirex.checkout.R;

public class SearchViewHideKeyboard
{
    @SuppressLint("WrongConstant")
    public SearchViewHideKeyboard(Activity activity, SearchView searchView)
    {
        // Sets the IME action to code 6, the same code the listener below checks for.
        searchView.setImeOptions(6);
        // If the inner text field with this id is not found, nothing is wired and no error is
        // raised.
        EditText search = searchView.findViewById(R.id.search_src_text);
        if (search != null) {
            search.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    if ((event != null && event.getKeyCode() == 66) || actionId == 6) {
                        Keyboard.hideForce(activity);
                    }
                    // Returning false reports the action as not handled, leaving the TextView free
                    // to apply its default handling.
                    return false;
                }
            });
        }
    }
}
