/*
 * Request body that SmsClient.sendAuthCode posts to the message service; Lombok supplies getters,
 * setters and both constructors, the all-args one taking the fields in declared order.
 */
package com.calnelor.ucenter.app.client.message.entity.sms;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmsCodeReq {

    /**
     * 租户编码
     */
    private Long tenantId;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 短信模板
     */
    private String templateCode;

    /**
     * 验证码过期时间
     */
    private Integer expireTime;

    /**
     * 扩展号
     */
    private String extno;
}
