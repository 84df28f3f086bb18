/*
 * Adds a message id string to the code and description inherited from MessageBaseStatus.
 */
package com.calnelor.ucenter.app.client.message.entity;

import lombok.Data;

@Data
public class AuthCodeResp extends MessageBaseStatus {
    private String msgId;
}
