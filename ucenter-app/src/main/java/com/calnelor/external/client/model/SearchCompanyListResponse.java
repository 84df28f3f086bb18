/*
 * Response holding a list of CompanyModel results plus a separate Long total.
 */
package com.calnelor.external.client.model;

import lombok.Data;

import java.util.List;

@Data
public class SearchCompanyListResponse extends BaseResponse {
    private Long total;
    private List<CompanyModel> result;
}
