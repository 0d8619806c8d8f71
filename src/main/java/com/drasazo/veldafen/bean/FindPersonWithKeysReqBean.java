/*
 * Request holding search keys: a doctor name given in the constructor and a department id.
 */
package com.drasazo.veldafen.bean;

public class FindPersonWithKeysReqBean {


    /**
     * departmentId :
     * doctorName :
     */

    private String departmentId;
    private String doctorName;

    /**
     * departmentId stays null unless setDepartmentId is called afterwards.
     */
    public FindPersonWithKeysReqBean(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
