/*
 * Holds the user list filters plus page and row paging; status is a String here, while
 * MsSysUserDTO stores it as an Integer.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserListRequest {
    private Long tenantId;
    private Long accountId;
    private String status;
    private String user;
    private String userPhone;
    private String userEmailAddr;
    private Boolean queryAccountNumFlag;
    private Integer page;
    private Integer row;
}
