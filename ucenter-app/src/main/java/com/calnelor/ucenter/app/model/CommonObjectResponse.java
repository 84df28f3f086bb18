/*
 * Response that adds an untyped result and an extra info text to the inherited code and message.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class CommonObjectResponse extends BaseResponse {
    private Object result;
    private String info;
}
