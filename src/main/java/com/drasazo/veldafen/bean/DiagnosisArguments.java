/*
 * Request payload for a diagnosis call, made up of a token, a list of check strings, an Info block
 * of doctor, patient and clinic text, and an ImageInfo holding up to four image parameter objects:
 * face front, face right, lateral and panoramic. Callers fill it through setters or the
 * four-argument constructor, and nothing here validates, defaults or links the parts. Each image
 * object has its own token, patient id, name, age and sex, so the outer token and the Info names
 * are never copied into them; every one must be set separately. Image sizes stay strings and
 * calibration scales stay Floats, so a consumer receives exactly what the caller put in.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class DiagnosisArguments {
    /**
     * Top-level token; the nested image objects have separate token fields that setting this one
     * leaves untouched.
     */
    private String token;
    /**
     * List of check names as given; getCheck and setCheck pass the same list reference in and out,
     * with no copy.
     */
    private List<String> check;
    /**
     * Doctor, patient and clinic text; it stays null unless set, since no constructor here creates
     * a default Info.
     */
    private Info info;
    /**
     * Container for the per-image parameters; any of its four slots may be left null to leave that
     * image out.
     */
    private ImageInfo imgInfo;

    /**
     * Leaves all four fields null, for callers that build the payload field by field through the
     * setters.
     */
    public DiagnosisArguments() {}

    public List<String> getCheck() {
        return check;
    }

    public ImageInfo getImgInfo() {
        return imgInfo;
    }

    public Info getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public void setCheck(List<String> check) {
        this.check = check;
    }

    public void setImgInfo(ImageInfo imgInfo) {
        this.imgInfo = imgInfo;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Assigns the four references as given, so the caller's list and objects are shared with this
     * bean rather than duplicated.
     */
    public DiagnosisArguments(String token, List<String> check, Info info, ImageInfo imgInfo) {
        this.token = token;
        this.check = check;
        this.info = info;
        this.imgInfo = imgInfo;
    }

    /**
     * Groups one parameter object per image kind; each kind is its own class because the field
     * sets differ, and the classes share no common base type.
     */
    public static class ImageInfo {
        private FaceFrontImgParams faceFrontImgParams;
        private FaceRightImgParams faceRightImgParams;
        private LateralImgParams lateralImgParams;
        private PanoramicImgParams panoramicImgParams;

        public FaceFrontImgParams getFaceFrontImgParams() {
            return faceFrontImgParams;
        }

        public FaceRightImgParams getFaceRightImgParams() {
            return faceRightImgParams;
        }

        public LateralImgParams getLateralImgParams() {
            return lateralImgParams;
        }

        public PanoramicImgParams getPanoramicImgParams() {
            return panoramicImgParams;
        }

        public void setFaceFrontImgParams(FaceFrontImgParams faceFrontImgParams) {
            this.faceFrontImgParams = faceFrontImgParams;
        }

        public void setFaceRightImgParams(FaceRightImgParams faceRightImgParams) {
            this.faceRightImgParams = faceRightImgParams;
        }

        public void setLateralImgParams(LateralImgParams lateralImgParams) {
            this.lateralImgParams = lateralImgParams;
        }

        public void setPanoramicImgParams(PanoramicImgParams panoramicImgParams) {
            this.panoramicImgParams = panoramicImgParams;
        }

        /**
         * Front face image parameters, sharing the field set of FaceRightImgParams except that the
         * id field here is spelled patientId.
         */
        public static class FaceFrontImgParams {
            private Integer age;
            /**
             * Scale factor for the image as a nullable Float; it appears in the face and lateral
             * classes but not in the panoramic one.
             */
            private Float calibrationscale;
            private String currentUrl;
            private String imgOssId;
            /**
             * Integer code present only in the two face classes; this class holds it without
             * interpreting it.
             */
            private Integer localType;
            private String name;
            /**
             * Original height stored as a string, as is oriImgWidth, so arithmetic on either needs
             * parsing first and fails on blank or non-numeric text.
             */
            private String oriImgHeight;
            private String oriImgWidth;
            private String patientId;
            private String period;
            private Integer sex;
            /**
             * Per-image token, independent of the outer DiagnosisArguments token.
             */
            private String token;

            public Integer getAge() {
                return age;
            }

            public Float getCalibrationscale() {
                return calibrationscale;
            }

            public String getCurrentUrl() {
                return currentUrl;
            }

            public String getImgOssId() {
                return imgOssId;
            }

            public Integer getLocalType() {
                return localType;
            }

            public String getName() {
                return name;
            }

            public String getOriImgHeight() {
                return oriImgHeight;
            }

            public String getOriImgWidth() {
                return oriImgWidth;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getPeriod() {
                return period;
            }

            public Integer getSex() {
                return sex;
            }

            public String getToken() {
                return token;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public void setCalibrationscale(Float calibrationscale) {
                this.calibrationscale = calibrationscale;
            }

            public void setCurrentUrl(String currentUrl) {
                this.currentUrl = currentUrl;
            }

            public void setImgOssId(String imgOssId) {
                this.imgOssId = imgOssId;
            }

            public void setLocalType(Integer localType) {
                this.localType = localType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriImgHeight(String oriImgHeight) {
                this.oriImgHeight = oriImgHeight;
            }

            public void setOriImgWidth(String oriImgWidth) {
                this.oriImgWidth = oriImgWidth;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }

        /**
         * Panoramic image parameters, the smallest of the four sets: it adds clinicName to the
         * common fields and has no calibrationscale, period or localType.
         */
        public static class PanoramicImgParams {
            private Integer age;
            /**
             * Clinic name carried per image; it duplicates Info.clinicName but is not linked to
             * it, so both must be filled.
             */
            private String clinicName;
            private String currentUrl;
            private String imgOssId;
            private String name;
            private String oriImgHeight;
            private String oriImgWidth;
            private String patientId;
            private Integer sex;
            private String token;

            public Integer getAge() {
                return age;
            }

            public String getClinicName() {
                return clinicName;
            }

            public String getCurrentUrl() {
                return currentUrl;
            }

            public String getImgOssId() {
                return imgOssId;
            }

            public String getName() {
                return name;
            }

            public String getOriImgHeight() {
                return oriImgHeight;
            }

            public String getOriImgWidth() {
                return oriImgWidth;
            }

            public String getPatientId() {
                return patientId;
            }

            public Integer getSex() {
                return sex;
            }

            public String getToken() {
                return token;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public void setClinicName(String clinicName) {
                this.clinicName = clinicName;
            }

            public void setCurrentUrl(String currentUrl) {
                this.currentUrl = currentUrl;
            }

            public void setImgOssId(String imgOssId) {
                this.imgOssId = imgOssId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriImgHeight(String oriImgHeight) {
                this.oriImgHeight = oriImgHeight;
            }

            public void setOriImgWidth(String oriImgWidth) {
                this.oriImgWidth = oriImgWidth;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }

        /**
         * Lateral image parameters, the largest set: the common fields plus birth,
         * calibrationscale, clinicName, doctorName, methodId, period and tooth, with no localType.
         */
        public static class LateralImgParams {
            private Integer age;
            /**
             * Birth held as text beside a separate Integer age; nothing here derives one from the
             * other, so the caller must keep them consistent.
             */
            private String birth;
            private Float calibrationscale;
            private String clinicName;
            private String currentUrl;
            private String doctorName;
            private String imgOssId;
            /**
             * Integer method selector passed through as set; null when the caller never sets it.
             */
            private Integer methodId;
            private String name;
            private String oriImgHeight;
            private String oriImgWidth;
            private String patientId;
            private String period;
            private Integer sex;
            private String token;
            /**
             * Boxed Integer, so an unset value reaches the consumer as null rather than zero.
             */
            private Integer tooth;

            public Integer getAge() {
                return age;
            }

            public String getBirth() {
                return birth;
            }

            public Float getCalibrationscale() {
                return calibrationscale;
            }

            public String getClinicName() {
                return clinicName;
            }

            public String getCurrentUrl() {
                return currentUrl;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getImgOssId() {
                return imgOssId;
            }

            public Integer getMethodId() {
                return methodId;
            }

            public String getName() {
                return name;
            }

            public String getOriImgHeight() {
                return oriImgHeight;
            }

            public String getOriImgWidth() {
                return oriImgWidth;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getPeriod() {
                return period;
            }

            public Integer getSex() {
                return sex;
            }

            public String getToken() {
                return token;
            }

            public Integer getTooth() {
                return tooth;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setCalibrationscale(Float calibrationscale) {
                this.calibrationscale = calibrationscale;
            }

            public void setClinicName(String clinicName) {
                this.clinicName = clinicName;
            }

            public void setCurrentUrl(String currentUrl) {
                this.currentUrl = currentUrl;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setImgOssId(String imgOssId) {
                this.imgOssId = imgOssId;
            }

            public void setMethodId(Integer methodId) {
                this.methodId = methodId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriImgHeight(String oriImgHeight) {
                this.oriImgHeight = oriImgHeight;
            }

            public void setOriImgWidth(String oriImgWidth) {
                this.oriImgWidth = oriImgWidth;
            }

            public void setPatientId(String patientId) {
                this.patientId = patientId;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setTooth(Integer tooth) {
                this.tooth = tooth;
            }
        }

        /**
         * Right face image parameters, with the same twelve fields as FaceRightImgParams' front
         * counterpart, except that the patient id is named patiendId.
         */
        public static class FaceRightImgParams {
            private Integer age;
            private Float calibrationscale;
            private String currentUrl;
            private String imgOssId;
            private Integer localType;
            private String name;
            private String oriImgHeight;
            private String oriImgWidth;
            /**
             * The patient id is named patiendId here, so its accessors are getPatiendId and
             * setPatiendId and code written for the other image classes' getPatientId will not
             * compile against this class.
             */
            private String patiendId;
            private String period;
            private Integer sex;
            private String token;

            public Integer getAge() {
                return age;
            }

            public Float getCalibrationscale() {
                return calibrationscale;
            }

            public String getCurrentUrl() {
                return currentUrl;
            }

            public String getImgOssId() {
                return imgOssId;
            }

            public Integer getLocalType() {
                return localType;
            }

            public String getName() {
                return name;
            }

            public String getOriImgHeight() {
                return oriImgHeight;
            }

            public String getOriImgWidth() {
                return oriImgWidth;
            }

            /**
             * Returns the patiendId field; any renaming here must be done together with the setter
             * and every caller.
             */
            public String getPatiendId() {
                return patiendId;
            }

            public String getPeriod() {
                return period;
            }

            public Integer getSex() {
                return sex;
            }

            public String getToken() {
                return token;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public void setCalibrationscale(Float calibrationscale) {
                this.calibrationscale = calibrationscale;
            }

            public void setCurrentUrl(String currentUrl) {
                this.currentUrl = currentUrl;
            }

            public void setImgOssId(String imgOssId) {
                this.imgOssId = imgOssId;
            }

            public void setLocalType(Integer localType) {
                this.localType = localType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOriImgHeight(String oriImgHeight) {
                this.oriImgHeight = oriImgHeight;
            }

            public void setOriImgWidth(String oriImgWidth) {
                this.oriImgWidth = oriImgWidth;
            }

            public void setPatiendId(String patiendId) {
                this.patiendId = patiendId;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }

    /**
     * Free-text header data for the diagnosis: doctor name and phone, patient name, register date
     * and clinic name, all as strings with no format checks.
     */
    public static class Info {


        private String doctorName;
        private String doctorPhone;
        private String patientName;
        /**
         * Date kept as an unparsed string, so its format is whatever the caller supplies.
         */
        private String registerDate;
        private String clinicName;

        /**
         * Leaves every field null, for building through the setters.
         */
        public Info() {}

        public String getClinicName() {
            return clinicName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorPhone() {
            return doctorPhone;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorPhone(String doctorPhone) {
            this.doctorPhone = doctorPhone;
        }


        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }


        /**
         * Takes five same-typed String arguments in the order doctorName, doctorPhone,
         * patientName, registerDate, clinicName, which differs from the getter order; swapped
         * arguments still compile and silently land in the wrong fields.
         */
        public Info(String doctorName, String doctorPhone, String patientName, String registerDate, String clinicName) {
            this.doctorName = doctorName;
            this.doctorPhone = doctorPhone;
            this.patientName = patientName;
            this.registerDate = registerDate;
            this.clinicName = clinicName;
        }
    }
}
