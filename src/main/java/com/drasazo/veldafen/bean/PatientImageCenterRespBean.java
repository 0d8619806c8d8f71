/*
 * Holds one treatment-stage group of patient images as a node of the BaseRecyclerViewAdapterHelper
 * tree and turns the user's checked images into a share request. Each group carries stage and
 * registration fields plus a list of TreatmentStageImageResDTO images, and the nested DTO is
 * Parcelable so a single image can be passed through a Parcel. The static deepCopy walks every
 * group, asks each image whether it is checked, converts the checked ones with the DTO's own
 * deepCopy, and wraps them in a SharePatientImageReqBean.PatientImageCenter that carries the
 * group's stage fields. Checked state must therefore be set on the DTOs through setChecked before
 * deepCopy is called.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.drasazo.veldafen.util.ListUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Group node: getChildNode hands the adapter whatever list setChildNode stored, while the images
 * used for sharing live separately in treatmentStageImageRes, so this class does not keep the two
 * lists in step.
 */
public class PatientImageCenterRespBean extends BaseNode {


    /**
     * Builds the share payload from the groups in list order, keeping only images whose isChecked
     * flag is set. Example: group A with three images, two of them checked, and group B with none
     * checked gives a one-element list holding A's stage fields and A's two images; B is dropped
     * entirely. An empty input gives an empty ArrayList, never null. Groups and images in the
     * result are newly created objects, so later setter calls on the beans do not change it.
     */
    public static List<SharePatientImageReqBean.PatientImageCenter> deepCopy(@NonNull ObservableArrayList<PatientImageCenterRespBean> list) {
        ArrayList<SharePatientImageReqBean.PatientImageCenter> data = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            PatientImageCenterRespBean bean = list.get(index);
            ArrayList<SharePatientImageReqBean.TreatmentStageImageRes> temp = new ArrayList<>();
            // Each group's treatmentStageImageRes must be non-null here, because iterator() is
            // called on it without a check; images keep their order within a group.
            for (Iterator<TreatmentStageImageResDTO> iterator = bean.treatmentStageImageRes.iterator(); iterator.hasNext(); ) {
                TreatmentStageImageResDTO next = iterator.next();
                // Selection is read straight from the DTO's isChecked field, which setChecked and
                // the Parcel constructor write.
                if (TreatmentStageImageResDTO.isCheckedItem(next)) {
                    // Conversion copies field by field into a fresh request object; the DTO's
                    // deepCopy decides which fields are left out.
                    SharePatientImageReqBean.TreatmentStageImageRes tempItem = TreatmentStageImageResDTO.deepCopy(next);
                    temp.add(tempItem);
                }
            }
            // A group yields an entry only when at least one of its images was checked, so groups
            // with nothing selected never appear in the request.
            if (!ListUtils.isEmpty(temp)) {
                SharePatientImageReqBean.PatientImageCenter center = new SharePatientImageReqBean.PatientImageCenter();
                center.setTreatmentStageId(bean.treatmentStageId);
                center.setPatientId(bean.patientId);
                center.setRegisterId(bean.registerId);
                center.setAppointmentTime(bean.appointmentTime);
                center.setAppointmentTimeEnd(bean.appointmentTimeEnd);
                center.setRegisterTime(bean.registerTime);
                center.setTreatmentName(bean.treatmentName);
                // The filtered list built above becomes the group's image list, so the request
                // never holds unchecked images.
                center.setTreatmentStageImageList(temp);
                data.add(center);
            }
        }
        return data;
    }


    private String appointmentTime;
    private String appointmentTimeEnd;
    private String patientId;
    private String registerId;
    private String registerTime;
    private String treatmentStageId;
    private String title;
    private String clinicShortName;
    private String treatmentName;
    private boolean isAllSelected;
    //是否为选择模式
    private boolean selectedMode;
    private boolean otherCorpsRecord;
    /**
     * Children handed to the tree adapter by getChildNode; stays null until setChildNode is
     * called.
     */
    private List<BaseNode> childNode;
    /**
     * Starts true, so a freshly built group reports isExpand() as true until setExpand(false) is
     * called.
     */
    private boolean expand = true;

    /**
     * Images of this group; deepCopy reads each entry's checked flag from this list.
     */
    private List<TreatmentStageImageResDTO> treatmentStageImageRes;

    /**
     * One image inside a treatment stage: a leaf node that also implements Parcelable. Its field
     * set, its parcel layout and its deepCopy conversion differ: clinicShortName, otherCorpsRecord
     * and toothList are neither parceled nor copied, while appointmentTime, appointmentTimeEnd,
     * registerId, selectedMode, isChecked and isUploaded are parceled but not copied into the
     * share request.
     */
    public static class TreatmentStageImageResDTO extends BaseNode implements Parcelable {

        private String clinicShortName;
        //是否为别诊所发布的记录
        private boolean otherCorpsRecord;
        private String roundAngle;// 环绕角度
        private String ctImageTypeId;
        private String ctImageTypeName;
        private String ctImageTypeParentId;
        private String ctImageTypeParentName;
        private String ext;
        private String thumbnailOssViewUrl;
        private String id;
        private String thumbnailOssId;
        private String compressedOssId;
        private String iconName;
        private String imagesLibraryId;
        private String treatmentStageInspectName;
        private String createTime;

        private String brotherId;
        /**
         * ctOrderNum, storageType and aiType are boxed so that null survives parceling through the
         * presence byte written in writeToParcel.
         */
        private Integer ctOrderNum;
        private String registerId;
        private Integer storageType;

        public Integer getAiType() {
            return aiType;
        }

        private Integer aiType;
        private String imageCreateTime;
        /**
         * leftRight, upDown, folderStatus and toothStatus are nullable Booleans, parceled as a
         * three-state byte rather than 0/1.
         */
        private Boolean leftRight;
        private Boolean upDown;
        private String treatmentPhaseImageId;
        private String treatmentPhaseId;
        private Boolean folderStatus;

        /**
         * Public no-arg constructor, separate from the protected Parcel constructor that is
         * reached through CREATOR.
         */
        public TreatmentStageImageResDTO() {
        }

        /**
         * Maps one image to the share-request type through its setters, reading private fields
         * directly. Boxed and nullable values pass through unchanged, so a null ctOrderNum or
         * leftRight stays null in the copy. next must be non-null, as its fields are read without
         * a check.
         */
        public static SharePatientImageReqBean.TreatmentStageImageRes deepCopy(TreatmentStageImageResDTO next) {
            SharePatientImageReqBean.TreatmentStageImageRes res = new SharePatientImageReqBean.TreatmentStageImageRes();
            res.setId(next.id);
            res.setCtImageTypeParentId(next.ctImageTypeParentId);
            res.setCtImageTypeParentName(next.ctImageTypeParentName);
            res.setCtImageTypeId(next.ctImageTypeId);
            res.setCtImageTypeName(next.ctImageTypeName);
            res.setExt(next.ext);
            res.setThumbnailOssId(next.thumbnailOssId);
            res.setThumbnailOssViewUrl(next.thumbnailOssViewUrl);
            res.setCompressedOssId(next.compressedOssId);
            res.setIconName(next.iconName);
            res.setImagesLibraryId(next.imagesLibraryId);
            res.setBrotherId(next.brotherId);
            res.setTreatmentStageInspectName(next.treatmentStageInspectName);
            res.setImageCreateTime(next.imageCreateTime);
            res.setCtOrderNum(next.ctOrderNum);
            res.setStorageType(next.storageType);
            res.setAiType(next.aiType);
            res.setLeftRight(next.leftRight);
            res.setUpDown(next.upDown);
            res.setRoundAngle(next.roundAngle);
            res.setTreatmentPhaseId(next.treatmentPhaseId);
            res.setTreatmentPhaseImageId(next.treatmentPhaseImageId);
            res.setCreateTime(next.createTime);
            res.setFolderStatus(next.folderStatus);
            res.setToothStatus(next.toothStatus);
            res.setCardImageTypeId(next.cardImageTypeId);
            res.setCardImageTypeName(next.cardImageTypeName);
            res.setRemark(next.remark);
            return res;
        }

        public void setUpDown(Boolean upDown) {
            this.upDown = upDown;
        }

        public void setLeftRight(Boolean leftRight) {
            this.leftRight = leftRight;
        }

        public void setAiType(Integer aiType) {
            this.aiType = aiType;
        }

        /**
         * Package-private hook used by the outer deepCopy; it reads the field directly, so a null
         * item throws here.
         */
        static boolean isCheckedItem(TreatmentStageImageResDTO item) {
            return item.isChecked;
        }

        public void setImageCreateTime(String imageCreateTime) {
            this.imageCreateTime = imageCreateTime;
        }

        public void setStorageType(Integer storageType) {
            this.storageType = storageType;
        }

        public String getImageCreateTime() {
            return imageCreateTime;
        }

        public Integer getStorageType() {
            return storageType;
        }

        private String remark;
        /**
         * Per-image selection-mode flag; parceled after remark but not passed into the share
         * request.
         */
        private boolean selectedMode;
        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public void setRoundAngle(String roundAngle) {
            this.roundAngle = roundAngle;
        }

        public void setOtherCorpsRecord(boolean otherCorpsRecord) {
            this.otherCorpsRecord = otherCorpsRecord;
        }

        public void setClinicShortName(String clinicShortName) {
            this.clinicShortName = clinicShortName;
        }

        public String getClinicShortName() {
            return clinicShortName;
        }

        public String getRoundAngle() {
            return roundAngle;
        }

        public boolean isOtherCorpsRecord() {
            return otherCorpsRecord;
        }

        public void setSelectedMode(boolean selectedMode) {
            this.selectedMode = selectedMode;
        }

        public String getRegisterId() {
            return registerId;
        }

        public boolean isSelectedMode() {
            return selectedMode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        private String cardImageTypeId;// 牙位卡片图片类型Id
        private String cardImageTypeName;// 牙位卡片图片类型名称
        private Boolean toothStatus; // 牙位状态
        /**
         * Only a getter exists for this list, and it is neither parceled nor copied by deepCopy,
         * so it does not survive either.
         */
        private List<HistoricalConsultation.Tooth> toothList; // 牙位（备注编辑时保存的牙位）

        public List<HistoricalConsultation.Tooth> getToothList() {
            return toothList;
        }

        public Boolean getLeftRight() {
            return leftRight;
        }

        public Boolean getUpDown() {
            return upDown;
        }

        public Boolean getFolderStatus() {
            return folderStatus;
        }

        public void setFolderStatus(Boolean folderStatus) {
            this.folderStatus = folderStatus;
        }

        public void setToothStatus(Boolean toothStatus) {
            this.toothStatus = toothStatus;
        }

        public Boolean getToothStatus() {
            return toothStatus;
        }

        public void setCardImageTypeName(String cardImageTypeName) {
            this.cardImageTypeName = cardImageTypeName;
        }

        public void setCardImageTypeId(String cardImageTypeId) {
            this.cardImageTypeId = cardImageTypeId;
        }

        public String getCardImageTypeId() {
            return cardImageTypeId;
        }

        public String getCardImageTypeName() {
            return cardImageTypeName;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public String getThumbnailOssViewUrl() {
            return thumbnailOssViewUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCtOrderNum() {
            return ctOrderNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.ctImageTypeParentId);
            dest.writeString(this.ctImageTypeParentName);
            dest.writeString(this.ctImageTypeId);
            dest.writeString(this.ctImageTypeName);
            dest.writeString(this.ext);
            dest.writeString(this.thumbnailOssId);
            dest.writeString(this.thumbnailOssViewUrl);
            dest.writeString(this.compressedOssId);
            dest.writeString(this.iconName);
            dest.writeString(this.imagesLibraryId);
            dest.writeString(this.brotherId);
            dest.writeString(this.treatmentStageInspectName);
            dest.writeString(this.imageCreateTime);
            // Nullable Integer: a presence byte, 0 for null, or 1 followed by the int; the reader
            // checks the byte before calling readInt, so no int is written or read for null.
            if (this.ctOrderNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.ctOrderNum);
            }
            if (this.storageType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.storageType);
            }
            if (this.aiType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.aiType);
            }
            // Three-state Boolean byte: 0 for null, 1 for true, 2 for false. Example: leftRight =
            // false writes 2, and the constructor restores false because 2 is not 1; null writes 0
            // and comes back null.
            dest.writeByte((byte) (this.leftRight == null ? 0 : this.leftRight ? 1 : 2));
            dest.writeByte((byte) (this.upDown == null ? 0 : this.upDown ? 1 : 2));
            dest.writeString(this.roundAngle);
            dest.writeString(this.treatmentPhaseId);
            dest.writeString(this.treatmentPhaseImageId);
            dest.writeString(this.createTime);
            dest.writeByte((byte) (this.folderStatus == null ? 0 : this.folderStatus ? 1 : 2));
            dest.writeByte((byte) (this.toothStatus == null ? 0 : this.toothStatus ? 1 : 2));
            dest.writeString(this.cardImageTypeId);
            dest.writeString(this.cardImageTypeName);
            dest.writeString(this.remark);
            // Primitive booleans use 1/0 and read back as true for any non-zero byte.
            dest.writeByte((byte) (this.selectedMode ? 1 : 0));
            dest.writeByte((byte) (this.isChecked ? 1 : 0));
            // appointmentTime, appointmentTimeEnd, registerId and isUploaded come last, so the
            // reader must take them in this same tail order.
            dest.writeString(this.appointmentTime);
            dest.writeString(this.appointmentTimeEnd);
            dest.writeString(this.registerId);
            dest.writeByte((byte) (this.isUploaded ? 1 : 0));
        }

        /**
         * Mirrors writeToParcel read for read; fields the writer skips (clinicShortName,
         * otherCorpsRecord, toothList) come back at their defaults, null or false.
         */
        protected TreatmentStageImageResDTO(Parcel in) {
            this.id = in.readString();
            this.ctImageTypeParentId = in.readString();
            this.ctImageTypeParentName = in.readString();
            this.ctImageTypeId = in.readString();
            this.ctImageTypeName = in.readString();
            this.ext = in.readString();
            this.thumbnailOssId = in.readString();
            this.thumbnailOssViewUrl = in.readString();
            this.compressedOssId = in.readString();
            this.iconName = in.readString();
            this.imagesLibraryId = in.readString();
            this.brotherId = in.readString();
            this.treatmentStageInspectName = in.readString();
            this.imageCreateTime = in.readString();
            // Presence byte first: 0 leaves the field null and reads no int; any other value reads
            // the int that follows.
            this.ctOrderNum = in.readByte() == 0 ? null : in.readInt();
            this.storageType = in.readByte() == 0 ? null : in.readInt();
            this.aiType = in.readByte() == 0 ? null : in.readInt();
            byte tmpLeftRight = in.readByte();
            // Any byte other than 0 and 1 decodes to false, matching the 2 written for false.
            this.leftRight = tmpLeftRight == 0 ? null : tmpLeftRight == 1;
            byte tmpUpDown = in.readByte();
            this.upDown = tmpUpDown == 0 ? null : tmpUpDown == 1;
            this.roundAngle = in.readString();
            this.treatmentPhaseId = in.readString();
            this.treatmentPhaseImageId = in.readString();
            this.createTime = in.readString();
            byte tmpFolderStatus = in.readByte();
            this.folderStatus = tmpFolderStatus == 0 ? null : tmpFolderStatus == 1;
            byte tmpToothStatus = in.readByte();
            this.toothStatus = tmpToothStatus == 0 ? null : tmpToothStatus == 1;
            this.cardImageTypeId = in.readString();
            this.cardImageTypeName = in.readString();
            this.remark = in.readString();
            this.selectedMode = in.readByte() != 0;
            this.isChecked = in.readByte() != 0;
            this.appointmentTime = in.readString();
            this.appointmentTimeEnd = in.readString();
            this.registerId = in.readString();
            this.isUploaded = in.readByte() != 0;
        }

        /**
         * Parcelable factory that Android looks up by the CREATOR name; it delegates to the Parcel
         * constructor.
         */
        public static final Creator<TreatmentStageImageResDTO> CREATOR = new Creator<TreatmentStageImageResDTO>() {
            @Override
            public TreatmentStageImageResDTO createFromParcel(Parcel source) {
                return new TreatmentStageImageResDTO(source);
            }

            @Override
            public TreatmentStageImageResDTO[] newArray(int size) {
                return new TreatmentStageImageResDTO[size];
            }
        };

        /**
         * Selection flag read by isCheckedItem, so it decides whether this image reaches the share
         * request; defaults to false.
         */
        private boolean isChecked;
        /**
         * Upload flag; parceled last but not copied by deepCopy.
         */
        private boolean isUploaded;

        public boolean isUploaded() {
            return isUploaded;
        }

        public void setUploaded(boolean uploaded) {
            isUploaded = uploaded;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getAppointmentTimeEnd() {
            return appointmentTimeEnd;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setAppointmentTimeEnd(String appointmentTimeEnd) {
            this.appointmentTimeEnd = appointmentTimeEnd;
        }

        /**
         * Appointment window per image; parceled but not part of the share copy, which takes
         * appointment times from the group instead.
         */
        private String appointmentTime;
        private String appointmentTimeEnd;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTreatmentPhaseImageId() {
            return treatmentPhaseImageId;
        }

        public String getTreatmentPhaseId() {
            return treatmentPhaseId;
        }

        public void setTreatmentPhaseImageId(String treatmentPhaseImageId) {
            this.treatmentPhaseImageId = treatmentPhaseImageId;
        }

        public void setTreatmentPhaseId(String treatmentPhaseId) {
            this.treatmentPhaseId = treatmentPhaseId;
        }

        public void setCtOrderNum(Integer ctOrderNum) {
            this.ctOrderNum = ctOrderNum;
        }

        public String getBrotherId() {
            return brotherId;
        }

        public void setBrotherId(String brotherId) {
            this.brotherId = brotherId;
        }

        public String getCtImageTypeParentId() {
            return ctImageTypeParentId;
        }

        public String getCtImageTypeParentName() {
            return ctImageTypeParentName;
        }

        public void setCtImageTypeParentId(String ctImageTypeParentId) {
            this.ctImageTypeParentId = ctImageTypeParentId;
        }

        public void setCtImageTypeParentName(String ctImageTypeParentName) {
            this.ctImageTypeParentName = ctImageTypeParentName;
        }

        public String getCtImageTypeId() {
            return ctImageTypeId;
        }

        public String getCtImageTypeName() {
            return ctImageTypeName;
        }

        public String getExt() {
            return ext;
        }

        public String getId() {
            return id;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public String getCompressedOssId() {
            return compressedOssId;
        }

        public String getIconName() {
            return iconName;
        }

        public String getImagesLibraryId() {
            return imagesLibraryId;
        }

        public String getTreatmentStageInspectName() {
            return treatmentStageInspectName;
        }

        public void setCtImageTypeId(String ctImageTypeId) {
            this.ctImageTypeId = ctImageTypeId;
        }

        public void setCtImageTypeName(String ctImageTypeName) {
            this.ctImageTypeName = ctImageTypeName;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setThumbnailOssViewUrl(String thumbnailOssViewUrl) {
            this.thumbnailOssViewUrl = thumbnailOssViewUrl;
        }

        public void setTreatmentStageInspectName(String treatmentStageInspectName) {
            this.treatmentStageInspectName = treatmentStageInspectName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setImagesLibraryId(String imagesLibraryId) {
            this.imagesLibraryId = imagesLibraryId;
        }
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAppointmentTimeEnd() {
        return appointmentTimeEnd;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentTimeEnd(String appointmentTimeEnd) {
        this.appointmentTimeEnd = appointmentTimeEnd;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getTreatmentStageId() {
        return treatmentStageId;
    }

    public String getTitle() {
        return title;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setTreatmentStageId(String treatmentStageId) {
        this.treatmentStageId = treatmentStageId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the group's own list rather than a copy, so changes made through it are what
     * deepCopy later reads.
     */
    public List<TreatmentStageImageResDTO> getTreatmentStageImageRes() {
        return treatmentStageImageRes;
    }

    public void setTreatmentStageImageRes(List<TreatmentStageImageResDTO> treatmentStageImageRes) {
        this.treatmentStageImageRes = treatmentStageImageRes;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public boolean isSelectedMode() {
        return selectedMode;
    }

    public void setSelectedMode(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }

    public void setOtherCorpsRecord(boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    public boolean isOtherCorpsRecord() {
        return otherCorpsRecord;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    /**
     * Hands the adapter the list set by setChildNode, which may be null.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpand() {
        return expand;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }
}
