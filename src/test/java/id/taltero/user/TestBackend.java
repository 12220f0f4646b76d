package id.taltero.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.injection.component.AppComponent;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.function.ThrowingRunnable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * Starts a fresh back-end replacement for each test, points the app's three base URLs at it (read
 * when the app first builds its Retrofits), logs in the seeded account through the app's own
 * DataManager, and waits for the app's replies, which come back through the paused main looper.
 */
public final class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        resetClickDebounce();
        // The app's requests run where they are made, so none is still out when a test ends and
        // its reply can't land in the next test; replies still come back through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (server != null) server.stop();
        server = BackendServer.start(0);
        String base = "http://127.0.0.1:" + server.port();
        System.setProperty("taltero.api.url", base + "/api/");
        System.setProperty("taltero.glem.url", base + "/glem/");
        System.setProperty("taltero.saklik.url", base + "/saklik/");
        return server;
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable step that a click leaves;
     * a test that ended before that step would leave clicks off for the tests after it.
     */
    private static void resetClickDebounce() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The replacement back after an outage: started again on the port it had, with fresh state, and
     * the seeded account logged in again. The next start() stops it.
     */
    public static synchronized void restart(int port) {
        server = BackendServer.start(port);
        loginSeeded();
    }

    /** What reached the main thread's uncaught-exception handler while the steps ran. */
    public static List<Throwable> uncaughtDuring(ThrowingRunnable steps) throws Throwable {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        return uncaught;
    }

    public static AppComponent app() {
        return TalteroApplication.get(RuntimeEnvironment.getApplication()).getComponent();
    }

    /** Logs the seeded account in as LoginPresenter does: the reply stored under KEY_USER. */
    public static LoginResponse loginSeeded() {
        LoginResponse response = app().dataManager().doLogin("budi", "rahasia123").blockingGet();
        Hawk.put(Constants.Key.KEY_USER, response);
        return response;
    }

    /** An open order of 2 litres for 17000 at booth 1, placed through the app's DataManager. */
    public static void placeOrder(LoginResponse user, String transactionId) {
        OrderPost order = new OrderPost();
        order.setUser(user.getUser());
        order.setToken(user.getToken());
        order.setBooth(1);
        order.setAmount(17000);
        order.setQty(2);
        order.setTransaction_id(transactionId);
        order.setStatus(Constants.TaskStatus.STATUS_ORDER);
        app().dataManager().doOrderGasoline(order).blockingGet();
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Main opened at the app's start; Home has cached the balance (KEY_VA) and the profile. */
    public static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> Hawk.contains(Constants.Key.KEY_VA) && Hawk.contains(Constants.Key.KEY_PROFILE));
        return main;
    }

    /** A click, then the main looper run, which also lets ButterKnife take the next click. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown views, one a line. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
