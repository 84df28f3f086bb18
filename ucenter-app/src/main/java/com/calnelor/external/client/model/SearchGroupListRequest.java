/*
 * Request carrying a single free-text dataValue as its search input.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class SearchGroupListRequest extends BaseRequest {
    private String dataValue;
}
