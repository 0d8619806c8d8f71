/*
 * Opens the patient screen and hosts PatientFragment in it. openPatientPage either starts the
 * activity at once with type 1, or first asks the server for today's patients and picks type 1 or
 * 2 from the answer. The type travels as an intent extra, and initView hands all intent extras to
 * the fragment as its arguments.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.databinding.ActivityPatientBinding;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@AndroidEntryPoint
public class PatientActivity extends HiltPatientBaseActivity<ActivityPatientBinding, BaseViewModel> {
    /**
     * Returns null for type 1. Otherwise it returns the pending request's Disposable, which the
     * caller can dispose to drop the result.
     */
    public static Disposable openPatientPage(final Context context, final int type, final Repository repository) {
        Disposable disposable = null;
        if (1 == type) {
            Intent intent = new Intent(context, PatientActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else {
            //需要查询是否有今日新增患者
            disposable = repository.getHttpDataSource()
                                   .createApi(VeldafenApiService.class).findTodayPatients().subscribeOn(
                            Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()).subscribe(rsp -> onTodayPatientsLoaded(context, rsp), t -> onTodayPatientsError(context, t)
                                                  );
        }
        return disposable;
    }

    private static void onTodayPatientsLoaded(final Context context, final RestHttpRsp rsp) throws Exception {
        // A failed or empty response opens type 2, the same as an error does.
        if (!rsp.isSuccess() || ListUtils.isEmpty((List) rsp.getData())) {
            Intent intent = new Intent(context, PatientActivity.class);
            intent.putExtra("type", 2);
            context.startActivity(intent);
        } else {
            boolean hasTodayPatient = false;
            // Type 1 needs at least one entry with a non-empty registerPatientVos. For example,
            // entries with 0 and 2 registered patients give type 1, while all-empty lists give
            // type 2.
            for (TodayPatientBean bean : (List<TodayPatientBean>) rsp.getData()) {
                if (!ListUtils.isEmpty(bean.getRegisterPatientVos())) {
                    hasTodayPatient = true;
                    break;
                }
            }
            Intent intent = new Intent(context, PatientActivity.class);
            intent.putExtra("type", hasTodayPatient ? 1 : 2);
            context.startActivity(intent);
        }
    }

    /**
     * Any request error still opens the screen, with type 2.
     */
    private static void onTodayPatientsError(final Context context, final Throwable t) throws Exception {
        Intent intent = new Intent(context, PatientActivity.class);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient;
    }

    @Override
    protected void initView(@Nullable final Bundle savedInstanceState) {
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) {
            return;
        }
        PatientFragment patientFragment = new PatientFragment();
        // All intent extras, including type, become the fragment's arguments.
        patientFragment.setArguments(getIntent().getExtras());
        // The fragment is tagged with its simple class name, so the fragment manager can find it
        // by that tag.
        getSupportFragmentManager().beginTransaction().add(
                R.id.activity_patient_container,
                patientFragment,
                PatientFragment.class.getSimpleName()).show(patientFragment).commit();
    }
}
