/*
 * Adds, shows, hides and removes fragments in a given FragmentManager, finding existing ones by
 * tag. Each change is its own transaction committed with commitAllowingStateLoss, so it can still
 * run after the activity's state is saved. Any exception is printed and swallowed instead of
 * reaching the caller.
 */
package com.pelrirex.checkout.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrirex.checkout.R;

import java.util.Collection;

/**
 * This provides methods to help Activities load their UI.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        try {
            FragmentTransaction trascation = fragmentManager.beginTransaction();
            // Custom animations apply only to operations added after this call, so it must come
            // before add. The entering fragment slides in from the right.
            trascation.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
            trascation.add(frameId, fragment, tag);
            trascation.commitAllowingStateLoss();
        }
        catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void hideFragmentFromActivity(FragmentManager fragmentManager, String tag) {
        try {
            // A null or empty tag makes the call a no-op, and an unknown tag leaves the manager
            // untouched too.
            if (tag != null && !tag.isEmpty()) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    FragmentTransaction trascation = fragmentManager.beginTransaction();
                    // Hiding keeps the fragment in the manager, so showFragmentFromActivity can
                    // bring it back by the same tag. No animation is set for hiding.
                    trascation.hide(fragment);
                    trascation.commitAllowingStateLoss();
                }
            }
        }
        catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void removeAllFragmentFromActivity(FragmentManager fragmentManager) {
        try {
            Collection<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                // Untagged fragments and the one tagged "TabsFragment" are kept. Every other
                // fragment is removed in its own transaction.
                if (fragment != null &&
                    fragment.getTag() != null &&
                    !fragment.getTag().equals("TabsFragment")) {
                    FragmentTransaction trascation = fragmentManager.beginTransaction();
                    trascation.remove(fragment);
                    trascation.commitAllowingStateLoss();
                }
            }
        }
        catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void removeFragmentFromActivity(FragmentManager fragmentManager, String tag) {
        try {
            if (tag != null && !tag.isEmpty()) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    FragmentTransaction trascation = fragmentManager.beginTransaction();
                    trascation.remove(fragment);
                    trascation.commitAllowingStateLoss();
                }
            }
        }
        catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Returns true only when a fragment with the tag was found and its show was committed. It
     * returns false for a null, empty or unknown tag, or when an exception was caught.
     */
    public static boolean showFragmentFromActivity(FragmentManager fragmentManager, String tag) {
        try {
            if (tag != null && !tag.isEmpty()) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    FragmentTransaction trascation = fragmentManager.beginTransaction();
                    // Uses the same slide animations as addFragmentToActivity, set before show so
                    // that they apply to it.
                    trascation.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
                    trascation.show(fragment);
                    trascation.commitAllowingStateLoss();
                    return true;
                }
            }
        }
        catch (Exception err) {
            err.printStackTrace();
        }
        return false;
    }
}
