/*
 * Lets the user pick an item, enter a quantity and pay for it from a stored balance. onCreate
 * reads the BayarPost from the launching Intent and the balance from Hawk. setMenuItem then loads
 * the item list from Hawk, fills the spinner and wires listeners that keep the shared qty,
 * priceGlem and priceGlemDiscount fields and the price labels in step. The pay button compares the
 * balance with priceGlemDiscount and either shows the top-up dialog or hands the post to
 * OrderPayPresenter. The presenter's result comes back through showResponse, which opens a success
 * dialog or a top-up dialog.
 */
package id.taltero.user.features.order_pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.orhanobut.hawk.Hawk;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BayarPost;
import id.taltero.user.data.model.response.ItemData;
import id.taltero.user.data.model.response.SaldoResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.top_up.TopUpActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.CurrencyUtil;
import id.taltero.user.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderPayActivity extends BaseActivity implements OrderPayMvpView, ErrorView.ErrorListener {
    /**
     * Intent extra key under which getStartIntent stores the BayarPost that onCreate insists on.
     */
    public static final String EXTRA_DATA_BAYAR = "EXTRA_DATA_BAYAR";
    public static final String EXTRA_DATA_LIST = "DATA_LIST";

    @BindView(R.id.toolbar)             Toolbar toolbar;
    @BindView(R.id.menu_item)           MaterialSpinner menuItem;
    @BindView(R.id.qty_text)            EditText qtyText;
    @BindView(R.id.total_text)          TextView total;
    @BindView(R.id.txt_limit_saldo)     TextView limit;
    @BindView(R.id.view_error)          ErrorView errorView;
    @BindView(R.id.progress)            ProgressBar progress;
    @BindView(R.id.rg_payment)          RadioGroup rgType;
    @BindView(R.id.rbGlem)              RadioButton rbGlem;
    @BindView(R.id.rbCash)              RadioButton rbCash;
    @BindView(R.id.txtGlem)             TextView txtGlem;
    @BindView(R.id.txtGlemDiscount)     TextView txtGlemDiscount;

    /**
     * Filled by inject(); attachView and detachPresenter tie the presenter's link to this view to
     * the activity lifecycle.
     */
    @Inject OrderPayPresenter presenter;

    private String infoText;

    private BayarPost bayarPost;
    private List<ItemData> listItem;
    private List<String> listMenu;
    private SaldoResponse saldoResponse;
    /**
     * The last parsed quantity, read by the price formulas below.
     */
    private int qty;
    /**
     * priceGlem is harga times qty, and priceGlemDiscount is harga minus discount, times qty. The
     * pay button reads priceGlemDiscount, so it has to match the current selection and quantity.
     */
    private double priceGlem, priceGlemDiscount;

    /**
     * The post travels as a Parcelable extra. This is how the shown code supplies the extra that
     * onCreate requires.
     */
    public static Intent getStartIntent(Context context, BayarPost bayarPost) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(EXTRA_DATA_BAYAR, bayarPost);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listItem = new ArrayList<>();
        listMenu = new ArrayList<>();

        // The post carries every price this screen uses, so a missing extra stops the activity
        // with an exception instead of running with a null post.
        bayarPost = getIntent().getParcelableExtra(EXTRA_DATA_BAYAR);
        if (bayarPost == null) {
            throw new IllegalArgumentException("Detail Activity requires a task history");
        }
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // With a positive balance, the balance radio button and both price labels are shown.
        // Otherwise the limit notice is made visible instead.
        saldoResponse = Hawk.get(Constants.Key.KEY_VA);
        if(saldoResponse.getSaldo() > 0){
            rbGlem.setEnabled(true);
            rbGlem.setChecked(true);
            rbGlem.setVisibility(View.VISIBLE);
            txtGlem.setVisibility(View.VISIBLE);
            txtGlemDiscount.setVisibility(View.VISIBLE);
        } else {
            rbGlem.setEnabled(false);
            rbGlem.setChecked(true);
            rbCash.setChecked(false);
            limit.setVisibility(View.VISIBLE);
        }

        errorView.setErrorListener(this);
        // Runs after bayarPost is read, because setMenuItem writes the chosen item's prices into
        // it.
        setMenuItem();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }


    /**
     * Adds one spinner entry per item name in list order, so a spinner position indexes straight
     * into listItem. With an empty list nothing is set up: no listeners are added and the prices
     * stay 0.
     */
    public void setMenuItem(){
        listItem = Hawk.get("list");
        if(listItem.size() != 0){
            // get data
            for (ItemData i : listItem) {
                listMenu.add(i.getName());
            }

            // setting to spinner
            menuItem.setItems(listMenu);
            menuItem.setSelectedIndex(0);

            // setup default data
            bayarPost.setHargaTaltero(listItem.get(0).getHarga());
            bayarPost.setHargaGmax(listItem.get(0).getDiscount());
            bayarPost.setInfo(listItem.get(0).getInfo());

            // Quantity starts at 1. For example, harga 10000 and discount 2000 give priceGlem
            // 10000 and priceGlemDiscount 8000.
            qtyText.setText("1");
            qty = Integer.parseInt(qtyText.getText().toString());
            priceGlem = bayarPost.getHargaTaltero() * qty;
            priceGlemDiscount = (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax()) * qty;

            // With no discount, the struck-through price equals the payable one, so it is hidden.
            // INVISIBLE keeps its layout space.
            if(bayarPost.getHargaGmax() == 0){
                txtGlem.setVisibility(View.INVISIBLE);
            }else {
                txtGlem.setVisibility(View.VISIBLE);
            }

            txtGlem.setText(CurrencyUtil.priceToString(priceGlem));
            // The strike-through flag is OR-ed into the existing flags, so repeated calls leave it
            // set once.
            txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
            // The total label shows the discounted price, the same value the pay button checks
            // against the balance.
            total.setText(CurrencyUtil.priceToString(priceGlemDiscount));

            // get data from spinner
            menuItem.setOnItemSelectedListener((view, position, id, item) -> {
                Timber.d(listItem.get(position).getName()+","+listItem.get(position).getInfo()+","+listItem.get(position).getHarga()+","+listItem.get(position).getDiscount());
                bayarPost.setHargaTaltero(listItem.get(position).getHarga());
                bayarPost.setHargaGmax(listItem.get(position).getDiscount());
                bayarPost.setInfo(listItem.get(position).getInfo());

                // The TextWatcher is attached by now, so this setText also runs afterTextChanged,
                // which recomputes the same values.
                qtyText.setText("1");
                qty = Integer.parseInt(qtyText.getText().toString());
                priceGlem = bayarPost.getHargaTaltero() * qty;
                priceGlemDiscount = (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax()) * qty;
                if(bayarPost.getHargaGmax() == 0){
                    txtGlem.setVisibility(View.INVISIBLE);
                }else {
                    txtGlem.setVisibility(View.VISIBLE);
                }
                txtGlem.setText(CurrencyUtil.priceToString(priceGlem));
                txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                total.setText(CurrencyUtil.priceToString(priceGlemDiscount));
            });

            // The watcher is added after the initial setText("1"), so that first write does not
            // fire it. Only afterTextChanged recomputes prices, and it overwrites the qty set by
            // the two earlier callbacks.
            qtyText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // prevent empty qty, prevent minus qty
                    if (qtyText.getText() != null && !qtyText.getText().toString().equals("")) {
                        if (Integer.parseInt(qtyText.getText().toString()) < 0) {
                            qty = 0;
                        } else {
                            qty = Integer.parseInt(qtyText.getText().toString());
                        }
                    } else {
                        qty = 0;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // prevent empty qty, prevent minus qty
                    if (qtyText.getText() != null && !qtyText.getText().toString().equals("")) {
                        if (Integer.parseInt(qtyText.getText().toString()) < 0) {
                            qty = 0;
                        } else {
                            qty = Integer.parseInt(qtyText.getText().toString());
                        }
                    } else {
                        qty = 0;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // prevent empty qty
                    if (qtyText.getText() != null && !qtyText.getText().toString().equals("")) {
                        qty = Integer.parseInt(qtyText.getText().toString());
                    } else {
                        qty = 0;
                    }

                    // For example, harga 5000, discount 1000 and qty 4 give priceGlem 20000 and
                    // priceGlemDiscount 16000. An emptied field gives qty 0, so both prices become
                    // 0.
                    priceGlem = bayarPost.getHargaTaltero() * qty;
                    priceGlemDiscount = (bayarPost.getHargaTaltero() - bayarPost.getHargaGmax()) * qty;

                    // show the recalculated prices
                    txtGlem.setText(CurrencyUtil.priceToString(priceGlem));
                    txtGlem.setPaintFlags(txtGlem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtGlemDiscount.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                    total.setText(CurrencyUtil.priceToString(priceGlemDiscount));
                }
            });
        }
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
    public void showResponse(String response) {
        // Matches only the literal "Berhasil" that the presenter sends on success. Any other
        // string, including "Gagal", opens the top-up prompt.
        if (response.equals("Berhasil")){
            dialog();
        }else {
            errorDialog();
        }
    }

    @Override
    public void onReloadData() {

    }

    @Override
    public void showDetail(BayarPost bayarPost) {

    }

    @Override
    public void showProgress(boolean show) {
        // The error view is hidden on every progress change, whether progress is shown or hidden.
        errorView.hide();
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void dialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.app_name));
        // The dialog can't be cancelled, so Ok is the only way out, and it closes this activity.
        builder.setCancelable(false);
        builder.setMessage("pembayaran sukses terima kasih sudah mempercayai G-Lite");
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
            finish();
        });
        builder.create().show();
    }

    void errorDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage("Saldo anda tidak cukup, silahkan top up terlebih dahulu");
        // Starts TopUpActivity and finishes this screen, so leaving top-up does not return to this
        // payment form.
        builder.setPositiveButton("Ya", (dialogInterface, i) -> {
            startActivity(TopUpActivity.getStartIntent(mContext));
            finish();
        });
        builder.create().show();
    }

    @Override
    public void showError(Throwable e) {
        // The presenter follows this with showResponse("Gagal"), so a failed request shows both a
        // toast and the top-up dialog.
        showToast(e.getMessage());
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_pay){
            // The balance is checked here, before any request. For example, a balance of 10000
            // against a payable 16000 opens the top-up dialog. Otherwise jumlah is set to
            // priceGlemDiscount, so the amount sent matches the total label.
            if(saldoResponse.getSaldo() < priceGlemDiscount){
                errorDialog();
            } else {
                bayarPost.setJumlah(priceGlemDiscount);
                presenter.doPay(bayarPost);
                ViewUtil.setMixpanel(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The super call finishes this activity, and MainActivity is then started, so Back always
        // lands on the main screen.
        super.onBackPressed();
        MainActivity.start(this);
        finish();
    }
}
