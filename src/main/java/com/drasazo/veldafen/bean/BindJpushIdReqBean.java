/*
 * Carries client, person and register id Strings and an int type, with a toString that prints all
 * four.
 */
package com.drasazo.veldafen.bean;

public class BindJpushIdReqBean {
    private String clientId;
    private String personId;
    private String registerId;
    private int type;

    public BindJpushIdReqBean() {
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public int getType() {
        return this.type;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Fields print in the order clientId, personId, type, registerId, not declaration order;
        // with clientId "a", personId "b", type 1 and registerId "c" the result is
        // BindJpushIdReqBean{clientId='a', personId='b', type=1, registerId='c'}, and a null
        // String prints as 'null' inside the quotes.
        return "BindJpushIdReqBean{clientId='" + this.clientId + '\'' + ", personId='" + this.personId + '\'' + ", type=" + this.type + ", registerId='" + this.registerId + '\'' + '}';
    }
}
