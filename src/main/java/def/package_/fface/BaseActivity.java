package def.package_.fface;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.core.imosys.ApplicationImpl;
import com.google.firebase.analytics.FirebaseAnalytics;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The type Base activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityInjector component;
    private Unbinder unbinder;
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that initViews, run later, can find its views.
        setContentView(getLayoutId());

        // The cast throws ClassCastException unless the application class is ApplicationImpl. The
        // component must exist before injectMembers runs.
        this.component = UiComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();

        // The order is fixed: members are injected first, then views, listeners and data are set
        // up in that order, each able to rely on the step before.
        injectMembers();
        hideKeyboard();
        initAnalytics();
        initViews();
        initListeners();
        initData();
    }

    /**
     * Creates the analytics instance if there is none yet.
     */
    private void initAnalytics() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this);
        }

    }

    /**
     * Gets component.
     *
     * @return the component
     */
    public ActivityInjector getComponent() {
        // Null until onCreate has built the component.
        return component;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the configured default font to views
        // inflated in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Has permission boolean.
     *
     * @param permission the permission
     * @return the boolean
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }


    /**
     * Show toast.
     *
     * @param message the message
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToastResource(int message) {
        showToast(getString(message));
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetworkAvailable(getApplicationContext());
    }

    /**
     * Hide keyboard.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is done.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inject members.
     */
    public void injectMembers() {
    }

    /**
     * Sets unbinder.
     *
     * @param unbinder the unbinder
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    protected void onDestroy() {
        // Null when no subclass called setUnbinder. Unbinding happens before super.onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void onFragmentAttached() {

    }

    /**
     * Replace fragment.
     *
     * @param fragment   the fragment
     * @param tag        the tag
     * @param fragmentId the fragment id
     */
    public void replaceFragment(Fragment fragment, String tag, int fragmentId) {
        // The same tag is passed to both replace and addToBackStack.
        getSupportFragmentManager().beginTransaction().replace(fragmentId, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * Init views.
     */
    public abstract void initViews();

    /**
     * Init listeners.
     */
    protected abstract void initListeners();

    /**
     * Init data.
     */
    protected abstract void initData();
}
