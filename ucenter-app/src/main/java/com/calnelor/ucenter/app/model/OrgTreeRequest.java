/*
 * Organization tree options: a status and a show-existing-company flag, both held as strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgTreeRequest {
    private String status;
    private String isShowExistsCompany;
}
