/*
 * Role id and operator type; UserService accepts only "I" or "D" as the type.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class RoleSaveAndDeleteRequest {
    private String roleId;
    private String operatorType;
}
