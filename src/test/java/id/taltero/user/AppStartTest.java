package id.taltero.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import id.taltero.user.features.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the launcher activity through the manifest's Application class, against the
 * back-end replacement. Prints what the screen shows (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensLoginThroughTheApplication() {
        TestBackend.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof TalteroApplication);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String screen = TestBackend.screenText(activity.getWindow().getDecorView());
        System.out.println("--- screen: " + activity.getClass().getSimpleName() + " ---\n" + screen);
        assertEquals(R.layout.activity_login, ((LoginActivity) activity).getLayout());
        assertTrue(screen.contains(activity.getString(R.string.app_name)) || screen.contains("Masuk"));
    }
}
