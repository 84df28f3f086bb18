/*
 * Holds the user, tenant and account ids plus a queryAccountNumFlag switch.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserDetailRequest {
    private Long userId;
    private Long tenantId;
    private Long accountId;
    private Boolean queryAccountNumFlag;
}
