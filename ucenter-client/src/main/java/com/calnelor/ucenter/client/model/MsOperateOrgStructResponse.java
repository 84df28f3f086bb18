/*
 * Holds a status code, message and a String result rather than a Long.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsOperateOrgStructResponse {
    private Integer code;
    private String message;
    private String result;
}
