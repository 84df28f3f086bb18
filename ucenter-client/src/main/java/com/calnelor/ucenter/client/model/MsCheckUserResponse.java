/*
 * Reports the check's outcome only through an Integer code and a message.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsCheckUserResponse {
    private Integer code;
    private String message;
}
