/*
 * Response holding a list of GroupModel results plus a separate Long total.
 */
package com.calnelor.external.client.model;

import lombok.Data;

import java.util.List;

@Data
public class SearchGroupListResponse extends BaseResponse {
    private Long total;
    private List<GroupModel> result;
}
