/*
 * Holds a status code, message and a Long result value.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsOperateRoleResponse {
    private Integer code;
    private String message;
    private Long result;
}
