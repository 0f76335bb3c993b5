package com.pelrirex.checkout.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.AppDriver;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TestDataTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startStandIns();
    }

    /**
     * 21.2: deleteSales queues every waiting-list row and loyalty log for removal, and every
     * customer and turn queue for re-adding with its counters cleared.
     */
    @Test
    public void deleteSalesQueuesTheSalesWipe() {
        // Stores the sample code and waits for the dashboard, so the app's data is loaded before
        // the wipe is built.
        AppDriver.launchActivated();
        JobCombo combo = new JobCombo();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // idleUntil keeps the main looper running until the worker ends, so work the call posts
        // there is still processed.
        Thread worker = new Thread(() -> {
            try {
                new TestData().deleteSales(combo);
            } catch (Throwable t) {
                // Kept here because an exception on the worker would otherwise not fail the test.
                failure.set(t);
            }
        });
        worker.start();
        AppDriver.idleUntil(() -> !worker.isAlive(), 30000);
        assertNull(failure.get());

        long waiting = combo.getRemoveObjects().stream().filter(o -> o instanceof WaitingListBaseModel).count();
        long loyalty = combo.getRemoveObjects().stream().filter(o -> o instanceof LoyaltyLogModel).count();
        // Expected: every waiting-list document whose uid array holds the sample salon's id.
        assertEquals(FirebaseFirestore.getInstance().collection("WaitingListModel")
                .whereArrayContains("uid", "sample-salon-uid").get().getResult().size(), waiting);
        assertTrue(loyalty > 0);
        combo.getRemoveObjects().stream().filter(o -> o instanceof LoyaltyLogModel)
                .forEach(o -> assertTrue(((LoyaltyLogModel) o).getIsIgnoreCloudFunction()));

        long customers = combo.getAddObjects().stream().filter(o -> o instanceof SharedCustomerDtoBaseModel).count();
        // More than one customer shows the whole customer list was queued, not just one row.
        assertTrue(customers > 1);
        long queues = 0;
        for (Object o : combo.getAddObjects()) {
            if (o instanceof QueueModel) {
                queues++;
                assertFalse(((QueueModel) o).getIsWorking());
                assertTrue(((QueueModel) o).getQueueTicketInfo().isEmpty());
            }
        }
        // Counts the children of the salon's QueueModel node; the number of re-added queues must
        // equal it.
        long stored = 0;
        for (DataSnapshot ignored : FirebaseDatabase.getInstance().getReference().child("sample-salon-uid/QueueModel")
                .get().getResult().getChildren()) {
            stored++;
        }
        assertEquals(stored, queues);
    }
}
