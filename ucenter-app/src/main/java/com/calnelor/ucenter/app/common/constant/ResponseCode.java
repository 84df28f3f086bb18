/*
 * Shared success (code 1) and failure (code 0) BaseStatus instances.
 */
package com.calnelor.ucenter.app.common.constant;

/**
 * @Description: 通用的返回码
 **/
public class ResponseCode {
    public static final BaseStatus SUCCESS = new BaseStatus(1, "成功");
    public static final BaseStatus FAIL = new BaseStatus(0, "失败");
}
