/*
 * Holds a user id, an isAll flag, and the page and row paging values.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetRoleListByUserIdRequest {
    private Long userId;
    private Boolean isAll;
    private Integer page;
    private Integer row;
}
