/*
 * Three strings to check together: an email, a message id and a code.
 */
package com.calnelor.ucenter.app.client.message.entity.email;

import lombok.Data;

@Data
public class EmailValidateReq {
    private String email;
    private String msgId;
    private String code;
}
