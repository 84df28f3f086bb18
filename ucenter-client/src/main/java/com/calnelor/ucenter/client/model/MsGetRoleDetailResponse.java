/*
 * Wraps a status code and message around one role bean.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetRoleDetailResponse {
    private Integer code;
    private String message;
    private MsSysRoleDTO result;
}
