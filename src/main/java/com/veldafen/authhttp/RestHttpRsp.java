/*
 * Generic holder for one API reply: a status code and message, a typed payload, optional paging
 * and extra data. The factory fills all fields at once for code that builds a response itself;
 * isSuccess is the only check on the code.
 */
package com.veldafen.authhttp;

/**
 * Response envelope of every API call: {"code":200,"msg":"","data":...,"page":{...},"exts":...}.
 * A code of 200 is success, the same value TokenManager.refreshToken checks.
 */
public class RestHttpRsp<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;
    private Page page;
    private Object exts;

    /**
     * Fields start at their defaults, so code is 0 and isSuccess is false until a code arrives.
     */
    public RestHttpRsp() {
    }

    public static <T> RestHttpRsp<T> of(T data, int code, String msg, Page page, Object exts) {
        RestHttpRsp<T> rsp = new RestHttpRsp<>();
        rsp.data = data;
        rsp.code = code;
        rsp.msg = msg;
        rsp.page = page;
        rsp.exts = exts;
        return rsp;
    }

    /**
     * Any other value, including the default 0 when no code was set, counts as failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Page getPage() {
        return page;
    }

    public Object getExts() {
        return exts;
    }

    /**
     * Paging of a list answer. Unset fields read as 0, as in BaseReqBean.Page.
     */
    public static class Page {
        /**
         * Boxed so an absent field stays null; the getters turn null into 0 instead of throwing on
         * unboxing.
         */
        private Integer curPage;
        private Integer pageSize;
        private Integer totalCount;

        public int getCurPage() {
            return curPage == null ? 0 : curPage;
        }

        public int getPageSize() {
            return pageSize == null ? 0 : pageSize;
        }

        public int getTotalCount() {
            return totalCount == null ? 0 : totalCount;
        }
    }
}
