/*
 * Menu entry that pairs a route type string with an optional ExtraParamsBean holding an activity
 * id and a type; ext is null whenever it was never set.
 */
package com.drasazo.veldafen.bean;

public class CouponMenuRespBean {

    private ExtraParamsBean ext;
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

    /**
     * Nested holder for the route's extra parameters; both fields are plain strings with no
     * defaults.
     */
    public static class ExtraParamsBean {
        private String activityId;
        private String type;

        public String getActivityId() {
            return activityId;
        }

        public String getType() {
            return type;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
