/*
 * Organization selection filter by structure id and name, both held as strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetOrgSelectListRequest {
    private String orgStructId;
    private String orgName;
}
