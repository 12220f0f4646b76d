/*
 * Builds a fuel order for one booth and sends it through OrderPresenter. The price comes either
 * from a tapped preset amount or from a typed quantity. The preset buttons and the quantity
 * field's text watcher write the same price and quantity fields, and the checkValue flag decides
 * whether watcher updates count. onClick copies those fields into a BayarPost and an OrderPost
 * that share one transaction id, checks the balance read at creation, and calls the presenter,
 * whose results come back through showResponse or showError.
 */
package id.taltero.user.features.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import id.taltero.user.data.model.post.OrderPost;
import id.taltero.user.data.model.response.BoothResult;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.order_detail.OrderDetailActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.DateFormatUtils;
import id.taltero.user.util.ViewUtil;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Order screen for one booth. The user picks a preset amount or types a fuel quantity, and the
 * price is derived from taltero and gmax. Payment goes through the "glem" balance.
 */
public class OrderActivity extends BaseActivity implements OrderMvpView, ErrorView.ErrorListener {

    /**
     * Key shared by getStartIntent and the getParcelableExtra call in onCreate.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_booth_title)
    TextView textTitle;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.rbCash)
    RadioButton radioButtonCash;
    @BindView(R.id.rbGlem)
    RadioButton radioButtonGlem;
    @BindView(R.id.rg_payment)
    RadioGroup radioGroupPayment;
    @BindView(R.id.txtCash)
    TextView textCash;
    @BindView(R.id.txtGlem)
    TextView textGlem;
    @BindView(R.id.txtGlemDiscount)
    TextView textGlemDiscount;
    @BindView(R.id.btn_order)
    Button submit;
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
    @BindView(R.id.text_input_qty)
    EditText editTextQty;
    @BindView(R.id.view_error)
    ErrorView errorView;
    @BindView(R.id.layout)
    NestedScrollView nestedScrollView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rg_type)
    RadioGroup radioGroup;
    @BindView(R.id.taltero_type)
    RadioButton radioButtonTaltero;
    @BindView(R.id.gmax_type)
    RadioButton radioButtonGmax;
    /**
     * Warning label, shown whenever the stored balance is below the payable glem price.
     */
    @BindView(R.id.txt_limit_saldo)
    TextView txtLimit;

    @Inject
    OrderPresenter presenter;

    private BoothResult boothResult;
    /**
     * qtyBensin and the three prices are rewritten together on each preset tap or typed change,
     * and priceGlem and priceGlemDiscount always end up equal.
     */
    private double total, priceGlem, priceGlemDiscount, priceCash, qtyBensin, amount;
    private SaldoResponse saldoResponse;
    private LoginResponse loginResponse;

    /**
     * Per-unit prices. The glem price per unit is taltero - gmax = 8500 - 501 = 7999. The
     * typed-quantity cash price uses taltero alone.
     */
    private int taltero = 8500;
    private int gmax = 501;
    private boolean checked = false;

    /**
     * Both request objects live for the whole screen and are filled in place, and the same
     * instances are later handed to OrderDetailActivity.
     */
    private OrderPost orderPost;
    private BayarPost bayarPost;

    private String user, type, boothName, boothAddress;


    /**
     * The booth travels as a Parcelable extra, so the activity must be started through this intent
     * or boothResult is null in onCreate.
     */
    public static Intent getStartIntent(Context context, BoothResult boothResult) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(EXTRA_DATA, boothResult);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        boothResult = getIntent().getParcelableExtra(EXTRA_DATA);
        // User and balance are read once from Hawk, and every later balance check in updatePrice,
        // the watcher and onClick uses this snapshot.
        loginResponse = Hawk.get(Constants.Key.KEY_USER);
        saldoResponse = Hawk.get(Constants.Key.KEY_VA);
        orderPost = new OrderPost();
        bayarPost = new BayarPost();


        user = loginResponse.getUser();
        // Cash is hidden and glem is preselected, so an order tap normally takes the glem branch
        // in onClick.
        radioButtonCash.setVisibility(View.GONE);
        textCash.setVisibility(View.GONE);
        radioButtonGlem.setChecked(true);

        // A booth whose label is this placeholder text gets a fixed name, and that name is also
        // what goes into the payment request.
        if (boothResult.getLabel().equals("Tidak ada nama booth.")){
            textTitle.setText("G-Lite Booth");
            boothName = "G-Lite Booth";
        }else{
            textTitle.setText(boothResult.getLabel());
            boothName = boothResult.getLabel();
        }

        // With a zero or negative balance the glem option is disabled but stays checked, so
        // onClick still reaches its balance check and shows the top-up prompt.
        if (saldoResponse.getSaldo() <= 0){
            radioButtonGlem.setEnabled(false);
        }

        textAddress.setText(boothResult.getAlamat());
        boothAddress = boothResult.getAlamat();
        errorView.setErrorListener(this);
        // Both setup calls install listeners that write into bayarPost, so they must run after it
        // is created above.
        onCheckedChange();
        setupButtonState();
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
    public void onReloadData() {

    }

    @Override
    public void showResponse(String status, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        // Only the exact status "Berhasil" counts as success, and confirming it opens the detail
        // screen with the same bayarPost and orderPost that were sent.
        if (status.equals("Berhasil")){
            alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage("Pembayaran sukses terima kasih sudah mempercayai G-Lite");
            alertDialogBuilder.setPositiveButton("Ya", (dialog, which) -> {
                startActivity(OrderDetailActivity.getStartIntent(OrderActivity.this, bayarPost, orderPost));
                finish();
            });
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        }else {
            alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
            alertDialogBuilder.setMessage("Saldo anda tidak cukup, silahkan top up terlebih dahulu");
            alertDialogBuilder.setPositiveButton("Ya", (dialog, which) -> {
                startActivity(TopUpActivity.getStartIntent(mContext));
                finish();
            });
            alertDialogBuilder.create();
            alertDialogBuilder.show();
        }
    }

    @Override
    public void showProgress(boolean active) {
        // Any error view is cleared whenever progress is toggled, whether it is being shown or
        // hidden.
        errorView.hide();
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /**
     * The local balance check in onClick (code "0") and the wallet's refusal (an HTTP 4xx answer)
     * show the top-up prompt. Any other failure, an unreachable or failing server, is told as it is
     * and the screen stays.
     */
    @Override
    public void showError(Throwable error, String errorCode) {
        // For example, an HttpException with code 402 falls through to the dialog, while code 503
        // or a network exception only shows a toast and returns.
        if (!errorCode.equals("0") && !(error instanceof HttpException && ((HttpException) error).code() < 500)) {
            showToast(error.getMessage());
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage("Saldo anda tidak cukup, silahkan top up terlebih dahulu");
        alertDialogBuilder.setPositiveButton("Ya", (dialog, which) -> {
            startActivity(TopUpActivity.getStartIntent(mContext));
            finish();
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void showDetail(BayarPost bayarPost) {

    }


    @Override
    public void setupButtonState() {
        // Each preset fixes the glem price and derives litres from it: 5000 / 7999 ≈ 0.625, shown
        // as 0.63. checkValue is cleared first because updatePrice writes that rounded text into
        // the quantity field, which fires the watcher. With the flag off, the watcher leaves
        // priceGlem at 5000 instead of recomputing 0.63 × 7999 = 5039.37.
        limaribu.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 5000;
            priceGlemDiscount = priceGlem;
            priceCash = 5000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            Log.d("total", qtyBensin + " <- " + bayarPost.getHargaTaltero()+","+ bayarPost.getHargaGmax()+","+priceGlem);
            updateButtonTotal(v);
        });

        sepuluhribu.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 10000;
            priceGlemDiscount = priceGlem;
            priceCash = 10000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        limabelas.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 15000;
            priceGlemDiscount = priceGlem;
            priceCash = 15000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        duapuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 20000;
            priceGlemDiscount = priceGlem;
            priceCash = 20000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        dualima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 25000;
            priceGlemDiscount = priceGlem;
            priceCash = 25000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        tigapuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 30000;
            priceGlemDiscount = priceGlem;
            priceCash = 30000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        tigalima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 35000;
            priceGlemDiscount = priceGlem;
            priceCash = 35000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        empatpuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 40000;
            priceGlemDiscount = priceGlem;
            priceCash = 40000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        empatlima.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 45000;
            priceGlemDiscount = priceGlem;
            priceCash = 45000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });

        // Same pattern as the other presets: 50000 / 7999 ≈ 6.25 litres.
        limapuluh.setOnClickListener(v -> {
            checkValue = false;
            priceGlem = 50000;
            priceGlemDiscount = priceGlem;
            priceCash = 50000;
            qtyBensin = priceGlem / (taltero - gmax);
            bayarPost.setJumlahBensin(qtyBensin);
            updateButtonTotal(v);
        });
    }

    /**
     * Greys all ten presets, marks the tapped one green, then refreshes the displayed prices.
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
        // In preset mode the struck-through full price stays hidden, and only a touch on the
        // quantity field makes it visible again.
        textGlem.setVisibility(View.INVISIBLE);
        // Formatting uses the device's default locale, so the decimal separator may be a comma.
        // The watcher ignores this write because checkValue is false.
        editTextQty.setText(String.format("%.2f",qtyBensin));
        textGlem.setText(CurrencyUtil.priceToString(priceCash));
        textGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
        textCash.setText(CurrencyUtil.priceToString(priceCash));
        // Example: with a balance of 10000, the 15000 preset shows the warning, and tapping order
        // then leads to the top-up prompt.
        if (saldoResponse.getSaldo() < priceGlemDiscount) {
            txtLimit.setVisibility(View.VISIBLE);
        } else {
            txtLimit.setVisibility(View.GONE);
        }
    }

    private boolean checkValue;
    @SuppressLint("ClickableViewAccessibility")
    public void onCheckedChange(){
        editTextQty.setOnTouchListener((view, motionEvent) -> {
            checkValue = true;
            textGlem.setVisibility(View.VISIBLE);
            resetButton();
            editTextQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @SuppressLint("DefaultLocale")
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Acts only in typed mode, so text written by updatePrice after a preset tap
                    // does not change the prices.
                    if (checkValue) {
                        if (editTextQty.getText().toString().equals("")) {
                            qtyBensin = 0;
                        } else {
                            // Empty text counts as zero, and so does text that is not yet a
                            // number, such as a lone "." or "-".
                            try {
                                qtyBensin = Double.parseDouble(editTextQty.getText().toString());
                            } catch (NumberFormatException e) {
                                qtyBensin = 0;
                            }
                        }
                        // Example: a typed quantity of 2 gives a glem price of 2 × 7999 = 15998
                        // and a cash price of 2 × 8500 = 17000, shown struck through.
                        priceGlem = qtyBensin * (taltero - gmax);
                        priceGlemDiscount = priceGlem;
                        priceCash = qtyBensin * taltero;
                        bayarPost.setJumlahBensin(qtyBensin);
                        textGlem.setText(CurrencyUtil.priceToString(priceCash));
                        // OR-ing the flag keeps whatever paint flags the view already had.
                        textGlem.setPaintFlags(textGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        textGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                        textCash.setText(CurrencyUtil.priceToString(priceCash));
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

    }

    @OnClick({R.id.btn_order, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // One id is generated per tap and written into both requests so the payment and
                // the order refer to the same transaction.
                String transactionId = DateFormatUtils.generateTransactionId(boothResult.getId());
                // Values are copied at tap time, so whichever preset or typed quantity came last
                // is what gets sent.
                bayarPost.setJumlahBensin(qtyBensin);
                bayarPost.setJumlah(priceGlemDiscount);
                bayarPost.setBooth_id(boothResult.getId());
                bayarPost.setHargaTaltero(taltero);
                bayarPost.setHargaGmax(gmax);
                bayarPost.setToken(loginResponse.getToken());
                bayarPost.setTransaction_id(transactionId);
                // Only the gmax button is read, so any state where it is unchecked sends the
                // taltero type string.
                type = getString(radioButtonGmax.isChecked() ? R.string.type_gmax : R.string.type_taltero);
                bayarPost.setType(type);
                bayarPost.setBooth_name(boothName);
                bayarPost.setBooth_address(boothAddress);

                orderPost.setUser(user);
                orderPost.setToken(loginResponse.getToken());
                // The booth id must be numeric text, or parseInt throws NumberFormatException here
                // before any request is sent.
                orderPost.setBooth(Integer.parseInt(boothResult.getId()));
                orderPost.setTransaction_id(transactionId);
                orderPost.setQty(qtyBensin);
                orderPost.setStatus("order");

                // An empty or unparsable quantity leaves the price at 0, so it stops here with a
                // toast.
                if (priceGlemDiscount > 0) {
                    if (saldoResponse.getSaldo() >= priceGlemDiscount){
                        if (radioButtonGlem.isChecked()) {
                            bayarPost.setPayment_method("glem");
                            // The amount is rounded to whole units: a quantity of 0.5 gives
                            // 3999.5, sent as 4000.
                            orderPost.setAmount((int) Math.round(priceGlemDiscount));
                            presenter.payBensin(bayarPost, orderPost);
                            ViewUtil.setMixpanel(OrderActivity.this);
                        }

                        if (radioButtonCash.isChecked()) {
                            bayarPost.setPayment_method("cash");
                            orderPost.setAmount((int) Math.round(priceCash));

                            presenter.doOrderGasoline(orderPost);
                        }
                    }else{
                        // Error code "0" makes showError take the top-up dialog path rather than
                        // the toast.
                        showError(new Throwable("Not Enough Saldo"), "0");
                    }
                } else {
                    showToast("Jumlah bensin tidak boleh nol");
                }

                break;

            // The back icon does not just pop this screen; it opens MainActivity and finishes.
            case R.id.img_back:
                MainActivity.start(OrderActivity.this);
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * Hardware back behaves like the back icon, starting MainActivity after the default handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MainActivity.start(this);
        finish();
    }
}
