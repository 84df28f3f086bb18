/*
 * Holds a resource-set id and name pair.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsResourcesetDtoExt {
    private Long resourcesetId;
    private String resourcesetName;
}
