/*
 * code and message are inherited by the company info and service-info responses.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class BaseResponse {
    private Integer code;
    private String message;
}
