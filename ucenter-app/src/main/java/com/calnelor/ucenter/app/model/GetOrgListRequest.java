/*
 * Organization list filter: a query flag given as a string and a numeric status.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetOrgListRequest {
    private String queryBelongToCountFlag;
    private Integer status;
}
