/*
 * Shows a completed fuel order: the booth, the payment type, the list and charged prices, the
 * transaction id, and a QR code that holds the order and the logged-in user's details.
 * getStartIntent packs the payment and order objects as parcelable extras. onCreate checks them,
 * then hands the same extras to the presenter, which calls showDetail back to fill the views.
 * Leaving by the confirm button, the back image or the back key starts MainActivity and finishes
 * this screen.
 */
package id.taltero.user.features.order_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.ViewUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderDetailActivity extends BaseActivity implements OrderDetailMvpView, ErrorView.ErrorListener {

    /**
     * OrderDetailPresenter reads these key values as string literals, so renaming them breaks the
     * detail lookup.
     */
    public static final String EXTRA_DATA_BAYAR = "EXTRA_DATA_BAYAR";
    public static final String EXTRA_DATA_ORDER = "EXTRA_DATA_ORDER";

    /**
     * Both objects must be non-null, because onCreate throws if either extra is missing.
     */
    public static Intent getStartIntent(Context context, BayarPost bayarPost, OrderPost orderPost) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_DATA_BAYAR, bayarPost);
        intent.putExtra(EXTRA_DATA_ORDER, orderPost);
        return intent;
    }

    @Inject
    OrderDetailPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_qr_code)
    ImageView imageQr;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.text_booth_title)
    TextView textBoothTitle;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_code_transaction)
    TextView textTransaksi;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.txtGlemDiscount)
    TextView textGlemDiscount;
    @BindView(R.id.txtGlem)
    TextView textGlem;
    @BindView(R.id.btn_confirm)
    Button submit;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.progress)
    ProgressBar progress;

    private BayarPost bayarPost;
    private OrderPost orderPost;
    /**
     * Total at the list price, computed in showDetail and shown struck through beside the amount
     * actually charged.
     */
    double priceGlem;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here only to validate them; showDetail later replaces both fields with the copies
        // the presenter reads from the same extras.
        bayarPost = getIntent().getParcelableExtra(EXTRA_DATA_BAYAR);
        orderPost = getIntent().getParcelableExtra(EXTRA_DATA_ORDER);

        if (bayarPost == null) throw new IllegalArgumentException("Detail Activity requires a task history");
        if (orderPost == null) throw new IllegalArgumentException("Detail Activity requires a task history");

        // With the back image hidden, the confirm button and the system back key are the only ways
        // out.
        imgBack.setVisibility(View.GONE);

        errorView.setErrorListener(this);
        // The presenter calls showProgress and showDetail back synchronously, so the views must
        // already be bound when this runs.
        presenter.getDetail(getIntent().getExtras());
        ViewUtil.setMixpanel(this);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void attachView() {
        presenter.attachView(this);
    }

    @Override
    protected void detachPresenter() {
        presenter.detachView();
    }

    @Override
    public void showDetail(BayarPost bayarPost, OrderPost orderPost) {
        this.bayarPost = bayarPost;
        this.orderPost = orderPost;

        // Any type other than "taltero" is priced as Gmax, and type must be non-null. Example: unit
        // price 10000 and quantity 2 give priceGlem 20000.
        if (bayarPost.getType().equals("taltero")) {
            priceGlem = bayarPost.getHargaTaltero() * bayarPost.getJumlahBensin();
        } else {
            priceGlem = bayarPost.getHargaGmax() * bayarPost.getJumlahBensin();
        }

        textType.setText(bayarPost.getType());
        textGlem.setText(CurrencyUtil.priceToString(priceGlem));
        // OR-ing in the strike-through flag keeps the text's other paint flags.
        textGlem.setPaintFlags(textGlem.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        // getJumlah() is the amount charged, shown next to the crossed-out list total.
        textGlemDiscount.setText(CurrencyUtil.priceToString(bayarPost.getJumlah()));
        textTransaksi.setText(orderPost.getTransaction_id());
        textBoothTitle.setText(bayarPost.getBooth_name());
        textAddress.setText(bayarPost.getBooth_address());

        // Runs last because the QR payload reads the bayarPost and orderPost fields just assigned.
        imageQrCode();
    }

    @Override
    public void showProgress(boolean show) {
        // The error view is hidden on every call, whether progress is being shown or hidden.
        errorView.hide();
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void onReloadData() {
    }

    @OnClick({R.id.btn_confirm, R.id.img_back})
    public void onClick(View view) {
        // Both ids lead to the same result: MainActivity is started and this activity finished.
        switch (view.getId()) {
            case R.id.btn_confirm:
                MainActivity.start(this);
                finish();
                break;

            case R.id.img_back:
                MainActivity.start(this);
                finish();
                break;
        }
    }

    public void imageQrCode() {
        // The string below calls methods on this response, so a login must already be stored under
        // KEY_USER.
        LoginResponse response = Hawk.get(Constants.Key.KEY_USER);
        // Builds JSON text by concatenation: user, token, transaction id and payment method are
        // quoted, while booth, amount and qty are written bare; an amount of 15000 and a qty of 2
        // appear as "amount": 15000 and "qty": 2.
        String inputValue = "{\n" +
                "  \"user\": \""+response.getUser()+"\",\n" +
                "  \"booth\": "+orderPost.getBooth()+",\n" +
                "  \"amount\": "+bayarPost.getJumlah()+",\n" +
                "  \"qty\": "+bayarPost.getJumlahBensin()+",\n" +
                "  \"token\": \""+response.getToken()+"\",\n" +
                "  \"transaction_id\": \""+orderPost.getTransaction_id()+"\",\n" +
                "  \"payment_method\": \""+bayarPost.getPayment_method()+"\" \n" +
                "}";

        // 200 is passed as the encoder's dimension for the bitmap, and no extra bundle is given
        // for plain text content.
        QRGEncoder qrgEncoder = new QRGEncoder(inputValue, null, QRGContents.Type.TEXT, 200);
        try {
            // Getting QR-Code as Bitmap
            Bitmap bitmap = qrgEncoder.encodeAsBitmap();
            // Setting Bitmap to ImageView
            imageQr.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // On a failed encode the image view keeps whatever it showed before, and the error is
            // only logged.
            Timber.e(e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // MainActivity is started after the default back handling, so leaving by the back key
        // lands on the main screen just as the buttons do.
        super.onBackPressed();
        MainActivity.start(OrderDetailActivity.this);
        finish();
    }
}
