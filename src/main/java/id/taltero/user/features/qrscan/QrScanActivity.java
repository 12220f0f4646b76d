/*
 * Scans a QR code with the camera, parses its text as JSON into a QrResponse and, once the payload
 * carries a numeric booth id, builds a BayarPost and a BuyPost from it and the stored login, hands
 * both to BayarActivity and closes itself. Camera permission gates reader setup in onCreate, and
 * onResume and onPause start and stop the camera. A chain of form, list and confirm dialogs,
 * routed through onResult by tag, collects an amount and a fuel type into totalPay and type and
 * then reveals btnConfirm. A click on btnConfirm builds the same requests with those values. The
 * presenter is attached and detached through BaseActivity hooks.
 */
package id.taltero.user.features.qrscan;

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
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions.RxPermissions;

import eltos.simpledialogfragment.SimpleDialog;
import eltos.simpledialogfragment.form.Input;
import eltos.simpledialogfragment.form.SimpleFormDialog;
import eltos.simpledialogfragment.list.SimpleListDialog;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.QrResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.bayar.BayarActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.DateFormatUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class QrScanActivity extends BaseActivity implements QrScanMvpView,
        QRCodeReaderView.OnQRCodeReadListener, SimpleDialog.OnDialogResultListener {

    /**
     * Tags that tell onResult which dialog a result came from; INPUT_KEY names the amount field
     * inside the form's result extras.
     */
    private static final String INPUT_DIALOG = "inputDialog";
    private static final String INPUT_KEY = "inputKey";
    private static final String TYPE_DIALOG = "typeDialog";
    private static final String CONFIRM_DIALOG = "confirmDialog";

    @Inject
    QrScanPresenter qrScanPresenter;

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
     * Set on the first accepted scan so that any later reader callback is ignored; nothing in this
     * class clears it.
     */
    private boolean isAlreadyScanned = false;
    /**
     * Decoded QR payload, read by detailTransaction and onViewClicked, so a scan must have stored
     * it before either runs.
     */
    private QrResponse qrResponse;
    /**
     * Fuel label and amount from the dialogs, consumed by onViewClicked.
     */
    private String type;
    private int totalPay;


    public static void start(Context context) {
        Intent starter = new Intent(context, QrScanActivity.class);
        context.startActivity(starter);
    }

    @Override public int getLayout() {
        return R.layout.activity_qr_scan;
    }

    @Override protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override protected void attachView() {
        qrScanPresenter.attachView(this);

    }

    @Override protected void detachPresenter() {
        qrScanPresenter.detachView();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
        actionBar.setTitle("Bayar Bensin");
        // The reader is configured only once camera permission is held, either already or after
        // the user grants the runtime request; on denial only a toast is shown and no read
        // listener is ever set.
        RxPermissions rxPermissions = new RxPermissions(this);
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

    @Override protected void onResume() {
        super.onResume();
        // The camera runs only while the activity is in the foreground; onPause releases it.
        qrCodeReaderView.startCamera();
    }

    @Override protected void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    /**
     * Registers this activity as the read listener, turns decoding on, refocuses every 2000 ms and
     * lights the torch.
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
    public void showResult(String result) {
    }

    /**
     * Replaces any error text already shown with the throwable's message and logs the full stack
     * trace.
     */
    @Override public void showError(Throwable throwable) {
        errorView.hide();
        errorView.show(throwable.getMessage());
        Timber.e(throwable, "There was a problem retrieving data...");
    }

    /**
     * Runs for each decoded frame. Text that is not JSON, maps to null or lacks a numeric booth id
     * is dropped, so the reader keeps scanning. The first valid payload stops the camera, sets the
     * flag and goes straight to detailTransaction.
     */
    @Override public void onQRCodeRead(String text, PointF[] points) {
        if (!isAlreadyScanned) {
            QrResponse parsed;
            try {
                parsed = new Gson().fromJson(text, QrResponse.class);
            } catch (JsonParseException e) {
                Timber.w(e, "Unreadable QR code content");
                parsed = null;
            }
            if (parsed == null || !isValidBoothId(parsed.getBoothId())) {
                return;
            }
            qrCodeReaderView.stopCamera();
            isAlreadyScanned = true;
            qrResponse = parsed;

            detailTransaction();
        }
    }

    /**
     * Accepts any string Integer.parseInt takes, so "12" and "-5" pass while "12a" and null fail;
     * later code can then parse the id without a try block.
     */
    private static boolean isValidBoothId(String boothId) {
        if (boothId == null) {
            return false;
        }
        try {
            Integer.parseInt(boothId);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Digits-only keyboard, a mandatory field and no cancel, so the dialog closes only with an
     * answer.
     */
    private void showDialogInput() {
        SimpleFormDialog.build()
                .title("Input Jumlah Bayar")
                .msg("Masukan Jumlah Bayar Bensin")
                .fields(Input.name(INPUT_KEY)
                        .required()
                        .hint("Jumlah Bayar bensin")
                        .inputType(android.text.InputType.TYPE_CLASS_NUMBER))
                .cancelable(false)
                .show(this, INPUT_DIALOG);
    }

    private void showDialogType() {

        // Exactly one of the two fuel labels must be picked before the dialog can confirm.
        SimpleListDialog.build()
                .title("Jenis Bahan Bakar ?")
                .choiceMode(SimpleListDialog.SINGLE_CHOICE)
                .items(getBaseContext(), R.string.type_taltero, R.string.type_gmax)
                .choiceMin(1)
                .choiceMax(1)
                .cancelable(false)
                .show(this, TYPE_DIALOG);
    }

    private void showConfirmDialog(){
        SimpleFormDialog.build()
                .title("Konfirmasi")
                .msg("Apakah Anda yakin telah menerima bensin ?")
                .pos("Ya, Sudah diterima")
                .neg("Belum diterima")
                .cancelable(false)
                .show(this, CONFIRM_DIALOG);
    }


    /**
     * Advances the chain from amount to type to confirmation by dialog tag, acting only on
     * positive buttons; true reports the result as handled. For example, entering 250000 stores
     * totalPay = 250000 and opens the type list.
     */
    @Override
    public boolean onResult(@NonNull String dialogTag, int which, @NonNull Bundle extras) {
        if (which == BUTTON_POSITIVE && INPUT_DIALOG.equals(dialogTag)) {
            // A digit string above 2147483647 is no int amount: the amount is asked again.
            try {
                totalPay = Integer.parseInt(extras.getString(INPUT_KEY));
            } catch (NumberFormatException e) {
                showDialogInput();
                return true;
            }

            showDialogType();
            return true;
        }

        if (which == BUTTON_POSITIVE && TYPE_DIALOG.equals(dialogTag)) {
            // label of the single selected list item
            type = extras.getString("simpleListDialogselectedSingleLabel");
            showConfirmDialog();
            return true;
        }

        if (which == BUTTON_POSITIVE && CONFIRM_DIALOG.equals(dialogTag)) {
            // The last step only reveals the button; the requests are built when it is clicked.
            btnConfirm.setVisibility(View.VISIBLE);
            return true;
        }
        // Negative buttons, such as "Belum diterima", and unknown tags are returned as unhandled.
        return false;
    }
    /**
     * Hides the error view whenever progress changes, so an old error is cleared.
     */
    @Override public void showProgress(boolean show) {
        errorView.setVisibility(View.GONE);
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Stores the chosen type under KEY_TYPE_PAY, then builds both requests from the stored login,
     * the scanned booth and prices, and totalPay. It expects qrResponse, type and a LoginResponse
     * under KEY_USER to be present.
     */
    @OnClick(R.id.btn_confirm) public void onViewClicked() {
        Hawk.put(Constants.Key.KEY_TYPE_PAY,type);
        LoginResponse loginResponse = Hawk.get(Constants.Key.KEY_USER);
        BayarPost bayarPost = new BayarPost();

        BuyPost buyPost = new BuyPost();
        buyPost.setUser(loginResponse.getUser());
        buyPost.setToken(loginResponse.getToken());
        // Cannot throw here, because onQRCodeRead keeps only payloads whose id passed
        // isValidBoothId.
        buyPost.setBooth(Integer.parseInt(qrResponse.getBoothId()));
        buyPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));

        bayarPost.setToken(loginResponse.getToken());
        bayarPost.setBooth_id(qrResponse.getBoothId());
        bayarPost.setHargaTaltero(qrResponse.getTaltero());
        bayarPost.setHargaGmax(qrResponse.getGmax());
        bayarPost.setJumlah(totalPay);
        bayarPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));

        startActivity(BayarActivity.getStartIntent(mContext, bayarPost,buyPost));
        // Finishing takes the scanner off the back stack, so going back from BayarActivity does
        // not return to it.
        finish();
    }

    /**
     * Builds the same two requests as onViewClicked, but with the fixed type "GMax" and an amount
     * of 0, so nothing is priced until the user picks a preset or types litres. It runs straight
     * from a scan, without the dialogs.
     */
    void detailTransaction(){
        Hawk.put(Constants.Key.KEY_TYPE_PAY,"GMax");
        LoginResponse loginResponse = Hawk.get(Constants.Key.KEY_USER);
        BayarPost bayarPost = new BayarPost();

        BuyPost buyPost = new BuyPost();
        buyPost.setUser(loginResponse.getUser());
        buyPost.setToken(loginResponse.getToken());
        buyPost.setBooth(Integer.parseInt(qrResponse.getBoothId()));
        buyPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));

        bayarPost.setToken(loginResponse.getToken());
        bayarPost.setBooth_id(qrResponse.getBoothId());
        bayarPost.setHargaTaltero(qrResponse.getTaltero());
        bayarPost.setHargaGmax(qrResponse.getGmax());
        bayarPost.setJumlah(0);
        bayarPost.setTransaction_id(DateFormatUtils.generateTransactionId(qrResponse.getBoothId()));

        startActivity(BayarActivity.getStartIntent(mContext, bayarPost,buyPost));
        finish();
    }
}
