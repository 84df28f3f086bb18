/*
 * Response whose result is left untyped as Object, next to the inherited code and message.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetUserOrglistResponse extends BaseResponse {
    private Object result;
}
