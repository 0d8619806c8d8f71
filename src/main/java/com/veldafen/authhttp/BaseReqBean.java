/*
 * Request wrapper that pairs a payload with optional paging data; the one-argument constructor
 * leaves page null. Page keeps its counters as boxed Integers, so a field that was never set stays
 * null, while its getter reports it as 0. For example, new Page(2, 20) leaves totalCount null, and
 * getTotalCount() returns 0 rather than throwing on unboxing.
 */
package com.veldafen.authhttp;

public class BaseReqBean<T> {
    private T data;
    private Page page;

    public BaseReqBean(T data) {
        this.data = data;
        this.page = null;
    }

    public T getData() {
        return data;
    }

    public Page getPage() {
        return page;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public BaseReqBean(T data, Page page) {
        this.data = data;
        this.page = page;
    }

    public static class Page {
        private Integer curPage;
        private Integer pageSize;
        private Integer totalCount;

        public Page(int curPage, int pageSize) {
            this.curPage = curPage;
            this.pageSize = pageSize;
        }

        public Page(int curPage, int pageSize, int totalCount) {
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.totalCount = totalCount;
        }

        public int getCurPage() {
            return curPage == null ? 0 : curPage;
        }

        public int getPageSize() {
            return pageSize == null ? 0 : pageSize;
        }

        public int getTotalCount() {
            return totalCount == null ? 0 : totalCount;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
