/*
 * Common response base whose code starts at 1; the tests expect 1 on success and 0 when a request
 * is refused.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class BaseResponse {
    private Integer code = 1;
    private String message;
}
