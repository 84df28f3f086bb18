/*
 * Carries only a status code and message, with no result payload.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsOperateUserGroupRelRoleResponse {
    private Integer code;
    private String message;
}
