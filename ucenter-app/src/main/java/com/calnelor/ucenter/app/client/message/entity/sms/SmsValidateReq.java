/*
 * Three strings to check together: a mobile number, a message id and a code.
 */
package com.calnelor.ucenter.app.client.message.entity.sms;

import lombok.Data;

@Data
public class SmsValidateReq {
    private String mobile;
    private String msgId;
    private String code;
}
