/*
 * Static mapping from the picker's ToothPositionRespBean to a consultation record's Tooth, copying
 * four fields into a new object.
 */
package com.drasazo.veldafen.util;

import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ToothPositionRespBean;

/**
 * Conversions between tooth beans of the tooth picker and of consultation records.
 */
public class BeanConverter {

    /**
     * A picked tooth as a record tooth: code id and name become the tooth bit id and name, location
     * and type carry over. The record's own id stays unset.
     */
    public static HistoricalConsultation.Tooth toTooth(ToothPositionRespBean bean) {
        HistoricalConsultation.Tooth tooth = new HistoricalConsultation.Tooth();
        // A null bean throws NullPointerException here; values pass through as they are, with no
        // check for empty ones.
        tooth.setToothBitId(bean.getCode_id());
        tooth.setToothBitName(bean.getCode_name());
        tooth.setToothPosition(bean.getTooth_location());
        tooth.setToothType(bean.getTooth_type());
        return tooth;
    }

}
