/*
 * Role list filter by name, with a page and a row count for paging.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class RoleListRequest {
    private String roleName;
    private Integer page;
    private Integer row;
}
