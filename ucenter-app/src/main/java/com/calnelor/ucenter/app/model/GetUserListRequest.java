/*
 * User list filter by user text, phone, email and status, with a page and a row count for paging.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetUserListRequest {
    private String user;
    private String userPhone;
    private String userEmailAddr;
    private String status;
    private Integer page;
    private Integer row;
}
