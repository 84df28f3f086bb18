/*
 * Status-only reply: an Integer code and a message, with no result field.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsCheckExistsResourceResponse {
    private Integer code;
    private String message;
}
