package com.drasazo.veldafen.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.widget.LoadingDialog;
import com.veldafen.mvvm.base.BaseViewModel;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * Fragment counterpart of BaseCommonActivity: the binding is inflated in onCreateView and bound
 * to the view's lifecycle; the view model, the hooks (bindVariables, initViewObservable, initView)
 * and the EventBus registration follow in onViewCreated. Registration ends with the view.
 */
public abstract class BaseCommonFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected String tag = getClass().getSimpleName();

    public V binding;

    public VM viewModel;

    /**
     * Requests the screen starts; disposed when it is destroyed.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this instanceof View.OnTouchListener) {
            view.setOnTouchListener((View.OnTouchListener) this);
        }
        // Fragments still laid out with @BindView fields get them from their _ViewBinding class;
        // for the others this finds none and does nothing.
        ButterKnife.bind(this, view);
        viewModel = createViewModel();
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
            if (getVariableId() > 0) {
                binding.setVariable(getVariableId(), viewModel);
            }
        }
        if (viewModel != null) {
            observeUiChange();
        }
        bindVariables();
        if (HostReflection.hasSubscribers(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewObservable();
        initView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    /**
     * Same rule as BaseCommonActivity.createViewModel, scoped to this fragment.
     */
    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        Class<?> modelClass = HostReflection.typeArgument(getClass(), BaseCommonFragment.class, 1);
        if (modelClass == null || !BaseViewModel.class.isAssignableFrom(modelClass)) {
            modelClass = BaseViewModel.class;
        }
        return (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
    }

    /**
     * Binding variable id of the view model; 0 binds it under no variable.
     */
    public int getVariableId() {
        return 0;
    }

    public void bindVariables() {
    }

    public void initViewObservable() {
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Takes the touches that reach the fragment's root, so they do not fall through to a screen
     * underneath.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public void showLoading(String message) {
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startPage(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startPageForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @SuppressWarnings("unchecked")
    private void observeUiChange() {
        viewModel.getUiChange().getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            startPage((Class<?>) map.get(BaseViewModel.ParameterField.CLASS), (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE));
        });
        viewModel.getUiChange().getStartActivityForResultEvent().observe(getViewLifecycleOwner(), params -> {
            Map<String, Object> map = (Map<String, Object>) params;
            Integer requestCode = (Integer) map.get(BaseViewModel.ParameterField.REQUEST_CODE);
            startPageForResult((Class<?>) map.get(BaseViewModel.ParameterField.CLASS), (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE),
                    requestCode == null ? 0 : requestCode);
        });
        viewModel.getUiChange().getFinishEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        viewModel.getUiChange().getFinishWithResultEvent().observe(getViewLifecycleOwner(), data -> {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, (Intent) data);
                getActivity().finish();
            }
        });
        viewModel.getUiChange().getShowDialogEvent().observe(getViewLifecycleOwner(), message -> showLoading((String) message));
        viewModel.getUiChange().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> hideLoading());
    }

}
