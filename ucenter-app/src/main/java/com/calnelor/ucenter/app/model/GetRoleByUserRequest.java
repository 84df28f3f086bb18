/*
 * Role query with an isAll flag, plus a page number and a row count for paging.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetRoleByUserRequest {
    private Boolean isAll;
    private Integer page;
    private Integer row;
}
