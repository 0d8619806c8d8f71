/*
 * Holds the request body for sharing a patient's images: a patient name plus a list of visits,
 * each visit carrying its own stage images. The outer class has getters and setters, while the
 * nested static classes PatientImageCenter and TreatmentStageImageRes have setters only. Callers
 * build the tree from the bottom up: fill each image, attach the image list to a visit, then
 * attach the visit list to the outer bean. Nothing here checks or copies values. Lists are stored
 * by reference, so later changes to a list passed in show through the bean.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class SharePatientImageReqBean {

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 阶段图片列表
     */
    private List<PatientImageCenter> streatmentList;

    /**
     * One visit in the shared list. It identifies the registration, the patient, the appointment
     * window and the treatment stage, and it owns the images for that stage. It has setters only,
     * so values can be written but not read back through methods in this class.
     */
    public static class PatientImageCenter {

        /**
         * 挂号id
         */
        private String registerId;
        /**
         * 就诊时间
         */
        private String registerTime;
        /**
         * 患者id
         */
        private String patientId;
        /**
         * 预约开始时间
         */
        private String appointmentTime;
        /**
         * 预约结束时间
         */
        private String appointmentTimeEnd;
        /**
         * 治疗名称（项目名称）
         */
        private String treatmentName;
        /**
         * 阶段id
         */
        private String treatmentStageId;
        /**
         * 阶段影像列表
         */
        private List<TreatmentStageImageRes> treatmentStageImageList;


        /**
         * Appointment start and end are kept as two separate strings. Nothing here parses them or
         * relates one to the other.
         */
        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setAppointmentTimeEnd(String appointmentTimeEnd) {
            this.appointmentTimeEnd = appointmentTimeEnd;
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

        public void setTreatmentName(String treatmentName) {
            this.treatmentName = treatmentName;
        }

        public void setTreatmentStageId(String treatmentStageId) {
            this.treatmentStageId = treatmentStageId;
        }

        /**
         * Keeps the given list itself rather than a copy. A null list is accepted and stays null.
         */
        public void setTreatmentStageImageList(List<TreatmentStageImageRes> treatmentStageImageList) {
            this.treatmentStageImageList = treatmentStageImageList;
        }
    }

    /**
     * Describes one stage image: its storage and image-library ids, its card and CT classification
     * (with parent id, parent name and order number), orientation flags, and timestamps. Like
     * PatientImageCenter, it exposes setters only.
     */
    public static class TreatmentStageImageRes {
        /**
         * ai类型
         */
        private Integer aiType;
        /**
         * 兄弟图id
         */
        private String brotherId;
        /**
         * 卡片类型id
         */
        private String cardImageTypeId;
        /**
         * 卡片类型名称
         */
        private String cardImageTypeName;
        /**
         * 压缩后图片id
         */
        private String compressedOssId;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * ct类型id
         */
        private String ctImageTypeId;
        /**
         * ct类型名称
         */
        private String ctImageTypeName;
        /**
         * ct类型父id
         */
        private String ctImageTypeParentId;
        /**
         * ct类型父名称
         */
        private String ctImageTypeParentName;
        /**
         * ct类型排序号
         */
        private Integer ctOrderNum;
        /**
         * ext扩展字段
         */
        private String ext;
        /**
         * 文件夹状态
         */
        private Boolean folderStatus;
        /**
         * icon文件名称
         */
        private String iconName;
        /**
         * 阶段图id
         */
        private String id;
        /**
         * 图库id
         */
        private String imagesLibraryId;
        /**
         * 阶段图左右侧状态
         */
        private Boolean leftRight;
        /**
         * 图片备注
         */
        private String remark;
        /**
         * 镜头角度
         */
        private String roundAngle;
        /**
         * 存储类型
         */
        private Integer storageType;
        /**
         * 缩略图id
         */
        private String thumbnailOssId;
        /**
         * 缩略图地址
         */
        private String thumbnailOssViewUrl;
        /**
         * 牙齿状态
         */
        private Boolean toothStatus;
        /**
         * 所属阶段id
         */
        private String treatmentPhaseId;
        /**
         * 阶段图片id
         */
        private String treatmentPhaseImageId;
        /**
         * 阶段图片名称
         */
        private String treatmentStageInspectName;
        /**
         * 阶段图上下状态
         */
        private Boolean upDown;
        /**
         * 照片拍摄时间
         */
        private String imageCreateTime;


        /**
         * The Boolean and Integer fields use wrapper types, so each stays null while its setter is
         * never called. Null is a different value from false or zero.
         */
        public void setAiType(Integer aiType) {
            this.aiType = aiType;
        }

        public void setBrotherId(String brotherId) {
            this.brotherId = brotherId;
        }

        public void setCardImageTypeId(String cardImageTypeId) {
            this.cardImageTypeId = cardImageTypeId;
        }

        public void setCardImageTypeName(String cardImageTypeName) {
            this.cardImageTypeName = cardImageTypeName;
        }

        public void setCompressedOssId(String compressedOssId) {
            this.compressedOssId = compressedOssId;
        }

        /**
         * createTime and imageCreateTime are two separate strings: the field comments give one as
         * the creation time and the other as the time the photo was taken. Neither has a format
         * enforced here.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCtImageTypeId(String ctImageTypeId) {
            this.ctImageTypeId = ctImageTypeId;
        }

        public void setCtImageTypeName(String ctImageTypeName) {
            this.ctImageTypeName = ctImageTypeName;
        }

        public void setCtImageTypeParentId(String ctImageTypeParentId) {
            this.ctImageTypeParentId = ctImageTypeParentId;
        }

        public void setCtImageTypeParentName(String ctImageTypeParentName) {
            this.ctImageTypeParentName = ctImageTypeParentName;
        }

        /**
         * The CT order number is stored as given; nothing in this class sorts by it.
         */
        public void setCtOrderNum(Integer ctOrderNum) {
            this.ctOrderNum = ctOrderNum;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFolderStatus(Boolean folderStatus) {
            this.folderStatus = folderStatus;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        /**
         * id is the stage image's own id. It is set independently of treatmentPhaseImageId and
         * imagesLibraryId.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setImageCreateTime(String imageCreateTime) {
            this.imageCreateTime = imageCreateTime;
        }

        public void setImagesLibraryId(String imagesLibraryId) {
            this.imagesLibraryId = imagesLibraryId;
        }

        public void setLeftRight(Boolean leftRight) {
            this.leftRight = leftRight;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoundAngle(String roundAngle) {
            this.roundAngle = roundAngle;
        }

        public void setStorageType(Integer storageType) {
            this.storageType = storageType;
        }

        /**
         * The thumbnail is held both as a storage id and as a view URL, and each of the two has
         * its own setter.
         */
        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        public void setThumbnailOssViewUrl(String thumbnailOssViewUrl) {
            this.thumbnailOssViewUrl = thumbnailOssViewUrl;
        }

        public void setToothStatus(Boolean toothStatus) {
            this.toothStatus = toothStatus;
        }

        public void setTreatmentPhaseId(String treatmentPhaseId) {
            this.treatmentPhaseId = treatmentPhaseId;
        }

        public void setTreatmentPhaseImageId(String treatmentPhaseImageId) {
            this.treatmentPhaseImageId = treatmentPhaseImageId;
        }

        public void setTreatmentStageInspectName(String treatmentStageInspectName) {
            this.treatmentStageInspectName = treatmentStageInspectName;
        }

        public void setUpDown(Boolean upDown) {
            this.upDown = upDown;
        }
    }


    /**
     * Returns the stored name directly, which is null until setPatientName is called.
     */
    public String getPatientName() {
        return patientName;
    }

    /**
     * Returns the stored list directly, not a copy, or null if setStreatmentList was never called.
     */
    public List<PatientImageCenter> getStreatmentList() {
        return streatmentList;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setStreatmentList(List<PatientImageCenter> streatmentList) {
        this.streatmentList = streatmentList;
    }
}
