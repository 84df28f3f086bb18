/*
 * Holds resource-set ids, a status filter, and the page and row paging values.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetResourcesetListRequest {
    private List<Long> resourcesetIds;
    private Integer status;
    private Integer page;
    private Integer row;
}
