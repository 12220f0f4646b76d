/*
 * Scans a QR code with the camera and accepts only a code that parses as JSON into a
 * QrOtherResponse with a non-null item and a booth id that is an integer string. It then builds a
 * payment request and hands it to OrderPayActivity before closing. onCreate sets up the reader
 * only once camera permission is held, and onResume and onPause start and stop the camera around
 * the visible lifecycle. isAlreadyScanned and qrResponse carry the first accepted scan into
 * detailData. The injected presenter is attached and detached through the base activity hooks; the
 * scan flow itself does not call it.
 */
package id.taltero.user.features.qrscan_other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions.RxPermissions;

import eltos.simpledialogfragment.SimpleDialog;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.QrOtherResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.order_pay.OrderPayActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.DateFormatUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class QrScanOtherActivity extends BaseActivity implements QrScanOtherMvpView, QRCodeReaderView.OnQRCodeReadListener,
        SimpleDialog.OnDialogResultListener {

    /**
     * Filled by activityComponent.inject in inject(), before attachView hands this activity to it.
     */
    @Inject
    QrScanOtherPresenter qrScanOtherPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qr_code_reader)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Starts the scanner with no extras; all input comes from the camera.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, QrScanOtherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set on the first accepted scan so later decode callbacks cannot start a second payment.
     */
    private boolean isAlreadyScanned = false;
    /**
     * Holds the accepted scan for detailData; null until onQRCodeRead accepts a code.
     */
    private QrOtherResponse qrResponse;
    private String type;
    private int totalPay;

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_scan_other;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ab.setTitle("Bayar Bensin");

        // If permission is already held, the reader is set up at once; otherwise setup waits for
        // the user's answer. On denial the reader never gets its listener, so no code is ever
        // handled.
        final RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            setUpQrCodeReader();
        } else {
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            setUpQrCodeReader();
                        } else {
                            showToast("Permission camera denied");
                        }
                    });
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        qrScanOtherPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        qrScanOtherPresenter.detachView();
    }

    @Override
    public void showResult(final String result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopCamera in onPause, so the camera runs only while the screen is in the
        // foreground.
        qrCodeReaderView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    @Override
    public void showProgress(boolean show) {
        // Any earlier error is hidden whenever progress is toggled, whether shown or hidden.
        errorView.setVisibility(View.GONE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        // Resets the error view before showing the new message.
        errorView.hide();
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }

    /**
     * Registers this activity as the decode listener and enables decoding, with autofocus
     * repeating every 2000 ms; the last camera call selects the back camera.
     */
    private void setUpQrCodeReader() {
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setTorchEnabled(true);
        qrCodeReaderView.setFrontCamera();
        qrCodeReaderView.setBackCamera();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The reader keeps reporting frames, and this flag lets only the first valid code act.
        if (!isAlreadyScanned){
            final QrOtherResponse response = parseQrResponse(text);
            // Unusable codes are ignored and the camera keeps running, so the user can aim at
            // another code.
            if (response == null) {
                return;
            }
            // The camera is stopped and the flag set before detailData, so the handoff to payment
            // runs once.
            qrCodeReaderView.stopCamera();
            isAlreadyScanned = true;
            qrResponse = response;
            detailData();
        }
    }

    /**
     * Returns null instead of throwing for any unusable text. Example: a booth id of "12" passes,
     * while "A12" makes parseInt throw NumberFormatException and yields null. Empty text makes
     * Gson return null, which the null check catches, and text Gson cannot read as this type
     * throws JsonParseException.
     */
    private QrOtherResponse parseQrResponse(String text) {
        try {
            final QrOtherResponse response = new Gson().fromJson(text, QrOtherResponse.class);
            if (response == null || response.getBoothId() == null || response.getItem() == null) {
                return null;
            }
            // The result is discarded; the parse only validates the id, and detailData relies on
            // this check when it parses the same id again.
            Integer.parseInt(response.getBoothId());
            return response;
        } catch (JsonParseException | NumberFormatException e) {
            Timber.e(e, "Unrecognized QR code content");
            return null;
        }
    }

    /**
     * Requires a LoginResponse stored in Hawk under KEY_USER. Builds a BayarPost for quantity 1.0
     * with the token, booth id, item and a transaction id derived from the booth id. Stores the
     * pay type and the item list in Hawk, then opens OrderPayActivity.
     */
    void detailData() {
        Hawk.put(Constants.Key.KEY_TYPE_PAY, "GMax");
        final LoginResponse loginResponse = Hawk.get(Constants.Key.KEY_USER);
        BayarPost payPost = new BayarPost();

        BuyPost buyPost = new BuyPost();
        buyPost.setUser(loginResponse.getUser());
        buyPost.setToken(loginResponse.getToken());
        buyPost.setBooth(Integer.parseInt(qrResponse.getBoothId()));
        buyPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));

        payPost.setToken(loginResponse.getToken());
        payPost.setBooth_id(qrResponse.getBoothId());
        payPost.setItem(qrResponse.getItem());
        payPost.setJumlah(1.0);
        payPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));
        Hawk.put("list", qrResponse.getItem());
        startActivity(OrderPayActivity.getStartIntent(mContext, payPost));
        // Finishing removes the scanner from the back stack, so going back from the payment screen
        // does not return here.
        finish();
    }

    /**
     * Every dialog result is reported as not handled.
     */
    @Override
    public boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras) {
        return false;
    }
}
