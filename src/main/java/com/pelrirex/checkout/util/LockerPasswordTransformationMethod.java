/*
 * Masks text in a password field by showing one fixed symbol in place of every character while
 * keeping the source's length. Because the length matches, cursor positions and selections still
 * line up with the real text. getTransformation wraps the source in a PasswordCharSequence, which
 * reads only the length from it.
 */
package com.pelrirex.checkout.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class LockerPasswordTransformationMethod extends PasswordTransformationMethod
{
    public class PasswordCharSequence implements CharSequence
    {
        public static final char DOT_MED = (char)0x25C9;

        public CharSequence mSource;

        public PasswordCharSequence(CharSequence source)
        {
            mSource = source;
        }

        public char charAt(int index)
        {
            return DOT_MED;
        }

        public int length()
        {
            return mSource.length();
        }

        public CharSequence subSequence(int start, int end)
        {
            // Returns the source slice masked in the same way as the whole text.
            return new PasswordCharSequence(mSource.subSequence(start, end));
        }
    }

    public CharSequence getTransformation(CharSequence source, View view)
    {
        return new PasswordCharSequence(source);
    }
}
