/*
 * rid and appid are inherited by the company and coordination requests.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class BaseRequest {
    private String rid;
    private String appid;
}
