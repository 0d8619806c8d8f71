/*
 * setData flattens the visits into one rows list of mixed types. getItemViewType tells the types
 * apart with instanceof, onCreateViewHolder picks the matching binding, and onBindViewHolder casts
 * back by position. When the RecyclerView uses a GridLayoutManager, head rows span the full width
 * and each image takes one cell. setData sends no change notification, so the caller must notify
 * the adapter afterwards.
 */
package com.drasazo.veldafen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.databinding.ItemNewPatientImageContentBinding;
import com.drasazo.veldafen.databinding.ItemNewPatientImageHeadBinding;
import com.drasazo.veldafen.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者影像中心的影像列表：每次就诊一个整行标题，其下每行三张影像。
 * 没有图片的格子是待上传的位置，点击上传；有图片的格子点击查看、长按编辑
 */
public class NewPatientImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: a head row fills a whole grid row, an image row fills one cell.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_IMAGE = 1;

    public interface OnImageClickListener {
        void onClick(PatientImageCenterRespBean.TreatmentStageImageResDTO item);
    }

    /**
     * Flattened rows: a PatientImageCenterRespBean for each visit, then its images.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * The listeners are read when a click happens, not when a row binds, so setting one later also
     * affects rows already on screen.
     */
    private OnImageClickListener onUploadClick;
    private OnImageClickListener onEditClick;
    private OnImageClickListener onItemClick;

    /**
     * pages must be non-null. For example, visits with 3 and 0 images give five rows: visit1, img,
     * img, img, visit2. A visit with null images adds only its head.
     */
    public void setData(List<PatientImageCenterRespBean> pages) {
        rows.clear();
        for (PatientImageCenterRespBean page : pages) {
            rows.add(page);
            if (page.getTreatmentStageImageRes() != null) {
                rows.addAll(page.getTreatmentStageImageRes());
            }
        }
    }

    public void setOnUploadClick(OnImageClickListener onUploadClick) {
        this.onUploadClick = onUploadClick;
    }

    public void setOnEditClick(OnImageClickListener onEditClick) {
        this.onEditClick = onEditClick;
    }

    public void setOnItemClick(OnImageClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a visit bean is treated as an image.
        return rows.get(position) instanceof PatientImageCenterRespBean ? TYPE_HEAD : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager no span lookup is set, and heads get no full-width
        // treatment.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With span count 3, a head takes all 3 spans and so starts its own row, while
                    // each image takes 1.
                    return getItemViewType(position) == TYPE_HEAD ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(ItemNewPatientImageHeadBinding.inflate(inflater, parent, false));
        }
        return new ImageHolder(ItemNewPatientImageContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branching on the holder type relies on getItemViewType and onCreateViewHolder agreeing
        // for the same position.
        if (holder instanceof HeadHolder) {
            PatientImageCenterRespBean page = (PatientImageCenterRespBean) rows.get(position);
            ItemNewPatientImageHeadBinding binding = ((HeadHolder) holder).binding;
            binding.headTitleTv.setText(page.getTitle());
            // The head's select-all and expand controls are hidden on every bind.
            binding.selectAllImageTv.setVisibility(View.GONE);
            binding.expendImage.setVisibility(View.GONE);
            return;
        }
        PatientImageCenterRespBean.TreatmentStageImageResDTO item = (PatientImageCenterRespBean.TreatmentStageImageResDTO) rows.get(position);
        ItemNewPatientImageContentBinding binding = ((ImageHolder) holder).binding;
        // A slot counts as empty only when both ids are null, and an empty slot is an upload
        // placeholder.
        boolean empty = item.getCompressedOssId() == null && item.getThumbnailOssId() == null;
        binding.imageNameTv.setText(empty ? "点击上传" : item.getCtImageTypeName());
        binding.shareCheckIv.setVisibility(View.GONE);
        binding.videoDownloadProgressBar.setVisibility(View.GONE);
        // The thumbnail id is preferred and the compressed id is the fallback; for an empty slot
        // this is null.
        String ossId = item.getThumbnailOssId() != null ? item.getThumbnailOssId() : item.getCompressedOssId();
        ImageUtil.loadImage(holder.itemView.getContext(), binding.patientImageIv, ossId, null, R.mipmap.add_more);
        // Listeners are set on every bind, so a recycled view never keeps the previous item or its
        // empty flag.
        holder.itemView.setOnClickListener(v -> {
            OnImageClickListener listener = empty ? onUploadClick : onItemClick;
            if (listener != null) {
                listener.onClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning false leaves the long press unconsumed, for an empty slot or when no edit
            // listener is set.
            if (empty || onEditClick == null) {
                return false;
            }
            onEditClick.onClick(item);
            return true;
        });
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        final ItemNewPatientImageHeadBinding binding;

        HeadHolder(ItemNewPatientImageHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemNewPatientImageContentBinding binding;

        ImageHolder(ItemNewPatientImageContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
