/*
 * Holds a status code and message plus the infoJson text as a plain String.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserExtraInfoResponse {
    private Integer code;
    private String message;
    private String infoJson;
}
