/*
 * Dropdown option that pairs an organization id, held as text, with its name.
 */
package com.calnelor.ucenter.app.controller.orgstruct.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgSelectModel {

    private String orgStructId = null;
    private String orgName = null;
}
