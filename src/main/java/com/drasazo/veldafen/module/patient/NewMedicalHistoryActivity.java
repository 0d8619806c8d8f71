/*
 * Drives a screen where a user creates or edits one patient's medical record. New mode loads the
 * patient's registration records and that registration's pre-check info. Edit mode fills the form
 * from a MedicalRecordPageVo passed in the intent. The form holds header choices (visit time or
 * registration, doctor, nurses, assistants, visit type), single text sections, five repeatable
 * rows with tooth positions, and an image grid of up to six entries. Saving runs validateAndSave,
 * then uploadImages and saveImageLibrary when there are new images, then saveMedicalRecord, which
 * builds the request in fillSaveRequest and finishes with RESULT_OK on success. The image list,
 * uploadedFileIds, selectedTeeth and keyboardShowing are shared by the dialog callbacks and
 * onActivityResult.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ImageGridAdapter;
import com.drasazo.veldafen.bean.DisposalDetailRespBean;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ImageThumbnail;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.MedicalRecordPageVoReqBean;
import com.drasazo.veldafen.bean.MedicalRecordRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PersonByConditionRespBean;
import com.drasazo.veldafen.bean.QueryPreMsgRespBean;
import com.drasazo.veldafen.bean.RecordTemplateRespBean;
import com.drasazo.veldafen.bean.SaveBatchImageHistoryReqBean;
import com.drasazo.veldafen.bean.SaveBatchImageHistoryRespBean;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.bean.UploadFaceImageRespBean;
import com.drasazo.veldafen.bean.UriAndUrl;
import com.drasazo.veldafen.databinding.ActivityMedicalHistoryNewBinding;
import com.drasazo.veldafen.module.order.ui.TimeSlotPicker;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeSelectDialog;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;
import com.drasazo.veldafen.module.patient.ui.SelectDateDialog;
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog;
import com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.BitmapSaver;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.ToothUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;
import com.drasazo.veldafen.widget.ContentSplitKt;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.CustomEditLayoutWithTooth;
import com.drasazo.veldafen.widget.MedicalRecordEntryParser;
import com.drasazo.veldafen.widget.MedicalRecordTemplateParser;
import com.drasazo.veldafen.widget.MultiLevelSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.utils.PathUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;
import dagger.hilt.android.AndroidEntryPoint;
import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The view model holds the loaded registration records, people dictionaries, visit types and
 * templates, while this activity keeps the user's current selections in fields. Every network
 * result is delivered back on the main thread before it touches the views.
 */
@AndroidEntryPoint
public class NewMedicalHistoryActivity extends HiltNewMedicalHistoryBaseActivity<ActivityMedicalHistoryNewBinding, NewMedicalHistoryViewModel> {

    /**
     * Dictionary codes passed to viewModel.loadDictByCode and used as keys into
     * viewModel.getOptionsByCode(); the doctor, nurse and assistant pickers each read the list
     * stored under their code.
     */
    private static final String OPT_TYPE_DOCTOR_CODE = "1";
    private static final String OPT_TYPE_NURSE_CODE = "5";
    private static final String OPT_TYPE_ASSISTANT_CODE = "6";
    public static final String FIND_LIST_BY_CONDITION_RESP_BEAN = "FindListByConditionRespBean";

    /**
     * Built on the first doctor-picker open and reused afterwards; only its option list is
     * refreshed on later opens.
     */
    private OptionsPickerView<PersonByConditionRespBean> doctorOptionsPicker;
    /**
     * Created once in showTimePicker, with onDateSelected as its listener.
     */
    private TimeSlotPicker timePickerView;
    /**
     * Built lazily in showTemplatePicker; its three linked levels come from the view model's
     * template options.
     */
    private OptionsPickerView<String> templateOptionsPicker;
    /**
     * Recreated on each open in showDateDialog and kept here so onDateSelectDialogDismiss can
     * close it before opening the time picker.
     */
    private SelectDateDialog<MedicalRecordRespBean> dateDialog;

    /**
     * Current assistant selection. showAssistantPicker preselects dictionary rows found here with
     * contains(), so preselection depends on PersonByConditionRespBean equality. fillSaveRequest
     * maps it to person ids.
     */
    private List<PersonByConditionRespBean> assistants = new ArrayList<>();
    /**
     * Current nurse selection; handled the same way as assistants, through showNursePicker and
     * onNurseSelectionChanged.
     */
    private List<PersonByConditionRespBean> nurses = new ArrayList<>();

    /**
     * Either an entry of viewModel.getRecords() or a record built by onDateSelected for a newly
     * picked time. When set, its register id wins over the registerId field in loadRegisterRecord,
     * onReferDisposalClick and fillSaveRequest.
     */
    private MedicalRecordRespBean selectedRecord;
    /**
     * Set by the doctor picker or built from pre-check info in applyPreMsgBean; fillSaveRequest
     * sends only its person id, and leaves the doctor field of the request untouched while this is
     * null.
     */
    private PersonByConditionRespBean selectedDoctor;
    /**
     * Chosen visit type. Its code "4" hides the present illness, past history, family history and
     * allergy sections and makes fillSaveRequest send those four as empty strings.
     */
    private MedicalSettingTypeRespBean selectedMedicalType;
    private UploadAvatarDialog avatarDialog;
    private int optionIndex;
    /**
     * Index preselected in the visit type dialog; -1 until the user picks a type there.
     */
    private int selectedMedicalTypeIndex = -1;
    /**
     * Index of selectedRecord in viewModel.getRecords(), used to preselect the registration
     * dialog; it stays -1 while no record is selected.
     */
    private int selectedRecordIndex = -1;
    /**
     * Output file path generated just before the camera is launched and read back when request
     * code 3 returns.
     */
    private String photoPath;
    /**
     * Registration id from the intent in new mode or from historyRecord in edit mode. It is the
     * fallback whenever selectedRecord is null.
     */
    private String registerId;
    /**
     * The tooth list of the row whose tooth view was tapped last. Request code 1 in
     * onActivityResult clears and refills this same list object rather than looking the row up
     * again.
     */
    private List<HistoricalConsultation.Tooth> selectedTeeth;

    /**
     * Wraps onClick in a BindingCommand; onClick then dispatches on the clicked view's id.
     */
    public BindingCommand<View> clickDispatcher = new BindingCommand<>((this::onClick));

    /**
     * Starts as an empty PatientInfo and is replaced only when the intent carries one, so later
     * getPatientId() calls always have an object to read.
     */
    private PatientInfo patient = new PatientInfo();

    /**
     * 0 opens a new record and 1 edits an existing one. It is read from the "type" extra, and both
     * start helpers pass 0.
     */
    private int openType = 0;

    /**
     * In edit mode this holds the record being edited and seeds the update request. In both modes
     * it is the target into which a record chosen on the history screen is merged before the form
     * is refilled.
     */
    private MedicalRecordPageVo historyRecord = new MedicalRecordPageVo();

    /**
     * Backing list of the image grid adapter. While fewer than six entries exist, a trailing entry
     * with isAdd() true acts as the add button, so the real image count is size minus one in that
     * case.
     */
    private final List<ImageThumbnail> imageThumbnails = new ArrayList<>();

    /**
     * Created in initImages; each edit of imageThumbnails is followed by notifyDataSetChanged() on
     * it.
     */
    private ImageGridAdapter imageAdapter;

    /**
     * File ids sent as the record's images. It starts with the ids of already saved images, loses
     * an id when its thumbnail is removed, and gains thumbnailOssId values after a batch image
     * save.
     */
    private List<String> uploadedFileIds = new ArrayList<>();

    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    private final int stepFour = 4;
    private final int stepFive = 5;
    private final int stepSix = 6;

    // 键盘是否显示
    private boolean keyboardShowing;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history_new;
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars with dark status icons; keyboardEnable lets the library
        // adjust the layout when the soft keyboard opens so inputs are not covered.
        ImmersionBar.with(this)
                .statusBarColor(R.color.global_white, 0f)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.global_white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The dynamic rows, images and data loads are set up first; the fixed text sections' entry
        // and template buttons are wired afterwards.
        initRecordPage();
        bindClickListeners();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Runs the base class bindings first, then hands this activity to the layout binding as a
        // variable.
        binding.setVariable(2, this);
    }

    /**
     * New mode without a register id, so initRecordSelection selects the first loaded
     * registration.
     */
    public static void start(Context context, PatientInfo patientInfo) {
        Intent intent = new Intent(context, NewMedicalHistoryActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("patientInfo", patientInfo);
        context.startActivity(intent);
    }

    /**
     * New mode for a known registration; the visit-time chooser is locked and the fragment
     * receives RESULT_OK after a successful save.
     */
    public static void startForResult(Fragment fragment, PatientInfo patientInfo, String registerId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), NewMedicalHistoryActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("registerId", registerId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化记录页面，主要处理键盘事件、初始化页面数据等
     */
    private void initRecordPage() {
        // 设置键盘监听器，监听键盘的收起和弹出事件
        KeyboardUtils.registerKeyboardVisibilityListener(this, this::setKeyboardShowing);
        // 从Intent中获取页面打开类型、病历记录和患者信息
        if (getIntent() != null) {
            // A missing "type" extra counts as new mode.
            openType = getIntent().getIntExtra("type", 0);
            // The instanceof check rejects both a missing extra and a value of another type,
            // keeping the default empty historyRecord.
            if (getIntent().getSerializableExtra("extra") instanceof MedicalRecordPageVo) {
                historyRecord = (MedicalRecordPageVo) getIntent().getSerializableExtra("extra");
            }
            // Same guard for the patient; without it patient would stay the empty default.
            if (getIntent().getParcelableExtra("patientInfo") instanceof PatientInfo) {
                patient = getIntent().getParcelableExtra("patientInfo");
            }
        }
        // 根据页面类型进行相应的初始化操作
        if (openType == 1) {
            // 编辑模式下，加载历史病历记录并填充到页面
            binding.textFour.setText("\u7f16\u8f91\u75c5\u5386");
            // In edit mode neither the visit time nor the doctor can be changed.
            binding.chooseInfoTwo.setChooseEnable(false);
            binding.chooseInfoThree.setChooseEnable(false);
            // Edit mode fills every field, including the header, from the record and shows its
            // saved images; its register id becomes the fallback for loadRegisterRecord and
            // onReferDisposalClick.
            if (historyRecord != null) {
                registerId = historyRecord.getRegisterId();
                // onlyData false also fills doctor, nurses, assistants, visit time, visit type,
                // family history and allergy history.
                fillRecordFromVo(historyRecord, false);
                initImages(historyRecord.getImage());
            }
        } else {
            // 新建模式下，初始化空的病历项，并加载记录选择数据
            registerId = getIntent().getStringExtra("registerId");
            // A supplied register id locks the visit-time chooser; initRecordSelection later
            // selects the record with that id.
            if (!TextUtils.isEmpty(registerId)) {
                binding.chooseInfoTwo.setChooseEnable(false);
            }
            // Index -1 appends each row at the end of an empty container and, being <= 0, gives it
            // the section title and the add button, so each section starts with one blank first
            // row.
            addInspectionItem(binding.containerThree, -1, null, null);
            addAssistCheckView(binding.containerOne, -1, null, null);
            addDiagnosisItem(binding.containerTwo, -1, null, null);
            addTreatmentPlanItem(binding.containerFive, -1, null, null);
            addTreatmentItemView(binding.containerFour, -1, null, null);
            initImages(null);
            // initRecordSelection runs only after the registration list has loaded into the view
            // model.
            viewModel.loadRecords(patient.getPatientId(), this::initRecordSelection);
        }
        // 加载人员、就诊类型和模板数据
        viewModel.loadDictByCode(OPT_TYPE_DOCTOR_CODE, null);
        viewModel.loadDictByCode(OPT_TYPE_ASSISTANT_CODE, null);
        viewModel.loadDictByCode(OPT_TYPE_NURSE_CODE, null);
        viewModel.loadMedicalTypes(null);
        viewModel.loadTemplates();
    }

    /**
     * 为各病历输入项绑定词条与模版的点击事件
     */
    private void bindClickListeners() {
        // On each fixed text section, expand2 opens an entry list built with
        // MedicalRecordEntryParser and expand opens a template list built with
        // MedicalRecordTemplateParser. Both append the chosen text to the section. editLayoutSeven
        // gets neither listener.
        binding.editLayoutFive.setExpand2ClickListener(this::onMainComplaintExpand2Click);
        binding.editLayoutFive.setExpandClickListener(this::onMainComplaintExpandClick);
        binding.editLayoutOne.setExpand2ClickListener(this::onPresentIllnessExpand2Click);
        binding.editLayoutOne.setExpandClickListener(this::onPresentIllnessExpandClick);
        binding.editLayoutFour.setExpand2ClickListener(this::onHistoryIllnessExpand2Click);
        binding.editLayoutFour.setExpandClickListener(this::onHistoryIllnessExpandClick);
        binding.editLayoutThree.setExpand2ClickListener(this::onFamilyHistoryExpand2Click);
        binding.editLayoutThree.setExpandClickListener(this::onFamilyHistoryExpandClick);
        binding.editLayoutTwo.setExpand2ClickListener(this::onAllergicHistoryExpand2Click);
        binding.editLayoutTwo.setExpandClickListener(this::onAllergicHistoryExpandClick);
        binding.editLayoutSix.setExpand2ClickListener(this::onDoctorAdviceExpand2Click);
        binding.editLayoutSix.setExpandClickListener(this::onDoctorAdviceExpandClick);
    }

    /**
     * 加载检查项的UI组件
     *
     * @param container 存放检查项UI组件的容器
     * @param index     检查项的索引
     * @param data      检查项的数据
     * @param teeth     牙位
     */
    private void addInspectionItem(ViewGroup container, int index, String data, List<HistoricalConsultation.Tooth> teeth) {
        // Only the row with index <= 0 (-1 or 0) gets the section title. Example: fillRecordFromVo
        // adds rows at 0, 1, 2, so row 0 is titled with an add button and rows 1 and 2 are
        // untitled with delete buttons.
        CustomEditLayoutWithTooth view = new CustomEditLayoutWithTooth(this).setTitle(index > 0 ? "" : "\u68c0\u67e5").setToothList(teeth);
        view.setTag(UUID.randomUUID().toString());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置编辑框的内容
        view.setContent(data);
        // The first row offers add but no delete, and later rows offer delete but no add, so the
        // user cannot remove the first row of a section.
        view.setAddVisible(index <= 0);
        view.setDeleteVisible(index > 0);
        view.setDeleteClickListener(this::removeInspectionView);
        // The add handler appends a new row at getChildCount(), which is greater than zero for a
        // non-empty container, so the new row is untitled and deletable.
        view.setAddClickListener(this::addInspectionView);
        view.setToothViewClickListener(this::onToothPositionClick);
        // The lambdas capture the row itself, so the handlers get the whole row even when the
        // click reaches them through an inner button.
        view.setEntryClickListener(v -> {
            onCheckEntryClick(view, v);
        });
        view.setTemplateClickListener(v -> {
            onCheckTemplateClick(view, v);
        });
        // 将配置好的组件添加到UI容器中
        container.addView(view, index);
    }

    /**
     * 加载辅助检查项的UI组件
     *
     * @param container 存放辅助检查项UI组件的容器
     * @param index     辅助检查项的索引
     * @param data      辅助检查项的数据
     * @param teeth     牙位
     */
    private void addAssistCheckView(ViewGroup container, int index, String data, List<HistoricalConsultation.Tooth> teeth) {
        // Same row set-up as addInspectionItem, but for the auxiliary check container and its own
        // entry and template handlers.
        CustomEditLayoutWithTooth view = new CustomEditLayoutWithTooth(this).setTitle(index > 0 ? "" : "\u8f85\u52a9\u68c0\u67e5").setToothList(teeth);
        view.setTag(UUID.randomUUID().toString());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置编辑框的内容
        view.setContent(data);
        view.setAddVisible(index <= 0);
        view.setDeleteVisible(index > 0);
        view.setDeleteClickListener(this::removeAssistCheckView);
        view.setAddClickListener(this::addAssistCheckView);
        view.setToothViewClickListener(this::onToothPositionClick);
        view.setEntryClickListener(v -> {
            onAssistCheckEntryClick(view, v);
        });
        view.setTemplateClickListener(v -> {
            onAssistCheckTemplateClick(view, v);
        });
        container.addView(view, index);
    }

    /**
     * 加载诊断项 View
     *
     * @param container 父类容器
     * @param index     view 的 index
     * @param data      要展示的数据
     * @param teeth     牙位
     */
    private void addDiagnosisItem(ViewGroup container, int index, String data, List<HistoricalConsultation.Tooth> teeth) {
        // Diagnosis rows also carry two expand buttons for ICD10 and ICD11; they call
        // runIcdDiagnosisSelect with types 1 and 2.
        CustomEditLayoutWithTooth view = new CustomEditLayoutWithTooth(this).setTitle(index > 0 ? "" : "\u8bca\u65ad").setToothList(teeth).setExpandText("ICD10\u8bca\u65ad").setExpand2Text("ICD11\u8bca\u65ad");
        view.setTag(UUID.randomUUID().toString());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setContent(data);
        view.setAddVisible(index <= 0);
        view.setDeleteVisible(index > 0);
        view.setDeleteClickListener(this::removeDiagnosisView);
        view.setAddClickListener(this::addDiagnosisView);
        view.setToothViewClickListener(this::onDiagnosisToothClick);
        view.setEntryClickListener(v -> {
            onDiagnosisEntryClick(view, v);
        });
        view.setTemplateClickListener(v -> {
            onDiagnosisTemplateClick(view, v);
        });
        view.setExpandClickListener(v -> {
            onIcd10Click(view, v);
        });
        view.setExpand2ClickListener(v -> {
            onIcd11Click(view, v);
        });
        container.addView(view, index);
    }

    /**
     * 加载治疗方案项 View
     *
     * @param container 父类容器
     * @param index     view 的 index
     * @param data      要展示的数据
     * @param teeth     牙位
     */
    private void addTreatmentPlanItem(ViewGroup container, int index, String data, List<HistoricalConsultation.Tooth> teeth) {
        // Same row set-up for the treatment plan container, with its own tooth, entry and template
        // handlers.
        CustomEditLayoutWithTooth view = new CustomEditLayoutWithTooth(this).setTitle(index > 0 ? "" : "\u6cbb\u7597\u65b9\u6848").setToothList(teeth);
        view.setTag(UUID.randomUUID().toString());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置编辑框的内容
        view.setContent(data);
        view.setAddVisible(index <= 0);
        view.setDeleteVisible(index > 0);
        view.setDeleteClickListener(this::removeTreatmentPlanView);
        view.setAddClickListener(this::addTreatmentPlanView);
        view.setToothViewClickListener(this::onTreatmentPlanToothClick);
        view.setEntryClickListener(v -> {
            onTreatmentPlanEntryClick(view, v);
        });
        view.setTemplateClickListener(v -> {
            onTreatmentPlanTemplateClick(view, v);
        });
        // 将配置好的组件添加到UI容器中
        container.addView(view, index);
    }

    /**
     * 添加处置项的 View，并将其添加到指定的容器中
     *
     * @param parent        父视图，用于容纳新创建的处置项视图
     * @param viewIndex     添加到父视图中的位置
     * @param data          处置内容
     * @param toothPosition 牙位
     */
    private void addTreatmentItemView(ViewGroup parent, int viewIndex, String data, List<HistoricalConsultation.Tooth> toothPosition) {
        // Treatment rows match the other sections, but the first row also shows a refer button
        // that pulls in the disposals of the current registration through onReferDisposalClick.
        CustomEditLayoutWithTooth view = new CustomEditLayoutWithTooth(this).setTitle(viewIndex > 0 ? "" : "\u5904\u7f6e").setToothList(toothPosition);
        view.setTag(UUID.randomUUID().toString());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置编辑框的内容
        view.setContent(data);
        view.setReferVisible(viewIndex <= 0);
        view.setAddVisible(viewIndex <= 0);
        view.setDeleteVisible(viewIndex > 0);
        view.setDeleteClickListener(this::removeTreatmentItem);
        view.setAddClickListener(this::addTreatmentItem);
        view.setToothViewClickListener(this::openTreatmentToothPosition);
        view.setReferClickListener(this::onReferDisposalClick);
        view.setEntryClickListener(v -> {
            onTreatmentEntryClick(view, v);
        });
        view.setTemplateClickListener(v -> {
            onTreatmentTemplateClick(view, v);
        });
        // 将配置好的组件添加到UI容器中
        parent.addView(view, viewIndex);
    }

    /**
     * 根据病例记录信息填充表格
     *
     * @param record   病例记录对象，包含各种详细信息
     * @param onlyData 是否只填充病例数据而不包括其他信息
     */
    private void fillRecordFromVo(MedicalRecordPageVo record, boolean onlyData) {
        // 如果不是只填充数据，则填充医生、护士、助手等基本信息
        if (!onlyData) {
            // 填充医生信息
            binding.chooseInfoThree.setChooseInfo(record.getDoctorPersonName());
            // 填充护士信息
            binding.chooseInfoFour.setChooseInfo(ListUtils.join(record.getNurseNames(), " "));
            // 填充助手信息
            binding.chooseInfoOne.setChooseInfo(ListUtils.join(record.getAssistantNames(), " "));
            // 填充就诊时间
            binding.chooseInfoTwo.setChooseInfo(DateUtils.convertDateFormat(record.getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // 填充就诊类型
            binding.chooseInfoFive.setChooseInfo(record.getMedicalSettingName());
            // 填充家族史信息
            binding.editLayoutThree.setContent(record.getFamilyHistory());
            // 填充过敏史信息
            binding.editLayoutTwo.setContent(record.getAllergicHistory());
        }
        // 填充主诉、现病史及既往史信息
        binding.editLayoutFive.setContent(record.getMainSuit());
        // Present illness and past history are filled in both modes, unlike family and allergy
        // history, which only a full fill (onlyData false) touches.
        binding.editLayoutOne.setContent(record.getCurrentPresentIllness());
        binding.editLayoutFour.setContent(record.getHistoryPresentIllness());
        // 就诊类型为 "4" 时隐藏病史相关输入项
        boolean isHistorical = "4".equals(record.getMedicalType());
        // The same four sections are toggled in applyPreMsgBean, applyPreMsg and
        // onMedicalTypeSelected, and fillSaveRequest blanks them for code "4".
        binding.editLayoutOne.setVisibility(isHistorical ? View.GONE : View.VISIBLE);
        binding.editLayoutFour.setVisibility(isHistorical ? View.GONE : View.VISIBLE);
        binding.editLayoutThree.setVisibility(isHistorical ? View.GONE : View.VISIBLE);
        binding.editLayoutTwo.setVisibility(isHistorical ? View.GONE : View.VISIBLE);
        // 填充检查项信息
        if (!ListUtils.isEmpty(record.getInspection())) {
            // Rows are added at 0, 1, 2… so the first row gets the title and add button. The
            // container must already be empty, as it is at edit-mode start and after the clearing
            // in onActivityResult.
            int index = 0;
            for (MedicalRecordPageVo.Inspection inspection : record.getInspection()) {
                addInspectionItem(binding.containerThree, index, inspection.getContent(), inspection.getTooths());
                index++;
            }
        } else {
            // An empty or null list still leaves one blank first row for the user to type into.
            addInspectionItem(binding.containerThree, -1, null, null);
        }
        // 填充辅助检查信息
        if (!ListUtils.isEmpty(record.getAuxiliaryInspection())) {
            // Auxiliary checks, diagnoses, treatment plans and treatments follow the same pattern:
            // one row per saved item in order, or one blank row if none.
            int index = 0;
            for (MedicalRecordPageVo.AuxiliaryInspection inspection : record.getAuxiliaryInspection()) {
                addAssistCheckView(binding.containerOne, index, inspection.getContent(), inspection.getTooths());
                index++;
            }
        } else {
            addAssistCheckView(binding.containerOne, -1, null, null);
        }
        // 填充诊断信息
        if (!ListUtils.isEmpty(record.getDiagnosis())) {
            int index = 0;
            for (MedicalRecordPageVo.Diagnosis diagnosis : record.getDiagnosis()) {
                addDiagnosisItem(binding.containerTwo, index, diagnosis.getContent(), diagnosis.getTooths());
                index++;
            }
        } else {
            addDiagnosisItem(binding.containerTwo, -1, null, null);
        }
        // 填充治疗方案信息
        if (!ListUtils.isEmpty(record.getTreatmentPlan())) {
            int index = 0;
            for (MedicalRecordPageVo.TreatmentPlan treatmentPlan : record.getTreatmentPlan()) {
                addTreatmentPlanItem(binding.containerFive, index, treatmentPlan.getContent(), treatmentPlan.getTooths());
                index++;
            }
        } else {
            addTreatmentPlanItem(binding.containerFive, -1, null, null);
        }
        // 填充处置信息
        if (!ListUtils.isEmpty(record.getTreatment())) {
            int index = 0;
            for (MedicalRecordPageVo.Treatment treatmentPlan : record.getTreatment()) {
                addTreatmentItemView(binding.containerFour, index, treatmentPlan.getContent(), treatmentPlan.getTooths());
                index++;
            }
        } else {
            addTreatmentItemView(binding.containerFour, -1, null, null);
        }
        // 填充医嘱信息
        binding.editLayoutSix.setContent(record.getMedicalAdvice());
        // 填充备注信息
        binding.editLayoutSeven.setContent(record.getRemark());
    }

    /**
     * 将挂号的预检信息（就诊类型、医生）应用到视图中
     *
     * @param preMsgBean 预检信息
     * @return null
     */
    private Unit applyPreMsgBean(QueryPreMsgRespBean preMsgBean) {
        // The raw medical type code is shown first; it is replaced with the type name only if a
        // loaded type matches.
        binding.chooseInfoFive.setChooseInfo(preMsgBean.getMedicalType());
        binding.chooseInfoThree.setChooseInfo(preMsgBean.getDoctorName());
        // 初始化选定的医生对象
        selectedDoctor = new PersonByConditionRespBean(preMsgBean.getDoctorId(), preMsgBean.getDoctorName());
        // 检查是否已有就诊类型数据，如果没有则加载后再处理
        if (ListUtils.isEmpty(viewModel.getMedicalTypes())) {
            viewModel.loadMedicalTypes(() -> applyPreMsg(preMsgBean));
        } else {
            // 遍历所有就诊类型，找到与预检信息匹配的类型并设置显示
            for (MedicalSettingTypeRespBean type : viewModel.getMedicalTypes()) {
                // With no matching code the raw code stays on screen and selectedMedicalType keeps
                // its previous value.
                if (type.getCodeId().equals(preMsgBean.getMedicalType())) {
                    binding.chooseInfoFive.setChooseInfo(type.getMedicalSettingName());
                    selectedMedicalType = type;
                    boolean isOptMedical = type.getCodeId().equals("4");
                    binding.editLayoutOne.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                    binding.editLayoutFour.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                    binding.editLayoutThree.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                    binding.editLayoutTwo.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Returns null to satisfy the Kotlin Unit callback type expected by viewModel.loadPreMsg.
        return null;
    }

    /**
     * 根据预检信息设置就诊类型
     *
     * @param data 预检信息
     */
    private void applyPreMsg(QueryPreMsgRespBean data) {
        // 遍历所有就诊类型，找到与预检信息匹配的类型并设置显示
        for (MedicalSettingTypeRespBean type : viewModel.getMedicalTypes()) {
            // Same matching as in applyPreMsgBean, run from the load callback once the visit types
            // exist.
            if (type.getCodeId().equals(data.getMedicalType())) {
                binding.chooseInfoFive.setChooseInfo(type.getMedicalSettingName());
                selectedMedicalType = type;
                boolean isOptMedical = type.getCodeId().equals("4");
                binding.editLayoutOne.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                binding.editLayoutFour.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                binding.editLayoutThree.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
                binding.editLayoutTwo.setVisibility(isOptMedical ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void removeDiagnosisView(View view) {
        binding.containerTwo.removeView(view);
    }

    private void addDiagnosisView(View view) {
        addDiagnosisItem(binding.containerTwo, binding.containerTwo.getChildCount(), null, null);
    }

    /**
     * 将引用的处置合并到当前处置项中并重新填充界面
     *
     * @param data 引用的处置列表
     * @return null
     */
    private Unit fillTreatmentsFromDisposals(List data) {
        // 如果数据列表为空，显示无处置的消息并返回
        if (ListUtils.isEmpty(data)) {
            // A null or empty reference list only shows a toast and leaves the current rows
            // untouched.
            ToastUtils.showPureTextToast("\u8be5\u5c31\u8bca\u8bb0\u5f55\u4e0b\u6682\u65e0\u5904\u7f6e");
            return null;
        }
        // Rebuilds the treatment container: rows the user already filled come first, then the
        // referenced disposals, so existing input is kept.
        List<DisposalDetailRespBean> treatments = new ArrayList<>();
        // 遍历当前已有处置项，收集并添加到列表中
        for (int i = 0; i < binding.containerFour.getChildCount(); i++) {
            View chv = binding.containerFour.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                // 如果处置项有内容或牙位，则收集并添加到列表中
                if (!TextUtils.isEmpty(custom.getContent()) || !ListUtils.isEmpty(custom.getToothList())) {
                    DisposalDetailRespBean treatment = new DisposalDetailRespBean();
                    treatment.setDisposalName(custom.getContent());
                    treatment.setHisPatientDisposalToothDtos(custom.getToothList());
                    treatments.add(treatment);
                }
            }
        }
        // 清理现有的处置项视图
        binding.containerFour.removeAllViews();
        // 合并原有处置项和引用的处置项
        treatments.addAll(data);
        // 重新填充处置项视图
        int index = 0;
        for (DisposalDetailRespBean treatment : treatments) {
            addTreatmentItemView(binding.containerFour, index, treatment.getDisposalName(), treatment.getHisPatientDisposalToothDtos());
            index++;
        }
        return null;
    }

    private void onMainComplaintExpandClick(View view) {
        // Template keys are field names such as "mainSuit", passed to MedicalRecordTemplateParser.
        showMultiLevelSelectTemplate(binding.editLayoutFive, "\u4e3b\u8bc9\u6a21\u7248", "mainSuit");
    }

    private void onMainComplaintExpand2Click(View view) {
        // Entry keys are numeric code strings passed to MedicalRecordEntryParser; each text
        // section uses its own code.
        showMultiLevelSelect(binding.editLayoutFive, "\u4e3b\u8bc9\u8bcd\u6761", "1");
    }

    private void onPresentIllnessExpand2Click(View view) {
        showMultiLevelSelect(binding.editLayoutOne, "\u73b0\u75c5\u53f2\u8bcd\u6761", "2");
    }

    private void onFamilyHistoryExpandClick(View view) {
        showMultiLevelSelectTemplate(binding.editLayoutThree, "\u5bb6\u65cf\u53f2\u6a21\u7248", "familyHistory");
    }

    private void onFamilyHistoryExpand2Click(View view) {
        showMultiLevelSelect(binding.editLayoutThree, "\u5bb6\u65cf\u53f2\u8bcd\u6761", "4");
    }

    /**
     * 收起键盘后为 CustomEditLayout 展开词条选择
     *
     * @param customEditLayout 输入项
     * @param title            弹窗标题
     * @param type             词条类型
     */
    private void showMultiLevelSelect(CustomEditLayout customEditLayout, String title, String type) {
        // The picker opens only after the keyboard is hidden, so the scroll measured in
        // scrollToShowView uses the final layout.
        runAfterKeyboardHidden(customEditLayout, () -> {
            showTreatmentPlanSelect(customEditLayout, title, type);
        });
    }

    /**
     * 键盘显示时先收起键盘再执行操作，否则直接执行
     *
     * @param view   触发的视图
     * @param action 要执行的操作
     */
    private void runAfterKeyboardHidden(View view, Runnable action) {
        // With the keyboard up, the action is deferred to the ResultReceiver that
        // KeyboardUtils.hideSoftInput reports to. The receiver is created on the calling thread's
        // Handler, which here is the main thread, so the dialog opens on the main thread.
        if (keyboardShowing) {
            KeyboardUtils.hideSoftInput(view, new ResultReceiver(new Handler()) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    if (action != null) {
                        action.run();
                    }
                }
            });
        } else if (action != null) {
            // With no keyboard showing, the action runs at once on the caller's thread.
            action.run();
        }
    }

    private void showTemplatePicker() {
        if (templateOptionsPicker == null) {
            // Built once; selection is handled in onTemplateOptionsSelected, which maps the three
            // indexes back into the template tree.
            templateOptionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> onTemplateOptionsSelected(options1, options2, options3, v))
                    .setTitleText("\u9009\u62e9\u6a21\u677f")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("\u5f15\u7528")
                    .setSubmitColor(Color.parseColor("#FF007755"))
                    .setCancelText("\u53d6\u6d88")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }
        // Passes the view model's three option levels and refreshTemplateOptions, which reloads
        // the templates through the view model.
        UiUtil.refreshLinkedPicker(templateOptionsPicker, viewModel.getTemplateOptions1(), viewModel.getTemplateOptions2(), viewModel.getTemplateOptions3(), this::refreshTemplateOptions);
    }

    private void refreshTemplateOptions() {
        viewModel.loadTemplates();
    }

    private void onTemplateButtonClick(View view) {
        runAfterKeyboardHidden(view, this::showTemplatePicker);
    }

    /**
     * 收起键盘后为 CustomEditLayoutWithTooth 展开词条选择
     *
     * @param tooth 输入项
     * @param title 弹窗标题
     * @param type  词条类型
     */
    private void showToothLayoutSelect(CustomEditLayoutWithTooth tooth, String title, String type) {
        // Defers the entry dialog for a tooth row until the keyboard is hidden.
        runAfterKeyboardHidden(tooth, () -> {
            showToothPlanSelect(tooth, title, type);
        });
    }

    private void onTemplateOptionsSelected(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        LogUtils.debugWithTag(tag, "mTemplateOptionsPickerView options1 = " + options1 + ", options2 = " + options2 + ", options3 = " + options3);
        // With no templates loaded there is nothing to index, so the selection is ignored.
        if (ListUtils.isEmpty(viewModel.getTemplates())) {
            return;
        }
        RecordTemplateRespBean.MedicalRecordTemplateVo temp;
        // Walks template, then child, then grandchild; a missing level or an out-of-range index
        // throws, and the catch turns that into a silent return.
        try {
            temp = viewModel.getTemplates().get(options1).getChildren().get(options2).getChildren().get(options3).getHisMedicalRecordTemplateVo();
            if (temp == null) {
                return;
            }
        } catch (Exception ignore) {
            return;
        }
        // A template replaces the clinical text sections and the doctor advice. The visit header
        // and remark are kept.
        binding.editLayoutFive.setContent(temp.getMainSuit());
        binding.editLayoutOne.setContent(temp.getCurrentPresentIllness());
        binding.editLayoutFour.setContent(temp.getHistoryPresentIllness());
        binding.editLayoutThree.setContent(temp.getFamilyHistory());
        binding.editLayoutTwo.setContent(temp.getAllergicHistory());
        // Each repeatable section is cleared and rebuilt from ContentSplitKt.split of the template
        // text, starting at index 0 and with no teeth. Example: checking text split into two
        // pieces gives a titled row 0 and a deletable row 1.
        binding.containerThree.removeAllViews();
        List<String> check = ContentSplitKt.split(temp.getChecking());
        for (int i = 0; i < check.size(); i++) {
            addInspectionItem(binding.containerThree, i, check.get(i), null);
        }
        binding.containerOne.removeAllViews();
        List<String> aux = ContentSplitKt.split(temp.getAssistCheck());
        for (int i = 0; i < aux.size(); i++) {
            addAssistCheckView(binding.containerOne, i, aux.get(i), null);
        }
        binding.containerTwo.removeAllViews();
        List<String> diag = ContentSplitKt.split(temp.getDiagnosis());
        for (int i = 0; i < diag.size(); i++) {
            addDiagnosisItem(binding.containerTwo, i, diag.get(i), null);
        }
        binding.containerFive.removeAllViews();
        List<String> plan = ContentSplitKt.split(temp.getTreatmentPlan());
        for (int i = 0; i < plan.size(); i++) {
            addTreatmentPlanItem(binding.containerFive, i, plan.get(i), null);
        }
        binding.containerFour.removeAllViews();
        List<String> treatments = ContentSplitKt.split(temp.getTreatment());
        for (int i = 0; i < treatments.size(); i++) {
            addTreatmentItemView(binding.containerFour, i, treatments.get(i), null);
        }
        binding.editLayoutSix.setContent(temp.getDoctorAdvice());
    }

    private void onHistoryIllnessExpand2Click(View view) {
        showMultiLevelSelect(binding.editLayoutFour, "\u65e2\u5f80\u53f2\u8bcd\u6761", "3");
    }

    private void showSaveButton() {
        // Posted from setKeyboardShowing, so the button returns on the next frame after the
        // keyboard closes.
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    private void onAllergicHistoryExpandClick(View view) {
        showMultiLevelSelectTemplate(binding.editLayoutTwo, "\u8fc7\u654f\u53f2\u6a21\u7248", "allergicHistory");
    }

    private void onHistoryIllnessExpandClick(View view) {
        showMultiLevelSelectTemplate(binding.editLayoutFour, "\u65e2\u5f80\u53f2\u6a21\u7248", "historyPresentIllness");
    }

    private void onAllergicHistoryExpand2Click(View view) {
        showMultiLevelSelect(binding.editLayoutTwo, "\u8fc7\u654f\u53f2\u8bcd\u6761", "5");
    }

    private void onPresentIllnessExpandClick(View view) {
        showMultiLevelSelectTemplate(binding.editLayoutOne, "\u73b0\u75c5\u53f2\u6a21\u7248", "currentPresentIllness");
    }

    private void onAssistantBarClick(View v) {
        runAfterKeyboardHidden(v, this::showAssistantPicker);
    }

    private void showAssistantPicker() {
        List<Integer> options = new ArrayList<>();
        // The list may be null before the dictionary loads; the dialog then gets an empty list and
        // nothing is preselected.
        List<PersonByConditionRespBean> bs = viewModel.getOptionsByCode().get(OPT_TYPE_ASSISTANT_CODE);
        if (!ListUtils.isEmpty(bs)) {
            for (int i = 0; i < bs.size(); i++) {
                // Preselects the row indexes of assistants already chosen, using contains()
                // against the current dictionary rows.
                if (assistants.contains(bs.get(i))) {
                    options.add(i);
                }
            }
        }
        MultiOptionPickerDialogFragment dialog = new MultiOptionPickerDialogFragment();
        dialog.setDialogTitle("\u9009\u62e9\u533b\u52a9");
        dialog.setOptions(bs == null ? new ArrayList<>() : bs);
        dialog.setSelectedOptions(options);
        // The listener captures the list shown in this dialog, so the returned indexes are
        // resolved against the same rows even if the dictionary reloads meanwhile.
        dialog.setChooseOptionListener(optionIndexes -> setAssistantsFromPicker(bs, optionIndexes));
        dialog.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    /**
     * Replaces the whole assistant selection with the checked rows and shows their show names
     * joined directly, with no separator.
     */
    private Unit setAssistantsFromPicker(List<PersonByConditionRespBean> dialogRows, List<Integer> optionIndexes) {
        StringBuilder sb = new StringBuilder();
        assistants.clear();
        for (int index : optionIndexes) {
            PersonByConditionRespBean o = dialogRows.get(index);
            assistants.add(o);
            sb.append(o.getShowName());
        }
        binding.chooseInfoOne.setChooseInfo(sb.toString());
        return null;
    }

    private void onDoctorAdviceExpandClick(View view) {
        showMultiLevelSelectTemplate(binding.editLayoutSix, "\u533b\u5631\u6a21\u7248", "doctorAdvice");
    }

    private void onDoctorBarClick(View v) {
        runAfterKeyboardHidden(v, this::showDoctorPicker);
    }

    /**
     * 选择主治医生
     */
    private void showDoctorPicker() {
        // Built on first use and reused; onDoctorSelected handles the choice.
        if (doctorOptionsPicker == null) {
            doctorOptionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> onDoctorSelected(options1, options2, options3, v))
                    .setTitleText("\u9009\u62e9\u533b\u751f")
                    .setTitleSize(18)
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .setSubmitText("\u786e\u5b9a")
                    .setSubmitColor(Color.parseColor("#99000000"))
                    .setCancelText("\u53d6\u6d88")
                    .setCancelColor(Color.parseColor("#99000000"))
                    .build();
        }
        // The doctor list is read from the view model each time, and refreshDoctors reloads that
        // dictionary.
        UiUtil.refreshSinglePicker(doctorOptionsPicker, viewModel.getOptionsByCode().get(OPT_TYPE_DOCTOR_CODE), this::refreshDoctors);
    }

    /**
     * Only the first picker level is used; options1 indexes the doctor dictionary list.
     */
    private void onDoctorSelected(int options1, int options2, int options3, View v) {
        if (ListUtils.isEmpty(viewModel.getOptionsByCode().get(OPT_TYPE_DOCTOR_CODE))) {
            return;
        }
        PersonByConditionRespBean doctor = viewModel.getOptionsByCode().get(OPT_TYPE_DOCTOR_CODE).get(options1);
        if (doctor == null) {
            return;
        }
        // A picked doctor replaces any doctor taken from the pre-check info.
        selectedDoctor = doctor;
        binding.chooseInfoThree.setChooseInfo(doctor.getPersonName());
    }

    private void refreshDoctors() {
        viewModel.loadDictByCode(OPT_TYPE_DOCTOR_CODE, null);
    }

    /**
     * 点击护士
     *
     * @param v 护士栏
     */
    private void onNurseBarClick(View v) {
        runAfterKeyboardHidden(v, this::showNursePicker);
    }

    /**
     * 选择护士
     */
    private void showNursePicker() {
        // Same preselection as the assistant picker, using the nurse dictionary and the nurses
        // list.
        List<Integer> options = new ArrayList<>();
        List<PersonByConditionRespBean> bs = viewModel.getOptionsByCode().get(OPT_TYPE_NURSE_CODE);
        if (!ListUtils.isEmpty(bs)) {
            for (int i = 0; i < bs.size(); i++) {
                if (nurses.contains(bs.get(i))) {
                    options.add(i);
                }
            }
        }
        MultiOptionPickerDialogFragment dialog = new MultiOptionPickerDialogFragment();
        dialog.setDialogTitle("\u9009\u62e9\u62a4\u58eb");
        dialog.setOptions(bs == null ? new ArrayList<>() : bs);
        dialog.setSelectedOptions(options);
        dialog.setChooseOptionListener(optionIndexes -> onNurseSelectionChanged(bs, optionIndexes));
        dialog.show(getSupportFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    /**
     * The previous selection is cleared before anything else, so an empty row list leaves no
     * nurses selected while the shown text is unchanged.
     */
    private Unit onNurseSelectionChanged(List<PersonByConditionRespBean> dialogRows, List<Integer> optionIndexes) {
        StringBuilder sb = new StringBuilder();
        nurses.clear();
        if (ListUtils.isEmpty(dialogRows)) {
            return null;
        }
        for (int index : optionIndexes) {
            PersonByConditionRespBean o = dialogRows.get(index);
            nurses.add(o);
            sb.append(o.getShowName());
        }
        binding.chooseInfoFour.setChooseInfo(sb.toString());
        return null;
    }

    private void onDoctorAdviceExpand2Click(View view) {
        showMultiLevelSelect(binding.editLayoutSix, "\u533b\u5631\u8bcd\u6761", "11");
    }

    /**
     * 添加检查View
     *
     * @param data 触发的视图
     */
    private void addInspectionView(View data) {
        // Appends at index getChildCount(); example: with one row present the new row goes to
        // index 1, so it has no title and can be deleted.
        addInspectionItem(binding.containerThree, binding.containerThree.getChildCount(), null, null);
    }

    /**
     * 添加辅助检查View
     *
     * @param data 触发的视图
     */
    private void addAssistCheckView(View data) {
        addAssistCheckView(binding.containerOne, binding.containerOne.getChildCount(), null, null);
    }

    private void removeAssistCheckView(View view) {
        binding.containerOne.removeView(view);
    }

    private void removeTreatmentPlanView(View view) {
        binding.containerFive.removeView(view);
    }

    private void addTreatmentPlanView(View view) {
        addTreatmentPlanItem(binding.containerFive, binding.containerFive.getChildCount(), null, null);
    }

    /**
     * 添加处置 View
     *
     * @param data 触发的视图
     */
    private void addTreatmentItem(View data) {
        addTreatmentItemView(binding.containerFour, binding.containerFour.getChildCount(), null, null);
    }

    /**
     * 分发页面点击事件
     *
     * @param view 被点击的视图
     */
    private void onClick(View view) {
        // Dispatches by view id; ids not listed here are ignored.
        final int id = view.getId();
        if (id == R.id.activity_history_new_tool_bar_back) {
            finish();
        } else if (id == R.id.activity_history_new_old_tv) {
            // Opens the history list for this patient; the chosen record comes back as request
            // code 2 and is merged in onActivityResult.
            Intent i = new Intent(this, HistoryMedicalHistoryActivity.class);
            i.putExtra("patientId", patient.getPatientId());
            startActivityForResult(i, 2);
        } else if (id == R.id.activity_history_new_type_bar) {
            onTypeBarClick(view);
        } else if (id == R.id.activity_history_new_select_template_btn) {
            onTemplateButtonClick(view);
        } else if (id == R.id.activity_history_new_date_bar) {
            onDateBarClick(view);
        } else if (id == R.id.activity_history_new_doctor_bar) {
            onDoctorBarClick(view);
        } else if (id == R.id.activity_history_new_assistant_bar) {
            onAssistantBarClick(view);
        } else if (id == R.id.activity_history_new_nurse_bar) {
            onNurseBarClick(view);
        } else if (id == R.id.activity_history_new_save_tv) {
            // Validation and the whole upload and save chain start here.
            validateAndSave();
        }
    }

    /**
     * 选择加载哪个挂号的病历
     *
     * @param v 就诊时间栏
     */
    private void onDateBarClick(View v) {
        runAfterKeyboardHidden(v, this::showDateDialog);
    }

    /**
     * 初始化当前选中的挂号病历
     */
    private void initRecordSelection() {
        // With no records nothing is selected and the visit-time field stays empty, so
        // validateAndSave blocks saving until a time is chosen.
        if (ListUtils.isEmpty(viewModel.getRecords())) {
            return;
        }
        // With no register id from the intent, the first record in the list is selected.
        if (TextUtils.isEmpty(registerId)) {
            selectedRecord = viewModel.getRecords().get(0);
            selectedRecordIndex = 0;
        } else {
            // The loop does not stop at a match, so if several records share the id the last one
            // wins.
            for (MedicalRecordRespBean b : viewModel.getRecords()) {
                if (registerId.equals(b.getRegisterId())) {
                    selectedRecord = b;
                    selectedRecordIndex = viewModel.getRecords().indexOf(b);
                }
            }
        }
        // No matching record leaves the header untouched and skips the pre-check load.
        if (selectedRecord == null) {
            return;
        }
        binding.chooseInfoTwo.setChooseInfo(selectedRecord.getItemName());
        // The doctor chooser is enabled only when canEditDoctor is exactly TRUE; null counts as
        // false.
        binding.chooseInfoThree.setChooseEnable(Boolean.TRUE.equals(selectedRecord.getCanEditDoctor()));
        loadRegisterRecord();
    }

    /**
     * 选择挂号病历弹窗
     */
    private void showDateDialog() {
        // A fresh dialog is built on each open. Its third argument is onDateSelectDialogDismiss,
        // which closes this dialog and opens the time picker for a new visit time.
        dateDialog = new SelectDateDialog<>(this, "\u5c31\u8bca\u65f6\u95f4", this::onDateSelectDialogDismiss);
        dateDialog.setListener(this::onRecordSelected);
        dateDialog.setBeans(viewModel.getRecords());
        // Preselects the current record; -1 while nothing is selected.
        dateDialog.selectIndex(selectedRecordIndex);
        dateDialog.show();
    }

    /**
     * 关闭挂号病历弹窗并改为选择新的就诊时间
     *
     * @return null
     */
    private Unit onDateSelectDialogDismiss() {
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
        showTimePicker();
        return null;
    }

    private void onRecordSelected(int selectedRecordIndex, MedicalRecordRespBean data) {
        // The index is stored before the checks below, so it changes even if the list turns out to
        // be empty.
        this.selectedRecordIndex = selectedRecordIndex;
        if (ListUtils.isEmpty(viewModel.getRecords())) {
            return;
        }
        if (viewModel.getRecords().get(selectedRecordIndex) == null) {
            return;
        }
        // Selecting a record refreshes the header and loads that registration's pre-check info,
        // like initRecordSelection.
        selectedRecord = viewModel.getRecords().get(selectedRecordIndex);
        binding.chooseInfoTwo.setChooseInfo(selectedRecord.getItemName());
        binding.chooseInfoThree.setChooseEnable(Boolean.TRUE.equals(selectedRecord.getCanEditDoctor()));
        loadRegisterRecord();
    }

    private void loadRegisterRecord() {
        // The selected record's register id overrides the intent or edit-mode id. A record without
        // one, or no id at all, stops here, so no pre-check info is loaded.
        String rid = registerId;
        if (selectedRecord != null) {
            rid = selectedRecord.getRegisterId();
        }
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        // applyPreMsgBean receives the pre-check info and fills visit type and doctor.
        viewModel.loadPreMsg(patient.getPatientId(), rid, this::applyPreMsgBean);
    }

    private void onImageItemClick(AdapterView<?> parent, View view, int position, long id) {
        KeyboardUtils.hideSoftInput(view);
        // Only the trailing add entry opens the image source dialog; any other tap opens the
        // full-screen viewer.
        if (position == imageThumbnails.size() - 1 && imageThumbnails.get(position).isAdd()) {
            showAvatarDialog();
        } else {
            // The viewer list skips the add entry. Because that entry is last, the tapped position
            // still points at the same image in this list.
            ArrayList<UriAndUrl> list = new ArrayList<>();
            for (ImageThumbnail thumb : imageThumbnails) {
                if (!thumb.isAdd()) {
                    list.add(new UriAndUrl(thumb.getUri(), thumb.getFileUrl()));
                }
            }
            List<View> viewList = new ArrayList<>();
            for (int i = 0; i < imageThumbnails.size(); i++) {
                viewList.add(binding.imageGridView.getChildAt(i));
            }
            FullImageActivity.start(this, list, position, viewList);
        }
    }

    private void removeImageThumbnail(View view, int position) {
        // Removing a saved image also drops its file id, so the next save no longer sends it.
        ImageThumbnail thumb = imageThumbnails.remove(position);
        if (thumb != null && !TextUtils.isEmpty(thumb.getFileId())) {
            uploadedFileIds.remove(thumb.getFileId());
        }
        // If the list was full (six images, no add entry), an add entry is appended again.
        // Example: six images, remove one, giving five images plus the add entry.
        if (!imageThumbnails.get(imageThumbnails.size() - 1).isAdd()) {
            imageThumbnails.add(new ImageThumbnail(true));
        }
        updateImageCountText();
        imageAdapter.notifyDataSetChanged();
    }

    private void showAvatarDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (avatarDialog == null) {
            avatarDialog = new UploadAvatarDialog(this);
            avatarDialog.setOnChooseAvatarListener(new UploadAvatarDialog.AvatarChooseListener() {
                @Override
                public void onCameraChosen() {
                    CameraPermissionHelper.requestPermission(new RxPermissions(NewMedicalHistoryActivity.this), NewMedicalHistoryActivity.this, new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // A new timestamped path is stored before launching the camera,
                            // because request code 3 reads it back to build the thumbnail.
                            photoPath = UploadPhotoUtil.newTimestampPicPath();
                            UploadPhotoUtil.takePhoto(NewMedicalHistoryActivity.this, photoPath, 3);
                        }
                    });
                }

                @Override
                public void onPictureChosen() {
                    PermissionHelper2.requestPermission(new RxPermissions(NewMedicalHistoryActivity.this), NewMedicalHistoryActivity.this, new PermissionHelper2.PermissionRequester.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // size - 1 counts the real images, given a trailing add entry.
                            // Example: two images plus the add entry give size 3, max 2, so the
                            // gallery allows 4 more.
                            int max = NewMedicalHistoryActivity.this.imageThumbnails.size() - 1;
                            int allow = 6 - max;
                            Matisse.from(NewMedicalHistoryActivity.this).choose(MimeType.ofImage()).maxSelectable(allow).forResult(4);
                        }
                    });
                }
            });
        }
        // Guards against stacking the same dialog on repeated taps.
        if (!avatarDialog.isShowing()) {
            avatarDialog.show();
        }
    }

    /**
     * 初始化图片列表
     *
     * @param img 已保存的影像
     */
    private void initImages(List<MedicalRecordPageVo.Image> img) {
        // Saved images add their file ids to uploadedFileIds, so an unchanged edit sends them back
        // with the save.
        if (!ListUtils.isEmpty(img)) {
            for (MedicalRecordPageVo.Image i : img) {
                uploadedFileIds.add(i.getFileId());
                ImageThumbnail thumb = new ImageThumbnail(i);
                imageThumbnails.add(thumb);
            }
        }
        // The add entry is added only while fewer than six images exist.
        if (imageThumbnails.size() < 6) {
            imageThumbnails.add(new ImageThumbnail(true));
        }
        updateImageCountText();
        // The adapter receives removeImageThumbnail for the delete action on each image.
        imageAdapter = new ImageGridAdapter(this, imageThumbnails, true, this::removeImageThumbnail);
        binding.imageGridView.setAdapter(imageAdapter);
        binding.imageGridView.setOnItemClickListener(this::onImageItemClick);
    }

    /**
     * 校验就诊时间、主治医生、主诉是否已填写，
     * 均已填写时先上传新增图片再保存病历
     */
    private void validateAndSave() {
        // 检查就诊时间是否为空
        if (TextUtils.isEmpty(binding.chooseInfoTwo.getChooseInfo())) {
            // Visit time and doctor are checked through their displayed text, so a doctor shown
            // from pre-check info passes the check.
            ToastUtils.showPureTextToast("请选择就诊时间");
            return;
        }
        // 检查主治医生是否已选择
        if (TextUtils.isEmpty(binding.chooseInfoThree.getChooseInfo())) {
            ToastUtils.showPureTextToast("请选择主治医生");
            return;
        }
        // 检查主诉是否已填写
        if (TextUtils.isEmpty(binding.editLayoutFive.getContent())) {
            ToastUtils.showPureTextToast("请填写主诉");
            return;
        }

        // 收集需要上传的图片信息
        List<ImageThumbnail> toUpload = new ArrayList<>();
        if (!ListUtils.isEmpty(imageThumbnails)) {
            for (ImageThumbnail thumb : imageThumbnails) {
                // 过滤掉添加按钮和已经上传的图片
                if (!thumb.isAdd() && TextUtils.isEmpty(thumb.getFileUrl())) {
                    toUpload.add(thumb);
                }
            }
        }

        // 如果没有需要上传的图片，直接保存病例信息
        if (ListUtils.isEmpty(toUpload)) {
            // Without new images the record is saved directly. Otherwise saving happens only after
            // every upload and the image batch save succeed.
            saveMedicalRecord();
        } else {
            // 有图片需要上传，先上传图片
            uploadImages(toUpload);
        }
    }

    /**
     * 更新图片计数文本
     * 文本格式为"添加影像（已添加图片数/最大图片数）"
     */
    private void updateImageCountText() {
        // The count excludes the add entry. Example: three images plus the add entry (size 4) show
        // 3; six images with no add entry show 6.
        if (ListUtils.isEmpty(imageThumbnails)) {
            binding.textThree.setText("\u6dfb\u52a0\u5f71\u50cf\uff080/6\uff09");
        } else {
            ImageThumbnail last = imageThumbnails.get(imageThumbnails.size() - 1);
            binding.textThree.setText(last.isAdd() ? "\u6dfb\u52a0\u5f71\u50cf\uff08" + (imageThumbnails.size() - 1) + "/6\uff09" : "\u6dfb\u52a0\u5f71\u50cf\uff08" + (imageThumbnails.size()) + "/6\uff09");
        }
    }

    /**
     * 上传用户选择的图片文件
     * <p>
     * 先准备图片文件，再以不超过处理器核数的并发上传，
     * 上传过程中展示进度提示，全部完成后保存图片信息到影像库
     * 如果没有图片需要上传，则直接保存病历信息
     *
     * @param thumbnails 需要上传的图片
     */
    private void uploadImages(List<ImageThumbnail> thumbnails) {
        // An empty list returns without saving; validateAndSave only calls this with at least one
        // image.
        if (ListUtils.isEmpty(thumbnails)) {
            return;
        }
        List<ObservableSource<RestHttpRsp<UploadFaceImageRespBean>>> uploads = new ArrayList<>();
        for (ImageThumbnail thumb : thumbnails) {
            // Each image becomes a cold Observable: prepareThumbnailUpload emits the thumbnail
            // with a readable, size-limited file path, and buildUploadRequest turns it into the
            // multipart upload call.
            Observable<ImageThumbnail> f = Observable.create(it -> prepareThumbnailUpload(thumb, it));
            Observable<RestHttpRsp<UploadFaceImageRespBean>> upload;
            upload = f.flatMap(NewMedicalHistoryActivity::buildUploadRequest);
            // 将处理好的上传请求添加到列表中
            uploads.add(upload.subscribeOn(Schedulers.io()));
        }
        int size = uploads.size();
        if (size == 0) {
            saveMedicalRecord();
        } else {
            // 用于跟踪上传进度
            AtomicInteger ai = new AtomicInteger(0);
            showLoading("\u56fe\u7247\u4e0a\u4f20\u4e2d\uff08" + ai + "/" + size + "\uff09");
            // 存储上传成功的图片结果
            List<UploadFaceImageRespBean> onws = new ArrayList<>();
            // merge with maxConcurrency equal to the processor count limits how many uploads run
            // at once. Example: eight images on four cores keep at most four in flight.
            int limit = Runtime.getRuntime().availableProcessors();
            Observable<RestHttpRsp<UploadFaceImageRespBean>> merged = Observable.merge(uploads, limit);

            // Results arrive on the main thread. An error from any source, in preparation or
            // upload, ends the merged stream and goes to onUploadError, so the record is not
            // saved.
            Disposable d = merged
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rsp -> {
                        onUploadResult(onws, ai, size, rsp);
                    }, e -> {
                        onUploadError(e);
                    });
            // Added to the shared compositeDisposable with the other requests of this screen.
            compositeDisposable.add(d);
        }
    }

    /**
     * Static: it only reads the file path set by prepareThumbnailUpload. The file goes in the
     * multipart field "file" with media type image/png whatever its real format.
     */
    private static ObservableSource<RestHttpRsp<UploadFaceImageRespBean>> buildUploadRequest(ImageThumbnail output) throws Exception {
        File file = new File(output.getFilePath());
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        return HttpClientHelper.getInstance().createApi(VeldafenApiService.class).uploadInspectFile(part);
    }

    /**
     * Works out a readable local file for the image in this order: an existing readable path, the
     * path resolved from the URI, or a copy read through the content resolver into a new thumbnail
     * file.
     */
    private void prepareThumbnailUpload(ImageThumbnail thumb, ObservableEmitter<ImageThumbnail> it) throws Exception {
        // 检查当前图片是否不是添加按钮且没有已有URL，如果是，则进行处理
        if (!thumb.isAdd() && TextUtils.isEmpty(thumb.getFileUrl())) {
            String filePath = null;
            // 如果已有有效的本地文件路径，则使用它
            if (!TextUtils.isEmpty(thumb.getFilePath()) && new File(thumb.getFilePath()).canRead()) {
                filePath = thumb.getFilePath();
            } else {
                try {
                    // 尝试通过Uri获取本地文件路径
                    filePath = PathUtils.getPath(this, thumb.getUri());
                    Log.d(tag, "path from uri " + filePath);
                } catch (Exception e) {
                    Log.d(tag, "local path " + filePath);
                    it.onError(e);
                    return;
                }
            }
            // 检查本地文件路径是否有效且可读，如果无效，则从URI读取内容
            if (filePath == null || !new File(filePath).canRead()) {
                filePath = UploadPhotoUtil.newThumbnailPath();
                File dest = new File(filePath);
                try (InputStream is = getContentResolver().openInputStream(thumb.getUri());
                     OutputStream out = new FileOutputStream(dest)) {
                    Log.v(tag, "inputStream available " + is.available());
                    // 不超过1MB则直接复制，否则进行图片压缩
                    if (is.available() <= 1024 * 1024) {
                        int read;
                        byte[] buffer = new byte[1024];
                        while ((read = is.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                        out.flush();
                    } else {
                        boolean compress = BitmapSaver.compressStreamToFile(is, filePath);
                        Log.d(tag, "inputStream compress " + filePath);
                        // A failed compression fails this image and so the whole merged upload.
                        if (!compress) {
                            it.onError(new Throwable("compress image failed"));
                            return;
                        }
                    }
                    // The thumbnail now points at the copied or compressed file, which
                    // buildUploadRequest uploads.
                    thumb.setFilePath(filePath);
                    it.onNext(thumb);
                } catch (Exception e) {
                    it.onError(e);
                    return;
                }
            } else {
                // 设置缩略图的本地文件路径，并检查文件大小
                thumb.setFilePath(filePath);
                long len = new File(filePath).length();
                Log.v(tag, "file length " + len);
                // 超过1MB则压缩到新路径
                if (len > 1024 * 1024) {
                    String newThumbnailPath = UploadPhotoUtil.newThumbnailPath();
                    boolean result = BitmapSaver.compressFileToFile(filePath, newThumbnailPath);
                    if (result) {
                        // 压缩成功后，更新缩略图的本地文件路径为新路径
                        thumb.setFilePath(newThumbnailPath);
                    }
                    Log.d(tag, "file compress " + newThumbnailPath);
                }
                it.onNext(thumb);
            }
            // onNext is always followed by onComplete here, so each source yields exactly one
            // thumbnail.
            it.onComplete();
        } else {
            // 如果当前图片不需要上传或者已经存在URL，则记录日志并中断上传流程
            Log.d(tag, "no need to upload, isAdd " + thumb.isAdd() + ", or url " + thumb.getFileUrl());
            // An add entry or an already uploaded image emits an error, which ends the whole
            // merged upload.
            it.onError(new Throwable("no need to upload"));
        }
    }

    /**
     * 处理单张图片的上传结果
     *
     * @param onws    已上传成功的图片结果
     * @param ai      原子整数，用于跟踪上传进度
     * @param size    预期上传图片的总数
     * @param objects 单张图片的上传结果
     * @throws Exception 在处理过程中遇到的任何异常
     */
    private void onUploadResult(List<UploadFaceImageRespBean> onws, AtomicInteger ai, int size, RestHttpRsp<UploadFaceImageRespBean> objects) throws Exception {
        // A negative counter means an earlier response failed, and that failure was already
        // reported.
        if (ai.get() < 0) {
            return;
        }
        if (objects.isSuccess() && objects.getData() != null) {
            onws.add(objects.getData());
            // 判断是否全部上传完成
            if (ai.incrementAndGet() == size) {
                hideLoading();
                saveImageLibrary(onws);
            } else {
                showLoading("\u56fe\u7247\u4e0a\u4f20\u4e2d\uff08" + ai + "/" + size + "\uff09");
            }
        } else {
            // A failed response marks the batch as failed; uploads that finish later are then
            // dropped by the check above.
            ai.set(-1);
            hideLoading();
            ToastUtils.showPureTextToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
        }
    }

    /**
     * 处理上传错误的情况：记录错误信息，隐藏加载界面，并提示用户
     *
     * @param throwable 捕获的异常
     * @throws Exception 处理过程中可能抛出的异常
     */
    private void onUploadError(Throwable throwable) throws Exception {
        // Upload and preparation errors both land here; the record is not saved and the user can
        // tap save again.
        LogUtils.errorWithTag(tag, "uploadUserPhoto exception: " + throwable.toString());
        hideLoading();
        ToastUtils.showPureTextToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
    }

    /**
     * 保存影像
     *
     * @param objects 上传成功的图片结果
     */
    private void saveImageLibrary(List<UploadFaceImageRespBean> objects) {
        List<SaveBatchImageHistoryReqBean> bs = new ArrayList<>();
        for (UploadFaceImageRespBean b : objects) {
            // Null results are skipped, so the batch can hold fewer entries than images uploaded.
            if (b == null) {
                continue;
            }
            // Each upload result becomes one image history entry for this patient, carrying its
            // size, spacing, study time and both storage ids.
            bs.add(new SaveBatchImageHistoryReqBean(b.getColumns(), b.getOssId(), patient.getPatientId(), b.getPixelSpacing(), b.getRows(), b.getStudyDate(), b.getStudyTime(), b.getThumbnailOssId(), null));
        }
        BaseReqBean<List<SaveBatchImageHistoryReqBean>> body = new BaseReqBean<>(bs);
        // The list is wrapped in BaseReqBean and sent as a JSON body serialised with Gson.
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(body), MediaType.parse("application/json; charset=utf-8"));
        Disposable d = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .saveBatchHisPatientImages(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveImagesSuccess, this::onSaveImagesError);
        compositeDisposable.add(d);
    }

    private void onSaveImagesSuccess(RestHttpRsp<List<SaveBatchImageHistoryRespBean>> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            for (SaveBatchImageHistoryRespBean b : rsp.getData()) {
                // Each saved image's thumbnailOssId joins uploadedFileIds before the record is
                // saved, so the record refers to the new images.
                uploadedFileIds.add(b.getThumbnailOssId());
            }
            saveMedicalRecord();
        } else {
            // A failed batch save stops the chain, so the record itself is not saved.
            ToastUtils.showPureTextToast("\u4fdd\u5b58\u5931\u8d25\uff1a" + rsp.getMsg());
        }
    }

    private void onSaveImagesError(Throwable throwable) throws Exception {
        ToastUtils.showPureTextToast("\u4fdd\u5b58\u5931\u8d25");
        LogUtils.errorWithTag(tag, "saveBatchHisPatientImagesLibrary failed, error message = " + throwable.getMessage());
    }

    /**
     * 保存病例信息：编辑模式下更新，否则新增
     */
    private void saveMedicalRecord() {
        // 显示保存中的加载界面
        showLoading("\u4fdd\u5b58\u4e2d");
        // The view is made non-clickable until a response or error arrives, and both handlers
        // enable it again.
        binding.textTwo.setClickable(false);
        MedicalRecordPageVoReqBean req;
        if (openType == 1) {
            // Edit mode starts from historyRecord, so fields fillSaveRequest does not set keep
            // their loaded values. New mode starts empty with only the patient id.
            req = new MedicalRecordPageVoReqBean(historyRecord);
        } else {
            req = new MedicalRecordPageVoReqBean();
            req.setPatientId(patient.getPatientId());
        }
        fillSaveRequest(req);
        Observable<RestHttpRsp<Object>> observable;
        // openType picks the update call for edit mode and the add call for new mode.
        if (openType == 1) {
            observable = HttpClientHelper.getInstance()
                    .createApi(VeldafenApiService.class)
                    .updateMedicalRecord(new BaseReqBean<>(req));
        } else {
            observable = HttpClientHelper.getInstance()
                    .createApi(VeldafenApiService.class)
                    .addMedicalRecord(new BaseReqBean<>(req));
        }
        Disposable d = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveRecordSuccess, this::onSaveRecordError);
        compositeDisposable.add(d);
    }

    /**
     * 处理保存病历记录的响应：恢复按钮、提示结果，成功时关闭页面
     *
     * @param rsp 服务器响应对象，包含保存的结果信息
     * @throws Exception 处理过程中可能抛出的异常
     */
    private void onSaveRecordSuccess(RestHttpRsp<Object> rsp) throws Exception {
        binding.textTwo.setClickable(true);
        hideLoading();
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("\u4fdd\u5b58\u6210\u529f");
            if (openType == 0) {
                // Only a newly created record posts event 1007.
                EventMessage.post(1007);
            }
            // Callers that used startForResult receive RESULT_OK; the screen then closes.
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open with its input, showing the server message.
            ToastUtils.showPureTextToast("\u4fdd\u5b58\u5931\u8d25\uff1a" + rsp.getMsg());
        }
    }

    /**
     * 处理保存病历过程中遇到的错误：恢复按钮、隐藏加载、提示并记录错误
     *
     * @param throwable 捕获的异常
     * @throws Exception 处理过程中可能抛出的异常
     */
    private void onSaveRecordError(Throwable throwable) throws Exception {
        binding.textTwo.setClickable(true);
        hideLoading();
        ToastUtils.showPureTextToast("\u4fdd\u5b58\u5931\u8d25");
        LogUtils.errorWithTag(tag, "add or update medical record failed, error message = " + throwable.getMessage());
    }

    /**
     * 将选择的医生、护士、助手、就诊类型、挂号以及病历内容填充到请求对象中
     * 未选择的信息不会填充相关字段
     *
     * @param req 请求对象
     */
    private void fillSaveRequest(MedicalRecordPageVoReqBean req) {
        // 填充医生信息
        if (selectedDoctor != null) {
            // The person id is sent as a string; with no doctor chosen the request keeps whatever
            // it was seeded with.
            req.setDoctorPersonId(String.valueOf(selectedDoctor.getPersonId()));
        }
        // 填充护士信息
        if (!ListUtils.isEmpty(nurses)) {
            // Empty nurse or assistant selections leave those request fields as seeded, which in
            // edit mode means the loaded values.
            req.setNurseIds(nurses.stream().map(PersonByConditionRespBean::getPersonId).collect(Collectors.toList()));
        }
        // 填充助手信息
        if (!ListUtils.isEmpty(assistants)) {
            req.setAssistantIds(assistants.stream().map(PersonByConditionRespBean::getPersonId).collect(Collectors.toList()));
        }
        // 填充就诊类型
        if (selectedMedicalType != null) {
            req.setMedicalType(selectedMedicalType.getCodeId());
        }
        // 填充挂号；新建的就诊时间按半小时计算结束时间
        if (selectedRecord != null) {
            // A record without a register id came from the time picker. Its appointment time
            // becomes the register time, and the end time is 30 minutes later. Example: a parsed
            // start t gives t + 1,800,000 ms. A negative parse result means the end time is not
            // set.
            if (TextUtils.isEmpty(selectedRecord.getRegisterId())) {
                req.setRegisterTime(selectedRecord.getAppointmentTime());
                long timestamp = DateUtils.parseToMillis(selectedRecord.getAppointmentTime());
                if (timestamp >= 0L) {
                    req.setEndTime(DateUtils.formatMillis(timestamp + 30L * 60L * 1000L));
                }
                // A fixed literal is sent as the register id in this case.
                req.setRegisterId("$7xa1r49zw7");
            } else {
                req.setRegisterId(selectedRecord.getRegisterId());
            }
        }
        // 填充病历内容信息
        boolean historical = selectedMedicalType != null && "4".equals(selectedMedicalType.getCodeId());
        req.setMainSuit(binding.editLayoutFive.getContent());
        req.setCurrentPresentIllness(historical ? "" : binding.editLayoutOne.getContent());
        req.setHistoryPresentIllness(historical ? "" : binding.editLayoutFour.getContent());
        req.setFamilyHistory(historical ? "" : binding.editLayoutThree.getContent());
        req.setAllergicHistory(historical ? "" : binding.editLayoutTwo.getContent());

        List<MedicalRecordPageVo.Inspection> inspections = new ArrayList<>();
        // Every row is sent in on-screen order, including blank rows, with its content and its
        // tooth list.
        for (int i = 0; i < binding.containerThree.getChildCount(); i++) {
            View chv = binding.containerThree.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                MedicalRecordPageVo.Inspection inspection = new MedicalRecordPageVo.Inspection();
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                inspection.setContent(custom.getContent());
                inspection.setTooths(custom.getToothList());
                inspections.add(inspection);
            }
        }
        req.setInspection(inspections);
        List<MedicalRecordPageVo.AuxiliaryInspection> auxiliaryInspections = new ArrayList<>();
        for (int i = 0; i < binding.containerOne.getChildCount(); i++) {
            View chv = binding.containerOne.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                MedicalRecordPageVo.AuxiliaryInspection inspection = new MedicalRecordPageVo.AuxiliaryInspection();
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                inspection.setContent(custom.getContent());
                inspection.setTooths(custom.getToothList());
                auxiliaryInspections.add(inspection);
            }
        }
        req.setAuxiliaryInspection(auxiliaryInspections);
        List<MedicalRecordPageVo.Diagnosis> diagnosiss = new ArrayList<>();
        for (int i = 0; i < binding.containerTwo.getChildCount(); i++) {
            View chv = binding.containerTwo.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                MedicalRecordPageVo.Diagnosis diagnosis = new MedicalRecordPageVo.Diagnosis();
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                diagnosis.setContent(custom.getContent());
                diagnosis.setTooths(custom.getToothList());
                diagnosiss.add(diagnosis);
            }
        }
        req.setDiagnosis(diagnosiss);
        List<MedicalRecordPageVo.TreatmentPlan> plans = new ArrayList<>();
        for (int i = 0; i < binding.containerFive.getChildCount(); i++) {
            View chv = binding.containerFive.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                MedicalRecordPageVo.TreatmentPlan plan = new MedicalRecordPageVo.TreatmentPlan();
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                plan.setContent(custom.getContent());
                plan.setTooths(custom.getToothList());
                plans.add(plan);
            }
        }
        req.setTreatmentPlan(plans);
        List<MedicalRecordPageVo.Treatment> treatments = new ArrayList<>();
        for (int i = 0; i < binding.containerFour.getChildCount(); i++) {
            View chv = binding.containerFour.getChildAt(i);
            if (chv instanceof CustomEditLayoutWithTooth) {
                MedicalRecordPageVo.Treatment treatment = new MedicalRecordPageVo.Treatment();
                CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) chv;
                treatment.setContent(custom.getContent());
                treatment.setTooths(custom.getToothList());
                treatments.add(treatment);
            }
        }
        req.setTreatment(treatments);
        req.setMedicalAdvice(binding.editLayoutSix.getContent());
        req.setRemark(binding.editLayoutSeven.getContent());
        // Sends the collected file ids, covering kept saved images and those added by the image
        // batch save.
        req.setImage(uploadedFileIds);
    }

    private void onToothPositionClick(View view) {
        // The listener receives the row itself, cast here, so its tooth list can be handed to the
        // tooth screen. The result comes back as request code 1.
        CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) view;
        selectedTeeth = custom.getToothList();
        ToothPositionActivity.start(this, 1, selectedTeeth);
    }

    /**
     * Same tooth flow for diagnosis rows.
     */
    private void onDiagnosisToothClick(View view) {
        CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) view;
        selectedTeeth = custom.getToothList();
        ToothPositionActivity.start(this, 1, selectedTeeth);
    }

    /**
     * Same tooth flow for treatment plan rows.
     */
    private void onTreatmentPlanToothClick(View view) {
        CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) view;
        selectedTeeth = custom.getToothList();
        ToothPositionActivity.start(this, 1, selectedTeeth);
    }

    private void onMedicalTypeSelected(int pos, MedicalSettingTypeRespBean b) {
        // Stores both index and bean, so the next open of the dialog preselects this type, and
        // applies the code "4" visibility rule.
        selectedMedicalTypeIndex = pos;
        selectedMedicalType = b;
        binding.chooseInfoFive.setChooseInfo(b.getItemName());
        boolean historical = selectedMedicalType.getCodeId().equals("4");
        binding.editLayoutOne.setVisibility(historical ? View.GONE : View.VISIBLE);
        binding.editLayoutFour.setVisibility(historical ? View.GONE : View.VISIBLE);
        binding.editLayoutThree.setVisibility(historical ? View.GONE : View.VISIBLE);
        binding.editLayoutTwo.setVisibility(historical ? View.GONE : View.VISIBLE);
    }

    private void showMedicalTypePicker() {
        // Starts a load when no types exist yet, but the dialog opens at once with the current,
        // possibly empty, list.
        if (ListUtils.isEmpty(viewModel.getMedicalTypes())) {
            viewModel.loadMedicalTypes(null);
        }
        CommonSelectItemDialog<MedicalSettingTypeRespBean> dialog = new CommonSelectItemDialog<>(this);
        dialog.setListener((CommonSelectItemDialog.ItemSelectListener<MedicalSettingTypeRespBean>) (pos, b) -> {
            onMedicalTypeSelected(pos, b);
        });
        dialog.showWithItemsAndSelection("\u9009\u62e9\u7c7b\u578b", viewModel.getMedicalTypes(), selectedMedicalTypeIndex);
    }

    private void onAssistCheckEntryClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        // Entry dialogs for tooth rows use numeric codes; template dialogs use field names such as
        // "assistCheck".
        showToothLayoutSelect(customEditLayoutWithTooth, "\u8f85\u52a9\u68c0\u67e5\u8bcd\u6761", "7");
    }

    private void onAssistCheckTemplateClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothTemplateSelect(customEditLayoutWithTooth, "\u8f85\u52a9\u68c0\u67e5\u6a21\u7248", "assistCheck");
    }

    private void onCheckTemplateClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothTemplateSelect(customEditLayoutWithTooth, "\u68c0\u67e5\u6a21\u7248", "checking");
    }

    private Unit onDateSelected(String date) {
        // Appends seconds to the picker's value. Example: "… 09:15" becomes "… 09:15:00".
        String dateTime = date + ":00";
        // The new time record is placed or updated at position 0 of the records, so index 0 is
        // selected.
        selectedRecordIndex = 0;
        // selectedRecord is a new object, separate from the one kept in the list, though both
        // carry the same time.
        selectedRecord = new MedicalRecordRespBean(true, dateTime);
        binding.chooseInfoTwo.setChooseInfo(selectedRecord.getItemName());
        if (ListUtils.isEmpty(viewModel.getRecords())) {
            MedicalRecordRespBean b = new MedicalRecordRespBean(true, dateTime);
            viewModel.getRecords().add(0, b);
        } else {
            MedicalRecordRespBean b = viewModel.getRecords().get(0);
            // An add record already at the front just gets the new time, so picking times
            // repeatedly keeps a single add record at the head of the list.
            if (b.isAdd()) {
                b.setAppointmentTime(dateTime);
            } else {
                b = new MedicalRecordRespBean(true, dateTime);
                viewModel.getRecords().add(0, b);
            }
        }
        // A new visit time lets the doctor be chosen freely.
        binding.chooseInfoThree.setChooseEnable(true);
        loadRegisterRecord();
        return null;
    }

    private void onDiagnosisTemplateClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothTemplateSelect(customEditLayoutWithTooth, "\u8bca\u65ad\u6a21\u7248", "diagnosis");
    }

    /**
     * 收起键盘后为 CustomEditLayoutWithTooth 展开模版选择
     *
     * @param tooth 输入项
     * @param title 弹窗标题
     * @param type  模版类型
     */
    private void showToothTemplateSelect(CustomEditLayoutWithTooth tooth, String title, String type) {
        // Defers the template dialog for a tooth row until the keyboard is hidden.
        runAfterKeyboardHidden(tooth, () -> {
            showToothLayoutSelectDialog(tooth, title, type);
        });
    }

    private void onCheckEntryClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothLayoutSelect(customEditLayoutWithTooth, "\u68c0\u67e5\u8bcd\u6761", "6");
    }

    /**
     * 为 CustomEditLayoutWithTooth 展开词条选择弹窗
     *
     * @param tooth 输入项
     * @param title 弹窗标题
     * @param type  词条类型
     */
    private void showToothPlanSelect(CustomEditLayoutWithTooth tooth, String title, String type) {
        // Scrolls the row above the dialog area first; the returned offset is scrolled back when
        // the dialog is dismissed.
        int offset = scrollToShowView(tooth);
        MultiLevelSelectDialog dialog = new MultiLevelSelectDialog();
        dialog.setTitle(title);
        dialog.setParser(new MedicalRecordEntryParser(type));
        dialog.setOnResultListener(contents -> {
            // The chosen entry text is appended to the row, not put in place of it.
            setPlanToothContent(tooth, contents);
            return null;
        });
        dialog.setOnDismissListener(dialog1 -> scrollBackAfterToothPlanSelect(offset, dialog1));
        dialog.show(getSupportFragmentManager(), MultiLevelSelectDialog.class.getSimpleName());
    }

    private void onTreatmentPlanEntryClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothLayoutSelect(customEditLayoutWithTooth, "\u6cbb\u7597\u65b9\u6848\u8bcd\u6761", "9");
    }

    private void onTreatmentPlanTemplateClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothTemplateSelect(customEditLayoutWithTooth, "\u6cbb\u7597\u65b9\u6848\u6a21\u7248", "treatmentPlan");
    }

    /**
     * 为 CustomEditLayoutWithTooth 展开模版选择弹窗
     *
     * @param tooth 输入项
     * @param title 弹窗标题
     * @param type  模版类型
     */
    private void showToothLayoutSelectDialog(CustomEditLayoutWithTooth tooth, String title, String type) {
        // Same as showToothPlanSelect but with MedicalRecordTemplateParser, so the dialog lists
        // templates for the given field key.
        int offset = scrollToShowView(tooth);
        MultiLevelSelectDialog dialog = new MultiLevelSelectDialog();
        dialog.setTitle(title);
        dialog.setParser(new MedicalRecordTemplateParser(type));
        dialog.setOnResultListener(contents -> {
            setToothLayoutContent(tooth, contents);
            return null;
        });
        dialog.setOnDismissListener(dialog1 -> scrollBackAfterReferSelect(offset, dialog1));
        dialog.show(getSupportFragmentManager(), MultiLevelSelectDialog.class.getSimpleName());
    }

    private void onDiagnosisEntryClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothLayoutSelect(customEditLayoutWithTooth, "\u8bca\u65ad\u8bcd\u6761", "8");
    }

    private void onIcd10Click(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        runIcdDiagnosisSelect(customEditLayoutWithTooth, "ICD10\u8bca\u65ad", 1);
    }

    /**
     * 收起键盘后为 CustomEditLayoutWithTooth 选择 ICD 诊断
     *
     * @param tooth 输入项
     * @param title 弹窗标题
     * @param type  诊断类型
     */
    private void runIcdDiagnosisSelect(CustomEditLayoutWithTooth tooth, String title, int type) {
        // The int type selects the ICD list in DiagnosisTypeSelectDialog: 1 from the ICD10 button,
        // 2 from the ICD11 button.
        runAfterKeyboardHidden(tooth, () -> {
            showDiagnosisTypeSelectDialog(tooth, title, type);
        });
    }

    private void onIcd11Click(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        runIcdDiagnosisSelect(customEditLayoutWithTooth, "ICD11\u8bca\u65ad", 2);
    }

    private void showDiagnosisTypeSelectDialog(CustomEditLayoutWithTooth tooth, String title, int type) {
        // Same scroll-and-restore steps as the other dialogs; the chosen diagnosis is appended to
        // the row.
        int offset = scrollToShowView(tooth);
        DiagnosisTypeSelectDialog dialog = new DiagnosisTypeSelectDialog();
        dialog.setTitle(title);
        dialog.setType(type);
        dialog.setOnResultListener(contents -> {
            setDiagnosisToothContent(tooth, contents);
            return null;
        });
        dialog.setOnDismissListener(dialog1 -> scrollBackAfterDiagnosisSelect(offset, dialog1));
        dialog.show(getSupportFragmentManager(), DiagnosisTypeSelectDialog.class.getSimpleName());
    }

    private void removeTreatmentItem(View view) {
        binding.containerFour.removeView(view);
    }

    /**
     * 引用当前挂号下的处置
     *
     * @param view 点击的视图
     */
    private void onReferDisposalClick(View view) {
        // 默认使用注册 ID，如果选择了特定的记录，则使用该记录的注册 ID
        String rid = registerId;
        // The selected record's register id wins over the intent or edit-mode id, matching
        // loadRegisterRecord.
        if (selectedRecord != null) {
            rid = selectedRecord.getRegisterId();
        }
        // 如果注册 ID 为空，则显示提示并返回
        if (TextUtils.isEmpty(rid)) {
            ToastUtils.showPureTextToast("\u8be5\u5c31\u8bca\u8bb0\u5f55\u4e0b\u6682\u65e0\u5904\u7f6e");
            return;
        }
        // 加载患者处置列表，并设置处置列表填充的回调
        viewModel.loadDisposals(patient.getPatientId(), rid, this::fillTreatmentsFromDisposals);
    }

    private void openTreatmentToothPosition(View view) {
        // Same tooth flow for treatment rows.
        CustomEditLayoutWithTooth custom = (CustomEditLayoutWithTooth) view;
        selectedTeeth = custom.getToothList();
        ToothPositionActivity.start(this, 1, selectedTeeth);
    }

    /**
     * 收起键盘后为 CustomEditLayout 展开模版选择
     *
     * @param editLayout 输入项
     * @param title      弹窗标题
     * @param type       模版类型
     */
    private void showMultiLevelSelectTemplate(CustomEditLayout editLayout, String title, String type) {
        // Defers the template dialog for a fixed text section until the keyboard is hidden.
        runAfterKeyboardHidden(editLayout, () -> {
            showTreatmentSelectDialog(editLayout, title, type);
        });
    }

    /**
     * 为 CustomEditLayout 展开模版选择弹窗
     *
     * @param editLayout 输入项
     * @param title      弹窗标题
     * @param type       模版类型
     */
    private void showTreatmentSelectDialog(CustomEditLayout editLayout, String title, String type) {
        // The chosen template text is appended to the section through setLayoutContent; the scroll
        // is undone on dismiss.
        int offset = scrollToShowView(editLayout);
        MultiLevelSelectDialog dialog = new MultiLevelSelectDialog();
        dialog.setTitle(title);
        dialog.setParser(new MedicalRecordTemplateParser(type));
        dialog.setOnResultListener(contents -> setLayoutContent(editLayout, contents));
        dialog.setOnDismissListener(dialog1 -> scrollBackAfterTreatmentSelect(offset, dialog1));
        dialog.show(getSupportFragmentManager(), MultiLevelSelectDialog.class.getSimpleName());
    }

    /**
     * 为 CustomEditLayout 展开词条选择弹窗
     *
     * @param editLayout 输入项
     * @param title      弹窗标题
     * @param type       词条类型
     */
    private void showTreatmentPlanSelect(CustomEditLayout editLayout, String title, String type) {
        // Entry variant of showTreatmentSelectDialog: MedicalRecordEntryParser supplies the
        // entries, and the result is appended through setCheckLayoutContent.
        int offset = scrollToShowView(editLayout);
        MultiLevelSelectDialog dialog = new MultiLevelSelectDialog();
        dialog.setTitle(title);
        dialog.setParser(new MedicalRecordEntryParser(type));
        dialog.setOnResultListener(contents -> setCheckLayoutContent(editLayout, contents));
        dialog.setOnDismissListener(dialog1 -> scrollBackAfterPlanSelect(offset, dialog1));
        dialog.show(getSupportFragmentManager(), MultiLevelSelectDialog.class.getSimpleName());
    }

    private void onTreatmentEntryClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothLayoutSelect(customEditLayoutWithTooth, "\u5904\u7f6e\u8bcd\u6761", "10");
    }

    private void onTreatmentTemplateClick(CustomEditLayoutWithTooth customEditLayoutWithTooth, View view) {
        showToothTemplateSelect(customEditLayoutWithTooth, "\u5904\u7f6e\u6a21\u7248", "treatment");
    }

    private void onTypeBarClick(View v) {
        runAfterKeyboardHidden(v, this::showMedicalTypePicker);
    }

    /**
     * 展示时间选择器，用于选择新的就诊时间
     */
    private void showTimePicker() {
        // 如果时间选择器未初始化，则进行初始化并设置时间选择监听器
        if (timePickerView == null) {
            // Created on first use; the chosen time goes to onDateSelected.
            timePickerView = new TimeSlotPicker();
            timePickerView.setOnTimeSelectedListener(this::onDateSelected);
        }
        // Offers times between 00:00 and 23:59 for today's date.
        timePickerView.show(this, "00:00", "23:59", 15, null, DateUtils.getNowDate(),
                false, false);
    }

    private void setKeyboardShowing(boolean isShowing) {
        // The save button is hidden while the keyboard is up. It is shown again through post(), so
        // it reappears after the layout settles.
        keyboardShowing = isShowing;
        if (keyboardShowing) {
            binding.submitButton.setVisibility(View.GONE);
        } else {
            binding.submitButton.post(this::showSaveButton);
        }
    }

    /**
     * 处理页面返回结果：拍照、选择图片、引用历史病历以及选择牙位
     *
     * @param requestCode 请求代码，用于区分不同的请求操作
     * @param resultCode  返回码，表示请求处理的成功或失败
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 tooth positions, 2 history record, 3 camera, 4 gallery; other codes are
        // ignored.
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    // The camera is launched only from the add entry, so the trailing entry is
                    // turned into the new photo and given its index.
                    int last = imageThumbnails.size() - 1;
                    ImageThumbnail thumb = imageThumbnails.get(last);
                    thumb.setAdd(false);
                    thumb.setUri(UploadPhotoUtil.getUriForPath(this, photoPath));
                    thumb.setFilePath(photoPath);
                    thumb.setIndexNum(last);
                    // A new add entry is appended only while fewer than six entries exist.
                    if (imageThumbnails.size() < 6) {
                        imageThumbnails.add(new ImageThumbnail(true));
                    }
                    updateImageCountText();
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (data != null) {
                    // Only clinical content from the history record is copied. Header, family
                    // history, allergy history and images stay, and onlyData true refills just the
                    // text sections and rows.
                    if (data.getSerializableExtra("extra") instanceof MedicalRecordPageVo) {
                        MedicalRecordPageVo bean = (MedicalRecordPageVo) data.getSerializableExtra("extra");
                        if (bean == null) {
                            return;
                        }
                        historyRecord.setMainSuit(bean.getMainSuit());
                        historyRecord.setCurrentPresentIllness(bean.getCurrentPresentIllness());
                        historyRecord.setHistoryPresentIllness(bean.getHistoryPresentIllness());
                        historyRecord.setInspection(bean.getInspection());
                        historyRecord.setAuxiliaryInspection(bean.getAuxiliaryInspection());
                        historyRecord.setDiagnosis(bean.getDiagnosis());
                        historyRecord.setTreatmentPlan(bean.getTreatmentPlan());
                        historyRecord.setTreatment(bean.getTreatment());
                        historyRecord.setMedicalAdvice(bean.getMedicalAdvice());
                        // All five containers are emptied first because fillRecordFromVo adds rows
                        // from index 0 without clearing.
                        binding.containerThree.removeAllViews();
                        binding.containerOne.removeAllViews();
                        binding.containerTwo.removeAllViews();
                        binding.containerFive.removeAllViews();
                        binding.containerFour.removeAllViews();
                        fillRecordFromVo(historyRecord, true);
                    }
                }
                break;
            case 4:
                if (resultCode == RESULT_OK && data != null) {
                    List<Uri> list = Matisse.obtainResult(data);
                    if (!ListUtils.isEmpty(list)) {
                        // The first picked image replaces the add entry and the rest are appended.
                        // Example: two images plus the add entry, then picking three, gives five
                        // images and a new add entry.
                        int pos = -1;
                        for (int i = 0; i < imageThumbnails.size(); i++) {
                            ImageThumbnail t = imageThumbnails.get(i);
                            if (t.isAdd()) {
                                pos = i;
                                break;
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                imageThumbnails.set(pos + i, new ImageThumbnail(false, list.get(i)));
                            } else {
                                imageThumbnails.add(new ImageThumbnail(false, list.get(i)));
                            }
                        }
                        if (imageThumbnails.size() < 6) {
                            imageThumbnails.add(new ImageThumbnail(true));
                        }
                        updateImageCountText();
                        imageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    // The returned tooth positions are converted with ToothUtil into the list
                    // saved in selectedTeeth. An empty result clears that list.
                    ArrayList<ToothPositionInfoRespBean> list = data.getParcelableArrayListExtra("selectedToothList");
                    if (selectedTeeth != null) {
                        selectedTeeth.clear();
                        if (!ListUtils.isEmpty(list)) {
                            for (ToothPositionInfoRespBean bean : list) {
                                selectedTeeth.add(ToothUtil.fromToothPositionInfo(bean));
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appends the chosen text and returns null for the Kotlin Unit result listener.
     */
    private static Unit setLayoutContent(CustomEditLayout custom, String contents) {
        custom.appendText(contents);
        return null;
    }

    /**
     * Undoes the scroll made by scrollToShowView when the template dialog for a text section
     * closes.
     */
    private void scrollBackAfterTreatmentSelect(int offset, DialogInterface d) {
        scrollBy(-offset);
    }

    /**
     * Tooth rows use appendContent, so the chosen template text is added to the existing content.
     */
    private static Unit setToothLayoutContent(CustomEditLayoutWithTooth custom, String contents) {
        custom.appendContent(contents);
        return null;
    }

    /**
     * Smooth vertical scroll of the page; a negative offset scrolls back up.
     */
    private void scrollBy(int offset) {
        LogUtils.verboseWithTag(tag, "scrollView " + offset);
        binding.scrollView.smoothScrollBy(0, offset);
    }

    private static Unit setCheckLayoutContent(CustomEditLayout custom, String contents) {
        custom.appendText(contents);
        return null;
    }

    /**
     * Deleting a row removes only its view; its data is never stored elsewhere, so it is simply no
     * longer collected on save.
     */
    private void removeInspectionView(View view) {
        binding.containerThree.removeView(view);
    }

    private void scrollBackAfterPlanSelect(int offset, DialogInterface d) {
        scrollBy(-offset);
    }

    /**
     * Entry text for a tooth row is appended, like template text.
     */
    private static Unit setPlanToothContent(CustomEditLayoutWithTooth custom, String contents) {
        custom.appendContent(contents);
        return null;
    }

    private static Unit setDiagnosisToothContent(CustomEditLayoutWithTooth custom, String contents) {
        custom.appendContent(contents);
        return null;
    }

    private void scrollBackAfterDiagnosisSelect(int offset, DialogInterface d) {
        scrollBy(-offset);
    }

    private void scrollBackAfterToothPlanSelect(int offset, DialogInterface d) {
        scrollBy(-offset);
    }

    /**
     * 视图底部超出弹窗可见区域时向上滚动
     *
     * @param view 目标视图
     * @return 滚动的距离，未滚动时为 0
     */
    private int scrollToShowView(View view) {
        // Views whose bottom edge on screen lies below 460 dp are scrolled up by the difference.
        // Example: if dpToPx returns 1380 px and the bottom is at 1500 px, the page scrolls 120
        // px, and 120 is returned for the scroll back on dismiss.
        final int height = UiUtil.dpToPx(this, 460);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int bottom = locations[1] + view.getHeight();
        LogUtils.verboseWithTag(tag, "viewBottom " + bottom + ", height " + height);
        if (bottom > height) {
            int offset = bottom - height;
            scrollBy(offset);
            return offset;
        }
        // Returning 0 makes the later scroll back a no-op.
        return 0;
    }

    private void scrollBackAfterReferSelect(int offset, DialogInterface d) {
        // Undoes the scroll made for a tooth row's template dialog.
        scrollBy(-offset);
    }

}
