/*
 * Request body naming one disposal and the item ids under it.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class DelDisposalReqBean {
    private String disposalId;
    private List<String> itemIds;

    /**
     * Stores the given list reference itself, so later changes to that list show up in this bean.
     */
    public DelDisposalReqBean(String disposalId, List<String> itemIds) {
        this.disposalId = disposalId;
        this.itemIds = itemIds;
    }

    public String getDisposalId() {
        return disposalId;
    }

    public List<String> getItemIds() {
        return itemIds;
    }

    public void setDisposalId(String disposalId) {
        this.disposalId = disposalId;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }
}
