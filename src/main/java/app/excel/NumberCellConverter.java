/*
 * A Hutool cell editor that turns any numeric cell value into an int and leaves other values
 * unchanged.
 */
package app.excel;

import org.apache.poi.ss.usermodel.Cell;

public class NumberCellConverter implements cn.hutool.poi.excel.cell.CellEditor {
    @Override
    public Object edit(Cell cell, Object value) {
        if (value instanceof Number) {
            // intValue truncates toward zero, so 3.7 becomes 3 and -2.9 becomes -2.
            return ((Number) value).intValue();
        } else {
            return value;
        }
    }
}
