/*
 * onCreate wires the binding and the view model before any subclass hook runs. It observes the
 * view model's UiChange events with this activity as owner, so they stop when the screen is
 * destroyed. Each event maps onto startPage, startPageForResult, finish or the loading dialog.
 * onDestroy undoes the EventBus registration, closes the dialog and disposes the screen's
 * requests.
 */
package com.drasazo.veldafen.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.layoutpermission.FragmentLifecycleCallbacksLayoutImpl;
import com.drasazo.veldafen.widget.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.mvvm.base.BaseViewModel;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Screen base: inflates getLayoutId() into a data binding, makes the view model, binds it under
 * getVariableId(), and carries out the view model's navigation, finish and dialog requests. The
 * hooks run in this order: bindVariables, initImmersionBar, initViewObservable, initView. A screen
 * with @Subscribe methods is on the default EventBus from onCreate to onDestroy.
 */
public abstract class BaseCommonActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * Simple name of the concrete class, usable as a log tag.
     */
    protected String tag = getClass().getSimpleName();

    /**
     * The steps below allow this to be null, since they check it before use.
     */
    public V binding;

    public VM viewModel;

    /**
     * Requests the screen starts; disposed when it is destroyed.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments marked @PermissionModule get their layout permissions as they are shown.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacksLayoutImpl(), true);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Screens still laid out with @BindView fields get them from their _ViewBinding class;
        // for the others this finds none and does nothing.
        ButterKnife.bind(this);
        // Made before the binding step, so the binding variable receives a real instance.
        viewModel = createViewModel();
        if (binding != null) {
            binding.setLifecycleOwner(this);
            // A subclass that keeps the default 0 gets no view model variable; any positive id
            // binds it.
            if (getVariableId() > 0) {
                binding.setVariable(getVariableId(), viewModel);
            }
        }
        // createViewModel as written here never returns null; the check covers an override that
        // does.
        if (viewModel != null) {
            observeUiChange();
        }
        bindVariables();
        initImmersionBar();
        // EventBus throws when registering a class without @Subscribe methods, hence the check.
        if (HostReflection.hasSubscribers(getClass())) {
            EventBus.getDefault().register(this);
        }
        initViewObservable();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers screens that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
        // Disposing pending requests keeps their results from reaching a destroyed screen.
        compositeDisposable.clear();
    }

    /**
     * The view model class is the second type argument as the concrete screen fills it in; a raw
     * screen gets a plain BaseViewModel. Made through getDefaultViewModelProviderFactory().
     */
    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        // Index 1 picks VM out of <V, VM>, so a screen declared with <SomeBinding, SomeViewModel>
        // yields SomeViewModel.
        Class<?> modelClass = HostReflection.typeArgument(getClass(), BaseCommonActivity.class, 1);
        if (modelClass == null || !BaseViewModel.class.isAssignableFrom(modelClass)) {
            modelClass = BaseViewModel.class;
        }
        // The provider hands back the existing instance after a configuration change, so view
        // model state survives rotation.
        return (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
    }

    /**
     * Binding variable id of the view model; 0 binds it under no variable.
     */
    public int getVariableId() {
        return 0;
    }

    /**
     * Sets further binding variables; runs right after the view model is bound.
     */
    public void bindVariables() {
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Registers observers on the view model; runs before initView.
     */
    public void initViewObservable() {
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Shows the loading dialog with the message, or changes the message while it is showing.
     */
    public void showLoading(String message) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the call is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog per screen, created lazily and reused; repeated calls only update its text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A null bundle starts the page without extras.
     */
    public void startPage(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startPageForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    private void observeUiChange() {
        viewModel.getUiChange().getStartActivityEvent().observe(this, params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            // The payload is a map keyed by BaseViewModel.ParameterField names.
            startPage((Class<?>) map.get(BaseViewModel.ParameterField.CLASS), (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE));
        });
        viewModel.getUiChange().getStartActivityForResultEvent().observe(this, params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            // A missing request code becomes 0.
            Integer requestCode = (Integer) map.get(BaseViewModel.ParameterField.REQUEST_CODE);
            startPageForResult((Class<?>) map.get(BaseViewModel.ParameterField.CLASS), (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE),
                    requestCode == null ? 0 : requestCode);
        });
        viewModel.getUiChange().getFinishEvent().observe(this, v -> finish());
        // RESULT_OK is set before finish, so the calling screen receives the Intent.
        viewModel.getUiChange().getFinishWithResultEvent().observe(this, data -> {
            setResult(Activity.RESULT_OK, (Intent) data);
            finish();
        });
        // The payload is the dialog text.
        viewModel.getUiChange().getShowDialogEvent().observe(this, message -> showLoading((String) message));
        viewModel.getUiChange().getDismissDialogEvent().observe(this, v -> hideLoading());
    }

}
