package com.pelrirex.checkout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.robolectric.RuntimeEnvironment;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.util.LocalStorage;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.stub.firebase.SampleData;
import com.pelrirex.stub.printer.NetworkPrinterStub;
import com.pelrirex.stub.webapi.WebApiStub;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app under Robolectric as a user would: starts the stand-ins, launches the launcher
 * activity, lets the main looper run while background work finishes, and finds and clicks what is
 * on screen (dialogs and bottom sheets included). Used by the start program and the tests.
 */
public final class AppDriver {

    /** The activation code that the web API stand-in's sample data knows. */
    public static final String SAMPLE_CODE = "482913";

    /**
     * Set by each launch, and only the latest launch is kept; startedActivity reads the intents
     * this activity started.
     */
    public static ActivityController<DashboardActivity> controller;

    private AppDriver() {
    }

    /** Fresh stand-ins for each run: the web API and network printer servers, sample data reloaded. */
    public static void startStandIns() throws Exception {
        WebApiStub.start().reset();
        NetworkPrinterStub.start();
        SampleData.reset();
    }

    /** Starts the app as the launcher does and waits for the activation keypad or the dashboard. */
    public static DashboardActivity launch() {
        // setup() runs create, start, resume and visible, so the screen exists when this returns.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        return controller.get();
    }

    /** Starts the app as it comes back after the restart that activation asks for: the code is stored. */
    public static DashboardActivity launchActivated() {
        // Stored before launch, so the activity finds the code on its first read.
        LocalStorage.saveActivationCode(RuntimeEnvironment.getApplication(), SAMPLE_CODE);
        DashboardActivity activity = launch();
        // Both must hold: the dashboard can turn visible before the business name has loaded.
        idleUntil(() -> activity.containerDashboard.getVisibility() == View.VISIBLE
                && activity.tvBusinessName.getText().length() > 0, 60000);
        return activity;
    }

    /** Runs the main looper until the condition holds; background threads run meanwhile. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // The condition is checked after each idle, so it gets at least one try even when the
        // timeout is 0.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Runs everything queued on the main looper, including results that background threads
            // posted there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + screenTexts());
            }
            try {
                // The short sleep gives background threads time between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued and background work settle for the given time. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition depends only on time; the extra 1000 ms keeps the timeout from firing
        // first.
        idleUntil(() -> System.currentTimeMillis() > end, millis + 1000);
    }

    /** Window roots, bottom-most first: the activity and then each dialog or sheet shown over it. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            // A private field: every window root added, in the order added. Reflection breaks if
            // the field is renamed.
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>();
            // Copied before iterating, because clicks and idles elsewhere can add or remove
            // windows.
            for (View v : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
                if (v.isShown()) {
                    list.add(v);
                }
            }
            return list;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view, top-most window first, whose text equals the given one. */
    public static View find(String text) {
        List<View> roots = roots();
        // Searches from the last root, the top-most window, so a dialog's button wins over the
        // same text beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matches the whole text exactly; contentEquals also works when the text is a Spanned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with that text (a keypad key, a button, a sheet item) and idles. */
    public static void tap(String text) {
        // find runs again because the lambda's result is not kept; the wait has already shown it
        // is non-null.
        idleUntil(() -> find(text) != null, 30000);
        View view = find(text);
        View clickable = view;
        // Labels inside buttons and rows are often not clickable themselves. The loop climbs to
        // the nearest clickable ancestor, or stops at the root.
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        // Runs the work the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with that text inside one part of the screen (a tab page, a list row) and idles. */
    public static void tapIn(View root, String text) {
        idleUntil(() -> find(root, text) != null, 30000);
        View clickable = find(root, text);
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text as the screen shows it: a password field shows dots, never the digits typed. */
    private static CharSequence shownText(TextView view) {
        // Blank for a password field, so the digits it holds can never match a key label.
        return view.getTransformationMethod() instanceof PasswordTransformationMethod ? "" : view.getText();
    }

    /** Types digits on the shown number keypad, key by key (its keys, never the field showing the digits). */
    public static void typeOnKeypad(String digits) {
        for (char c : digits.toCharArray()) {
            String label = String.valueOf(c);
            idleUntil(() -> findKey(label) != null, 30000);
            View key = findKey(label);
            while (!key.isClickable() && key.getParent() instanceof View) {
                key = (View) key.getParent();
            }
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View findKey(String label) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches substrings ignoring case, so the exact check below
            // filters the hits.
            roots.get(i).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                // EditText is excluded and password text blanked, so the field that shows the
                // typed digits is never pressed as a key.
                if (v.isShown() && v instanceof TextView && !(v instanceof EditText) && label.contentEquals(shownText((TextView) v))) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Opens the drawer with its menu button and clicks a group, then the item in it when one is named. */
    public static void openDrawerItem(DashboardActivity activity, String group, String item) {
        activity.findViewById(R.id.img_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric draws no frames, so the drawer's slide never runs: it is finished here
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // a group stays open after its item was used, as on a device
        if (item == null || find(item) == null) {
            clickRow(activity.expListView, group);
        }
        if (item != null) {
            clickRow(activity.expListView, item);
        }
    }

    /** Clicks the list's row that shows this text as a finger would: the list, not the row, takes the click. */
    private static void clickRow(ExpandableListView list, String text) {
        idleUntil(() -> find(text) != null, 10000);
        View row = find(text);
        // Climbs to the list's direct child, because getPositionForView needs a row the list
        // itself holds.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        // Goes through the list's listeners, so groups expand and child clicks fire as they would
        // for a touch.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the password keypad, types the password on it and presses OK. */
    public static void typePassword(String password) {
        idleUntil(() -> find("Password") != null, 30000);
        typeOnKeypad(password);
        tap("OK");
    }

    /** Starts, as Android would, the activity that the dashboard asked for last, and idles. */
    public static Activity startedActivity() throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call takes the next activity
        // started.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started; on screen: " + screenTexts());
        }
        // The intent is passed on, so the new activity sees the extras the dashboard put in it.
        Activity started = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Changes one Firestore document as another station or the back office would; live queries see it. */
    public static void editDocument(String collection, String id, Consumer<Map<String, Object>> change) {
        DocumentReference doc = FirebaseFirestore.getInstance().collection(collection).document(id);
        // Copied into a HashMap so the change edits a mutable map. set then replaces the whole
        // document with it.
        Map<String, Object> fields = new HashMap<>(doc.get().getResult().getData());
        change.accept(fields);
        doc.set(fields);
    }

    /**
     * Runs the action with System.exit refused (it throws SecurityException where the app hands over
     * to the OS) and returns the status the app asked for, or null when it did not ask.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatusOf(Runnable action) {
        Integer[] status = {null};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only the exit is refused and the rest of the test
        // runs as before.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Recorded before throwing, so the status survives the refused exit.
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ") refused in a test");
            }
        });
        try {
            action.run();
        } finally {
            // Restored even when the action throws, so later code can exit the JVM normally.
            System.setSecurityManager(before);
        }
        return status[0];
    }

    /** All texts shown now, top-most window last: what a user sees. */
    public static String screenTexts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            collect(root, out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window, then each shown dialog or sheet over it at its gravity, into a PNG. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1 pixel each way, because createBitmap rejects a zero width or height, which a
        // decor not yet laid out has.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        for (View root : roots()) {
            // The decor is already drawn underneath; each remaining root is drawn over it.
            if (root == decor) {
                continue;
            }
            // WindowManagerGlobal lists a dialog shown while the activity was created before the activity
            Rect at = new Rect();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                // Places the window inside the screen by its gravity and x/y. For example, a
                // centred 400-wide dialog on a 1280-wide screen gets left = 440.
                Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
            }
            // save and restore keep one window's translation from shifting the next.
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        // Relative to the working directory; target/ must already exist.
        File out = new File("target", name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
