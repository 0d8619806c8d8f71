/*
 * Holds a type name and its count; num defaults to 0 when not set.
 */
package com.drasazo.veldafen.bean;

/**
 * The number of expenditures of one expenditure type.
 */
public class NewExpenditureTypeDetailRespBean {
    private int num;
    private String name;

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }
}
