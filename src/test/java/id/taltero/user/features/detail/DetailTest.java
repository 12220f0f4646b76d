/*
 * Follows a history row from Main's history tab into DetailActivity, checks its text fields, and
 * reads back the QR code it draws to confirm that the JSON payload carries the session and the
 * transaction. Clicking the QR must open ImageZoomActivity showing a code that decodes to the same
 * payload. The qr helper decodes whatever bitmap a view holds with ZXing, so the two screens are
 * compared by content rather than by pixels.
 */
package id.taltero.user.features.detail;

import static id.taltero.user.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import id.taltero.user.R;
import id.taltero.user.TestBackend;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.main.MainTabsTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A history row opens DetailActivity, whose QR opens ImageZoomActivity. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * The view must hold a BitmapDrawable; its ARGB pixels are copied with a stride equal to the
     * width, binarized and decoded, and the decoded text must parse as a JSON object.
     */
    private static JSONObject qr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new JSONObject(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }

    @Test
    public void historyRowOpensDetailWhoseQrOpensZoomed() throws Exception {
        // There is no setUp here, so this test starts the back end and seeds the login itself.
        TestBackend.start();
        LoginResponse user = TestBackend.loginSeeded();
        MainActivity main = MainTabsTest.openTab(R.id.nav_history);
        MainTabsTest.historyRow(main, 1).performClick();

        // The click only queues the intent; DetailActivity is built from it so it reads what the
        // history list put in.
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, detailIntent).setup().get();
        assertEquals("1-1715588100", text(detail, R.id.text_code_transaction));
        assertEquals("Rp. 17.000", text(detail, R.id.text_total_transaction));
        assertEquals("complete", text(detail, R.id.text_status));
        assertEquals("2.00 liter", text(detail, R.id.text_qty));
        // The QR must hold the session's user and token along with the same transaction the fields
        // show.
        JSONObject payload = qr(detail.findViewById(R.id.img_qr_code));
        assertEquals("budi", payload.getString("user"));
        assertEquals(user.getToken(), payload.getString("token"));
        assertEquals(1, payload.getInt("booth"));
        assertEquals(17000, payload.getInt("amount"));
        assertEquals("1-1715588100", payload.getString("transaction_id"));
        assertEquals("cash", payload.getString("payment_method"));

        detail.findViewById(R.id.img_qr_code).performClick();
        Intent zoomIntent = shadowOf(detail).getNextStartedActivity();
        ActivityController<ImageZoomActivity> zoom = Robolectric.buildActivity(ImageZoomActivity.class, zoomIntent).setup();
        // Compared as JSON strings, so the zoomed image must decode to the same fields as the
        // detail screen's code.
        assertEquals(payload.toString(), qr(zoom.get().findViewById(R.id.photo_view)).toString());
    }
}
