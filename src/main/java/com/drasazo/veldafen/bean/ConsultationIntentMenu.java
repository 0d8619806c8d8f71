/*
 * Holds an id and a name. Through IPickerViewData, the name is also the text a picker wheel shows
 * for this choice.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One consultation (or transaction) intention choice.
 */
public class ConsultationIntentMenu implements IPickerViewData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
