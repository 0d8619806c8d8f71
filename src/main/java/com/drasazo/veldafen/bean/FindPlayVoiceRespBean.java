/*
 * Holds settings returned for voice playback: an enable flag, a flag for using the department and
 * one for the consulting room, and lists of department names and rooms.
 */
package com.drasazo.veldafen.bean;

import java.io.Serializable;
import java.util.List;

public class FindPlayVoiceRespBean implements Serializable {
    /**
     * The three flags default to false and the two lists to null until they are set.
     */
    private boolean enableUse;
    private boolean useDepartment;
    private boolean userConsultingRoom;
    /**
     * Because the bean is Serializable, any field added here must be serializable too, or
     * serializing the bean throws NotSerializableException.
     */
    private List<String> deptNames;
    private List<String> rooms;

    public List<String> getDeptNames() {
        return deptNames;
    }

    public List<String> getRooms() {
        return rooms;
    }

    public boolean isEnableUse() {
        return enableUse;
    }

    public boolean isUseDepartment() {
        return useDepartment;
    }

    public boolean isUserConsultingRoom() {
        return userConsultingRoom;
    }

    public void setDeptNames(List<String> deptNames) {
        this.deptNames = deptNames;
    }

    public void setEnableUse(boolean enableUse) {
        this.enableUse = enableUse;
    }

    public void setRooms(List<String> rooms) {
        this.rooms = rooms;
    }

    public void setUseDepartment(boolean useDepartment) {
        this.useDepartment = useDepartment;
    }

    public void setUserConsultingRoom(boolean userConsultingRoom) {
        this.userConsultingRoom = userConsultingRoom;
    }
}
