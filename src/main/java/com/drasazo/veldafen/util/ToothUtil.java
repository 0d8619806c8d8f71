/*
 * Supplies four fixed lists of HistoricalConsultation.Tooth entries and converts a Tooth into the
 * request and response bean types and back. Each list method builds a new ArrayList on every call,
 * so a caller can change its copy freely. The left lists run outward from the entry labelled 1,
 * and the right lists run inward and end at 1. Placing a right list before the matching left list
 * therefore gives labels 9 down to 1, then 1 up to 9, across the row.
 */
package com.drasazo.veldafen.util;

import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.SaveToothAndRemarkReqBean;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;

import java.util.ArrayList;
import java.util.List;

public class ToothUtil {
    /**
     * The left lists interleave two kinds of entry. Each numbered entry from 1 to 5 is followed by
     * an entry whose number is 40 higher, with a letter from A to E; for example, 21 "1" is
     * followed by 61 "A". Entries 26 to 29 have no letter partner, and the list ends with 69,
     * which also carries the label 9.
     */
    public static List<HistoricalConsultation.Tooth> getUpperLeftTeeth(){
        List<HistoricalConsultation.Tooth> upperLeftTeeth=new ArrayList<>();
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(21,"1"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(61,"A"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(22,"2"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(62,"B"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(23,"3"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(63,"C"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(24,"4"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(64,"D"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(25,"5"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(65,"E"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(26,"6"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(27,"7"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(28,"8"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(29,"9"));
        upperLeftTeeth.add(new HistoricalConsultation.Tooth(69,"9"));
        return upperLeftTeeth;
    }
    /**
     * Same layout as the upper left list, with numbers starting at 31 and letter entries at 71 to
     * 75 and 79.
     */
    public static List<HistoricalConsultation.Tooth> getLowerLeftTeeth(){
        List<HistoricalConsultation.Tooth> lowerLeftTeeth=new ArrayList<>();
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(31,"1"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(71,"A"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(32,"2"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(72,"B"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(33,"3"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(73,"C"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(34,"4"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(74,"D"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(35,"5"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(75,"E"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(36,"6"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(37,"7"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(38,"8"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(39,"9"));
        lowerLeftTeeth.add(new HistoricalConsultation.Tooth(79,"9"));
        return lowerLeftTeeth;
    }
    /**
     * Mirror of the left layout. It starts with 59 and 19, both labelled 9, and runs down to 11,
     * labelled 1. Each letter entry comes just before the numbered entry 40 below it; for example,
     * 55 "E" precedes 15 "5".
     */
    public static List<HistoricalConsultation.Tooth> getUpperRightTeeth(){
        List<HistoricalConsultation.Tooth> upperRightTeeth=new ArrayList<>();
        upperRightTeeth.add(new HistoricalConsultation.Tooth(59,"9"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(19,"9"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(18,"8"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(17,"7"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(16,"6"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(55,"E"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(15,"5"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(54,"D"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(14,"4"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(53,"C"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(13,"3"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(52,"B"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(12,"2"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(51,"A"));
        upperRightTeeth.add(new HistoricalConsultation.Tooth(11,"1"));
        return upperRightTeeth;
    }
    /**
     * Same layout as the upper right list, with numbered entries 41 to 49 and letter entries 81 to
     * 85 and 89.
     */
    public static List<HistoricalConsultation.Tooth> getLowerRightTeeth(){
        List<HistoricalConsultation.Tooth> lowerRightTeeth=new ArrayList<>();
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(89,"9"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(49,"9"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(48,"8"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(47,"7"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(46,"6"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(85,"E"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(45,"5"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(84,"D"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(44,"4"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(83,"C"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(43,"3"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(82,"B"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(42,"2"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(81,"A"));
        lowerRightTeeth.add(new HistoricalConsultation.Tooth(41,"1"));
        return lowerRightTeeth;
    }
    /**
     * Copies id, bit id, bit name, position and type one to one into a new request ToothInfo;
     * rawReq must not be null.
     */
    public static SaveToothAndRemarkReqBean.ToothInfo toSaveToothInfo(HistoricalConsultation.Tooth rawReq){
        SaveToothAndRemarkReqBean.ToothInfo toothInfo=new SaveToothAndRemarkReqBean.ToothInfo();
        toothInfo.setId(rawReq.getId());
        toothInfo.setToothBitId(rawReq.getToothBitId());
        toothInfo.setToothBitName(rawReq.getToothBitName());
        toothInfo.setToothPosition(rawReq.getToothPosition());
        toothInfo.setToothType(rawReq.getToothType());
        return toothInfo;
    }

    /**
     * Passes only type, position and bit name, in that constructor order; id and bit id are not
     * carried over.
     */
    public static ToothPositionInfoRespBean toToothPositionInfo(HistoricalConsultation.Tooth rawReq){
        return new ToothPositionInfoRespBean(
                rawReq.getToothType(),
                rawReq.getToothPosition(),
                rawReq.getToothBitName());
    }

    /**
     * Inverse of toToothPositionInfo for the three fields it carries. Id and bit id stay at their
     * defaults on the new Tooth, so a round trip through the response bean loses them.
     */
    public static HistoricalConsultation.Tooth fromToothPositionInfo(ToothPositionInfoRespBean rawResp){
        HistoricalConsultation.Tooth toothInfo=new HistoricalConsultation.Tooth();
        toothInfo.setToothBitName(rawResp.getToothBitName());
        toothInfo.setToothPosition(rawResp.getToothPosition());
        toothInfo.setToothType(rawResp.getToothType());
        return toothInfo;
    }
}
