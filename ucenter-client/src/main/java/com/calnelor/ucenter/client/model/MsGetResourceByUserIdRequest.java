/*
 * Holds a user id and an integer app id as request properties.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetResourceByUserIdRequest {
    private Long userId;
    private Integer appId;
}
