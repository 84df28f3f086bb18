/*
 * Wraps a status code and message around one resource-set id and name pair.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetResourcesetDetailResponse {
    private Integer code;
    private String message;
    private MsResourcesetDtoExt result;
}
