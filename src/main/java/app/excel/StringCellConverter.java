package app.excel;

import cn.hutool.core.text.j_2;

import org.apache.poi.ss.usermodel.Cell;

public class StringCellConverter implements cn.hutool.poi.excel.cell.a {
    @Override
    public Object a(Cell cell, Object value) {
        // Only String values are changed. Null and other types are returned as they are.
        if (value instanceof String) {
            return j_2.U2(((String) value));

        } else {
            return value;
        }
    }
}
