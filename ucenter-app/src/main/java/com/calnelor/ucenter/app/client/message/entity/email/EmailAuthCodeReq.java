/*
 * Carries a tenant id, an email address and a template code as plain fields.
 */
package com.calnelor.ucenter.app.client.message.entity.email;

import lombok.Data;

@Data
public class EmailAuthCodeReq {
    private Long tenantId;
    private String email;
    private String templateCode;
}
