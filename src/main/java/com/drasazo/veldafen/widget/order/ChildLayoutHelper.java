/*
 * Assigns column fields to the blocks of one scheduling row so that blocks with overlapping
 * periods sit side by side. A sorted copy is walked once, building groups of chained overlaps; for
 * each group finishGroup sets the shared column count and how far each block may widen. The
 * caller's list keeps its order; only the views' startColumn, columnCount and endColumn change.
 */
package com.drasazo.veldafen.widget.order;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 排列同一行里时间重叠的图块：互相重叠（可传递）的图块为一组，组内每块放进第一个已空出的列，
 * 组的列数即并排的块数；之后每块向右伸展到下一个与它重叠的块之前。
 */
class ChildLayoutHelper {

    void setChildViews(List<BaseSchedulingChildView> childViews) {
        List<BaseSchedulingChildView> sorted = new ArrayList<>(childViews);
        // Earlier start first; on equal starts the longer block comes first and so takes the lower
        // column.
        sorted.sort(Comparator.comparingLong(BaseSchedulingChildView::getStartPeriod)
                .thenComparing(Comparator.comparingLong(BaseSchedulingChildView::getEndPeriod).reversed()));

        List<BaseSchedulingChildView> group = new ArrayList<>();
        List<Long> columnEnds = new ArrayList<>();
        long groupEnd = Long.MIN_VALUE;
        for (BaseSchedulingChildView child : sorted) {
            // A group closes when a block starts at or after the latest end so far; touching
            // periods such as [0,10) and [10,20) count as separate.
            if (!group.isEmpty() && child.getStartPeriod() >= groupEnd) {
                finishGroup(group, columnEnds.size());
                group.clear();
                columnEnds.clear();
            }
            int column = 0;
            // Takes the first column whose last end is at or before this start. Example A[0,10),
            // B[5,15), C[10,20): A gets 0, B gets 1, C reuses 0; C still joins the group because
            // its end so far is 15.
            while (column < columnEnds.size() && columnEnds.get(column) > child.getStartPeriod()) {
                column++;
            }
            if (column == columnEnds.size()) {
                columnEnds.add(child.getEndPeriod());
            } else {
                columnEnds.set(column, child.getEndPeriod());
            }
            child.startColumn = column;
            group.add(child);
            groupEnd = group.size() == 1 ? child.getEndPeriod() : Math.max(groupEnd, child.getEndPeriod());
        }
        if (!group.isEmpty()) {
            finishGroup(group, columnEnds.size());
        }
    }

    private static void finishGroup(List<BaseSchedulingChildView> group, int columnCount) {
        for (BaseSchedulingChildView child : group) {
            child.columnCount = columnCount;
            int end = columnCount - 1;
            for (BaseSchedulingChildView other : group) {
                // Widening stops before the nearest higher column whose block overlaps. In the
                // example A and C stop at column 0 because B overlaps both; B keeps column 1; a
                // block with no overlapping neighbour on its right widens to the last column.
                if (other.startColumn > child.startColumn && other.startColumn <= end && overlaps(child, other)) {
                    end = other.startColumn - 1;
                }
            }
            child.endColumn = end;
        }
    }

    private static boolean overlaps(BaseSchedulingChildView a, BaseSchedulingChildView b) {
        return a.getStartPeriod() < b.getEndPeriod() && b.getStartPeriod() < a.getEndPeriod();
    }
}
