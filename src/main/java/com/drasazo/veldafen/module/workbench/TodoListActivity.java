package com.drasazo.veldafen.module.workbench;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityTodoListBinding;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoListViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 待办：病历、随访、回访、电子签名四个标签。离开时通知工作台刷新待办数量。
 */
public class TodoListActivity extends BaseCommonActivity<ActivityTodoListBinding, TodoListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo_list;
    }

    @Override
    public int getVariableId() {
        return 146;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar's back action just finishes this screen.
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new TodoMedicalRecordFragment(), new TodoFollowUpFragment(),
                new TodoReturnVisitFragment(), new TodoSignatureFragment()));
        // A limit of 4 keeps all four pages loaded at once; 3 already reaches the farthest page
        // from either end.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager, TodoListViewModel.TAB_TITLES, this, fragments);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts event 1007 after the base teardown, each time this activity is destroyed.
        EventMessage.post(1007);
    }
}
