/*
 * Models a user's profile: contact details, clinic and organisation ids, account status flags,
 * roles, departments and positions, and trees of authorisation resources. Static nested classes
 * describe the list elements, and CorpsDTO also implements SelectableOption so an organisation can
 * be offered as a choice. Most ids and flags are boxed Integer or Boolean, so an unset value is
 * null rather than 0 or false, and many fields carry NullSafetyIgnore. No accessor validates or
 * derives a value; each only reads or assigns its field.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.SelectableOption;

import java.util.List;

/**
 * Fields are declared first; accessors follow in no grouped order, with the nested classes placed
 * between them.
 */
public class UserInfoBean {

    /**
     * Like every object field here, cellPhone is null until assigned.
     */
    private String cellPhone;
    /**
     * Boxed rather than int, so a missing corp id is held as null instead of 0; the other Integer
     * and Boolean fields below behave the same.
     */
    @NullSafetyIgnore
    private Integer corpId;
    @NullSafetyIgnore
    private Integer personId;
    @NullSafetyIgnore
    private Boolean defaultPwdStatus;
    @NullSafetyIgnore
    private Integer setupedStatus;
    @NullSafetyIgnore
    private Boolean corpAdmin;
    @NullSafetyIgnore
    private Boolean systemAdmin;
    /**
     * Held as an Integer code; this class gives the numbers no meaning, so their reading is left
     * to callers.
     */
    @NullSafetyIgnore
    private Integer gender;
    @NullSafetyIgnore
    private Boolean pwdStrengthOkStatus;
    @NullSafetyIgnore
    private Boolean nodeStatus;
    @NullSafetyIgnore
    private Boolean corpOrdinary;
    @NullSafetyIgnore
    private Boolean firstLoginStatus;
    private String email;
    /**
     * Each RolesDTO has its own corpId, which need not match the user's corpId above.
     */
    private List<RolesDTO> roles;
    /**
     * clinicId is a String while corpId and personId are Integers, so these ids cannot be compared
     * without conversion.
     */
    @NullSafetyIgnore
    private String clinicId;
    private String nickName;
    /**
     * Departments and positions are grouped inside one InfosDTO rather than held as direct fields,
     * so reaching them needs a null check on infos first.
     */
    private InfosDTO infos;
    /**
     * The user's own id as a String, separate from personId (Integer) and personKeyId (String).
     */
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String clinicAvatar;
    @NullSafetyIgnore
    private String personKeyId;
    /**
     * The wildcard element type means items come back as Object and need casts or type checks to
     * use.
     */
    private List<?> authUrls;
    /**
     * Top nodes of the authorisation tree; nested nodes are reached through each AuthsDTO's
     * children.
     */
    private List<AuthsDTO> auths;
    /**
     * Read through getFunctions; this class declares no setter for it.
     */
    private List<String> functions;
    private String clinicName;
    private String avatar;
    private List<CorpsDTO> corps;
    @NullSafetyIgnore
    private Boolean chainStatus;
    /**
     * A plain String, so any value is accepted without checks.
     */
    @NullSafetyIgnore
    private String userType;
    @NullSafetyIgnore
    private Integer fromLastUpdatePwdDays;


    /**
     * Button-level authorisation entries; unlike AuthsDTO, BtnAuthsDTO keeps its children in an
     * untyped list.
     */
    private List<BtnAuthsDTO> btnAuths;

    public InfosDTO getInfos() {
        return infos;
    }

    public void setInfos(InfosDTO infos) {
        this.infos = infos;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isCorpAdmin() {
        return corpAdmin;
    }

    /**
     * Takes a primitive that is autoboxed into the Boolean field, so this setter stores only true
     * or false, never null; setSystemAdmin, setPwdStrengthOkStatus, setDefaultPwdStatus and
     * setFromLastUpdatePwdDays take primitives the same way.
     */
    public void setCorpAdmin(boolean corpAdmin) {
        this.corpAdmin = corpAdmin;
    }

    public boolean isSystemAdmin() {
        return systemAdmin;
    }

    public void setSystemAdmin(boolean systemAdmin) {
        this.systemAdmin = systemAdmin;
    }

    public boolean isPwdStrengthOkStatus() {
        return pwdStrengthOkStatus;
    }

    public void setPwdStrengthOkStatus(boolean pwdStrengthOkStatus) {
        this.pwdStrengthOkStatus = pwdStrengthOkStatus;
    }

    /**
     * Returns the boxed value unchanged, so a caller gets null when the status was never set;
     * comparing with Boolean.TRUE.equals avoids unboxing null.
     */
    public Boolean isFirstLoginStatus() {
        return firstLoginStatus;
    }

    public void setFirstLoginStatus(Boolean firstLoginStatus) {
        this.firstLoginStatus = firstLoginStatus;
    }

    public boolean isDefaultPwdStatus() {
        return defaultPwdStatus;
    }

    public void setDefaultPwdStatus(boolean defaultPwdStatus) {
        this.defaultPwdStatus = defaultPwdStatus;
    }

    public int getFromLastUpdatePwdDays() {
        return fromLastUpdatePwdDays;
    }

    public void setFromLastUpdatePwdDays(int fromLastUpdatePwdDays) {
        this.fromLastUpdatePwdDays = fromLastUpdatePwdDays;
    }


    /**
     * Also returns the boxed Boolean, so null stays possible here just as for isFirstLoginStatus.
     */
    public Boolean isCorpOrdinary() {
        return corpOrdinary;
    }

    public void setCorpOrdinary(Boolean corpOrdinary) {
        this.corpOrdinary = corpOrdinary;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Uses a get prefix for a Boolean, unlike the is-prefixed accessors; both kinds return the
     * stored object as is.
     */
    public Boolean getNodeStatus() {
        return nodeStatus;
    }

    public void setNodeStatus(Boolean nodeStatus) {
        this.nodeStatus = nodeStatus;
    }

    /**
     * personId is an Integer and personKeyId a String; they are stored and returned separately
     * with no link kept between them.
     */
    public Integer getPersonId() {
        return personId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public String getPersonKeyId() {
        return personKeyId;
    }

    public void setPersonKeyId(String personKeyId) {
        this.personKeyId = personKeyId;
    }

    /**
     * Returns the list reference itself, so adding or removing items through it changes this bean;
     * the other list getters behave the same.
     */
    public List<BtnAuthsDTO> getBtnAuths() {
        return btnAuths;
    }

    public void setBtnAuths(List<BtnAuthsDTO> btnAuths) {
        this.btnAuths = btnAuths;
    }

    public Boolean getChainStatus() {
        return chainStatus;
    }

    public void setChainStatus(Boolean chainStatus) {
        this.chainStatus = chainStatus;
    }

    /**
     * An Integer rather than a Boolean, so it can hold more than two states plus null; no value is
     * interpreted here.
     */
    public Integer getSetupedStatus() {
        return setupedStatus;
    }

    public void setSetupedStatus(Integer setupedStatus) {
        this.setupedStatus = setupedStatus;
    }

    /**
     * Groups department and position lists; both start null, and either may be null or empty
     * independently.
     */
    public static class InfosDTO {

        private List<DeptsDTO> depts;
        private List<PositionsDTO> positions;

        public List<DeptsDTO> getDepts() {
            return depts;
        }

        public void setDepts(List<DeptsDTO> depts) {
            this.depts = depts;
        }

        public List<PositionsDTO> getPositions() {
            return positions;
        }

        public void setPositions(List<PositionsDTO> positions) {
            this.positions = positions;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints positions before depts, each list through its own toString, e.g. one position
            // and no departments gives InfosDTO{positions=[PositionsDTO{positionId='7',
            // positionName='Nurse'}], depts=[]}.
            return "InfosDTO{" +
                    "positions=" + positions +
                    ", depts=" + depts +
                    '}';
        }

        /**
         * One department entry, holding a name and an id as strings.
         */
        public static class DeptsDTO {

            private String deptName;
            private String deptId;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            @NonNull
            @Override
            public String toString() {
                // Both fields are single-quoted, so a department named A with no id prints
                // DeptsDTO{deptName='A', deptId='null'}.
                return "DeptsDTO{" +
                        "deptName='" + deptName + '\'' +
                        ", deptId='" + deptId + '\'' +
                        '}';
            }
        }

        /**
         * One position entry, holding a name and an id as strings.
         */
        public static class PositionsDTO {
            private String positionName;
            private String positionId;

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getPositionId() {
                return positionId;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            @NonNull
            @Override
            public String toString() {
                // Prints the id before the name, the reverse of declaration order, e.g.
                // PositionsDTO{positionId='7', positionName='Nurse'}.
                return "PositionsDTO{" +
                        "positionId='" + positionId + '\'' +
                        ", positionName='" + positionName + '\'' +
                        '}';
            }
        }
    }

    /**
     * One role entry; id, roleCode and corpId carry NullSafetyIgnore while remark and roleName do
     * not.
     */
    public static class RolesDTO {
        @NullSafetyIgnore
        private String id;
        private String remark;
        private String roleName;
        @NullSafetyIgnore
        private String roleCode;
        @NullSafetyIgnore
        private Integer corpId;

        public Integer getCorpId() {
            return corpId;
        }

        public void setCorpId(Integer corpId) {
            this.corpId = corpId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        @NonNull
        @Override
        public String toString() {
            // String fields are quoted and corpId is not, e.g. RolesDTO{id='r1', remark='null',
            // roleName='Admin', roleCode='ADM', corpId=3}.
            return "RolesDTO{" +
                    "id='" + id + '\'' +
                    ", remark='" + remark + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleCode='" + roleCode + '\'' +
                    ", corpId=" + corpId +
                    '}';
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClinicId() {
        return clinicId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<?> getAuthUrls() {
        return authUrls;
    }

    public void setAuthUrls(List<?> authUrls) {
        this.authUrls = authUrls;
    }

    public List<CorpsDTO> getCorps() {
        return corps;
    }

    public void setCorps(List<CorpsDTO> corps) {
        this.corps = corps;
    }

    public List<AuthsDTO> getAuths() {
        return auths;
    }

    public void setAuths(List<AuthsDTO> auths) {
        this.auths = auths;
    }

    public List<RolesDTO> getRoles() {
        return roles;
    }

    public void setRoles(List<RolesDTO> roles) {
        this.roles = roles;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<String> getFunctions() {
        return functions;
    }

    /**
     * Button-level resource entry with the same fourteen fields as AuthsDTO, except that children
     * is an untyped list, innerStatus carries no NullSafetyIgnore and setHiddenStatus takes a
     * primitive.
     */
    public static class BtnAuthsDTO {

        @NullSafetyIgnore
        private Boolean primaryStatus;
        /**
         * Held as a boxed weight; this class never sorts by it.
         */
        @NullSafetyIgnore
        private Integer orderWeight;
        private String icon;
        private Boolean hiddenStatus;
        private String route;
        @NullSafetyIgnore
        private String resourceUri;
        @NullSafetyIgnore
        private String resourceCode;
        /**
         * Untyped, so nested items need casts or type checks before use.
         */
        private List<?> children;
        @NullSafetyIgnore
        private String id;
        private String resourceName;
        private Boolean innerStatus;
        @NullSafetyIgnore
        private Integer terminalType;
        @NullSafetyIgnore
        private String parentId;
        @NullSafetyIgnore
        private Integer resourceType;

        public Boolean isPrimaryStatus() {
            return primaryStatus;
        }

        public void setPrimaryStatus(Boolean primaryStatus) {
            this.primaryStatus = primaryStatus;
        }

        public Integer getOrderWeight() {
            return orderWeight;
        }

        public void setOrderWeight(Integer orderWeight) {
            this.orderWeight = orderWeight;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Boolean isHiddenStatus() {
            return hiddenStatus;
        }

        /**
         * Takes a primitive, unlike AuthsDTO.setHiddenStatus, so this setter never stores null,
         * though the field starts null until set.
         */
        public void setHiddenStatus(boolean hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getResourceUri() {
            return resourceUri;
        }

        public void setResourceUri(String resourceUri) {
            this.resourceUri = resourceUri;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public Boolean isInnerStatus() {
            return innerStatus;
        }

        public void setInnerStatus(Boolean innerStatus) {
            this.innerStatus = innerStatus;
        }

        public Integer getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(Integer terminalType) {
            this.terminalType = terminalType;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public Integer getResourceType() {
            return resourceType;
        }

        public void setResourceType(Integer resourceType) {
            this.resourceType = resourceType;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints every field in declaration order; children is printed through the list's
            // toString, so nested items appear in their own format.
            return "BtnAuthsDTO{" +
                    "primaryStatus=" + primaryStatus +
                    ", orderWeight=" + orderWeight +
                    ", icon='" + icon + '\'' +
                    ", hiddenStatus=" + hiddenStatus +
                    ", route='" + route + '\'' +
                    ", resourceUri='" + resourceUri + '\'' +
                    ", resourceCode='" + resourceCode + '\'' +
                    ", children=" + children +
                    ", id='" + id + '\'' +
                    ", resourceName='" + resourceName + '\'' +
                    ", innerStatus=" + innerStatus +
                    ", terminalType=" + terminalType +
                    ", parentId='" + parentId + '\'' +
                    ", resourceType=" + resourceType +
                    '}';
        }
    }

    /**
     * Node of a recursive authorisation tree: children holds further AuthsDTO nodes, so a tree of
     * any depth can be stored.
     */
    public static class AuthsDTO {

        @NullSafetyIgnore
        private Boolean primaryStatus;
        @NullSafetyIgnore
        private Integer orderWeight;
        private String icon;
        private Boolean hiddenStatus;
        private String route;
        @NullSafetyIgnore
        private String resourceUri;
        @NullSafetyIgnore
        private String resourceCode;
        /**
         * A node whose children is null or empty has no nested nodes; code that walks the tree
         * must handle both cases.
         */
        private List<AuthsDTO> children;
        @NullSafetyIgnore
        private String id;
        private String resourceName;
        @NullSafetyIgnore
        private Boolean innerStatus;
        @NullSafetyIgnore
        private Integer terminalType;
        @NullSafetyIgnore
        private String parentId;
        @NullSafetyIgnore
        private Integer resourceType;

        public Boolean isPrimaryStatus() {
            return primaryStatus;
        }

        public void setPrimaryStatus(Boolean primaryStatus) {
            this.primaryStatus = primaryStatus;
        }

        public Integer getOrderWeight() {
            return orderWeight;
        }

        public void setOrderWeight(Integer orderWeight) {
            this.orderWeight = orderWeight;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Boolean isHiddenStatus() {
            return hiddenStatus;
        }

        /**
         * Takes the boxed type, so unlike BtnAuthsDTO this setter can store null.
         */
        public void setHiddenStatus(Boolean hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getResourceUri() {
            return resourceUri;
        }

        public void setResourceUri(String resourceUri) {
            this.resourceUri = resourceUri;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public List<AuthsDTO> getChildren() {
            return children;
        }

        public void setChildren(List<AuthsDTO> children) {
            this.children = children;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public Boolean isInnerStatus() {
            return innerStatus;
        }

        public void setInnerStatus(Boolean innerStatus) {
            this.innerStatus = innerStatus;
        }

        public Integer getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(Integer terminalType) {
            this.terminalType = terminalType;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public Integer getResourceType() {
            return resourceType;
        }

        public void setResourceType(Integer resourceType) {
            this.resourceType = resourceType;
        }

        @NonNull
        @Override
        public String toString() {
            // Recurses through children via List.toString, so a root with one child prints that
            // child's full AuthsDTO text inside children=[...]; the tree must not contain a node
            // within its own subtree, or this call never ends.
            return "AuthsDTO{" +
                    "primaryStatus=" + primaryStatus +
                    ", orderWeight=" + orderWeight +
                    ", icon='" + icon + '\'' +
                    ", hiddenStatus=" + hiddenStatus +
                    ", route='" + route + '\'' +
                    ", resourceUri='" + resourceUri + '\'' +
                    ", resourceCode='" + resourceCode + '\'' +
                    ", children=" + children +
                    ", id='" + id + '\'' +
                    ", resourceName='" + resourceName + '\'' +
                    ", innerStatus=" + innerStatus +
                    ", terminalType=" + terminalType +
                    ", parentId='" + parentId + '\'' +
                    ", resourceType=" + resourceType +
                    '}';
        }
    }

    /**
     * Organisation the user belongs to, with the user's contact details in that organisation;
     * through SelectableOption it can be offered as a choice, with its label taken from corpName
     * and its selection held in isSelected.
     */
    public static class CorpsDTO implements SelectableOption {
        private String cellPhone;
        @NullSafetyIgnore
        private Integer corpId;
        @NullSafetyIgnore
        private Integer gender;
        private String email;
        private String corpName;
        @NullSafetyIgnore
        private Integer personId;
        private String personName;
        private String avatar;
        /**
         * A primitive flag, false until setSelected is called, and not included in toString.
         */
        private boolean isSelected;

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public Integer getCorpId() {
            return corpId;
        }

        public void setCorpId(Integer corpId) {
            this.corpId = corpId;
        }

        public Integer getGender() {
            return gender;
        }

        /**
         * Takes an int that is autoboxed into the Integer field, so this setter never stores null.
         */
        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public Integer getPersonId() {
            return personId;
        }

        public void setPersonId(Integer personId) {
            this.personId = personId;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        @NonNull
        public String toString() {
            // Prints gender and email first, then the other fields, with corpId last and the
            // selection flag left out, e.g. CorpsDTO{gender=1, email='null', corpName='North', ...
            // corpId=5}.
            return "CorpsDTO{" +
                    "gender=" + gender +
                    ", email='" + email + '\'' +
                    ", corpName='" + corpName + '\'' +
                    ", cellPhone='" + cellPhone + '\'' +
                    ", personId=" + personId +
                    ", personName='" + personName + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", corpId=" + corpId +
                    '}';
        }

        @Override
        public String showOptionPickerName() {
            return this.corpName;
        }
    }
}
