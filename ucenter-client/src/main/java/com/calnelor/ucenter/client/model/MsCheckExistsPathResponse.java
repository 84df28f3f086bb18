/*
 * Holds only a numeric status code and a message, with no payload.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsCheckExistsPathResponse {
    private Integer code;
    private String message;
}
