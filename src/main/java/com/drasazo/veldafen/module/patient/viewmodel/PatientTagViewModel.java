/*
 * setPatientId stores the id and loads the bar by zipping two requests: all custom tags and the
 * patient's own tags. The result is one list whose beans carry selected flags, and tagList is
 * rebuilt on every load. toggle flips one bean, gathers every selected id from tagList and sends
 * the full set with bindPatientTag, so the server gets the whole selection on every tap. The
 * screen has to report keyboard changes through onKeyboardVisibilityChanged, because taps are
 * ignored while the keyboard is shown.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.BindTagReqBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.TagRespBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 患者标签栏（PatientTagView）：列出诊所的全部自定义标签，患者已打的标签为选中；点一个标签即切换并保存。
 * 本次打过或取消过标签后 isTagSelected 为 true，页面据此通知列表刷新。
 */
public class PatientTagViewModel extends BaseViewModel {
    /**
     * Rows follow the order queryCustomTags returns, one per tag, and are replaced wholesale on
     * each load.
     */
    public final ObservableList<PatientTagItemViewModel> tagList = new ObservableArrayList<>();
    /** 75: the item view model variable of layout_patient_tag_item. */
    private final ItemBinding<PatientTagItemViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_patient_tag_item);
    /** The title reloads the tags. */
    private final BindingCommand<View> clickCommand = new BindingCommand<>(this::loadTags);
    private String patientId;
    private boolean tagChanged;
    private boolean keyboardVisible;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
        loadTags();
    }

    /**
     * All custom tags, then the patient's own ones marked selected.
     */
    private void loadTags() {
        // With no patient id there is no request, so a title tap before setPatientId leaves the
        // bar as it was.
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        VeldafenApiService api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
        // zip waits for both responses. If either request fails, or mergeTags throws, the error is
        // only logged and tagList keeps its current rows.
        addDisposable(Observable.zip(api.queryCustomTags(),
                        api.findPatientCustomTags(new BaseReqBean<>(new PatientIdReqBean(patientId))),
                        this::mergeTags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    tagList.clear();
                    for (TagRespBean tag : tags) {
                        tagList.add(new PatientTagItemViewModel(this, tag));
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "load patient tags error message = " + throwable.getMessage())));
    }

    private List<TagRespBean> mergeTags(RestHttpRsp<List<TagRespBean>> all, RestHttpRsp<List<TagRespBean>> own) {
        List<String> ownIds = new ArrayList<>();
        // Throwing here turns a failed own-tags response into a zip error, so the bar keeps its
        // rows instead of showing every tag unselected.
        if (!own.isSuccess()) {
            throw new IllegalStateException("find patient tags failed");
        }
        if (own.getData() != null) {
            for (TagRespBean tag : own.getData()) {
                ownIds.add(tag.getId());
            }
        }
        List<TagRespBean> tags = new ArrayList<>();
        // A failed all-tags response gives an empty list, which clears the bar. For example, all
        // [A,B,C] with own [B] gives A unselected, B selected, C unselected.
        if (all.isSuccess() && all.getData() != null) {
            for (TagRespBean tag : all.getData()) {
                tag.setSelected(ownIds.contains(tag.getId()));
                tags.add(tag);
            }
        }
        return tags;
    }

    /**
     * Switches the tag and saves the patient's selected tags. A tap that only closes the keyboard
     * changes nothing.
     */
    void toggle(PatientTagItemViewModel item) {
        // Also returns when no patient is set, so no save is sent without an id.
        if (keyboardVisible || TextUtils.isEmpty(patientId)) {
            return;
        }
        TagRespBean tag = item.getTagBean();
        // The bean is flipped locally before the save. The id list below is then built from the
        // new state of every row.
        tag.setSelected(!tag.getSelected());
        List<String> tagIds = new ArrayList<>();
        for (PatientTagItemViewModel it : tagList) {
            if (it.getTagBean().getSelected()) {
                tagIds.add(it.getTagBean().getId());
            }
        }
        // Setting the same item at its own index makes the ObservableList report a change, so that
        // chip rebinds its selected look.
        int index = tagList.indexOf(item);
        if (index >= 0) {
            tagList.set(index, item);
        }
        addDisposable(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .bindPatientTag(new BaseReqBean<>(new BindTagReqBean(patientId, tagIds)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    if (rsp.isSuccess()) {
                        // Set only after a successful save and never reset, so isTagSelected stays
                        // true for the rest of this view model's life.
                        tagChanged = true;
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "bindPatientTag error message = " + throwable.getMessage())));
    }

    public void onKeyboardVisibilityChanged(boolean visible) {
        keyboardVisible = visible;
    }

    public boolean isTagSelected() {
        return tagChanged;
    }

    public ObservableList<PatientTagItemViewModel> getTagList() {
        return tagList;
    }

    public ItemBinding<PatientTagItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public BindingCommand<View> getClickCommand() {
        return clickCommand;
    }
}
