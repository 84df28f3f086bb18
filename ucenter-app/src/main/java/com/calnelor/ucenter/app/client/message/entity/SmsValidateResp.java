/*
 * Body returned by both SMS and email code validation, adding the check outcome to the
 * MessageBaseStatus fields.
 */
package com.calnelor.ucenter.app.client.message.entity;

import lombok.Data;

@Data
public class SmsValidateResp extends MessageBaseStatus {
    private boolean check;
}
