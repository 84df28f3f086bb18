/*
 * Code and message, plus the matched account DTO in result.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetAccountDetailResponse {
    private Integer code;
    private String message;
    private MsSysSassAccountDTO result;
}
