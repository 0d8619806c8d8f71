/*
 * Shows a dialog of project chips grouped under parent names, fetched from the server for one
 * project type, and reports the chosen ones. The constructor wires the buttons and starts the
 * request; when the response arrives on the main thread, each parent group is inflated into the
 * container and each child becomes a toggleable chip. Chips whose ID is among the IDs passed to
 * the constructor start selected and are recorded at once, so selectedIds and selectedNames follow
 * the chips' selected state as parallel lists. Confirming dismisses the dialog and hands both
 * lists to the listener; cancelling only dismisses.
 */
package com.drasazo.veldafen.module.order.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.FindProjectReqBean;
import com.drasazo.veldafen.bean.FindProjectRespBean;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderProjectDialog extends BaseSizeDialog {

    private static final String TAG = "OrderProjectDialog";
    /**
     * Parent of the inflated groups; it is assigned before loadProjects, so it exists when the
     * response arrives.
     */
    private final LinearLayout projectContainer;
    /**
     * IDs that should start selected, taken from the constructor array.
     */
    private final List<String> projectIds = new ArrayList<>();
    private ProjectSelectListener listener;
    /**
     * Kept in step with selectedNames: each add or remove in one is paired with one in the other,
     * by ID here and by display text there.
     */
    private final List<String> selectedIds = new ArrayList<>();
    private final List<String> selectedNames = new ArrayList<>();
    private int projectType;

    /**
     * Receives the dialog's own selection lists on confirm.
     */
    public interface ProjectSelectListener {
        public void onSelectionChanged(List<String> selectedIds,List<String> selectedNames);
    }

    /**
     * projects must not be null, since Arrays.asList would throw. findViewById here relies on the
     * layout already being in place once super(context) returns. projectType is stored before
     * loadProjects because the request reads it.
     */
    public OrderProjectDialog(@NonNull Context context, String[] projects, int projectType) {
        super(context);
        projectIds.addAll(Arrays.asList(projects));
        this.projectType = projectType;
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is read only at this tap, so setListener may be called at any time before
        // confirmation.
        findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSelectionChanged(selectedIds,selectedNames);
                }
            }
        });
        projectContainer = (LinearLayout) findViewById(R.id.project_container_ll);
        loadProjects();
    }

    @SuppressLint("CheckResult")
    private void loadProjects() {
        // The type is wrapped in BaseReqBean and serialized with Gson into the JSON body of the
        // request.
        FindProjectReqBean findProjectReqBean=new FindProjectReqBean(projectType);
        String json = new Gson().toJson(new BaseReqBean<>(findProjectReqBean));
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        // The call runs on the IO scheduler and delivers to the main thread, where the callbacks
        // may add views.
        HttpClientHelper.getInstance().createApi(AppointmentApi.class)
                .findProjects(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProjectsLoaded, OrderProjectDialog::onLoadError);

    }

    /**
     * A failed response or an empty data list adds nothing and leaves the container empty. For
     * each parent, a group row is inflated with its name and a flexbox that lays the child chips
     * out in rows, wrapping to a new line when a row is full.
     */
    private void onProjectsLoaded(RestHttpRsp<List<FindProjectRespBean>> restHttpRsp) throws Exception {
        if (restHttpRsp.isSuccess()) {
            List<FindProjectRespBean> dtoList = restHttpRsp.getData();
            if (ListUtils.isEmpty(dtoList)) {
                return;
            }
            for (FindProjectRespBean dto : dtoList) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_project_item_layout, null, false);
                TextView nameTv = itemView.findViewById(R.id.parent_project_name_tv);
                FlexboxLayout projectFl = itemView.findViewById(R.id.child_project_fl);
                projectFl.setFlexDirection(FlexDirection.ROW);
                projectFl.setFlexWrap(FlexWrap.WRAP);
                nameTv.setText(dto.getName());
                // getChilds must not return null here, or the loop throws.
                for (FindProjectRespBean.ChildsDTO projectBean : dto.getChilds()) {
                    TextView projectTv = createProjectView(projectBean.getName(), projectBean.getId(), projectIds);
                    projectFl.addView(projectTv);
                }
                // The row is inflated without a parent, so its width and height are set here to
                // fill the container's width.
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (projectContainer != null) {
                    projectContainer.addView(itemView);
                }

            }
        }
    }

    /**
     * Only logs the error; the dialog stays open with whatever groups were already shown.
     */
    private static void onLoadError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "getProject = error message " + throwable.getMessage());
    }

    /**
     * Builds one chip whose text color and background are selector resources driven by
     * setSelected, and keeps the ID as the view tag for the click handler. Example: with
     * projectIds ["3"] and a child with ID "3" named "Cleaning", the chip starts selected and both
     * lists gain one entry; tapping it clears the selection and removes "3" and the first
     * "Cleaning" from the lists.
     */
    private TextView createProjectView(String name, String id, List<String> projectIds) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(name);
        textView.setTextColor(getContext().getResources().getColorStateList(R.color.selector_common_select_btn_color));
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_common_select_btn_bg));
        boolean selected = projectIds.contains(id);
        if (selected) {
            selectedIds.add(id);
            selectedNames.add(name);
        }
        textView.setSelected(selected);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        textView.setTag(id);
        textView.setPadding(UiUtil.dpToPx(getContext(), 21.0F), UiUtil.dpToPx(getContext(), 5.0F), UiUtil.dpToPx(getContext(), 21.0F), UiUtil.dpToPx(getContext(), 5.0F));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first, so the branch below tests the new state.
                textView.setSelected(!textView.isSelected());
                if (textView.isSelected()) {
                    if(v.getTag() instanceof String){
                        selectedIds.add((String)v.getTag());
                        selectedNames.add(textView.getText().toString());
                    }
                }else {
                    if(v.getTag() instanceof String){
                        selectedIds.remove((String)v.getTag());
                        // Removal is by value, so only the first entry equal to the chip text is
                        // dropped.
                        selectedNames.remove(textView.getText().toString());
                    }
                }
            }
        });

        // Each chip has a fixed 32 dp height, with 12 dp above and below it and 14 dp after it;
        // its width follows the text plus the 21 dp side padding.
        final FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, UiUtil.dpToPx(getContext(), 32.0F));
        layoutParams.setMargins(0, UiUtil.dpToPx(getContext(), 12.0F), UiUtil.dpToPx(getContext(), 14.0F), UiUtil.dpToPx(getContext(), 12.0F));
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_order_project_layout;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setListener(ProjectSelectListener listener) {
        this.listener = listener;
    }


}
