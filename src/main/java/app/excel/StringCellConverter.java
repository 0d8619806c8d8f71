/*
 * A Hutool cell editor that trims whitespace from string cell values and passes every other value
 * through unchanged.
 */
package app.excel;

import cn.hutool.core.text.CharSequenceUtil;

import org.apache.poi.ss.usermodel.Cell;

public class StringCellConverter implements cn.hutool.poi.excel.cell.CellEditor {
    @Override
    public Object edit(Cell cell, Object value) {
        if (value instanceof String) {
            // Trimming "  abc " gives "abc". A string made only of spaces becomes an empty string,
            // not null.
            return CharSequenceUtil.trim(((String) value));

        } else {
            return value;
        }
    }
}
