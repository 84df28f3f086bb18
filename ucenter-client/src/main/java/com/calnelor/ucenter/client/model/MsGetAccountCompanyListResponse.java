/*
 * Carries just a code and a message; it has no field for company data.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetAccountCompanyListResponse {
    private Integer code;
    private String message;
}
