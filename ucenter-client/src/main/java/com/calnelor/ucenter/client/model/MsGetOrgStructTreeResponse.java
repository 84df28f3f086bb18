/*
 * Wraps a status code and message around a single org tree root.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetOrgStructTreeResponse {
    private Integer code;
    private String message;
    private MsOrgTree result;
}
