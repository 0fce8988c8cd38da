/*
 * Base for the app's fragments. It inflates the subclass layout, then binds views, loads data and
 * sets listeners once the view exists. While it is attached to a BaseActivity it keeps that
 * activity and forwards toasts, connectivity checks and the injector to it, then drops the
 * reference on detach. A subclass that binds views through a butterknife Unbinder should pass it
 * to setUnbinder so it is released in onDestroy.
 */
package def.package_.fface;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

/**
 * The type Base fragment.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity activity;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves the reference null, so toasts are dropped and
        // isConnected reports false.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void showToastResource(int message) {
        if (activity != null) {
            activity.showToastResource(message);
        }
    }

    @Override
    public boolean isConnected() {
        return activity != null && activity.isConnected();
    }


    @Override
    public void onDetach() {
        this.activity = null;
        super.onDetach();
    }

    /**
     * Gets component.
     *
     * @return the component
     */
    public ActivityInjector getComponent() {
        // Valid only between onAttach and onDetach with a BaseActivity host; otherwise activity is
        // null and this throws NullPointerException.
        return activity.getComponent();
    }

    /**
     * Gets the attached base activity.
     *
     * @return the activity
     */
    public BaseActivity getBaseActivity() {
        return activity;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first so that initData and initListeners see them; data loads before
        // listeners, the reverse of BaseActivity's order.
        bindViews(view);
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Gets layout id.
     *
     * @return the layout id
     */
    protected abstract int getLayoutId();

    /**
     * Bind views.
     *
     * @param view the view
     */
    protected abstract void bindViews(View view);

    /**
     * Init data.
     */
    protected abstract void initData();

    /**
     * Init listeners.
     */
    protected abstract void initListeners();
}
