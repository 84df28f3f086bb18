/*
 * Wraps a status code and message around one user-group bean.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserGroupDetailResponse {
    private Integer code;
    private String message;
    private MsSysUserGroupDTO result;
}
