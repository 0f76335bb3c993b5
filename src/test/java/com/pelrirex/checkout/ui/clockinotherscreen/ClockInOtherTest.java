/*
 * Robolectric test of Functions > Clock In Others in a landscape 1280x800 configuration. queue
 * reads a queue document from the sample realtime database and turns it into a QueueModel, and
 * names lists the nicknames an adapter shows, in adapter order. The single test compares what the
 * list shows with whether each queue is marked working, before and after a clock-in from the list.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.ui.clockinotherscreen.adapter.ClockInOtherAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.stub.firebase.SampleData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Section 3.2: Functions > Clock In Others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ClockInOtherTest {

    @SuppressWarnings("unchecked")
    static QueueModel queue(String key) {
        // Queue keys join underscore-separated parts, for example
        // "corp-sample_store-sample-salon_queue-sara-wax".
        Map<String, Object> queues = (Map<String, Object>) ((Map<String, Object>) SampleData.get().database().get("sample-salon-uid")).get("QueueModel");
        return SampleData.toModel(queues.get("corp-sample_store-sample-salon_queue-" + key), QueueModel.class);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Every adapter item is cast to QueueBaseModel, so a row of any other type would make this
        // throw.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((QueueBaseModel) list.getAdapter().getItem(i)).getUserInfo().getNickName());
        }
        return names;
    }

    /** 3.2: a front-desk password opens the list of employees off the clock; CLOCK IN starts one of them; a technician may not. */
    @Test
    public void clockInOthersStartsTheChosenEmployee() throws Exception {
        AppDriver.startStandIns();
        DashboardActivity activity = AppDriver.launchActivated();
        activity.findViewById(R.id.tvFunctions).performClick();
        AppDriver.tap("Clock In Others");
        // Password 2222 is refused with message m51, so the fragment tagged "ClockInOtherFragment"
        // is never added.
        AppDriver.typePassword("2222");
        AppDriver.idleUntil(() -> AppDriver.screenTexts().contains(activity.getString(R.string.m51)), 10000);
        AppDriver.tap("Ok");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ClockInOtherFragment"));

        activity.findViewById(R.id.tvFunctions).performClick();
        AppDriver.tap("Clock In Others");
        // Password 1111 is accepted; the list view and its adapter appear only after that, so both
        // are waited on.
        AppDriver.typePassword("1111");
        AppDriver.idleUntil(() -> activity.findViewById(R.id.lvClockInOther) != null
                && ((ListView) activity.findViewById(R.id.lvClockInOther)).getAdapter() != null, 10000);
        ListView list = activity.findViewById(R.id.lvClockInOther);
        // Only Kim and Sara are off the clock, in that order.
        assertEquals(List.of("Kim", "Sara"), names(list));

        // Rows are laid out after the adapter is set, so the test waits for both rows before
        // taking child 1, which is Sara's row in the order above.
        AppDriver.idleUntil(() -> list.getChildCount() == 2, 5000);
        ((ClockInOtherAdapter.ViewHolder) list.getChildAt(1).getTag()).tvClockIn.performClick();
        // Sara's queue turns working and she leaves the list, while Kim's queue is not touched.
        AppDriver.idleUntil(() -> queue("sara-wax").getIsWorking(), 10000);
        AppDriver.idleUntil(() -> names(list).equals(List.of("Kim")), 5000);
        assertFalse(queue("kim-nails").getIsWorking());
    }
}
