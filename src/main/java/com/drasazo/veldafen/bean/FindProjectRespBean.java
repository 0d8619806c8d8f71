/*
 * Holds one named group and its projects, where each ChildsDTO has just an id and a name. childs
 * is null rather than empty when not set.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * A project group of the appointment projects; ChildsDTO is one project in it.
 */
public class FindProjectRespBean {
    private String name;
    private List<ChildsDTO> childs;

    public String getName() {
        return name;
    }

    public List<ChildsDTO> getChilds() {
        return childs;
    }

    public static class ChildsDTO {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
