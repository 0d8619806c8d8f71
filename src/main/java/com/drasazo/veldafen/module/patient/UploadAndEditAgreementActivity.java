/*
 * Uploads a new informed-consent document or edits an existing one. initView parses the intent
 * into the view model and builds the toolbar, the two choice bars and the file list.
 * initViewObservable answers the view model's events with a visit picker, a doctor picker and an
 * image picker, and it refreshes the list when the files change. Picked images come back in
 * onActivityResult, where they are read into memory and passed to viewModel.uploadFile. The
 * toolbar's save text sends the note text to viewModel.save.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.AgreementRecordRespBean;
import com.drasazo.veldafen.bean.UploadAndEditAgreementItemBean;
import com.drasazo.veldafen.databinding.ActivityUploadAndEditAgreementBinding;
import com.drasazo.veldafen.databinding.ItemUploadAgreementDocumentLayoutBinding;
import com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 上传 / 编辑知情同意书
 */
public class UploadAndEditAgreementActivity extends BaseCommonActivity<ActivityUploadAndEditAgreementBinding, UploadAndEditAgreementViewModel> {
    private static final int REQUEST_PICK_FILE = 1;
    /**
     * This is the upper bound on documents, used to size each picker call.
     */
    private static final int MAX_FILES = 9;

    private BaseQuickAdapter<UploadAndEditAgreementItemBean, BaseDataBindingHolder<ItemUploadAgreementDocumentLayoutBinding>> adapter;

    /**
     * mode 1 uploads a new record (record null), mode 2 edits the given record.
     */
    public static void start(Activity activity, int mode, String patientId, AgreementRecordRespBean record, int requestCode) {
        Intent intent = new Intent(activity, UploadAndEditAgreementActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("patientId", patientId);
        // The record is put into the intent as given, which is null in mode 1.
        intent.putExtra("record", record);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getVariableId() {
        return 155;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_and_edit_agreement;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getChooseVisitEvent().observe(this, v -> {
            // Dialog rows follow the order of getVisits, so the tapped index selects the same
            // visit in the view model.
            String[] items = new String[viewModel.getVisits().size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = viewModel.getVisits().get(i).getItemName();
            }
            new AlertDialog.Builder(this).setTitle("选择就诊时间").setItems(items, (dialog, which) -> {
                viewModel.selectVisit(which);
                // The bar shows the chosen name right away, while the view model receives only the
                // index.
                binding.chooseInfoBarOne.setChooseInfo(items[which]);
            }).show();
        });
        viewModel.getChooseDoctorEvent().observe(this, v -> {
            // The doctor picker is built the same way as the visit picker, from getDoctors and
            // each doctor's person name.
            String[] items = new String[viewModel.getDoctors().size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = viewModel.getDoctors().get(i).getPersonName();
            }
            new AlertDialog.Builder(this).setTitle("选择医生").setItems(items, (dialog, which) -> {
                viewModel.selectDoctor(which);
                binding.chooseInfoBarTwo.setChooseInfo(items[which]);
            }).show();
        });
        // The picker offers images only. It allows at most the room left under MAX_FILES but never
        // fewer than one: with 7 files it allows 2, and with 9 or more it still allows 1.
        viewModel.getPickFileEvent().observe(this, v -> Matisse.from(this).choose(MimeType.ofImage())
                .maxSelectable(Math.max(MAX_FILES - viewModel.getFiles().size(), 1)).forResult(REQUEST_PICK_FILE));
        viewModel.getFilesChangedEvent().observe(this, v -> adapter.notifyDataSetChanged());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // This runs first so that the mode, register date and doctor name read below come from the
        // intent.
        viewModel.parseIntent(getIntent());
        // Mode 2 means edit, and any other mode gets the upload title.
        binding.toolBar.setTitle(viewModel.getMode() == 2 ? "编辑知情同意书" : "上传知情同意书");
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        TextView saveText = new TextView(this);
        saveText.setText("保存");
        saveText.setTextSize(16);
        saveText.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        // The save text is built in code and pinned to the end of the toolbar, vertically centred
        // and 16 dp from the right edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        saveText.setLayoutParams(params);
        // Tapping save hands the text of the custom edit layout to viewModel.save.
        binding.toolBar.addCustomView(saveText, v -> viewModel.save(binding.customEditLayout.getContent()));
        binding.chooseInfoBarOne.setLeftName("就诊时间");
        binding.chooseInfoBarOne.setChooseInfo(viewModel.getRegisterDate());
        binding.chooseInfoBarTwo.setLeftName("医生");
        binding.chooseInfoBarTwo.setChooseInfo(viewModel.getDoctorName());
        binding.agreementText.setText("添加文件");
        adapter = new BaseQuickAdapter<UploadAndEditAgreementItemBean, BaseDataBindingHolder<ItemUploadAgreementDocumentLayoutBinding>>(
                R.layout.item_upload_agreement_document_layout, viewModel.getFiles()) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemUploadAgreementDocumentLayoutBinding> holder, UploadAndEditAgreementItemBean item) {
                ItemUploadAgreementDocumentLayoutBinding itemBinding = holder.getDataBinding();
                if (itemBinding != null) {
                    itemBinding.setItem(item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        // A long press removes the file at that position, and returning true consumes the gesture.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            viewModel.removeFile(position);
            return true;
        });
        binding.agreementRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.agreementRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the file picker that carries data is handled; anything else is
        // ignored.
        if (requestCode != REQUEST_PICK_FILE || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = Matisse.obtainResult(data);
        for (Uri uri : uris) {
            String type = getContentResolver().getType(uri);
            // The extension comes from the content's MIME type; for example, image/png gives png.
            // jpg is used when the type or its mapping is unknown.
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (ext == null) {
                ext = "jpg";
            }
            // The last path segment serves as the file name, and the extension is appended when it
            // has no dot. For example, a PNG whose last segment is 42 becomes 42.png.
            String name = uri.getLastPathSegment() == null ? "file." + ext : uri.getLastPathSegment();
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                // A URI that yields no stream is skipped, and the loop moves on to the next one.
                if (in == null) {
                    continue;
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                // The whole file is read into memory in 8 KB chunks before it is uploaded.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                viewModel.uploadFile(name.contains(".") ? name : name + "." + ext, ext, buffer.toByteArray());
            } catch (IOException e) {
                // A read error is only logged, and the remaining URIs are still processed.
                LogUtils.errorWithTag(tag, "read picked file error message = " + e.getMessage());
            }
        }
    }
}
