/*
 * Describes a platform menu entry as a route type plus an ExtraParamsBean of string parameters.
 * Those parameters are a business id and type, a message id, an order id, a report id and type, a
 * generic type and a url. The outer class and the nested class are both annotated
 * @NullSafetyIgnore at type level rather than field by field. All values are plain strings with no
 * parsing or checks, so any of them may be null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class PlatformMenuRespBean {

    private ExtraParamsBean ext;
    /**
     * routeType is free text; nothing here limits it to a fixed set of values.
     */
    private String routeType;

    public ExtraParamsBean getExt() {
        return ext;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setExt(ExtraParamsBean ext) {
        this.ext = ext;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    @NullSafetyIgnore
    public static class ExtraParamsBean {
        private String bizId;
        private String bizType;
        /**
         * The field is named msgId while its accessors are getMessageId and setMessageId, so a
         * mapper keyed on field names uses msgId and one keyed on accessors uses messageId.
         */
        private String msgId;
        private String orderId;
        private String reportId;
        private String reportType;
        private String type;
        /**
         * Kept as a raw string; nothing here checks that it is a well-formed URL.
         */
        private String url;

        public String getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getMessageId() {
            return msgId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getReportId() {
            return reportId;
        }

        public String getReportType() {
            return reportType;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setMessageId(String msgId) {
            this.msgId = msgId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
