/*
 * Exercises data-layer calls against a fresh back-end replacement for each test, logged in as the
 * seeded account. It covers push-token registration and the completion of an order, for a known
 * and for an unknown transaction id.
 */
package id.taltero.user.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import id.taltero.user.TestBackend;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.TransactionHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * The data-layer calls with no screen of their own reach the back-end replacement through the
 * app's DataManager and ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private DataManager dataManager;
    private LoginResponse user;

    @Before
    public void setUp() {
        // start() comes first so the app's base URLs point at this test's server before the login
        // builds any request.
        TestBackend.start();
        user = TestBackend.loginSeeded();
        dataManager = TestBackend.app().dataManager();
    }

    @Test
    public void pushTokenIsRegisteredForTheLoggedInUser() {
        assertNotNull(dataManager.doRegisterToken("push-token").blockingGet());
    }

    @Test
    public void completeTurnsAnOrderIntoACompletedTransactionAndRefusesAnUnknownOne() {
        // An open order with this id must exist before it can be completed.
        TestBackend.placeOrder(user, "trx-complete");

        BuyPost complete = new BuyPost();
        complete.setUser(user.getUser());
        complete.setToken(user.getToken());
        complete.setBooth(1);
        complete.setAmount(17000);
        complete.setQty(2);
        complete.setTransaction_id("trx-complete");
        dataManager.doCompleteGasoline(complete).blockingGet();
        // Index 0 is taken as the newest entry, so the order just completed should head the list.
        TransactionHistory newest = dataManager.getTransactionHistory(1).blockingGet().get(0);
        assertEquals("trx-complete", newest.getTransaction_id());
        assertEquals("complete", newest.getStatus());

        // Only the id changes, so the refusal rests on the unknown transaction alone.
        complete.setTransaction_id("trx-unknown");
        try {
            dataManager.doCompleteGasoline(complete).blockingGet();
            // AssertionError is an Error, not a RuntimeException, so it escapes the catch below
            // and fails the test.
            throw new AssertionError("an unknown transaction was completed");
        } catch (RuntimeException e) {
            assertTrue(e instanceof HttpException && ((HttpException) e).code() == 400);
        }
    }
}
