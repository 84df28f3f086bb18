/*
 * Holds a role id plus the page and row paging values.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetRoleResourcesetRelListRequest {
    private Long roleId;
    private Integer page;
    private Integer row;
}
