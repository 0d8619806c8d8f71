package com.drasazo.veldafen.module.digitaloperation;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter;
import com.drasazo.veldafen.bean.NewExpendRankRespBean;
import com.drasazo.veldafen.databinding.ItemNewExpenditureLayoutBinding;

import java.util.List;

/**
 * 新增支出排行的列表：每行一种支出，名次、名称、金额和占比条
 */
public class ExpendsRankAdapter extends BaseQuickMvvmAdapter<NewExpendRankRespBean.ExpendsRanking, ItemNewExpenditureLayoutBinding> {

    public ExpendsRankAdapter(List<NewExpendRankRespBean.ExpendsRanking> data) {
        super(R.layout.item_new_expenditure_layout, data);
    }

    @Override
    public int getBindingVariableId() {
        return BR.expendsRanking;
    }
}
