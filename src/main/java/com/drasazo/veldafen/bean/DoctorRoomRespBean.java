/*
 * Holds one room's id, code, name and remark, all set by the constructor. Only id and roomName are
 * readable, and roomName is the text a picker shows for the room.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A consulting room of the clinic.
 */
public class DoctorRoomRespBean implements IPickerViewData {
    private String id;
    private String roomCode;
    private String roomName;
    private String remark;

    public DoctorRoomRespBean(String id, String roomCode, String roomName, String remark) {
        this.id = id;
        this.roomCode = roomCode;
        this.roomName = roomName;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getRoomName() {
        return roomName;
    }

    @Override
    public String getPickerViewText() {
        return roomName;
    }
}
