/*
 * Response holding a list of UserModel results plus a separate Long total.
 */
package com.calnelor.external.client.model;

import lombok.Data;

import java.util.List;

@Data
public class GetUserListResponse extends BaseResponse {
    private Long total;
    private List<UserModel> result;
}
