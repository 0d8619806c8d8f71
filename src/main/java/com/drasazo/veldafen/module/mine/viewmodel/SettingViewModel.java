/*
 * Backs the "Mine" page through observable fields for data binding, click commands and events.
 * loadPageData fills the header from the stored UserInfoBean and starts three requests: invitation
 * detail, app version and signature config. refreshData repeats only the header and invitation
 * part after a clinic switch. Clicks either open a page directly or fire changeClinicEvent or
 * checkUpdateEvent for the view to handle. SettingUiEvents groups the LiveData the view observes,
 * two of which come from the repository's clinic operations. All responses are observed on the
 * main thread, so fields and LiveData are set there.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.AppBuildConfig;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.InvitationDetailReqBean;
import com.drasazo.veldafen.bean.InvitationDetailRespBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.mine.CouponListActivity;
import com.drasazo.veldafen.module.mine.FeedBackActivity;
import com.drasazo.veldafen.module.mine.ResetPasswordActivity;
import com.drasazo.veldafen.module.mine.SettingActivity;
import com.drasazo.veldafen.module.mine.SignatureListActivity;
import com.drasazo.veldafen.module.mine.UserInfoActivity;
import com.drasazo.veldafen.network.MessageApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "我的"页：个人信息头部、诊所切换、版本、邀请码与各入口
 */
@HiltViewModel
public class SettingViewModel extends BaseViewModel {

    private final Repository repository;

    private final ObservableField<String> userName = new ObservableField<>("");
    /**
     * Fixed at construction from the build's version name, with a "V" prefix.
     */
    private final ObservableField<String> versionName = new ObservableField<>("V" + AppBuildConfig.VERSION_NAME);
    private final ObservableField<String> logoUrl = new ObservableField<>();
    /**
     * Placeholder avatar resource; it starts as the male image and is switched by gender in
     * handleListLoaded.
     */
    private final ObservableField<Integer> logoUrlHolder = new ObservableField<>(R.mipmap.doctor_male);
    private final ObservableField<String> vipLevel = new ObservableField<>("");
    private final ObservableField<Boolean> isVip = new ObservableField<>(false);
    /**
     * Stays false until the version check reports a greater version; errors leave it false.
     */
    private final ObservableField<Boolean> hasNewVersion = new ObservableField<>(false);
    /**
     * Becomes true when the signature config request returns any data.
     */
    private final ObservableField<Boolean> showWorkerJobInfo = new ObservableField<>(false);
    private final ObservableField<String> expiryStr = new ObservableField<>("");
    private final ObservableField<String> failureTime = new ObservableField<>("");
    private final ObservableField<String> invitationPhone = new ObservableField<>("");
    private final ObservableField<Boolean> invitationCodeVisible = new ObservableField<>(false);

    /**
     * Fired without a payload by the clinic click; what follows is up to the observer.
     */
    private final SingleLiveEvent<Void> changeClinicEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> checkUpdateEvent = new SingleLiveEvent<>();
    /**
     * Created in both constructors from the same repository, so every getter call reaches the one
     * instance held by this view model.
     */
    private final SettingUiEvents uiEvents;

    private final BindingCommand<View> onFeedbackClick = new BindingCommand<>(view -> startActivity(FeedBackActivity.class));
    /**
     * This command only signals; the update check itself is left to the observer of
     * checkUpdateEvent.
     */
    private final BindingCommand<View> onUpgradeClick = new BindingCommand<>(view -> checkUpdateEvent.sendNull());
    private final BindingCommand<View> onMineInfoClick = new BindingCommand<>(view -> startActivity(UserInfoActivity.class));
    private final BindingCommand<View> onSignClick = new BindingCommand<>(view -> startActivity(SignatureListActivity.class));
    private final BindingCommand<View> onVipClick = new BindingCommand<>(view -> startActivity(CouponListActivity.class));
    // The settings page holds log-out, devices, account closing and the privacy documents.
    private final BindingCommand<View> onLogoutClick = new BindingCommand<>(view -> startActivity(SettingActivity.class));
    private final BindingCommand<View> onChangePasswordClick = new BindingCommand<>(view -> startActivity(ResetPasswordActivity.class));
    private final BindingCommand<View> onClinicClick = new BindingCommand<>(view -> changeClinicEvent.sendNull());

    @Inject
    public SettingViewModel(Repository repository) {
        this.repository = repository;
        this.uiEvents = new SettingUiEvents(repository);
    }

    /**
     * Second constructor for callers that pass the Application to the base class; it builds the
     * same state as the injected one.
     */
    public SettingViewModel(Application application, Repository repository) {
        super(application);
        this.repository = repository;
        this.uiEvents = new SettingUiEvents(repository);
    }

    /**
     * Events of this page: the permission list and the refresh after a clinic switch come from the
     * clinic manager; the invitation detail and the message red dot from this view model.
     */
    public static class SettingUiEvents {
        private final Repository repository;
        /**
         * Set once per successful invitation detail response, after the header fields are updated.
         */
        private final SingleLiveEvent<InvitationDetailRespBean> invitationDetailEvent = new SingleLiveEvent<>();
        /**
         * A plain MutableLiveData keeps its last value, so an observer added later still sees
         * whether the dot is on.
         */
        private final MutableLiveData<Boolean> redDotEvent = new MutableLiveData<>();

        SettingUiEvents(Repository repository) {
            this.repository = repository;
        }

        public LiveData<List<UserInfoBean.AuthsDTO>> getListLoadedEvent() {
            // Returns the clinic operations' own LiveData unchanged.
            return repository.getClinicOperate().getLayoutPermissionList();
        }

        public SingleLiveEvent<InvitationDetailRespBean> getInvitationDetailEvent() {
            return invitationDetailEvent;
        }

        public LiveData<Void> getRefreshEvent() {
            return repository.getClinicOperate().getRefreshEvent();
        }

        public MutableLiveData<Boolean> getRedDotEvent() {
            return redDotEvent;
        }
    }

    /** The user list arrived: the header follows the user now stored. */
    public void handleListLoaded() {
        // Reads the user held by UserInfoManager, not any response. With no stored user, the
        // header keeps its previous values.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        userName.set(userInfo.getNickName());
        logoUrl.set(userInfo.getAvatar());
        // Gender 1 picks the female placeholder; any other value, null included, picks the male
        // one. Comparing through Integer.valueOf(1).equals avoids unboxing a null gender.
        logoUrlHolder.set(Integer.valueOf(1).equals(userInfo.getGender()) ? R.mipmap.doctor_female : R.mipmap.doctor_male);
    }

    public void switchClinic(Context context, Integer corpId) {
        // A Hilt fragment's context wraps its activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        repository.getClinicOperate().switchClinic((Activity) context, corpId);
    }

    /** After a clinic switch: the new clinic's header and invitation code. */
    public void refreshData() {
        // The version and signature checks are not repeated here; only data that depends on the
        // clinic is reloaded.
        handleListLoaded();
        loadInvitationDetail();
    }

    public void loadPageData() {
        handleListLoaded();
        loadInvitationDetail();
        addSubscribe(repository.getHttpDataSource().createApi(MiscApi.class)
                .checkAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> hasNewVersion.set(rsp.isSuccess() && rsp.getData() != null && rsp.getData().isHasGreaterVersion()),
                        e -> LogUtils.errorWithTag("SettingViewModel", "checkAppVersion error message = " + e.getMessage())));
        addSubscribe(repository.getHttpDataSource().createApi(MiscApi.class)
                .getSignatureConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> showWorkerJobInfo.set(rsp.isSuccess() && rsp.getData() != null),
                        e -> LogUtils.errorWithTag("SettingViewModel", "getSignatureConfig error message = " + e.getMessage())));
    }

    private void loadInvitationDetail() {
        // The corp id currently stored in UserInfoManager is sent as a string, so the detail
        // follows whichever clinic is stored now.
        InvitationDetailReqBean reqBean = new InvitationDetailReqBean(String.valueOf(UserInfoManager.getInstance().getCorpId()));
        addSubscribe(repository.getHttpDataSource().createApi(MiscApi.class)
                .getInvitationDetail(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    InvitationDetailRespBean bean = rsp.getData();
                    // A failed response or a null body leaves the header unchanged.
                    if (!rsp.isSuccess() || bean == null) {
                        return;
                    }
                    // The plan shown in the header: a formal code (type 1) or a trial code, with its end date.
                    isVip.set(Boolean.TRUE.equals(bean.isSuccess()));
                    // Only the trial code type gives "试用版"; any other type, null included, shows
                    // "正式版". isVip above is true only for an explicit TRUE success flag.
                    vipLevel.set(Integer.valueOf(InvitationDetailRespBean.CODE_TYPE_TRIAL).equals(bean.getCodeType()) ? "试用版" : "正式版");
                    expiryStr.set(bean.getFailureTimeShow());
                    // setValue is allowed here because the subscriber runs on the main thread. The
                    // event goes out after the fields are set, so observers see them updated.
                    uiEvents.getInvitationDetailEvent().setValue(bean);
                }, e -> LogUtils.errorWithTag("SettingViewModel", "getInvitationDetail error message = " + e.getMessage())));
    }

    /** Reports the unread message total to the callback and shows the red dot while it is above 0. */
    public void queryMessageCount(Function1<Integer, Unit> callback) {
        addSubscribe(repository.getHttpDataSource().createApi(MessageApi.class)
                .getUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The callback runs only on a successful response with data. Errors are only
                    // logged and the callback is not called, so the caller keeps its old count.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        int total = rsp.getData().getTotal();
                        // For example, a total of 3 turns the dot on and 0 turns it off.
                        uiEvents.getRedDotEvent().setValue(total > 0);
                        callback.invoke(total);
                    }
                }, e -> LogUtils.errorWithTag("SettingViewModel", "getUnreadMessageCount error message = " + e.getMessage())));
    }

    public SettingUiEvents getSettingEvents() {
        return uiEvents;
    }

    public SingleLiveEvent<Void> getChangeClinicEvent() {
        return changeClinicEvent;
    }

    public SingleLiveEvent<Void> getCheckUpdateEvent() {
        return checkUpdateEvent;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }

    public ObservableField<String> getVersionName() {
        return versionName;
    }

    public ObservableField<String> getLogoUrl() {
        return logoUrl;
    }

    public ObservableField<Integer> getLogoUrlHolder() {
        return logoUrlHolder;
    }

    public ObservableField<String> getVipLevel() {
        return vipLevel;
    }

    public ObservableField<Boolean> getIsVip() {
        return isVip;
    }

    public ObservableField<Boolean> getHasNewVersion() {
        return hasNewVersion;
    }

    public ObservableField<Boolean> getShowWorkerJobInfo() {
        return showWorkerJobInfo;
    }

    public ObservableField<String> getExpiryStr() {
        return expiryStr;
    }

    public ObservableField<String> getFailureTime() {
        return failureTime;
    }

    public ObservableField<String> getInvitationPhone() {
        return invitationPhone;
    }

    public ObservableField<Boolean> getInvitationCodeVisible() {
        return invitationCodeVisible;
    }

    public BindingCommand<View> getOnFeedbackClick() {
        return onFeedbackClick;
    }

    public BindingCommand<View> getOnUpgradeClick() {
        return onUpgradeClick;
    }

    public BindingCommand<View> getOnMineInfoClick() {
        return onMineInfoClick;
    }

    public BindingCommand<View> getOnSignClick() {
        return onSignClick;
    }

    public BindingCommand<View> getOnVipClick() {
        return onVipClick;
    }

    public BindingCommand<View> getOnLogoutClick() {
        return onLogoutClick;
    }

    public BindingCommand<View> getOnChangePasswordClick() {
        return onChangePasswordClick;
    }

    public BindingCommand<View> getOnClinicClick() {
        return onClinicClick;
    }
}
