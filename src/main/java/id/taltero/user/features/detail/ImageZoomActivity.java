/*
 * Shows one transaction as a QR code inside a zoomable photo view. A caller builds the launch
 * intent with getStartIntent, which stores the transaction as a parcelable extra. onCreate reads
 * the transaction back and reads the logged-in user from Hawk. It then joins fields from both into
 * JSON-shaped text, encodes that as a QR bitmap and displays it.
 */
package id.taltero.user.features.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.WriterException;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.TransactionHistory;

import timber.log.Timber;

public class ImageZoomActivity extends AppCompatActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.photo_view)
    PhotoView photoView;
    private TransactionHistory transactionHistory;
    private LoginResponse loginResponse;
    private double amountInDouble;

    /**
     * This is the intent onCreate expects. If taskHistory is null, the extra reads back as null
     * and onCreate throws IllegalArgumentException.
     */
    public static Intent getStartIntent(Context context, TransactionHistory taskHistory) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putExtra(EXTRA_DATA, taskHistory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        ButterKnife.bind(this);
        transactionHistory = getIntent().getParcelableExtra(EXTRA_DATA);
        loginResponse = Hawk.get(Constants.Key.KEY_USER);
        // The null check runs before any field of transactionHistory is read, so a missing extra
        // fails here with a clear message.
        if (transactionHistory == null) {
            throw new IllegalArgumentException("Detail Activity requires a task history");
        }
        // The amount is parsed as a double and then cast to int in the payload, which truncates
        // it: "15000.75" becomes 15000. Booth must parse as a whole number. Qty is printed as a
        // double, so "2" appears as 2.0.
        amountInDouble = Double.parseDouble(transactionHistory.getAmount());
        // String values are wrapped in quotes and numeric values are left bare. The last argument,
        // 200, is the requested bitmap size.
        QRGEncoder qrgEncoder = new QRGEncoder("{\n  " +
                "\"user\": \"" + loginResponse.getUser() + "\",\n  " +
                "\"booth\": " + Integer.parseInt(transactionHistory.getBooth()) + ",\n  " +
                "\"amount\": " + (int) amountInDouble + ",\n  " +
                "\"qty\": " + Double.parseDouble(transactionHistory.getQty()) + ",\n  " +
                "\"token\": \"" + loginResponse.getToken() + "\",\n  " +
                "\"transaction_id\": \"" + transactionHistory.getTransaction_id() + "\",\n  " +
                "\"payment_method\": \"" + transactionHistory.getPayment_method() + "\" \n" +
                "}", null,
                "TEXT_TYPE",
                200);

        // If encoding throws WriterException, the error is only logged and the photo view stays
        // empty.
        try {
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            photoView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Timber.e(e.toString());
        }
    }
}
