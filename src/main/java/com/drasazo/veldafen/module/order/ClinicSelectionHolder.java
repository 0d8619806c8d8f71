/*
 * Keeps one clinic selection for the whole process in the static INSTANCE, which both order pages
 * read and write. Companion only reads that same INSTANCE, so whatever is set through Selection is
 * what getSelectedCorpId and getSelectedClinicName return.
 */
package com.drasazo.veldafen.module.order;

/**
 * 预约板与新建预约共用的已选门诊（多门诊账号），退出登录时清空
 */
public final class ClinicSelectionHolder {
    public static final Selection INSTANCE = new Selection();
    public static final Companion Companion = new Companion();

    private ClinicSelectionHolder() {
    }

    public static final class Selection {
        /**
         * -1 表示尚未选择门诊
         */
        private int clinicId = -1;
        private String clinicName = "";

        public int getClinicId() {
            return clinicId;
        }

        public void setClinicId(int clinicId) {
            this.clinicId = clinicId;
        }

        public String getClinicName() {
            return clinicName;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

        /**
         * Restores the unselected state: id -1 and an empty name.
         */
        public void clear() {
            clinicId = -1;
            clinicName = "";
        }
    }

    public static final class Companion {
        public int getSelectedCorpId() {
            return INSTANCE.getClinicId();
        }

        public String getSelectedClinicName() {
            return INSTANCE.getClinicName();
        }
    }
}
