/*
 * Shows nearby booths on a map and in a list, and lets the user pick one either to order or to
 * claim a bonus. onCreate asks for the map. When the map is ready, getPermission checks the
 * location permission and GPS, and setLocation starts location updates. Each update recentres the
 * map and asks the presenter for booths near the new position. The presenter answers through
 * showData, showError, showProgress and showResponse, and showData fills both the adapter and the
 * map markers. Clicks on list items open an order screen or the bonus dialog, depending on the
 * stored reward flag.
 */
package id.taltero.user.features.choose_booth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions.RxPermissions;

import id.taltero.user.Constants;
import id.taltero.user.R;
import id.taltero.user.data.model.post.BuyPost;
import id.taltero.user.data.model.response.BoothResult;
import id.taltero.user.data.model.response.LoginResponse;
import id.taltero.user.features.base.BaseActivity;
import id.taltero.user.features.common.ErrorView;
import id.taltero.user.features.login.LoginActivity;
import id.taltero.user.features.main.MainActivity;
import id.taltero.user.features.order.OrderActivity;
import id.taltero.user.injection.component.ActivityComponent;
import id.taltero.user.util.DateFormatUtils;

import io.nlopez.smartlocation.SmartLocation;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ChooseBoothActivity extends BaseActivity
    implements ChooseBoothMvpView, ErrorView.ErrorListener, OnMapReadyCallback {
  @Inject ChooseBoothAdapter taskAdapter;
  @Inject ChooseBoothPresenter chooseBoothPresenter;

  @BindView(R.id.layout_booth) LinearLayout linearLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.view_error) ErrorView errorView;
  @BindView(R.id.progress) ProgressBar progress;

  private GoogleMap googleMap;
  String mprovider;
  LocationManager locationManager;
  /**
   * Both stay 0.0 until the first fix. onReloadData sends whatever values they hold at that
   * moment.
   */
  double latitude, longitude;
  private int taltero = 8000;
  private int gmax = 9000;
  /**
   * One BuyPost is reused for every bonus claim. Each confirmation overwrites the seven fields it
   * sets before sending.
   */
  private BuyPost buyPost = new BuyPost();
  /**
   * Holds the last list from showData and is null before the first result.
   */
  private List<BoothResult> booth;


  public static void start(Context context) {
    // Starts the screen with no extras; everything it needs comes from location and stored values.
    Intent starter = new Intent(context, ChooseBoothActivity.class);
    context.startActivity(starter);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    recyclerView.setAdapter(taskAdapter);
    errorView.setErrorListener(this);

    booth = null;
    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
            .findFragmentById(R.id.map);
    // googleMap stays null until onMapReady runs, and setLocation and showData both use it, so
    // onMapReady is where location updates are first asked for.
    mapFragment.getMapAsync(this);
    locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    Criteria criteria = new Criteria();

    // The spinner shows while the map, the permission and the first fix are pending. Only
    // showProgress hides it.
    progress.setVisibility(View.VISIBLE);
    mprovider = locationManager.getBestProvider(criteria,false);
    // Subscribes to item clicks once per onCreate. The disposable is handed to the presenter, so
    // its lifetime follows the presenter's.
    itemClicked();


  }

  /**
   * Starts location updates when fine location is granted, asking for the permission first if
   * needed. If the GPS provider is off, it shows the dialog that leads to location settings. A
   * denied request shows only a toast, so no booths are loaded.
   */
  public void getPermission() {
    RxPermissions permissions = new RxPermissions(this); // where this is an Activity instance

    if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
      // all permissions already granted
      setLocation();
      if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // gps key belum hidup
        showDialogGps();
      }else {
        setLocation();
      }
    } else {
      // Shows the system permission prompt and emits the user's answer.
      permissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
              .subscribe(granted -> {
                if (granted) {
                  setLocation();
                  if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // gps key belum hidup
                    showDialogGps();
                  }else {
                    setLocation();
                  }
                } else {
                  // Oups permission denied
                  showToast("Permission gps denied");
                }
              });
    }
  }


  @Override protected void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override protected int getLayout() {
    return R.layout.activity_choose_booth;
  }

  @Override protected void attachView() {
    chooseBoothPresenter.attachView(this);
  }

  @Override protected void detachPresenter() {
    chooseBoothPresenter.detachView();
  }

  /**
   * A retry from the error view reloads booths for the last known coordinates.
   */
  @Override public void onReloadData() {
    chooseBoothPresenter.getBoothList(String.valueOf(latitude),String.valueOf(longitude));
  }



  /**
   * An empty list shows the no-data message and leaves the adapter's previous contents in place.
   * Each booth's lat and lng must be numeric strings, because Double.parseDouble throws otherwise.
   * A booth whose label equals the exact placeholder string gets a fixed marker title instead of
   * its label.
   */
  @Override public void showData(List<BoothResult> booths) {
    // showError hid the list, so a successful retry shows it again.
    linearLayout.setVisibility(View.VISIBLE);
    booth = booths;
    if (booth.size() <= 0) {
      errorView.showNoData("Tidak ada data");
    }else {
      taskAdapter.setData(booth);
      for (BoothResult boothResult : booth) {
        if (boothResult.getLabel().equals("Tidak ada nama booth.")) {
          googleMap.addMarker(new MarkerOptions()
                  .position(new LatLng(Double.parseDouble(boothResult.getLat()), Double.parseDouble(boothResult.getLng())))
                  .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher))
                  .title("G-Lite Booth"));
        }else {
          googleMap.addMarker(new MarkerOptions()
                  .position(new LatLng(Double.parseDouble(boothResult.getLat()), Double.parseDouble(boothResult.getLng())))
                  .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher))
                  .title(boothResult.getLabel()));
        }

      }
    }

  }

  @Override public void showProgress(boolean show) {
    // The error view is hidden on every call, so each new load clears the previous error.
    errorView.setVisibility(View.GONE);
    progress.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override public void showError(Throwable e) {
    // The list is hidden while the error shows; showData makes it visible again.
    linearLayout.setVisibility(View.GONE);
    errorView.hide();
    errorView.setVisibility(View.VISIBLE);
    errorView.show("Tidak ada koneksi internet");
    showToast("Tidak ada koneksi internet");
    Timber.e(e, "There was a problem retrieving data...");
  }

  @Override
  public void showResponse(String msg) {
    dialog(msg);
  }

  /**
   * Only the exact string "Berhasil" selects the success message; any other value, including the
   * presenter's "Gagal", gets the failure text. The dialog cannot be cancelled, so the user leaves
   * through Ok, which opens the main screen and finishes this one.
   */
  public void dialog (String msg) {
    AlertDialog.Builder diB = new AlertDialog.Builder(mContext);
    diB.setTitle(getResources().getString(R.string.app_name));
    diB.setCancelable(false);
    if (msg.equals("Berhasil")) {
      diB.setMessage("Berhasil mengambil bonus bbm, terima kasih sudah mempercayai G-Lite");
    }else {
      diB.setMessage("Gagal membeli BBM , silahkan coba lagi");
    }
    diB.setPositiveButton("Ok", (dialog, which) -> {
      MainActivity.start(this);
      finish();
    });
    diB.create().show();
  }

  @Override public void kickToLogin() {
    // Clears every value Hawk stores, including the user and the reward flag, before opening the
    // login screen.
    Hawk.deleteAll();
    LoginActivity.start(mContext);
    finish();
  }

  private void itemClicked() {
    // Read once, when the subscription is made. Hawk.get returns null for a missing key, and
    // unboxing that null into a boolean throws, so the flag must be stored before this screen
    // opens.
    final boolean isReward = Hawk.get(Constants.Key.KEY_REWARD);
    Disposable disposable = taskAdapter.getItemClick()
        .subscribe(task -> {
          if (!isReward) {
            // In the normal case, the chosen booth goes to the order screen and this screen
            // closes.
            startActivity(OrderActivity.getStartIntent(this, task));
            finish();
          }else {
              showDialogDecision(task);
          }

        }, e -> {
          Timber.e(e, "Item click failed");
          showToast(getString(R.string.error_something_bad_happened));
        });
    chooseBoothPresenter.addDisposable(disposable);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // The map is stored before getPermission runs, because setLocation's callbacks draw on it.
    this.googleMap = googleMap;
    getPermission();
  }

  /**
   * Each fix clears the old markers, adds a "You" marker, zooms to level 17 and reloads the booth
   * list for the new coordinates. Updates stop in onStop and are asked for again in onRestart.
   */
  void setLocation() {
    SmartLocation.with(this).location()
            .start(location -> {
              latitude = location.getLatitude();
              longitude = location.getLongitude();
              // Clearing also removes the previous booths' markers. The booth request in this same
              // callback lets showData draw them again for the new position.
              googleMap.clear();
              googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                      .title("You"));
              googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 17));
              chooseBoothPresenter.getBoothList(String.valueOf(latitude),String.valueOf(longitude));
            });
  }

  /**
   * The bonus claim uses a fixed quantity of 2.0 and an amount of taltero * 2 = 16000. The booth id
   * must be an integer string, because parseInt throws otherwise.
   */
  void showDialogDecision(BoothResult booth) {
    AlertDialog.Builder diB = new AlertDialog.Builder(this);
    diB.setTitle("G-Lite");
    diB.setCancelable(true);
    diB.setMessage("Apakah anda yakin ingin mengambil bonus di booth yang ber alamat di\n\n"+
                    booth.getAlamat() + " ?");
    diB.setPositiveButton("Ya", (dialog, which) -> {
      // The user must already be stored under KEY_USER, since getToken is called on the result.
      LoginResponse loginResponse = Hawk.get(Constants.Key.KEY_USER);
      int value = taltero * 2;
      buyPost.setBooth(Integer.parseInt(booth.getId()));
      buyPost.setPayment_method("Bonus");
      buyPost.setQty(2.0);
      buyPost.setToken(loginResponse.getToken());
      // The transaction id is built from the booth id by DateFormatUtils.
      buyPost.setTransaction_id(DateFormatUtils.generateTransactionId(booth.getId()));
      buyPost.setUser(loginResponse.getUser());
      buyPost.setAmount(value);
      // The presenter reports the outcome through showResponse, which opens the result dialog.
      chooseBoothPresenter.buyBensin(buyPost);
      dialog.dismiss();
    });

    // A null listener just closes the dialog, leaving the list open.
    diB.setNegativeButton("Tidak", null);
    diB.create().show();
  }

  void showDialogGps() {
    AlertDialog.Builder diB = new AlertDialog.Builder(this);
    diB.setTitle("G-Lite");
    // The dialog cannot be dismissed. "Ya" opens location settings, and on return onRestart runs
    // getPermission again. "Tidak" goes back to the main screen.
    diB.setCancelable(false);
    diB.setMessage("Hidupkan gps anda untuk menemukan booth terdekat");
    diB.setPositiveButton("Ya", (dialog, which) -> {
      startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    });

    diB.setNegativeButton("Tidak", (dialog, which) -> {
      MainActivity.start(this);
      finish();
    });
    diB.create().show();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stopping here means no fix can arrive while the screen is hidden.
    SmartLocation.with(this).location().stop();
  }

  /**
   * Back from location settings or elsewhere: asks for updates again, with the GPS dialog if it is
   * still off.
   */
  @Override
  protected void onRestart() {
    super.onRestart();
    getPermission();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The main screen is started after the default back handling.
    MainActivity.start(this);
  }
}
