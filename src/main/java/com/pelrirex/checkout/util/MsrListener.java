package com.pelrirex.checkout.util;

import android.view.KeyEvent;
import android.widget.EditText;

import com.pelrirex.checkout.model.dto.TrackDto;

/**
 * Reads a magnetic card reader that types into an EditText like a keyboard and ends with Enter.
 * Track 1 is what stands between the start sentinel '%' and the end sentinel '?'; input without
 * sentinels is taken whole.
 */
public class MsrListener {

    public final MsrCallback callback;

    public interface MsrCallback {
        void readTracks(TrackDto track);
    }

    public MsrListener(MsrCallback callback) {
        this.callback = callback;
    }

    public void setMsrListener(EditText editText) {
        editText.setOnKeyListener((view, keyCode, event) -> {
            // Keys other than Enter go on to the EditText, so the card's characters are typed in
            // as usual.
            if (keyCode != KeyEvent.KEYCODE_ENTER) return false;
            // Both the down and the up of Enter are consumed, but only the up reads, so one swipe
            // gives one read.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                String input = editText.getText().toString();
                // The field is emptied before the callback so the next swipe starts blank.
                editText.setText("");
                callback.readTracks(readTracks(input));
            }
            return true;
        });
    }

    public static TrackDto readTracks(String input) {
        TrackDto track = new TrackDto();
        int start = input.indexOf('%');
        // With no '%', start + 1 is 0 and the search covers the whole input.
        int end = input.indexOf('?', start + 1);
        if (start < 0) {
            track.setTrack1(input.trim());
        } else if (end > start) {
            track.setTrack1(input.substring(start + 1, end));
        }
        return track;
    }
}
