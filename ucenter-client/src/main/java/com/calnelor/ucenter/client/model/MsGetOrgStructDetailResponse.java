/*
 * Code and message, plus one org-structure DTO as result.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetOrgStructDetailResponse {
    private Integer code;
    private String message;
    private MsSysOrgStructDTO result;
}
