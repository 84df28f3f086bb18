/*
 * Holds user search fields as Strings, the tenant id included; any that are unset stay null.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserDetailsByOptionsRequest {
    private String tenantId;
    private String userName;
    private String userCode;
    private String userPhone;
    private String userEmailAddr;
}
