/*
 * Shows a full-width dialog at the bottom of the screen with the clinic's projects grouped by
 * parent, each with a wrapping row of selectable child chips, and returns the chosen child ids and
 * names. The constructor wires cancel and confirm, finds the section container and at once
 * requests the project list, so loading starts on construction rather than on show. A successful
 * response adds one inflated section per parent and one chip per child. Chip clicks toggle the
 * selection and add or remove the child's id and name in two lists, which confirm hands to the
 * listener.
 */
package com.drasazo.veldafen.module.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.FindProjectReqBean;
import com.drasazo.veldafen.bean.FindProjectRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.ApiService;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约项目选择弹框
 */
public class OrderProjectDialog extends BaseSizeDialog {
    private static final String TAG = "OrderProjectDialog";
    /**
     * Receives the inflated parent sections; if it is null, sections are built but not added.
     */
    private final LinearLayout projectContainer;
    private OnProjectConfirmListener listener;
    /**
     * Filled and emptied by chip clicks; confirm passes these list objects themselves to the
     * listener.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();

    public OrderProjectDialog(@NonNull Context context) {
        super(context);
        // These lookups run right after super(context), so the layout from getLayoutRes has to be
        // in place by then.
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses, then reports the current selection. Cancel only dismisses, so the selection
        // lists and chip states stay as they were.
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm(selectedIds, selectedNames);
                }
            }
        });
        projectContainer = findViewById(R.id.project_container_ll);
        // Called only from the constructor, so each dialog instance makes one request.
        loadProjects();
    }

    public void setListener(OnProjectConfirmListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    private void loadProjects() {
        // Without user info no request is made, and the dialog shows no project sections.
        if (UserInfoManager.getInstance().getUserInfo() == null) {
            LogUtils.debugWithTag(TAG, "getProject >>> UserInfoManager getUserInfo = null");
            return;
        }

        FindProjectReqBean findProjectReqBean = new FindProjectReqBean(
          UserInfoManager.getInstance().getClinicId()
        );

        BaseReqBean<FindProjectReqBean> projectReqBean =
          new BaseReqBean<>(findProjectReqBean);

        RetrofitClient.getInstance().create(
            ApiService.class).findProject(
            projectReqBean
          ).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<RestHttpRsp<List<FindProjectRespBean>>>() {
              @Override
              public void accept(RestHttpRsp<List<FindProjectRespBean>> doctorListBeanRestHttpRsp) throws Exception {
                  // A failed response or an empty project list adds nothing; errors only go to the
                  // log in the second consumer.
                  if (doctorListBeanRestHttpRsp.isSuccess()) {
                      List<FindProjectRespBean> projectList = doctorListBeanRestHttpRsp.getData();
                      if (ListUtils.isEmpty(projectList)) {
                          return;
                      }
                      for (FindProjectRespBean project : projectList) {
                          // 加载布局
                          @SuppressLint("InflateParams") View itemView = LayoutInflater.from(getContext())
                            .inflate(
                              R.layout.dialog_order_project_item_layout,
                              null,
                              false
                            );
                          // The section was inflated with no parent, so the XML root's layout
                          // params are not applied; that is why LinearLayout params are set
                          // explicitly before the section is added.
                          TextView parentName = itemView.findViewById(R.id.parent_project_name_tv);

                          FlexboxLayout flexboxLayout = itemView.findViewById(R.id.child_project_fl);
                          flexboxLayout.setFlexDirection(FlexDirection.ROW); // 设置排列方向
                          flexboxLayout.setFlexWrap(FlexWrap.WRAP);
                          parentName.setText(project.getName());

                          // Each child becomes one chip whose tag carries the child id, which the
                          // chip's click handler reads back.
                          for (FindProjectRespBean.ChildsDTO childsBean : project.getChilds()) {
                              String childName = childsBean.getName();
                              String code = childsBean.getId();

                              // 为子项目创建可选标签，id 存于 tag
                              TextView chip = createProjectChip(
                                childName,
                                code
                              );

                              // 将子项目 TextView 添加到 FlexboxLayout 中
                              flexboxLayout.addView(chip);
                          }
                          // 设置 LayoutParams
                          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                          );

                          // 将新加载的布局添加到容器中

                          itemView.setLayoutParams(params);
                          if (projectContainer != null) {
                              projectContainer.addView(itemView);
                          }

                      }
                  }
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  LogUtils.debugWithTag(
                    TAG,
                    "getProject = error message " + throwable.getMessage()
                  );
              }
          });


    }

    private TextView createProjectChip(String name, String id) {

        TextView chip = new TextView(getContext());
        chip.setGravity(Gravity.CENTER);
        chip.setText(name);
        // Text colour and background are selector resources, so the chip's look follows its
        // selected state, which starts false.
        chip.setTextColor(
          getContext()
            .getResources()
            .getColorStateList(R.color.selector_common_select_btn_color)
        );
        chip.setBackground(
          ContextCompat.getDrawable(
            getContext(),
            R.drawable.selector_common_select_btn_bg
          )
        );
        chip.setSelected(false);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        chip.setTag(id);
        // Padding, height and margins go through UiUtil.dpToPx, so they are given in dp and scale
        // with screen density.
        chip.setPadding(
          UiUtil.dpToPx(getContext(), 21),
          UiUtil.dpToPx(getContext(), 5),
          UiUtil.dpToPx(getContext(), 21),
          UiUtil.dpToPx(getContext(), 5)
        );
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换选中状态
                chip.setSelected(!chip.isSelected());
                // 记录或移除选中的项目
                if (chip.isSelected()) {

                    // Only a String tag is recorded; because createProjectChip stores the id here,
                    // a child with a null id toggles visually but never enters the lists.
                    if (v.getTag() instanceof String) {
                        selectedIds.add((String) v.getTag());
                        selectedNames.add(chip.getText().toString());
                    }
                } else {

                    if (v.getTag() instanceof String) {
                        // Removal is by value and drops the first equal entry in each list.
                        selectedIds.remove((String) v.getTag());
                        selectedNames.remove(chip.getText().toString());
                    }
                }
            }
        });
        // 设置 LayoutParams 与边距
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
          FlexboxLayout.LayoutParams.WRAP_CONTENT,
          UiUtil.dpToPx(getContext(), 32)
        );
        // A fixed 32dp height with vertical and right margins spaces the chips within the wrapping
        // row.
        params.setMargins(
          0,
          UiUtil.dpToPx(getContext(), 12),
          UiUtil.dpToPx(getContext(), 14),
          UiUtil.dpToPx(getContext(), 12)
        );
        chip.setLayoutParams(params);

        return chip;
    }

    /**
     * Full width, content height and bottom gravity place the dialog along the bottom edge of the
     * screen.
     */
    @Override
    protected int getWidth() {
        return FrameLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return FrameLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_order_project_layout;
    }

    /**
     * Receives the dialog's selection lists as they are at confirm time, with ids and names added
     * in click order.
     */
    public interface OnProjectConfirmListener {
        void onConfirm(List<String> ids, List<String> names);
    }
}
