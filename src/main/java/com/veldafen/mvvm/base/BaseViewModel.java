/*
 * Holds a screen's model, its application and its Rx subscriptions, and turns method calls into
 * LiveData values inside one UIChangeLiveData. Every request passes through send, which picks
 * setValue or postValue by thread. Many methods are aliases: dialog, navigation, result and
 * load-state calls each end in a single event, and the many getters on both classes return the
 * same few objects. onCleared tells the model first, then disposes everything added through
 * addSubscribe.
 */
package com.veldafen.mvvm.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.veldafen.mvvm.utils.AppContextUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model base. Screen requests (open a page, finish, show or hide the loading dialog, refresh
 * and load states) go out through the UI-change events, which the base screens observe.
 * Subscriptions added with addSubscribe are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {

    /**
     * The runtime subclass's simple name, so log lines name the concrete view model.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Null under the first two constructors. onCleared checks before calling it.
     */
    @Nullable
    protected BaseModel model;

    /**
     * Filled lazily by getApplication when the no-argument constructor was used.
     */
    @Nullable
    private Application application;

    /**
     * One per view model. Every alias getter returns this object, so observers under any name
     * share its events.
     */
    private final UIChangeLiveData uc = new UIChangeLiveData();

    /**
     * onCleared calls clear, which disposes all held subscriptions but leaves the container
     * usable, unlike dispose.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Leaves application and model null, so getApplication falls back to AppContextUtils.
     */
    public BaseViewModel() {
    }

    public BaseViewModel(@NonNull Application application) {
        // getApplication returns this value with no lookup.
        this.application = application;
    }

    public BaseViewModel(@NonNull Application application, @Nullable BaseModel model) {
        this.application = application;
        this.model = model;
    }

    /**
     * The application given to the constructor, else the one AppContextUtils holds.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        // Cached after the first lookup. The unchecked cast to T throws ClassCastException at the
        // call site if the caller asks for the wrong Application subclass.
        if (application == null) {
            application = (Application) AppContextUtils.getAppContext();
        }
        return (T) application;
    }

    public void addSubscribe(@Nullable Disposable disposable) {
        // Null is ignored, so callers can pass the result of an optional subscription directly.
        if (disposable != null) {
            // Held until onCleared. Nothing removes a finished disposable earlier, so it stays in
            // the container.
            compositeDisposable.add(disposable);
        }
    }

    public void addDisposable(@Nullable Disposable disposable) {
        // Alias of addSubscribe, as is invoke.
        addSubscribe(disposable);
    }

    public void invoke(@Nullable Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * This accessor and the seven below all return the same uc instance.
     */
    @NonNull
    public UIChangeLiveData getUiChange() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getUC() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getUiChangeEvents() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getUiChangeEvent() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getUiEvents() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getUiEvent() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData getEvents() {
        return uc;
    }

    @NonNull
    public UIChangeLiveData viewState() {
        return uc;
    }

    public void showDialog(String message) {
        // The message becomes the value of showDialogEvent. showLoading and showLoadingDialog are
        // aliases.
        send(uc.showDialogEvent, message);
    }

    public void showLoading(String message) {
        showDialog(message);
    }

    public void showLoadingDialog(String message) {
        showDialog(message);
    }

    public void dismissDialog() {
        // A Void event: null is the only value, and observers react to the event itself.
        send(uc.dismissDialogEvent, null);
    }

    public void hideLoading() {
        // hideLoading is an alias of dismissDialog.
        dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, @Nullable Bundle bundle) {
        // Example: startActivity(Detail.class, null) sends {CLASS: Detail.class} with no BUNDLE
        // key, so observers must treat a missing key as no bundle.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(uc.startActivityEvent, params);
    }

    public void goToActivity(Class<?> clz, @Nullable Bundle bundle) {
        // goToActivity and goToActivityForResult forward unchanged.
        startActivity(clz, bundle);
    }

    public void startActivityForResult(Class<?> clz, @Nullable Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        // The int is autoboxed to Integer in the map, so observers read it under REQUEST_CODE as
        // an Integer.
        params.put(ParameterField.REQUEST_CODE, requestCode);
        send(uc.startActivityForResultEvent, params);
    }

    public void goToActivityForResult(Class<?> clz, @Nullable Bundle bundle, int requestCode) {
        startActivityForResult(clz, bundle, requestCode);
    }

    public void finish() {
        send(uc.finishEvent, null);
    }

    public void finishWithResult(@Nullable Intent data) {
        // A null Intent is sent as the value unchanged.
        send(uc.finishWithResultEvent, data);
    }

    /**
     * The screen returns the data to its caller and closes.
     */
    public void setResult(@Nullable Intent data) {
        finishWithResult(data);
    }

    /**
     * Back from a toolbar closes the screen.
     */
    protected void onBackClick() {
        finish();
    }

    /**
     * Load state codes: 1 loading, 2 has data, 3 load failed, 4 no data, 5 no network.
     */
    public void setLoadState(int state) {
        // Sent through a plain MutableLiveData, so the value is kept and replayed, and sending the
        // same code twice still notifies observers again.
        send(uc.loadStatusEvent, state);
    }

    public void setPageState(int state) {
        // setPageState and setPageStatus are aliases of setLoadState.
        setLoadState(state);
    }

    public void setPageStatus(int state) {
        setLoadState(state);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The model is notified before the subscriptions are disposed.
        if (model != null) {
            model.onCleared();
        }
        compositeDisposable.clear();
    }

    /**
     * setValue on the main thread, so observers run at once; postValue from other threads.
     */
    private static <T> void send(MutableLiveData<T> event, T value) {
        // Comparing loopers tells whether this runs on the main thread. Example: an Rx io-thread
        // callback uses postValue, and if several values are posted before the main thread runs,
        // only the last is delivered.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The events one screen observes. refreshEvent/finishRefresh and loadMoreEvent/finishLoadMore
     * are other names of finishRefreshEvent and finishLoadMoreEvent; loadingStateEvent,
     * refreshStatus, uiState, loadStatus and statusLiveData of loadStatusEvent; messageLiveData of
     * showDialogEvent.
     */
    public static final class UIChangeLiveData {
        /**
         * Value: the loading dialog's message as passed to showDialog.
         */
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /**
         * Value: the map of ParameterField keys built by startActivity.
         */
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityForResultEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Intent> finishWithResultEvent = new SingleLiveEvent<>();
        /** Value: whether more pages follow. */
        private final SingleLiveEvent<Boolean> finishRefreshEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
        /** Keeps the last state, so a screen that starts observing later still gets it. */
        private final MutableLiveData<Integer> loadStatusEvent = new MutableLiveData<>();

        @NonNull
        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        @NonNull
        public SingleLiveEvent<String> messageLiveData() {
            return showDialogEvent;
        }

        @NonNull
        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        @NonNull
        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        @NonNull
        public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
            return startActivityForResultEvent;
        }

        @NonNull
        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        @NonNull
        public SingleLiveEvent<Intent> getFinishWithResultEvent() {
            return finishWithResultEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getFinishRefreshEvent() {
            return finishRefreshEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getFinishRefresh() {
            return finishRefreshEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getRefreshEvent() {
            return finishRefreshEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getFinishLoadMoreEvent() {
            return finishLoadMoreEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getFinishLoadMore() {
            return finishLoadMoreEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getLoadMoreEvent() {
            return finishLoadMoreEvent;
        }

        @NonNull
        public SingleLiveEvent<Boolean> getHasMoreEvent() {
            return hasMoreEvent;
        }

        @NonNull
        public MutableLiveData<Integer> getLoadStatusEvent() {
            return loadStatusEvent;
        }

        @NonNull
        public MutableLiveData<Integer> getLoadingStateEvent() {
            return loadStatusEvent;
        }

        @NonNull
        public MutableLiveData<Integer> getLoadStatus() {
            return loadStatusEvent;
        }

        @NonNull
        public MutableLiveData<Integer> getRefreshStatus() {
            return loadStatusEvent;
        }

        @NonNull
        public MutableLiveData<Integer> getUiState() {
            return loadStatusEvent;
        }

        @NonNull
        public MutableLiveData<Integer> statusLiveData() {
            return loadStatusEvent;
        }
    }

    /**
     * Keys of the map sent by startActivityEvent and startActivityForResultEvent.
     */
    public static final class ParameterField {
        /**
         * Map keys written by startActivity and startActivityForResult. Observers must read the
         * map with these same strings.
         */
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
        public static final String REQUEST_CODE = "REQUEST_CODE";

        private ParameterField() {
        }
    }

    /**
     * Same keys as ParameterField.
     */
    public static final class ParamKeys {
        /**
         * There is no REQUEST_CODE here; read it with ParameterField.REQUEST_CODE.
         */
        public static final String CLASS = ParameterField.CLASS;
        public static final String BUNDLE = ParameterField.BUNDLE;

        private ParamKeys() {
        }
    }
}
