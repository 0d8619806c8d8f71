/*
 * Holds one script type: id, display name, type code, sort position and whether it may be edited.
 * The class does no ordering itself; orderNumber is only exposed for callers that sort.
 */
package com.drasazo.veldafen.bean;

public class ScriptTypeRespBean {

    /**
     * A primitive boolean, read through isEditAble(), so an unset value is false.
     */
    private boolean editAble;
    private String id;
    private String name;
    /**
     * A primitive int, so entries that never receive a value all share 0 and sort together.
     */
    private int orderNumber;
    private String typeCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
