/*
 * Shows a payment screen for buying fuel by the litre and lets the user pay either in cash or from
 * a stored balance. onCreate reads a BayarPost and a BuyPost from the intent and loads the balance
 * from Hawk to pick the default payment radio. It then asks the presenter for details and wires
 * the listeners. Three input paths, typed litres, type radio changes and preset amount buttons,
 * each rewrite the shared fields qtyBensin, priceGlem, priceGlemDiscount and priceCash, and copy
 * the litres into bayarPost. onViewClicked reads those fields to fill buyPost and calls the
 * presenter, which answers through showResponse, showError and showDetail.
 */
package id.taltero.user.features.bayar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.ViewUtil;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements BayarMvpView so the presenter can push results back, and ErrorView.ErrorListener so
 * the error view can ask for a reload through onReloadData.
 */
public class BayarActivity extends BaseActivity implements BayarMvpView, ErrorView.ErrorListener {

    @Inject
    BayarPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.text_code_transaction)
    TextView textCodeTransaction;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.rbCash)
    RadioButton rbCash;
    @BindView(R.id.rbGlem)
    RadioButton rbGlem;
    @BindView(R.id.txtGlem)
    TextView txtGlem;
    @BindView(R.id.txtCash)
    TextView txtCash;
    @BindView(R.id.taltero_type)
    RadioButton rbTaltero;
    @BindView(R.id.gmax_type)
    RadioButton rbGmax;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.txtGlemDiscount)
    TextView txtGlemDiscount;
    @BindView(R.id.qty_balance)
    EditText qtyBalance;
    @BindView(R.id.limaribu)
    Button limaribu;
    @BindView(R.id.sepuluhribu)
    Button sepuluhribu;
    @BindView(R.id.limabelas)
    Button limabelas;
    @BindView(R.id.duapuluh)
    Button duapuluh;
    @BindView(R.id.dualima)
    Button dualima;
    @BindView(R.id.tigapuluh)
    Button tigapuluh;
    @BindView(R.id.tigalima)
    Button tigalima;
    @BindView(R.id.empatpuluh)
    Button empatpuluh;
    @BindView(R.id.empatlima)
    Button empatlima;
    @BindView(R.id.limapuluh)
    Button limapuluh;
    @BindView(R.id.txt_limit_saldo)
    TextView txtLimit;
    /**
     * Intent keys: getStartIntent writes the two parcelable extras under these names and onCreate
     * reads them back with the same keys.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_DATA_BUY = "EXTRA_DATA_BUY";

    private BayarPost bayarPost;
    private BuyPost buyPost;
    /**
     * Shared by every input path and read at pay time. priceCash is the amount sent for cash.
     * priceGlemDiscount is the amount sent for the balance method and the one compared with the
     * saldo.
     */
    private double priceGlem, priceCash, total, priceGlemDiscount;
    private SaldoResponse saldoResponse;
    /**
     * Litres to buy. Each input path also copies it into bayarPost through setJumlahBensin, and
     * onViewClicked sends it as the quantity.
     */
    private double qtyBensin;
    /**
     * True after the litre field is touched and false after a preset button is clicked; the text
     * watcher recalculates only while it is true.
     */
    private boolean checkValue;

    String paymentMethod;

    /**
     * Builds the intent that onCreate expects. bayarPost must not be null there, or the activity
     * throws; buyPost is first used in onViewClicked.
     */
    public static Intent getStartIntent(Context context, BayarPost bayarPost, BuyPost buyPost){
        Intent intent = new Intent(context,BayarActivity.class);
        intent.putExtra(EXTRA_DATA,bayarPost);
        intent.putExtra(EXTRA_DATA_BUY,buyPost);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before any view work, because the check below ends onCreate with an
        // exception when no BayarPost came in.
        bayarPost = getIntent().getParcelableExtra(EXTRA_DATA);
        buyPost = getIntent().getParcelableExtra(EXTRA_DATA_BUY);
        if (bayarPost == null) {
            throw new IllegalArgumentException("Detail Activity requires a task history");
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The balance cached under KEY_VA decides the starting payment method. A saldo above zero
        // enables and checks rbGlem; zero or less disables it and preselects cash.
        saldoResponse = Hawk.get(Constants.Key.KEY_VA);

        if (saldoResponse.getSaldo() > 0) {
            rbGlem.setEnabled(true);
            rbGlem.setChecked(true);
            rbGlem.setVisibility(View.VISIBLE);
            txtGlem.setVisibility(View.VISIBLE);
            txtGlemDiscount.setVisibility(View.VISIBLE);
        } else {
            rbGlem.setEnabled(false);
            rbGlem.setChecked(false);
            rbCash.setChecked(true);
            txtGlemDiscount.setVisibility(View.VISIBLE);
        }

        errorView.setErrorListener(this);
        // The result arrives in showDetail, which replaces bayarPost. The listeners wired below
        // read the field when they fire, so they use whichever instance is current at that moment.
        presenter.getDetail(getIntent().getExtras());

        onCheckedChange();
        setupButtonState();

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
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
    public void showResponse(String text) {
        // Only an exact, case-sensitive match of this reply text opens the success dialog; any
        // other text is shown as a toast.
        if(text.equals("Berhasil")){
            dialog();
        }else {
            showToast(text);
        }
    }

    @Override
    public void showDetail(BayarPost response) {
        bayarPost = response;
        // KEY_TYPE_PAY selects which unit price turns the transaction amount into litres.
        String typePay = Hawk.get(Constants.Key.KEY_TYPE_PAY);

        layoutDetail.setVisibility(View.VISIBLE);
        textCodeTransaction.setText(bayarPost.getTransaction_id());

        if (typePay.equals("GMax")) {
            // The amount is divided and then multiplied by the same price, so priceGlem comes back
            // to the amount. For example, jumlah 20000 at a GMax price of 5000 gives 4 litres,
            // priceGlem 20000 and priceGlemDiscount 15000.
            qtyBensin = bayarPost.getJumlah() / bayarPost.getHargaGmax();
            priceGlem = (qtyBensin * bayarPost.getHargaGmax());
            priceGlemDiscount = priceGlem - bayarPost.getHargaGmax();
            priceCash = qtyBensin * bayarPost.getHargaGmax();

        } else {
            // For example, jumlah 30000 at a Taltero price of 10000 gives 3 litres, priceGlem
            // 30000, and priceGlemDiscount 30000 minus the GMax price.
            qtyBensin = bayarPost.getJumlah() / bayarPost.getHargaTaltero();
            priceGlem = qtyBensin * bayarPost.getHargaTaltero();
            priceGlemDiscount = priceGlem - bayarPost.getHargaGmax();
            priceCash = qtyBensin * bayarPost.getHargaTaltero();
        }

        // Only the transaction code is put on screen here; the price texts are filled in later by
        // the input listeners.
        bayarPost.setJumlahBensin(qtyBensin);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onCheckedChange() {

        // The watcher is registered from inside the touch listener, so typed litres are tracked
        // only once the field has been touched. Returning false leaves the touch event to the
        // EditText for focus and cursor handling.
        qtyBalance.setOnTouchListener((v, event) -> {

            checkValue = true;
            txtGlem.setVisibility(View.VISIBLE);
            // Typing replaces any preset choice, so every preset button goes back to grey.
            resetButton();

            qtyBalance.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (checkValue) {

                        // Empty text counts as zero litres, which turns every price below into
                        // zero.
                        if (qtyBalance.getText().toString().equals("")) {
                            qtyBensin = 0;
                        } else {
                            try {
                                qtyBensin = Double.parseDouble(qtyBalance.getText().toString());
                            } catch (NumberFormatException e) {
                                // A lone "." is no number yet and means zero litres too.
                                qtyBensin = 0;
                            }
                        }

                        // The balance price is charged per litre at the Taltero price minus the
                        // GMax price. For example, 3 litres with prices 12000 and 2000 gives
                        // priceGlem 30000 and priceCash 36000. txtGlem shows 36000 struck through
                        // and txtGlemDiscount shows 30000.
                        priceGlem = qtyBensin * (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax());
                        priceGlemDiscount = priceGlem;
                        priceCash = qtyBensin * bayarPost.getHargaTaltero();

                        bayarPost.setJumlahBensin(qtyBensin);

                        textAmount.setText(CurrencyUtil.priceToString(priceCash));
                        txtGlem.setText(CurrencyUtil.priceToString(priceCash));
                        // OR-ing the flag adds the strike-through and keeps any paint flags
                        // already set.
                        txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                        txtCash.setText(CurrencyUtil.priceToString(priceCash));

                        // The warning appears when the saldo cannot cover the balance price;
                        // onViewClicked checks the same condition again before paying.
                        if (saldoResponse.getSaldo() < priceGlemDiscount) {
                            txtLimit.setVisibility(View.VISIBLE);
                        } else {
                            txtLimit.setVisibility(View.GONE);
                        }
                    }
                }
            });

            return false;
        });

        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching type recalculates only when the field holds a value; a lone "." is none yet.
            if (qtyBalance.getText() != null && !qtyBalance.getText().toString().equals("")
                    && !qtyBalance.getText().toString().equals(".")) {

                if (rbTaltero.isChecked()) {

                    // The field is read as litres here. For example, 2 litres at 10000 gives
                    // 20000, and the balance price, 1000 off each litre, is 18000.
                    priceGlem = Double.valueOf(qtyBalance.getText().toString()) * bayarPost.getHargaTaltero();
                    priceGlemDiscount = Double.valueOf(qtyBalance.getText().toString()) * (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax());
                    priceCash = priceGlem;

                    // Dividing by the unit price it was just multiplied by recovers the typed
                    // litres, so qtyBensin ends up equal to the field value.
                    qtyBensin = priceGlem/bayarPost.getHargaTaltero();

                    textAmount.setText(CurrencyUtil.priceToString(priceGlem));
                    txtGlem.setText(CurrencyUtil.priceToString(priceGlem));
                    txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                    txtCash.setText(CurrencyUtil.priceToString(priceCash));

                    bayarPost.setJumlahBensin(qtyBensin);
                    Log.d("amount", String.valueOf(bayarPost.getHargaTaltero()));

                }

                // Uses the same formulas as the branch above, so the checked type does not change
                // the numbers computed here.
                if (rbGmax.isChecked()) {
                    priceGlem = Double.valueOf(qtyBalance.getText().toString()) * bayarPost.getHargaTaltero();
                    priceGlemDiscount = Double.valueOf(qtyBalance.getText().toString()) * (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax());
                    priceCash = priceGlem;

                    qtyBensin = priceGlem/bayarPost.getHargaTaltero();

                    textAmount.setText(CurrencyUtil.priceToString(priceGlem));
                    txtGlem.setText(CurrencyUtil.priceToString(priceGlem));
                    txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                    txtCash.setText(CurrencyUtil.priceToString(priceCash));

                    bayarPost.setJumlahBensin(qtyBensin);
                    Log.d("amount", String.valueOf(bayarPost.getHargaTaltero()));
                }
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        // errorView is hidden first so the spinner never shows over an earlier error.
        errorView.hide();
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable e, String label) {

        // Shows the same fixed message for every error passed in, whatever e holds; label is not
        // read.
        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage("Saldo anda tidak cukup, silahkan top up terlebih dahulu");
        alert.setPositiveButton("Ya", (dialog, which) -> {

            // Choosing to top up closes this screen after starting TopUpActivity.
            startActivity(TopUpActivity.getStartIntent(mContext));
            finish();

        });

        AlertDialog dialog = alert.create();
        dialog.show();
        Timber.e(e, "There was a problem retrieving data...");
    }

    @Override
    public void setupButtonState() {

        // Each preset button fixes both prices to its amount and derives the litres from the
        // per-litre balance price, Taltero minus GMax. For example, 5000 with prices 10000 and
        // 1000 gives 5000 / 9000, about 0.5556 litres, shown as 0.56. checkValue is cleared before
        // updatePrice writes the field.
        limaribu.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 5000;
            priceGlemDiscount = priceGlem;
            priceCash = 5000;
            // The prices pass through String and back to double, so the divisor is just the
            // difference of the two values.
            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            Log.d("total", qtyBensin+" <- "+bayarPost.getHargaTaltero()+","+bayarPost.getHargaGmax()+","+priceGlem);
            updateButtonTotal(v);
        });
        sepuluhribu.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 10000;
            priceGlemDiscount = priceGlem;
            priceCash = 10000;
            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        limabelas.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 15000;
            priceGlemDiscount = priceGlem;
            priceCash = 15000;
            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        duapuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 20000;
            priceGlemDiscount = priceGlem;
            priceCash = 20000;
            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        dualima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 25000;
            priceGlemDiscount = priceGlem;
            priceCash = 25000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        tigapuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 30000;
            priceGlemDiscount = priceGlem;
            priceCash = 30000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        tigalima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 35000;
            priceGlemDiscount = priceGlem;
            priceCash = 35000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        empatpuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 40000;
            priceGlemDiscount = priceGlem;
            priceCash = 40000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        empatlima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 45000;
            priceGlemDiscount = priceGlem;
            priceCash = 45000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
        limapuluh.setOnClickListener(v -> {
            checkValue = false;

            priceGlem = 50000;
            priceGlemDiscount = priceGlem;
            priceCash = 50000;            qtyBensin = priceGlem / (Double.parseDouble(String.valueOf(bayarPost.getHargaTaltero())) - Double.parseDouble(String.valueOf(bayarPost.getHargaGmax())));
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
    }

    /**
     * Order matters: resetButton greys every preset first, then only the clicked view turns green,
     * and then the texts are refreshed.
     */
    private void updateButtonTotal(View v) {
        resetButton();
        v.setBackgroundResource(R.drawable.bg_btn_green);
        updatePrice();
    }

    private void resetButton() {
        limaribu.setBackgroundResource(R.drawable.bg_btn_grey);
        sepuluhribu.setBackgroundResource(R.drawable.bg_btn_grey);
        limabelas.setBackgroundResource(R.drawable.bg_btn_grey);
        duapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        dualima.setBackgroundResource(R.drawable.bg_btn_grey);
        tigapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        tigalima.setBackgroundResource(R.drawable.bg_btn_grey);
        empatpuluh.setBackgroundResource(R.drawable.bg_btn_grey);
        empatlima.setBackgroundResource(R.drawable.bg_btn_grey);
        limapuluh.setBackgroundResource(R.drawable.bg_btn_grey);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void updatePrice() {

        // INVISIBLE hides the struck-through price but keeps its space in the layout; after a
        // preset it would equal the cash price.
        txtGlem.setVisibility(View.INVISIBLE);

        // Formats with two decimals and a decimal point in every locale, as the parses of this
        // field expect. The watcher skips this text because checkValue is false here.
        qtyBalance.setText(String.format(Locale.US, "%.2f", qtyBensin));
        // After a preset, textAmount shows the balance price, while the typing path puts the cash
        // price in it.
        textAmount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
        txtGlem.setText(CurrencyUtil.priceToString(priceCash));
        txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
        txtCash.setText(CurrencyUtil.priceToString(priceCash));

        // Same saldo check as the typing path, run against the preset amount.
        if (saldoResponse.getSaldo() < priceGlemDiscount) {
            txtLimit.setVisibility(View.VISIBLE);
        } else {
            txtLimit.setVisibility(View.GONE);
        }

    }

    public void dialog(){

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setTitle(getResources().getString(R.string.app_name));
        // The dialog cannot be dismissed by back or by an outside tap, so Ok, which finishes the
        // activity, is the only way out.
        alert.setCancelable(false);
        alert.setMessage("pembayaran sukses terima kasih sudah mempercayai G-Lite");
        alert.setPositiveButton("Ok", (dialog, which) -> finish());

        AlertDialog dialog = alert.create();
        dialog.show();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bayar;
    }

    @Override
    public void onReloadData() {
        // Retry from errorView repeats the first request with the same intent extras.
        presenter.getDetail(getIntent().getExtras());
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {

        // Cash skips the saldo and zero-litre checks and sends priceCash rounded to whole units;
        // 18000.5, for instance, becomes 18001.
        if (rbCash.isChecked()) {

            buyPost.setAmount(((int) Math.round(priceCash)));
            buyPost.setQty(qtyBensin);
            buyPost.setPayment_method("cash");

            presenter.buyBensin(buyPost);

        } else {
            // The balance path checks the saldo first and the litres second, so an empty field
            // with enough saldo reaches the zero-litre toast.
            if (saldoResponse.getSaldo() < priceGlemDiscount) {
                showError(new Throwable("No Enough Saldo"), "0");
            } else {
                if (qtyBensin <= 0) {
                    showToast("Jumlah liter tidak boleh nol");
                } else {
                    txtLimit.setVisibility(View.GONE);

                    // Both posts carry the balance price: buyPost gets it as a rounded int, and
                    // bayarPost gets the unrounded double in jumlah.
                    buyPost.setAmount(((int) Math.round(priceGlemDiscount)));
                    buyPost.setQty(qtyBensin);
                    buyPost.setPayment_method("glem");

                    bayarPost.setJumlah(priceGlemDiscount);
                    presenter.payBensin(bayarPost, buyPost);

                    ViewUtil.setMixpanel(this);
                }
            }
        }
    }
}
