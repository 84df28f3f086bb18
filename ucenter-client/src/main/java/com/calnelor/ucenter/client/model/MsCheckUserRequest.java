/*
 * Tenant and user identifiers for a check; boxed fields stay null when unset.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsCheckUserRequest {
    private Long tenantId;
    private Long userId;
    private String userName;
    private String userPhone;
    private String userEmailAddr;
}
