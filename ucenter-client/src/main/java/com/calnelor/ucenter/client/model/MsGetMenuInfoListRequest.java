/*
 * A status string and Integer page and row values, all nullable.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetMenuInfoListRequest {
    private String status;
    private Integer page;
    private Integer row;
}
