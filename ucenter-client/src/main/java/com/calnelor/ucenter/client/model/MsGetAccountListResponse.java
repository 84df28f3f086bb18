/*
 * Only a code and a message; it has no list field.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetAccountListResponse {
    private Integer code;
    private String message;
}
