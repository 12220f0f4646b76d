/*
 * Shows one transaction's details and a QR code built from that transaction and the stored login.
 * It requires a TransactionHistory in the start intent and asks DetailPresenter for the detail
 * using the intent extras. The result is rendered through showDetail; failures go to showError,
 * and the ErrorView reload button repeats the same request. Tapping the QR image opens a zoom
 * screen for the transaction currently held, which showDetail replaces with the loaded one.
 * attachView and detachPresenter hand this activity to the presenter and release it again.
 */
package id.taltero.user.features.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.zxing.WriterException;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.TransactionHistory;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.CurrencyUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class DetailActivity extends BaseActivity implements DetailMvpView, ErrorView.ErrorListener {

    /**
     * Key under which getStartIntent stores the transaction and onCreate reads it back.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    private TransactionHistory transactionHistory;
    /**
     * Read from Hawk under the user key; supplies the user and token fields of the QR data.
     */
    private LoginResponse loginResponse;

    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GoogleMap googleMap;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_qty)
    TextView textQty;
    @BindView(R.id.text_code_transaction)
    TextView textCodeTransaction;
    @BindView(R.id.text_total_transaction)
    TextView textTotalTransaction;
    @BindView(R.id.text_detail)
    TextView textDetail;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.layout_detail)
    NestedScrollView layoutDetail;
    @Inject
    DetailPresenter detailPresenter;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;

    public static Intent getStartIntent(Context context, TransactionHistory transactionHistory) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(EXTRA_DATA, transactionHistory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves this null and ends creation with the exception below.
        transactionHistory = getIntent().getParcelableExtra(EXTRA_DATA);
        loginResponse = Hawk.get(Constants.Key.KEY_USER);

        if (transactionHistory == null)
            throw new IllegalArgumentException("Detail Activity requires a task history");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        errorView.setErrorListener(this);
        // The presenter receives the whole extras bundle rather than the parsed transaction.
        detailPresenter.getDetail(getIntent().getExtras());

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        detailPresenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        detailPresenter.detachView();
    }

    @Override
    public void showDetail(TransactionHistory transactionHistory) {
        // Replaces the transaction from the intent, so a later QR tap opens the zoom screen with
        // the loaded one.
        this.transactionHistory = transactionHistory;
        layoutDetail.setVisibility(View.VISIBLE);
        textCodeTransaction.setText(transactionHistory.getTransaction_id());
        textTotalTransaction.setText(CurrencyUtil.priceToString(transactionHistory.getAmountRepr()));
        textStatus.setText(transactionHistory.getStatus());

        // qty and amount arrive as strings. For example, a qty of "3.5" is shown as 3.50 liter in
        // both text views.
        double qtyDouble = Double.parseDouble(transactionHistory.getQty());
        double amountDouble = Double.parseDouble(transactionHistory.getAmount());

        textType.setText("Taltero");
        textDetail.setText("Pesanan bensin sebesar " + String.format("%.2f",qtyDouble) + " liter");
        textQty.setText(String.format("%.2f liter",qtyDouble));

        // Builds JSON text by concatenation. booth is parsed as an int, amount is cut to an int by
        // the cast (15000.75 becomes 15000), qty is written as a double ("3" becomes 3.0), and the
        // remaining fields are placed inside quotes as they are.
        String qrData = "{\n" +
                "  \"user\": \"" + loginResponse.getUser() +
                "\",\n" +
                "  \"booth\": " + Integer.parseInt(transactionHistory.getBooth()) +
                ",\n" +
                "  \"amount\": " + (int) amountDouble +
                ",\n" +
                "  \"qty\": " + Double.parseDouble(transactionHistory.getQty()) +
                ",\n" +
                "  \"token\": \"" + loginResponse.getToken() +
                "\",\n" +
                "  \"transaction_id\": \"" + transactionHistory.getTransaction_id() +
                "\",\n" +
                "  \"payment_method\": \"" + transactionHistory.getPayment_method() + "\" \n" +
                "}";

        // Encodes the text into a QR bitmap with dimension 200.
        QRGEncoder qrgEncoder = new QRGEncoder(qrData, null, "TEXT_TYPE", 200);
        try {
            final Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            imgQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // When encoding fails, the error is only logged and the image keeps whatever it showed
            // before.
            Timber.e(e.toString());
        }
    }

    @Override
    public void showProgress(boolean show) {
        // Every progress change hides the error panel, so starting a reload clears the previous
        // error.
        errorView.hide();
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    public void showError(Throwable e) {
        // Hides the detail content so only the error panel shows; show() makes the reload button
        // visible as well.
        layoutDetail.setVisibility(View.GONE);
        errorView.show(e.getMessage());
        Timber.e(e, "There was a problem retrieving data...");
    }

    @Override
    public void onReloadData() {
        // Repeats the request made in onCreate, using the same intent extras.
        detailPresenter.getDetail(getIntent().getExtras());
    }

    @OnClick(R.id.img_qr_code)
    public void onViewClicked() {
        // Opens the zoom screen with the loaded transaction if showDetail has run, otherwise with
        // the one from the intent.
        startActivity(ImageZoomActivity.getStartIntent(mContext, transactionHistory));
    }
}
