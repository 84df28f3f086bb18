/*
 * Holds a status code, message, total count and a list of resource-set summaries.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetResourcesetListResponse {
    private Integer code;
    private String message;
    private Long total;
    private List<MsResourcesetDtoExt> result;
}
