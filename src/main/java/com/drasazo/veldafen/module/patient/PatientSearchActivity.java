/*
 * Patient search screen that reads a tab type and an action flag from its intent, and can also be
 * opened for a result. The flag goes to the today view model when the type is 1 and to the all
 * view model otherwise. Only the non-1 case wires up searching, navigation events and paging. Each
 * text change or search key press trims the input into keyword and asks the all list to refresh.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityPatientSearchBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel;
import com.drasazo.veldafen.util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Map;

@AndroidEntryPoint
public class PatientSearchActivity extends HiltPatientSearchActivity<ActivityPatientSearchBinding, PatientSearchViewModel>
{

    /**
     * Tab type 1; for this type the screen does no search or navigation wiring. It is also
     * compared against the request code in onActivityResult.
     */
    private static final int selectType = 1;
    public static void start(Context context, int type, boolean showAction) {
        Intent intent = new Intent(context, PatientSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showAction", showAction);
        context.startActivity(intent);
    }

    /**
     * Same type extra as start, but it sets select and forces the action flag off, and it launches
     * for a result.
     */
    public static void startForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PatientSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("select", true);
        intent.putExtra("showAction", false);
        activity.startActivityForResult(intent, requestCode);
    }

    private String keyword;

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_search;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Without extras, the type defaults to 2 and actions are shown.
            int searchType = getIntent().getIntExtra("type", 2);
            boolean showMeasureAction = getIntent().getBooleanExtra("showAction", true);
            viewModel.currentTab = searchType;
            if (searchType == selectType) {
                viewModel.todayViewModel.setShowAction(showMeasureAction);
            } else {
                viewModel.allViewModel.setShowAction(showMeasureAction);
            }
        }
        binding.clearIcon.setOnClickListener(this::clearSearchText);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-runs the search with the trimmed text, including clearing through
                // the clear icon.
                keyword = editable.toString().trim();
                performSearch();
            }
        });
        binding.searchEdit.setOnEditorActionListener(this::onSearchEditorAction);
        // Initial search, run while keyword is still null.
        performSearch();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Observers and the refresh layout binding are attached only for the all tab and are tied
        // to this activity's lifecycle.
        if (viewModel.currentTab != selectType) {
            viewModel.allViewModel.getUiChange().getStartActivityEvent().observe(this, this::navigateTo);
            viewModel.allViewModel.getUiChange().getStartActivityForResultEvent().observe(this, this::navigateToForResult);
            viewModel.allViewModel.getUiChange().getFinishEvent().observe(this, this::onFinishRequested);
            viewModel.allViewModel.getUiChange().getFinishWithResultEvent().observe(this, this::finishWithResult);
            viewModel.allViewModel.pageAdapter.bindRefreshLayout(this, binding.refreshLayout, true);
        }
    }

    /**
     * Does nothing on tab 1; otherwise it pushes the keyword and refreshes the all list.
     */
    private void performSearch() {
        if (viewModel.currentTab != selectType) {
            viewModel.allViewModel.setSearchKey(keyword);
            viewModel.allViewModel.pageAdapter.refreshData(null);
        }
    }

    private void clearSearchText(View view) {
        this.binding.searchEdit.getText().clear();
    }

    /**
     * Always returns true, so every editor action is consumed, not only search.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            keyword = binding.searchEdit.getEditableText().toString().trim();
            performSearch();
        }

        return true;
    }

    /**
     * Unpacks the class and bundle that the view model put into its event map.
     */
    private void navigateTo(Map<String, Object> map) {
        Class<?> cls = (Class<?>) map.get(BaseViewModel.ParameterField.CLASS);
        Bundle it = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
        startPage(cls, it);
    }

    private void navigateToForResult(Map<String, Object> map) {
        Class<?> cls = (Class<?>) map.get(BaseViewModel.ParameterField.CLASS);
        Bundle it = (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE);
        Integer requestCode = (Integer) map.get(BaseViewModel.ParameterField.REQUEST_CODE);
        startPageForResult(cls, it, requestCode);
    }

    private void onFinishRequested(Void v) {
        this.finish();
    }

    /**
     * Hands the view model's intent back as this screen's OK result.
     */
    private void finishWithResult(Intent data) {
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-runs the search when a screen opened with request code 1 returns OK.
        if (requestCode == selectType
                && resultCode == RESULT_OK) {
            performSearch();
        }
    }
}
