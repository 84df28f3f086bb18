/*
 * Status pair made of an integer code and a description, extended by AuthCodeResp.
 */
package com.calnelor.ucenter.app.client.message.entity;

import lombok.Data;

@Data
public class MessageBaseStatus {
    private Integer code;
    private String desc;
}
