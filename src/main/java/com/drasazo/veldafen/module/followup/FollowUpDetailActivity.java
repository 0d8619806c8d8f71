/*
 * Shows one follow-up record read-only, with all data passed in through the Intent built by
 * start(). initView reads the three extras and fills the patient header, arrival time, follow-up
 * content, channel label and result. If the patient arrives without tags, queryPatientTags fetches
 * them off the main thread. onTagQuerySuccess then stores them in patientInfo and refreshes the
 * header on the main thread.
 */
package com.drasazo.veldafen.module.followup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryPatientTagReqBean;
import com.drasazo.veldafen.databinding.ActivityFollowUpDetailBinding;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.AndroidEntryPoint;

import com.drasazo.veldafen.model.source.HttpDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@AndroidEntryPoint
public class FollowUpDetailActivity extends Hilt_FollowUpDetailActivity<ActivityFollowUpDetailBinding, BaseViewModel> {

    @Inject
    HttpDataSource httpDataSource;
    /**
     * Starts as an empty object so that initView can still bind the header and run the tag check
     * when no "patientInfo" extra was passed.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private FollowUpRespBean followUpRecord;
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form, because that is the input pattern given to
     * DateUtils.convertDateFormat in initView.
     */
    private String arriveTime; // 接待时间

    /**
     * Changes state only when the response succeeds and carries a non-empty list. That list
     * replaces patientInfo's tags and is pushed to the header. Failed or empty responses leave the
     * header as it was.
     */
    private void onTagQuerySuccess(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            if (!ListUtils.isEmpty((List) rsp.getData())) {
                patientInfo.setPatientTagList((List) rsp.getData());
                binding.patientInfo.setTagDetail(patientInfo.getPatientTagList());
            }
        }
    }

    /**
     * A null or empty id sends no request. Request errors are only logged, so the header simply
     * stays without tags.
     */
    private void queryPatientTags(String patientId) {
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        QueryPatientTagReqBean queryPatientTagReqBean = new QueryPatientTagReqBean(3, patientId);
        Disposable disposable = httpDataSource.getService(VeldafenApiService.class)
                .queryPatientTags(new BaseReqBean<>(queryPatientTagReqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagQuerySuccess,
                        throwable -> LogUtils.errorWithTag(tag, "queryPatientTags error message = " + throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    /**
     * The extra keys here must match the ones initView reads: "patientInfo" as a Parcelable,
     * "ArriveTime" as a String and "extra" as a Serializable record.
     */
    public static void start(Context context, PatientInfo info, String ArriveTime, FollowUpRespBean followUpRecord) {
        Intent intent = new Intent(context, FollowUpDetailActivity.class);
        intent.putExtra("patientInfo", info);
        intent.putExtra("ArriveTime", ArriveTime);
        intent.putExtra("extra", followUpRecord);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_detail;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        binding.toolbar
                .setCommonToolBarClickListener(this::finish);

        if (getIntent() != null) {

            if (getIntent().getParcelableExtra("patientInfo") != null) {
                patientInfo = (PatientInfo) getIntent().getParcelableExtra("patientInfo");
                binding.patientInfo.setData(patientInfo);
            }

            // Null when the caller passed no arrival time.
            arriveTime = getIntent().getStringExtra("ArriveTime");

            followUpRecord = (FollowUpRespBean) getIntent().getSerializableExtra("extra");
            // Runs whether or not the patient extra was present, so the header is bound even to
            // the empty default.
            binding.patientInfo.setData(patientInfo);
            // Drops the seconds, for example a time part of 10:30:45 is shown as 10:30.
            binding.registerDateBar.setStableText(DateUtils.convertDateFormat(arriveTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // Without a record, the content, channel and result fields keep their layout defaults.
            if (followUpRecord != null) {
                binding.contentEl.setEditable(false);
                binding.contentEl.setContent(followUpRecord.getContent());

                binding.followUpDateBar.setStableText(followUpRecord.getActualFollowUpTime());
                // Type codes 0 to 4 each map to one channel label. Any other value leaves
                // followUpTypeItem unchanged.
                if (followUpRecord.getFollowUpType() == 0) {
                    binding.followUpTypeItem.setStableText("AI机器人");
                } else if (followUpRecord.getFollowUpType() == 1) {
                    binding.followUpTypeItem.setStableText("短信");
                } else if (followUpRecord.getFollowUpType() == 2) {
                    binding.followUpTypeItem.setStableText("电话");
                } else if (followUpRecord.getFollowUpType() == 3) {
                    binding.followUpTypeItem.setStableText("微信/QQ");
                } else if (followUpRecord.getFollowUpType() == 4) {
                    binding.followUpTypeItem.setStableText("当面沟通");
                }

                binding.resultEl.setEditable(false);

                // Only the first self-defined result entry is shown. Null results or an empty list
                // leave the result field unset.
                if (followUpRecord.getResults() != null && !ListUtils.isEmpty(followUpRecord.getResults().getSelfDefines())) {
                    binding.resultEl.setContent((String) followUpRecord.getResults().getSelfDefines().get(0));
                }
            }

        }

        // Tags are requested only when the passed-in info has none, so callers that already supply
        // tags avoid the network call.
        if (patientInfo != null && ListUtils.isEmpty(patientInfo.getPatientTagList())) {
            queryPatientTags(patientInfo.getPatientId());
        }
    }
}
